/*
 * Copies device data from a SyncHelper into a CredentialStore owned by this object and reports the
 * helper's last-used device through a callback. syncLastUsedDevice does nothing while the helper
 * is disabled. Otherwise it resolves each listed identifier and saves every credential found. It
 * then builds an ACUDevice for the last-used entry, if one exists, and ends with helper.finish().
 */
package app.device.lastused;

import java.util.Iterator;
import kotlinx.datetime.Instant;
import java.util.List;

import app.acu3.ACUDevice;
import app.acu3.AcuCredentials;
import app.acu3.CredentialStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LastUsedDeviceSync {
    private final SyncHelper helper;
    private final Function1<? super ACUDevice, Unit> setLastUsedDevice;
    /**
     * Created once in the constructor, so credentials saved by several sync calls go into the same
     * store.
     */
    private final CredentialStore collected;

    public LastUsedDeviceSync(SyncHelper helper, Function1<? super ACUDevice, Unit> onSetLastUsedDevice) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(onSetLastUsedDevice, "onSetLastUsedDevice");
        this.helper = helper;
        this.setLastUsedDevice = onSetLastUsedDevice;
        this.collected = new CredentialStore();
    }

    public final boolean isEnabled() {
        return helper.isEnabled();
    }

    public final void syncLastUsedDevice() {
        if (!helper.isEnabled()) {
            return;
        }
        List devices = helper.getDevices();
        Iterator iterator = devices.iterator();

        while(iterator.hasNext()) {
            // Each list element is cast to OldDeviceIdentifier, so any other element type throws
            // ClassCastException and finish is not reached.
            OldDeviceIdentifier deviceIdentifier = (OldDeviceIdentifier)iterator.next();
            AcuCredentials foundDevice = helper.findDevice(deviceIdentifier);
            // Identifiers the helper cannot resolve are skipped and not saved.
            if (foundDevice == null) {
                continue;
            }
            collected.saveCredentials(foundDevice);
        }
        OldDeviceIdentifier lastUsed = helper.getLastUsedDevice();
        if (lastUsed != null) {
            // The device is stamped with the current time at the moment of the sync.
            ACUDevice activeDevice = new ACUDevice(lastUsed.getIdentifier(), lastUsed.getName(), Instant.Companion.now(), true, true);
            setLastUsedDevice.invoke(activeDevice);
        }

        // Reached only when the helper was enabled, because the early return above skips it.
        helper.finish();
    }
}
