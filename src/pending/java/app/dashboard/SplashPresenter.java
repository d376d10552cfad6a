package app.dashboard;

import app.device.UiDevice;
import app.devices.DeviceScreenContract;
import app.pairing.state.PairingState;
import app.screen.Screen;
import app.screen.ScreenNavigator;
import logging.Logs;
import viewmodel.ViewModel;
import w9.a_2;
import x9.t_2;

/**
 * Splash logic; the fields stay null until initialize runs, and both start and
 * navigateAfterHandover read them.
 */
public final class SplashPresenter extends ViewModel implements SplashInitializer {

    // -----------------------------
    // Fields
    // -----------------------------

    private DeviceScreenContract appSettings;
    private ScreenNavigator navigation;
    private a_2 onDashboardNavigation;
    private a_2 onOnboardingNavigation;
    /**
     * Fixed route, so getRoute always returns SplashScreen.
     */
    private final Screen route = Screen.SplashScreen;

    // -----------------------------
    // Lifecycle (no-op)
    // -----------------------------

    @Override
    public void onResume() {
        // intentionally empty
    }

    @Override
    public void onPause() {
        // intentionally empty
    }

    // -----------------------------
    // Devices (no-op)
    // -----------------------------

    @Override
    public void onUiDeviceAttached(UiDevice uiDevice) {
        // Device events do not change the splash screen; only the argument check is kept.
        t_2.g(uiDevice, "uiDevice");
        // intentionally empty
    }

    @Override
    public void onUiDeviceDetached(UiDevice uiDevice) {
        t_2.g(uiDevice, "uiDevice");
        // intentionally empty
    }

    // -----------------------------
    // State / routing
    // -----------------------------

    @Override public Screen getRoute() {
        return this.route;
    }

    @Override
    public void onAction(PairingState first) {
        t_2.g(first, "case");
        // intentionally empty
    }

    @Override
    public void onRouteChanged(Screen oldRoute) {
        t_2.g(oldRoute, "oldRoute");
        // intentionally empty
    }

    // -----------------------------
    // Initialization
    // -----------------------------

    @Override
    public void initialize(
            DeviceScreenContract appSettings,
            ScreenNavigator navigation,
            a_2 onDashboardNavigation,
            a_2 onOnboardingNavigation
    ) {
        t_2.g(appSettings, "appSettingsViewModel");
        t_2.g(navigation, "navigation");
        t_2.g(onDashboardNavigation, "onHandoverToDashboardNavigation");
        t_2.g(onOnboardingNavigation, "onHandoverToOnboardingNavigation");

        // Until this assignment runs, start and navigateAfterHandover find null fields and call
        // t_2.r with the field's name.
        this.appSettings = appSettings;
        this.navigation = navigation;
        this.onDashboardNavigation = onDashboardNavigation;
        this.onOnboardingNavigation = onOnboardingNavigation;
    }

    // -----------------------------
    // Navigation
    // -----------------------------

    public void navigateAfterHandover() {
        a_2 handover;
        DeviceScreenContract appSettings = this.appSettings;
        // Unset field: t_2.r is called with the settings name before the null value is used below.
        if (appSettings == null) {
            t_2.r("appSettingsViewModel");
            appSettings = null;
        }

        // Onboarding state picks the handover: completed goes to the dashboard, otherwise to
        // onboarding. Exactly one callback runs per call.
        if (appSettings.hasCompletedOnboarding()) {
            handover = this.onDashboardNavigation;
            if (handover == null) {
                t_2.r("onHandoverToDashboardNavigation");
                handover = null;
            }
        } else {
            handover = this.onOnboardingNavigation;
            if (handover == null) {
                t_2.r("onHandoverToOnboardingNavigation");
                handover = null;
            }
        }

        // Runs whichever handover was chosen above.
        handover.d();
    }

    // -----------------------------
    // Startup
    // -----------------------------

    @Override
    public void start() {
        Logs.info("SplashScreen", "First");
        ScreenNavigator navigation = this.navigation;
        if (navigation == null) {
            t_2.r("navigation");
            navigation = null;
        }
        // Start only logs and hides the splash screen; the handover is triggered separately
        // through navigateAfterHandover.
        navigation.hideScreen(Screen.SplashScreen);
    }

    // -----------------------------
    // Teardown (no-op)
    // -----------------------------

    @Override
    public void onStop() {
        // intentionally empty
    }

    @Override
    public void onDestroy() {
        // intentionally empty
    }
}
