/*
 * A no-argument callback that calls navigateToChoicePairing on the onboarding navigator.
 */
package com.ixtatia.mbac

import app.dashboard.OnboardingNavigator

internal class ContinueHmiPairingAction(private val navigator: OnboardingNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navigateToChoicePairing()
    }
}
