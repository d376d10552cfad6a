/*
 * Exposes the current Bluetooth session's vehicle command service as a ConsentListener and fails
 * fast when it is unavailable.
 */
package app.bluetooth;

import app.bluetooth.session.BluetoothSession;

public abstract class ConsentHolder {

    /**
     * Throws IllegalArgumentException both when no session instance exists and when the session
     * has no vehicle command service.
     */
    public static final ConsentListener get() {
        BluetoothSession BluetoothService = BluetoothSession.Companion.getInstance();
        NativeBluetoothService anyListener = BluetoothService != null
                ? BluetoothService.getVehicleCommandService()
                : null;
        if(anyListener == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return anyListener;
    }
}
