/*
 * Returns the activity's viewModelStore, read each time invoke runs rather than held from
 * construction.
 */
package com.ixtatia.mbac

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProviderT(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
