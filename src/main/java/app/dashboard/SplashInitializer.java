/*
 * Splash callbacks plus initialize, which supplies the settings contract, the navigator and two
 * no-argument handover callbacks, one toward the dashboard and one toward onboarding.
 */
package app.dashboard;

import app.devices.DeviceScreenContract;
import app.screen.ScreenNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SplashInitializer extends SplashCallbacks {

    void initialize(
            DeviceScreenContract appSettingsViewModel,
            ScreenNavigator navigation,
            Function0<Unit> onHandoverToDashboardNavigation,
            Function0<Unit> onHandoverToOnboardingNavigation
    );
}
