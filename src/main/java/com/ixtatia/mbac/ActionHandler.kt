/*
 * Adapts a DetailItem state into a callable; invoke and onAction both pass the item to writeState.
 */
package com.ixtatia.mbac

import androidx.compose.runtime.MutableState

class ActionHandler(private val state: MutableState<DetailItem?>) : (DetailItem) -> Unit {
    fun onAction(action: DetailItem) = writeState(state, action)

    override fun invoke(action: DetailItem) = onAction(action)
}
