/*
 * Callable that flips bluetoothPermissionState between true and false; invoke delegates to
 * toggleExpanded.
 */
package com.ixtatia.mbac

import kotlinx.coroutines.flow.update

class ToggleFlagAction(private val activity: MainActivity) : () -> Unit {
    fun toggleExpanded() { activity.bluetoothPermissionState.update { !activity.bluetoothPermissionState.value } }

    override fun invoke() { toggleExpanded() }
}
