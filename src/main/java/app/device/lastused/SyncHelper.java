/*
 * Source from which LastUsedDeviceSync reads devices, the last-used entry and credentials, and
 * which it then finishes.
 */
package app.device.lastused;

import java.util.List;

import app.acu3.AcuCredentials;

public interface SyncHelper {
    boolean isEnabled();

    List getDevices();

    OldDeviceIdentifier getLastUsedDevice();

    AcuCredentials findDevice(OldDeviceIdentifier deviceIdentifier);

    void finish();
}
