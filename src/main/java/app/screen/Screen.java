/*
 * Lists the app's screens and derives each one's presentation from two switches: getCategory maps
 * a screen to a ScreenCategory and getType to a ScreenType. getKey joins the keys of those two as
 * "category_type", and Companion.fromKey reverses that by scanning every entry. isTopLevel reads
 * the category, isModal the type, and isNavigable combines isTopLevel, the category and a set of
 * excluded screens.
 */
package app.screen;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public enum Screen {
    BluetoothDialog,
    BluetoothPush,
    DriverDistractionDialog,
    ChoicePairingMethodPush,
    ConnectTimeoutDialog,
    DashboardRoot,
    EnableHMIPairingPush,
    Error,
    FileTransferDialog,
    PairingPush,
    PermissionDialog,
    PermissionPush,
    PinPush,
    ScanHMIDisplayPush,
    SearchDevicePush,
    SplashScreen,
    NewWelcomeRoot,
    AnalyticPopUpRoot,
    WelcomeRoot;

    /**
     * Constants in declaration order; fromKey scans them in this order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * True for nine screens: BluetoothPush, DriverDistractionDialog, ChoicePairingMethodPush,
     * EnableHMIPairingPush, PermissionPush, PinPush, ScanHMIDisplayPush, SearchDevicePush and
     * AnalyticPopUpRoot; every other screen falls into one of the checks below.
     */
    public final boolean isNavigable() {
        if (isTopLevel()) {
            return false;
        }
        // PairingPush is the only screen in the Pairing category, so this excludes just that
        // screen.
        if (getCategory() == ScreenCategory.Pairing) {
            return false;
        }
        if (this == BluetoothDialog) {
            return false;
        }
        if (this == FileTransferDialog) {
            return false;
        }
        if (this == PermissionDialog) {
            return false;
        }
        if (this == ConnectTimeoutDialog) {
            return false;
        }
        if (this == Error) {
            return false;
        }
        return this == SplashScreen ? false : true;
    }

    /**
     * PermissionDialog gives "permission" + "_" + "dialog" = "permission_dialog", PermissionPush
     * gives "permission_push"; screens sharing a category always differ in type, so every key is
     * distinct.
     */
    public final String getKey() {
        return getCategory().getKey() + "_" + getType().getKey();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns null when no key matches, which includes a null value since no key is null;
         * "bluetooth_push" returns BluetoothPush.
         */
        public final Screen fromKey(String value) {
            Object object;
            Iterator it = Screen.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    object = null;
                    break;
                }
                object = it.next();
                if (Intrinsics.areEqual(((Screen) object).getKey(), value)) {
                    break;
                }
            }
            return (Screen) object;
        }
    }

    /**
     * Every constant has a case; a new constant needs one here and in getType, or these switches
     * throw NoWhenBranchMatchedException.
     */
    public final ScreenCategory getCategory() {
        switch (this) {
            case WelcomeRoot:
                return ScreenCategory.SetUpVehicle;
            case NewWelcomeRoot:
                return ScreenCategory.WelcomeScreen;
            case AnalyticPopUpRoot:
                return ScreenCategory.AnalyticPopUp;
            case BluetoothDialog:
            case BluetoothPush:
                return ScreenCategory.Bluetooth;
            case DashboardRoot:
                return ScreenCategory.Dashboard;
            case DriverDistractionDialog:
                return ScreenCategory.DriverDistraction;
            case Error:
                return ScreenCategory.Error;
            case FileTransferDialog:
                return ScreenCategory.FileTransfer;
            case PairingPush:
                return ScreenCategory.Pairing;
            case PermissionDialog:
            case PermissionPush:
                return ScreenCategory.Permission;
            case ConnectTimeoutDialog:
                return ScreenCategory.ConnectTimeout;
            case ChoicePairingMethodPush:
                return ScreenCategory.ChoicePairingMethod;
            case PinPush:
                return ScreenCategory.Pin;
            case ScanHMIDisplayPush:
                return ScreenCategory.ScanHMIDisplay;
            case EnableHMIPairingPush:
                return ScreenCategory.EnableHMIPairing;
            case SearchDevicePush:
                return ScreenCategory.SearchDevice;
            case SplashScreen:
                return ScreenCategory.SplashScreen;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * No screen maps to Detail; FadeOut covers only SplashScreen and WelcomeRoot, and the Root and
     * Error screens are Push.
     */
    public final ScreenType getType() {
        switch (this) {
            case BluetoothDialog:
            case DriverDistractionDialog:
            case ConnectTimeoutDialog:
            case FileTransferDialog:
            case PermissionDialog:
                return ScreenType.Dialog;
            case BluetoothPush:
            case AnalyticPopUpRoot:
            case NewWelcomeRoot:
            case DashboardRoot:
            case EnableHMIPairingPush:
            case Error:
            case PairingPush:
            case PermissionPush:
            case PinPush:
            case ScanHMIDisplayPush:
            case SearchDevicePush:
            case ChoicePairingMethodPush:
                return ScreenType.Push;
            case SplashScreen:
            case WelcomeRoot:
                return ScreenType.FadeOut;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * BluetoothPush is the only non-Dialog screen counted as modal, giving six modal screens.
     */
    public final boolean isModal() {
        if (this == BluetoothPush) {
            return true;
        }
        return getType().isDialog();
    }

    /**
     * Matches DashboardRoot, SplashScreen, NewWelcomeRoot and WelcomeRoot.
     */
    public final boolean isTopLevel() {
        ScreenCategory category = getCategory();
        return category == ScreenCategory.Dashboard || category == ScreenCategory.SplashScreen || category == ScreenCategory.WelcomeScreen || category == ScreenCategory.SetUpVehicle;
    }
}
