/*
 * One stage of app setup: step reports which blocker is current, and the remaining calls act on
 * it. handleEvent receives the three view models together with a callback, and SetupState lists
 * the possible blockers.
 */
package app.prerequisite

import app.pairing.ChoicePairingViewModel
import app.permission.PermissionState
import app.permission.PermissionView
import kotlinx.coroutines.flow.Flow
import scanner.BluetoothViewModel

/**
 * One setup step. handleEvent receives the view models and a no-argument callback named finished.
 */
interface SetupStep {

    /**
     * Emits the current state; AllDone is the value that ends the sequence.
     */
    val step: Flow<SetupState>

    fun handleEvent(
        bluetoothViewModel: BluetoothViewModel,
        permissionViewModel: PermissionView,
        choicePairingViewModel: ChoicePairingViewModel,
        finished: () -> Unit
    )

    fun enableBluetooth()

    fun confirmDriverDistraction()

    fun showChoiceDialog()

    fun requestPermissions(permissionState: PermissionState)

    fun handleDeniedPermission(permissionState: PermissionState)

    fun setPermissionsLoading(loading: Boolean)

    /**
     * States the setup flow can be in, ending with AllDone.
     */
    enum class SetupState {
        // Reordering these constants changes their ordinals and how they compare.
        UserHasToConfirmDriverDistraction,
        HasMissingRequiredPermission,
        BluetoothDisabled,
        UserHasToConfirmPermission,
        AllDone
    }
}
