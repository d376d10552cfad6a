/*
 * Supplies CreationExtras for a view model lookup. The provider is invoked on every call when
 * present, and the activity's default extras are used only when no provider was given.
 */
package com.ixtatia.mbac

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FourthCreationExtrasGetter(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() =
        extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
