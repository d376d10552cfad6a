/*
 * Bundles the five callbacks of the app settings screen: close, delete a device, connect to a
 * device, connect to a new device and change the analytics opt-in. Every callback must be
 * non-null. Any callback left out through the bitmask constructor falls back to a shared
 * do-nothing singleton. Equality, hashing and the string form cover all five callbacks, so two
 * bundles match only when each pair of callbacks is equal.
 */
package app.ui.screen;

import app.device.UiDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsActions {
    private final Function0 close;
    private final Function1 deleteDevice;
    private final Function1 connectToDevice;
    private final Function0 connectToNewDevice;
    /**
     * The default for this callback, NoopAnalyticsAction, casts its argument to Boolean.
     */
    private final Function1 onAnalyticsAllowedChanged;

    public AppSettingsActions(Function0 close, Function1 deleteDevice, Function1 connectToDevice, Function0 connectToNewDevice, Function1 onAnalyticsAllowedChanged) {
        // Each check throws when its argument is null and names the parameter, so no field is ever
        // null and hashCode needs no null guard.
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(deleteDevice, "deleteDevice");
        Intrinsics.checkNotNullParameter(connectToDevice, "connectToDevice");
        Intrinsics.checkNotNullParameter(connectToNewDevice, "connectToNewDevice");
        Intrinsics.checkNotNullParameter(onAnalyticsAllowedChanged, "onAnalyticsAllowedChanged");
        this.close = close;
        this.deleteDevice = deleteDevice;
        this.connectToDevice = connectToDevice;
        this.connectToNewDevice = connectToNewDevice;
        this.onAnalyticsAllowedChanged = onAnalyticsAllowedChanged;
    }

    /**
     * Bit 1 of i stands for close, 2 for deleteDevice, 4 for connectToDevice, 8 for
     * connectToNewDevice and 16 for the analytics callback; a set bit swaps in the no-op. For i =
     * 6, only deleteDevice and connectToDevice become no-ops.
     */
    public /* synthetic */ AppSettingsActions(Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function1 function13, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? NoopCloseAction.INSTANCE : function0, (i & 2) != 0 ? NoopDeleteDeviceAction.INSTANCE : function1, (i & 4) != 0 ? NoopConnectDeviceAction.INSTANCE : function12, (i & 8) != 0 ? NoopConnectNewDeviceAction.INSTANCE : function02, (i & 16) != 0 ? NoopAnalyticsAction.INSTANCE : function13);
    }

    /** All five callbacks do nothing (the screen's default argument). */
    public AppSettingsActions() {
        // 31 is 1+2+4+8+16, so all five null arguments are replaced before the checking
        // constructor sees them.
        this(null, null, null, null, null, 31, null);
    }

    public final Function0<Unit> getClose() {
        return this.close;
    }

    public final Function1<UiDevice, Unit> getConnectToDevice() {
        return this.connectToDevice;
    }

    public final Function0<Unit> getConnectToNewDevice() {
        return this.connectToNewDevice;
    }

    public final Function1<UiDevice, Unit> getDeleteDevice() {
        return this.deleteDevice;
    }

    /**
     * Unlike the other getters, this one returns a raw Function1 with no declared argument type.
     */
    public final Function1 getOnAnalyticsAllowedChanged() {
        return this.onAnalyticsAllowedChanged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsActions)) {
            return false;
        }
        AppSettingsActions appSettingsActions = (AppSettingsActions) other;
        // The no-op defaults are singletons, so two default bundles compare equal here.
        if (!Intrinsics.areEqual(this.close, appSettingsActions.close)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteDevice, appSettingsActions.deleteDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectToDevice, appSettingsActions.connectToDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectToNewDevice, appSettingsActions.connectToNewDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onAnalyticsAllowedChanged, appSettingsActions.onAnalyticsAllowedChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With callback hashes a to e in field order, the result is (((a*31+b)*31+c)*31+d)*31+e,
        // and int overflow wraps silently.
        return (((((((this.close.hashCode() * 31) + this.deleteDevice.hashCode()) * 31) + this.connectToDevice.hashCode()) * 31) + this.connectToNewDevice.hashCode()) * 31) + this.onAnalyticsAllowedChanged.hashCode();
    }

    @Override
    public String toString() {
        Function0 function0 = this.close;
        Function1 function1 = this.deleteDevice;
        Function1 function12 = this.connectToDevice;
        Function0 function02 = this.connectToNewDevice;
        Function1 function13 = this.onAnalyticsAllowedChanged;
        return "AppSettingsActions(close=" + function0 + ", deleteDevice=" + function1 + ", connectToDevice=" + function12 + ", connectToNewDevice=" + function02 + ", onAnalyticsAllowedChanged=" + function13 + ")";
    }
}
