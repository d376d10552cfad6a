/*
 * Supplies CreationExtras for a view model lookup. The provider's result is used when a provider
 * was passed, and the activity's default extras are used only when it is null.
 */
package com.ixtatia.mbac

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SeventhCreationExtrasGetter(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() =
        extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
