package com.ixtatia.mbac

import androidx.navigation.NavHostController

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend callback with a CoroutineScope receiver parameter; its only work is attaching
 * backNavigator to navController.
 */
class PersistDeviceCoroutine(
    private val activity: MainActivity,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runPersist()
    }

    suspend fun runPersist() {
        // The NavHost sits in the Scaffold's content, which is composed while the first frame is
        // laid out; its graph is set from the next frame on.
        withFrameNanos { }
        activity.backNavigator.setNavController(navController)
    }
}
