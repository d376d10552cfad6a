/*
 * A no-argument callback that forwards each call to the prerequisite view model's enableBluetooth.
 */
package com.ixtatia.mbac

import app.prerequisite.KmmPrerequisiteViewModel

internal class EnableBluetoothAction(private val viewModel: KmmPrerequisiteViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.enableBluetooth()
    }
}
