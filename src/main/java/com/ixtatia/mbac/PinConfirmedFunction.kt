/*
 * Exposes an OnboardingNavigator's submitPin as a no-argument callback bound to the receiver given
 * at construction.
 */
package com.ixtatia.mbac

import kotlin.jvm.internal.FunctionReferenceImpl
import app.dashboard.OnboardingNavigator

internal class PinConfirmedFunction(receiver: Any?) : BoundFunctionReference(
    0, receiver, OnboardingNavigator::class.java, "onPinConfirmed", "onPinConfirmed()V", 0
), () -> Unit {

    override fun invoke() {
        this.callOnPinConfirmed()
    }

    /**
     * The receiver is cast on each call, not when the object is built.
     */
    fun callOnPinConfirmed() {
        (this.receiver as OnboardingNavigator).submitPin()
    }
}
