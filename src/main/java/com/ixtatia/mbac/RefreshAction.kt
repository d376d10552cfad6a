/*
 * Callable that disconnects through the connection manager, then sets welcomeState to false;
 * invoke delegates to resetDevice.
 */
package com.ixtatia.mbac

import kotlinx.coroutines.flow.update

class RefreshAction(private val activity: MainActivity) : () -> Unit {
    fun resetDevice() {
        activity.connectionManager.disconnect()
        activity.welcomeState.update { false }
    }

    override fun invoke() { resetDevice() }
}
