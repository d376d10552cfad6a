/*
 * Yields the activity's viewModelStore, fetched afresh on each call instead of captured when
 * created.
 */
package com.ixtatia.mbac

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProviderQ(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
