/*
 * Adapts a nullable Float state into a callable; both entry points pass the value, null included,
 * to writeFloat.
 */
package com.ixtatia.mbac

import androidx.compose.runtime.MutableState

class FloatValueHandler(private val state: MutableState<Float?>) : (Float?) -> Unit {
    fun setValue(value: Float?) = writeFloat(state, value)

    override fun invoke(value: Float?) = setValue(value)
}
