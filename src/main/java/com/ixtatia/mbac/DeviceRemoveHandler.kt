/*
 * Callable that asks the connection manager to connect the given device and then sets welcomeState
 * to false; invoke delegates to confirmDevice.
 */
package com.ixtatia.mbac

import app.device.UiDevice

import kotlinx.coroutines.flow.update

class DeviceRemoveHandler(private val activity: MainActivity) : (UiDevice) -> Unit {
    fun confirmDevice(device: UiDevice) {
        activity.connectionManager.connectDevice(device)
        activity.welcomeState.update { false }
    }

    override fun invoke(device: UiDevice) { confirmDevice(device) }
}
