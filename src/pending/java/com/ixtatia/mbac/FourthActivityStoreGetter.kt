/*
 * Returns the activity's ViewModelStore, read at call time rather than captured at construction.
 */
package com.ixtatia.mbac

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FourthActivityStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
