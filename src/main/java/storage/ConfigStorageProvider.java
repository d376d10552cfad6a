/*
 * Returns the storage held by the current Bluetooth session.
 */
package storage;

import app.bluetooth.session.BluetoothSession;

public abstract class ConfigStorageProvider {
    public static final ConfigStorage getStorage() {
        BluetoothSession btSession = BluetoothSession.Companion.getInstance();
        AndroidConfigStorage fileStorage = null;
        if (btSession != null) {
            fileStorage = btSession.getPermissionHelper();
        }
        // Thrown both when no session exists and when the session holds no storage, so callers
        // never receive null.
        if (fileStorage == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return fileStorage;
    }
}
