/*
 * Adapts a plain SharedPreferences file to the SyncHelper interface. Device lists and the current
 * device come from that file through SharedPreferencesKt. Secrets for a device come from the
 * CredentialStore singleton, so findDevice can only return a result after that store's init has
 * run.
 */
package app.securestore;

import android.content.SharedPreferences;
import kotlinx.datetime.Instant;

import app.acu3.AcuCredentials;
import app.device.lastused.OldDeviceIdentifier;
import app.device.lastused.SyncHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStore implements SyncHelper {
    private final SharedPreferences prefs;

    public DeviceStore(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public void finish() {
        // Clears every key in this preference file; the encrypted credential store is not touched.
        SharedPreferencesKt.clearAll(prefs);
    }

    @Override
    public AcuCredentials findDevice(OldDeviceIdentifier oldDevice) {
        Intrinsics.checkNotNullParameter(oldDevice, "oldDevice");

        CredentialStore.Credentials cred = CredentialStore.instance.loadCredentials(oldDevice.getIdentifier());
        if (cred == null) return null;

        // The result takes the current instant instead of the stored createdAt, and always false
        // as its last argument.
        return new AcuCredentials(oldDevice.getIdentifier(), cred.getHmacAuthKey(), cred.getEcdhSecret(), Instant.Companion.now(), false);
    }

    @Override
    public boolean isEnabled() {
        // True only when the current-device address and its per-address entry both exist.
        return SharedPreferencesKt.readCurrentDevice(prefs) != null;
    }

    @Override
    public List getDevices() {
        return SharedPreferencesKt.readDevices(prefs);
    }

    @Override
    public OldDeviceIdentifier getLastUsedDevice() {
        return SharedPreferencesKt.readCurrentDevice(prefs);
    }
}
