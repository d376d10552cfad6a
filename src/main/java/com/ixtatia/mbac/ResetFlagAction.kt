/*
 * Callable that sets the activity's welcomeState to false; collapse and invoke do the same.
 */
package com.ixtatia.mbac

import kotlinx.coroutines.flow.update

class ResetFlagAction(private val activity: MainActivity) : () -> Unit {
    fun collapse() { activity.welcomeState.update { false } }

    override fun invoke() { collapse() }
}
