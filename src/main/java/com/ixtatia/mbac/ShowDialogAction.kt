/*
 * Callback that marks the welcome holder done by writing true through
 * MainActivity.writeWelcomeDone; repeated calls write the same value.
 */
package com.ixtatia.mbac

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

internal class ShowDialogAction(private val welcomeState: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        this.invokeTyped()
    }

    fun invokeTyped() {
        MainActivity.writeWelcomeDone(this.welcomeState, true)
    }
}
