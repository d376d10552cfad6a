/*
 * Exposes one pairing error as a state flow; each showError replaces the previous value.
 */
package app.pairing.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the pairing error the error screen shows; null clears it.
 */
class ErrorViewModel : ViewModel(), PairingStateHolder {
    /**
     * Starts with no error, so the screen shows nothing until showError is called.
     */
    private val uiState = MutableStateFlow(PairingStateHolder.UiState(null))

    override fun getState(): StateFlow<PairingStateHolder.UiState> = uiState

    override fun showError(state: PairingState?) {
        uiState.value = PairingStateHolder.UiState(state)
    }
}
