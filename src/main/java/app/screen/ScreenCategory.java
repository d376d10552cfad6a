/*
 * Names the groups that Screen.getCategory puts screens in, each with a lowerCamelCase key that
 * forms the part of Screen.getKey before the underscore.
 */
package app.screen;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Bluetooth and Permission each cover two screens; every other category covers exactly one.
 */
public enum ScreenCategory {
    Bluetooth,
    ChoicePairingMethod,
    ConnectTimeout,
    Dashboard,
    DriverDistraction,
    EnableHMIPairing,
    Error,
    FileTransfer,
    Pairing,
    Permission,
    Pin,
    ScanHMIDisplay,
    SearchDevice,
    WelcomeScreen,
    AnalyticPopUp,
    SplashScreen,
    SetUpVehicle;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    /**
     * Each of the 17 constants returns a distinct key, and a new constant needs a case or the
     * default branch throws. Screen.fromKey only resolves strings built from these keys, so
     * renaming one changes which stored keys still resolve.
     */
    public final String getKey() {
        switch (this) {
            case Bluetooth:
                return "bluetooth";
            case ChoicePairingMethod:
                return "choicePairingMethod";
            case ConnectTimeout:
                return "connectTimeout";
            case Dashboard:
                return "dashboard";
            case DriverDistraction:
                return "driverDistraction";
            case EnableHMIPairing:
                return "enableHMIPairing";
            case Error:
                return "error";
            case FileTransfer:
                return "fileTransfer";
            case Pairing:
                return "pairing";
            case Permission:
                return "permission";
            case Pin:
                return "pin";
            case ScanHMIDisplay:
                return "scanHMIDisplay";
            case SearchDevice:
                return "searchDevice";
            case SetUpVehicle:
                return "setUpVehicle";
            case SplashScreen:
                return "splashScreen";
            case WelcomeScreen:
                return "welcomeScreen";
            case AnalyticPopUp:
                return "analyticPopUp";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
