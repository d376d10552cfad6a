/*
 * Returns the activity's default ViewModelProvider.Factory, read on each call rather than captured
 * at construction.
 */
package com.ixtatia.mbac

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondActivityFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
