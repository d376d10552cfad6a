/*
 * Binds an OnboardingNavigator into a String callback: each text passed to invoke goes unchanged
 * to the receiver's onTextRecognized.
 */
package com.ixtatia.mbac

import kotlin.jvm.internal.FunctionReferenceImpl
import app.dashboard.OnboardingNavigator

internal class ScannedTextFunction(receiver: Any?) : BoundFunctionReference(
    1, receiver, OnboardingNavigator::class.java, "analyseScannedText", "analyseScannedText(Ljava/lang/String;)V", 0
), (String) -> Unit {

    override fun invoke(text: String) {
        this.callAnalyseScannedText(text)
    }

    /**
     * The receiver is cast on each call, so a wrong type fails only when text arrives.
     */
    fun callAnalyseScannedText(text: String) {
        (this.receiver as OnboardingNavigator).onTextRecognized(text)
    }
}
