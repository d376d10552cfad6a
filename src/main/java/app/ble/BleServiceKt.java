/*
 * Returns the current BluetoothSession's connection manager as the event source. Throws
 * IllegalArgumentException when there is no session or the session holds no connection manager, so
 * the session must be set up first.
 */
package app.ble;

import app.bluetooth.session.BluetoothSession;

public abstract class BleServiceKt {
    public static final BleEventSource createBleClient() {
        BleScanner bleScanner;
        BluetoothSession instance = BluetoothSession.Companion.getInstance();
        if (instance != null) {
            bleScanner = instance.getConnectionManager();
        } else {
            bleScanner = null;
        }
        if (bleScanner != null) {
            return bleScanner;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
