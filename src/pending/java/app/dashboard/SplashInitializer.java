package app.dashboard;

import app.devices.DeviceScreenContract;
import app.screen.ScreenNavigator;
import w9.a_2;

/**
 * Splash contract configured with settings, navigation and two handover callbacks before start is
 * called.
 */
public interface SplashInitializer extends SplashCallbacks {

    void initialize(
            DeviceScreenContract appSettingsViewModel,
            ScreenNavigator navigation,
            a_2 onHandoverToDashboardNavigation,
            a_2 onHandoverToOnboardingNavigation
    );
}
