package com.ixtatia.mbac

import error.ErrorCase
import app.navigation.MainNavigator

/**
 * Passes each error case unchanged to the navigator for confirmation.
 */
internal class ConfirmErrorCaseAction(private val navigator: MainNavigator) : (ErrorCase) -> Unit {
    override fun invoke(p1: ErrorCase) {
        navigator.confirmErrorCase(p1)
    }
}
