/*
 * Callable that forwards the given UiDevice to the connection manager's selectDevice; invoke drops
 * that call's result.
 */
package com.ixtatia.mbac

import app.device.UiDevice

class DeviceSelectHandler(private val activity: MainActivity) : (UiDevice) -> Unit {
    fun selectDevice(device: UiDevice) = activity.connectionManager.selectDevice(device)

    override fun invoke(device: UiDevice) { selectDevice(device) }
}
