/*
 * Extends the splash callbacks with a single bindViews step that hands an implementation all its
 * collaborators at once.
 */
package app.dashboard;

import app.device.DeviceScreen;
import app.devices.DeviceScreenContract;
import app.permission.PermissionView;
import app.pairing.PairingScreen;
import app.pairing.state.PairingStateHolder;
import app.prerequisite.SetupStep;
import app.screen.ScreenNavigator;
import app.pairing.ChoicePairingViewModel;
import scanner.BluetoothViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SplashHost extends SplashCallbacks {

    /**
     * Takes the device settings contract, the Bluetooth, pairing and choice-pairing view models,
     * screens, navigator, permission view, setup step and a no-argument onAuthenticated callback
     * returning Unit.
     */
    void bindViews(
        DeviceScreenContract deviceSettings,
        BluetoothViewModel bluetoothViewModel,
        DeviceScreen deviceScreen,
        PairingStateHolder pairingStateHolder,
        ScreenNavigator screenNavigator,
        PermissionView permissionView,
        PairingScreen pairingScreen,
        SetupStep setupStep,
        Function0<Unit> onAuthenticated,
        ChoicePairingViewModel choicePairingViewModel
    );
}
