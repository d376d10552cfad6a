/*
 * Splash-screen presenter kept as an Android ViewModel: initialize stores the settings contract,
 * navigator and two handover callbacks, start logs and hides the splash screen, and
 * navigateAfterHandover picks one handover callback from whether a last used device exists. Both
 * start and navigateAfterHandover read fields set only by initialize, so initialize must run first
 * or they throw UninitializedPropertyAccessException. The remaining callbacks are empty apart from
 * null checks, and getRoute always returns SplashScreen.
 */
package app.dashboard;

import app.device.UiDevice;
import app.devices.DeviceScreenContract;
import app.pairing.state.PairingState;
import app.screen.Screen;
import app.screen.ScreenNavigator;
import logging.Logs;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SplashPresenter extends ViewModel implements SplashInitializer {

    // -----------------------------
    // Fields
    // -----------------------------

    private DeviceScreenContract appSettings;
    /**
     * These three, like appSettings, stay null until initialize; the reads below treat null as an
     * unset property and throw an exception naming it.
     */
    private ScreenNavigator navigation;
    private Function0<Unit> onDashboardNavigation;
    private Function0<Unit> onOnboardingNavigation;
    /**
     * Fixed for the presenter's lifetime, since no method assigns it.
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
        // The null check still runs although the body is empty, so a null device throws rather
        // than being ignored.
        Intrinsics.checkNotNullParameter(uiDevice, "uiDevice");
        // intentionally empty
    }

    @Override
    public void onUiDeviceDetached(UiDevice uiDevice) {
        Intrinsics.checkNotNullParameter(uiDevice, "uiDevice");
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
        Intrinsics.checkNotNullParameter(first, "case");
        // intentionally empty
    }

    @Override
    public void onRouteChanged(Screen oldRoute) {
        Intrinsics.checkNotNullParameter(oldRoute, "oldRoute");
        // intentionally empty
    }

    // -----------------------------
    // Initialization
    // -----------------------------

    @Override
    public void initialize(
            DeviceScreenContract appSettings,
            ScreenNavigator navigation,
            Function0<Unit> onDashboardNavigation,
            Function0<Unit> onOnboardingNavigation
    ) {
        // Every argument is checked before any field is assigned, so a null argument leaves the
        // presenter's earlier state unchanged.
        Intrinsics.checkNotNullParameter(appSettings, "appSettingsViewModel");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(onDashboardNavigation, "onHandoverToDashboardNavigation");
        Intrinsics.checkNotNullParameter(onOnboardingNavigation, "onHandoverToOnboardingNavigation");

        this.appSettings = appSettings;
        this.navigation = navigation;
        this.onDashboardNavigation = onDashboardNavigation;
        this.onOnboardingNavigation = onOnboardingNavigation;
    }

    // -----------------------------
    // Navigation
    // -----------------------------

    public void navigateAfterHandover() {
        Function0<Unit> handover;
        DeviceScreenContract appSettings = this.appSettings;
        if (appSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSettingsViewModel");
            appSettings = null;
        }

        // Example: with a last used device stored, the dashboard callback runs; with none, the
        // onboarding callback runs. Only the chosen callback must be set, the other may still be
        // null.
        if (appSettings.hasLastUsedDevice()) {
            handover = this.onDashboardNavigation;
            if (handover == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onHandoverToDashboardNavigation");
                handover = null;
            }
        } else {
            handover = this.onOnboardingNavigation;
            if (handover == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onHandoverToOnboardingNavigation");
                handover = null;
            }
        }

        // Exactly one handover callback runs per call; calling again runs it again, as nothing
        // records that a handover happened.
        handover.invoke();
    }

    // -----------------------------
    // Startup
    // -----------------------------

    @Override
    public void start() {
        Logs.info("SplashScreen", "First");
        // Requires initialize to have supplied the navigator; otherwise this throws after the log
        // line has already been written.
        ScreenNavigator navigation = this.navigation;
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            navigation = null;
        }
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
