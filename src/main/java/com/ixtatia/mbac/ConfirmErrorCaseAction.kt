/*
 * A one-argument callback that passes each PairingState it receives straight to the navigator's
 * dismissError.
 */
package com.ixtatia.mbac

import app.pairing.state.PairingState
import app.navigation.MainNavigator

internal class ConfirmErrorCaseAction(private val navigator: MainNavigator) : (PairingState) -> Unit {
    override fun invoke(p1: PairingState) {
        navigator.dismissError(p1)
    }
}
