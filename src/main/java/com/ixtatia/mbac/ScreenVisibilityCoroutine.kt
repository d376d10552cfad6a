/*
 * Reports false to onVisibilityChange for the splash, welcome and analytic pop-up screens and true
 * for every other screen category. These are the same three screens on which
 * ScreenNavigationCoroutine hides the system bars, so visibility and system bars change together.
 */
package com.ixtatia.mbac

import kotlinx.coroutines.CoroutineScope
import app.screen.ScreenCategory

internal class ScreenVisibilityCoroutine(
    private val screen: ScreenCategory,
    private val onVisibilityChange: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (screen) {
            ScreenCategory.SplashScreen, ScreenCategory.WelcomeScreen, ScreenCategory.AnalyticPopUp -> {
                onVisibilityChange(false)
            }

            else -> {
                onVisibilityChange(true)
            }
        }
    }
}
