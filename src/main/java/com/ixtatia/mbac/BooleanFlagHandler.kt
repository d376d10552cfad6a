/*
 * Turns a Boolean state into a callable; invoke and setVisible both hand the value to writeFlag.
 */
package com.ixtatia.mbac

import androidx.compose.runtime.MutableState

class BooleanFlagHandler(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    fun setVisible(value: Boolean) { writeFlag(state, value) }

    override fun invoke(value: Boolean) { setVisible(value) }
}
