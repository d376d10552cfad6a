package com.ixtatia.mbac

import kotlin.jvm.internal.Lambda
import o0.m0_2

internal class ShowDialogAction(private val welcomeState: m0_2<Boolean>) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        this.invokeTyped()
    }

    fun invokeTyped() {
        // Only ever writes true; nothing here sets the flag back.
        MainActivity.writeWelcomeDone(this.welcomeState, true)
    }
}
