/*
 * Callable that replaces the activity's bluetoothPermissionState with the given Boolean, whatever
 * it held before; invoke delegates to setToggle.
 */
package com.ixtatia.mbac

import kotlinx.coroutines.flow.update

class BooleanToggleHandler(private val activity: MainActivity) : (Boolean) -> Unit {
    fun setToggle(value: Boolean) { activity.bluetoothPermissionState.update { value } }

    override fun invoke(value: Boolean) { setToggle(value) }
}
