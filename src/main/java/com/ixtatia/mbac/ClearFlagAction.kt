/*
 * No-argument callable that sets the activity's dashboardState to false each time it runs.
 */
package com.ixtatia.mbac

import kotlinx.coroutines.flow.update

class ClearFlagAction(private val activity: MainActivity) : () -> Unit {
    fun clearFlag() { activity.dashboardState.update { false } }

    override fun invoke() { clearFlag() }
}
