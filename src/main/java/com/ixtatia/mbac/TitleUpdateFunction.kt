/*
 * One-argument callback that stores each title it receives into its route holder through
 * writeRoute, replacing whatever title was there before.
 */
package com.ixtatia.mbac

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import app.resources.StringResource

internal class TitleUpdateFunction(private val routeState: MutableState<StringResource?>) : Lambda<Unit>(1), (StringResource) -> Unit {

    override fun invoke(title: StringResource) {
        this.updateTitle(title)
    }

    fun updateTitle(title: StringResource) {
        writeRoute(this.routeState, title)
    }
}
