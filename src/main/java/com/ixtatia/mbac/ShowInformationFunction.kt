/*
 * Packages MainActivity.showInformationAbout as a no-argument callback bound to one activity,
 * which ContentSetupLambda hands to the top bar.
 */
package com.ixtatia.mbac

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowInformationFunction(receiver: Any?) : BoundFunctionReference(
    0, receiver, MainActivity::class.java, "showInformationAbout", "showInformationAbout()V", 0
), () -> Unit {

    override fun invoke() {
        this.callShowInformationAbout()
    }

    fun callShowInformationAbout() {
        MainActivity.showInformationAbout(this.receiver as MainActivity)
    }
}
