/*
 * Composes AppSettingsDetailScreen from the Bluetooth view model's state. The state is collected
 * with collectAsStateWithLifecycle, so collection pauses while the lifecycle is below started.
 */
package com.ixtatia.mbac

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui.screen.AppSettingsActions
import app.ui.screen.AppSettingsDetailScreen

class DeviceScreenContent(private val activity: MainActivity) {
    @Composable
    fun renderDeviceSheet(scope: AnimatedVisibilityScope) {
        val uiState by activity.bluetoothViewModel.state.collectAsStateWithLifecycle()
        AppSettingsDetailScreen(
            uiState = uiState,
            actions = AppSettingsActions(
                ResetFlagAction(activity)::collapse,
                DeviceRemoveHandler(activity)::confirmDevice,
                DeviceSelectHandler(activity)::selectDevice,
                RefreshAction(activity)::resetDevice,
                activity.bluetoothViewModel::setAnalyticsAllowed
            )
        )
    }
}
