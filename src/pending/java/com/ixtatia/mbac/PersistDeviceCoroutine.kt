package com.ixtatia.mbac

import androidx.navigation.NavHostController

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
        activity.backNavigator.setNavController(navController)
    }
}
