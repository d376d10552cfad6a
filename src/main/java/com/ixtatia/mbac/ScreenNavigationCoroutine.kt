package com.ixtatia.mbac

import kotlinx.coroutines.CoroutineScope
import app.screen.ScreenCategory
import app.ui.util.hideSystemBars
import app.ui.util.showSystemBars

// Hides the system bars on the intro screens and shows them everywhere else.
internal class ScreenNavigationCoroutine(
    private val screen: ScreenCategory,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (screen) {
            // Splash, welcome and analytics pop-up hide the system bars; every other category,
            // including any added later, shows them.
            ScreenCategory.SplashScreen, ScreenCategory.WelcomeScreen, ScreenCategory.AnalyticPopUp -> hideSystemBars(
                activity
            )

            else -> showSystemBars(activity)
        }
    }
}
