/*
 * Suspend block run in a coroutine scope that resumes the activity's pairing flow only when built
 * with isPairingFlowRunning true; otherwise it does nothing.
 */
package com.ixtatia.mbac

import kotlinx.coroutines.CoroutineScope

internal class ActivityLaunchCoroutine(
    private val isPairingFlowRunning: Boolean,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.isPairingFlowRunning) {
            MainActivity.getPairingFlowViewModel(this.activity).resumePairingFlow()
        }
    }
}
