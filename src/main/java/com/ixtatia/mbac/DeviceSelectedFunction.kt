/*
 * Turns a bound OnboardingNavigator into a one-argument callback: each UiDevice passed to invoke
 * goes unchanged to that receiver's onDeviceSelected.
 */
package com.ixtatia.mbac

import app.device.UiDevice
import kotlin.jvm.internal.FunctionReferenceImpl
import app.dashboard.OnboardingNavigator

internal class DeviceSelectedFunction(receiver: Any?) : BoundFunctionReference(
    1, receiver, OnboardingNavigator::class.java, "onDeviceSelected",
    "onDeviceSelected(Lcom/ixtatia/kmp/mbac/viewmodel/device/UiDevice;)V", 0
), (UiDevice) -> Unit {

    override fun invoke(device: UiDevice) {
        this.callOnDeviceSelected(device)
    }

    /**
     * The receiver is cast on every call, so a wrong receiver type only fails when the callback
     * runs.
     */
    fun callOnDeviceSelected(device: UiDevice) {
        (this.receiver as OnboardingNavigator).onDeviceSelected(device)
    }
}
