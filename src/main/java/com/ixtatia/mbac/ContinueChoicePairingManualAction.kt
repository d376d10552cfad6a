/*
 * A no-argument callback that calls pairWithSingleDevice on the onboarding navigator.
 */
package com.ixtatia.mbac

import app.dashboard.OnboardingNavigator

internal class ContinueChoicePairingManualAction(private val navigator: OnboardingNavigator) : () -> Unit {
    override fun invoke() {
        navigator.pairWithSingleDevice()
    }
}
