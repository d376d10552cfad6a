/*
 * Supplies CreationExtras for a view model lookup. The fallback to the activity's defaults applies
 * only when no provider was passed, since the provider's result is non-null.
 */
package com.ixtatia.mbac

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasGetter(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() =
        extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
