/*
 * Wraps an OnboardingNavigator as a no-argument callback that runs the receiver's
 * pairWithSingleDevice each time it is invoked.
 */
package com.ixtatia.mbac

import kotlin.jvm.internal.FunctionReferenceImpl
import app.dashboard.OnboardingNavigator

internal class ManualPairingFunction(receiver: Any?) : BoundFunctionReference(
    0, receiver, OnboardingNavigator::class.java, "continueOnChoicePairingWithManual", "continueOnChoicePairingWithManual()V", 0
), () -> Unit {

    override fun invoke() {
        this.callContinueOnChoicePairingWithManual()
    }

    /**
     * The receiver is cast here on each call, so a receiver of the wrong type only fails once the
     * callback runs.
     */
    fun callContinueOnChoicePairingWithManual() {
        (this.receiver as OnboardingNavigator).pairWithSingleDevice()
    }
}
