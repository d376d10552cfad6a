/*
 * Callback set shared by SplashHost, SplashInitializer and SplashView: device attach and detach, a
 * pairing action, route changes, lifecycle events, a start trigger and a getter for the current
 * route.
 */
package app.dashboard;

import app.device.UiDevice;
import app.pairing.state.PairingState;
import app.screen.Screen;

public interface SplashCallbacks {

    // Device lifecycle
    void onUiDeviceAttached(UiDevice uiDevice);

    void onUiDeviceDetached(UiDevice uiDevice);

    // Pairing interactions
    void onAction(PairingState pairingCase);

    // Navigation
    void onRouteChanged(Screen oldRoute);

    // Lifecycle
    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void start();

    // State
    Screen getRoute();
}
