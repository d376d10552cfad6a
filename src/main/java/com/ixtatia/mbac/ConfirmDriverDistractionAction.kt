/*
 * Adapts confirmDriverDistraction on the given prerequisite view model to a no-argument function,
 * so it can be passed as a callback.
 */
package com.ixtatia.mbac

import app.prerequisite.KmmPrerequisiteViewModel

internal class ConfirmDriverDistractionAction(private val viewModel: KmmPrerequisiteViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.confirmDriverDistraction()
    }
}
