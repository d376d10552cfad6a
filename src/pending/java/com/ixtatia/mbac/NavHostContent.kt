package com.ixtatia.mbac

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder

import app.screen.Screen

import navigation.register

class NavHostContent(
    private val activity: MainActivity,
    private val titleState: MutableState<String?>,
    private val floatState: MutableState<Float?>,
    private val actionState: MutableState<DetailItem?>,
    private val flagState: MutableState<Boolean>
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        // Every Screen entry is registered, so a new enum constant becomes a destination.
        Screen.entries.forEach { screen ->
            navHost.register(screen) { entry ->
                DeviceListContent(activity, screen, titleState, floatState, actionState, flagState)
                    .renderContent(this, entry)
            }
        }

        // Called only after every destination has been registered.
        activity.onActivityStarted(navHost)
    }
}
