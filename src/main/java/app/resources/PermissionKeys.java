/*
 * Singleton that exposes key strings for Bluetooth and camera permission state through getters on
 * INSTANCE. Only the two getter-backed values leave the class, since every key constant is
 * private.
 */
package app.resources;

public final class PermissionKeys {
    public static final PermissionKeys INSTANCE = new PermissionKeys();
    private static final String bluetoothPermissionStateKey = "bluetoothPermissionState";

    private static final String cameraPermissionStateAltKey = "cameraPermssionState";
    private static final String cameraPermissionStateKey = "cameraPermissionState";

    private PermissionKeys() {
    }

    public final String getBluetoothPermissionState() {
        return bluetoothPermissionStateKey;
    }

    public final String getCameraPermissionState() {
        return cameraPermissionStateKey;
    }
}
