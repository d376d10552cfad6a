/*
 * Wraps an OnboardingNavigator as a no-argument callback that forwards each invocation to the
 * receiver's continueOnWelcome.
 */
package com.ixtatia.mbac

import kotlin.jvm.internal.FunctionReferenceImpl
import app.dashboard.OnboardingNavigator

internal class WelcomeContinueFunction(receiver: Any?) : BoundFunctionReference(
    0, receiver, OnboardingNavigator::class.java, "continueOnWelcome", "continueOnWelcome()V", 0
), () -> Unit {

    override fun invoke() {
        this.callContinueOnWelcome()
    }

    /**
     * The receiver is cast on each call, not at construction.
     */
    fun callContinueOnWelcome() {
        (this.receiver as OnboardingNavigator).continueOnWelcome()
    }
}
