package app.prerequisite;

import M9.e_2;
import app.permission.PermissionView;
import kotlin.jvm.functions.Function0;
import pairing.ChoicePairingViewModel;
import scanner.BluetoothViewModel;

/**
 * One setup step. handleEvent receives the view models and a no-argument callback named finished.
 */
public interface SetupStep {

    e_2 getStep();

    void handleEvent(
        BluetoothViewModel bluetoothViewModel,
        PermissionView permissionViewModel,
        ChoicePairingViewModel choicePairingViewModel,
        Function0 finished
    );

    /**
     * States the setup flow can be in, ending with AllDone.
     */
    enum SetupState {
        UserHasToConfirmDriverDistraction,
        HasMissingRequiredPermission,
        BluetoothDisabled,
        UserHasToConfirmPermission,
        AllDone
    }
}
