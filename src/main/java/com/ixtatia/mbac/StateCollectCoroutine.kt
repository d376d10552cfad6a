/*
 * Emits the given PermissionResult to the permission view model's events from whatever coroutine
 * scope launches it, and suspends for as long as emit does.
 */
package com.ixtatia.mbac

import kotlinx.coroutines.CoroutineScope
import app.permission.PermissionResult

internal class StateCollectCoroutine(
    private val activity: MainActivity,
    private val permissionResult: PermissionResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.permissionViewModel.events.emit(permissionResult)
    }
}
