/*
 * A no-argument callback that asks the onboarding navigator to run checkCameraPermission.
 */
package com.ixtatia.mbac

import app.dashboard.OnboardingNavigator

internal class ContinueChoicePairingCameraAction(private val navigator: OnboardingNavigator) : () -> Unit {
    override fun invoke() {
        navigator.checkCameraPermission()
    }
}
