/*
 * Follows a permission state flow and turns its camera entry into the single flag the choice
 * screen reads. bindPermissions has to come first: it keeps the flow for later rereads and starts
 * a collector in viewModelScope, which ends when the view model is cleared. setVisible, the
 * collector and setRequesting all overwrite the same state, so the last writer wins.
 */
package app.pairing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.permission.PermissionType
import app.permission.PermissionView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * State of the choice between scanning the unit's display and entering the PIN by hand: the scan
 * button offers the camera once the camera permission is granted, else it asks for it.
 */
class ChoicePairingViewModel : ViewModel() {

    data class ChoicePairingUiState(val isPinScanned: Boolean)

    private val uiState = MutableStateFlow(ChoicePairingUiState(false))
    val state: StateFlow<ChoicePairingUiState> = uiState

    private var permissions: StateFlow<PermissionView.UiState>? = null
    private var permissionJob: Job? = null

    /** Follows the camera permission of the given permission states. */
    fun bindPermissions(permissions: StateFlow<PermissionView.UiState>) {
        this.permissions = permissions
        // Cancelling the earlier collector stops an old permission flow from still writing the
        // state after a rebind.
        permissionJob?.cancel()
        permissionJob = permissions.onEach { setVisible(isCameraGranted(it)) }.launchIn(viewModelScope)
    }

    /** Sets whether the camera permission is granted, as a permission result reports it. */
    fun setVisible(granted: Boolean) {
        uiState.value = ChoicePairingUiState(granted)
    }

    /** Reads the camera permission again, as after a return from the app settings. */
    fun setRequesting(requesting: Boolean) {
        if (requesting) {
            // Before bindPermissions has run, or with requesting false, the state is left as it
            // is.
            permissions?.value?.let { setVisible(isCameraGranted(it)) }
        }
    }

    private fun isCameraGranted(state: PermissionView.UiState): Boolean =
        state.permissionStates.any { it.permission == PermissionType.Camera && it.isGranted }
}
