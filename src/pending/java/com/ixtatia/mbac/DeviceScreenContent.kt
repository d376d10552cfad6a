package com.ixtatia.mbac

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui.screen.AppSettingsActions
import screens.appSettingsDetailScreen

class DeviceScreenContent(private val activity: MainActivity) {
    @Composable
    fun renderDeviceSheet(scope: AnimatedVisibilityScope) {
        // Collection is lifecycle-aware, so updates pause while the activity is below STARTED.
        val uiState by activity.bluetoothViewModel.uiState.collectAsStateWithLifecycle()
        // The action names differ from the handler methods: connectToNewDevice confirms and
        // deleteDevice resets.
        appSettingsDetailScreen(
            state = uiState,
            actions = AppSettingsActions(
                close = ResetFlagAction(activity)::collapse,
                connectToDevice = DeviceSelectHandler(activity)::selectDevice,
                connectToNewDevice = DeviceRemoveHandler(activity)::confirmDevice,
                deleteDevice = RefreshAction(activity)::resetDevice
            )
        )
    }
}
