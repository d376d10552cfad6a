/*
 * Returns the activity's viewModelStore, read afresh on every invoke rather than fixed at
 * construction.
 */
package com.ixtatia.mbac

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
