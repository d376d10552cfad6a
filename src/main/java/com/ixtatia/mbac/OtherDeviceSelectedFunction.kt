/*
 * Turns a bound OnboardingNavigator into a no-argument callback that sends the receiver to
 * navigateToSearchDevice.
 */
package com.ixtatia.mbac

import kotlin.jvm.internal.FunctionReferenceImpl
import app.dashboard.OnboardingNavigator

internal class OtherDeviceSelectedFunction(receiver: Any?) : BoundFunctionReference(
    0, receiver, OnboardingNavigator::class.java, "onOtherDeviceSelected", "onOtherDeviceSelected()V", 0
), () -> Unit {

    override fun invoke() {
        this.callOnOtherDeviceSelected()
    }

    /**
     * The cast happens per call, so a wrong receiver type shows up here, not at construction.
     */
    fun callOnOtherDeviceSelected() {
        (this.receiver as OnboardingNavigator).navigateToSearchDevice()
    }
}
