/*
 * Singleton one-argument function that turns an identifier into a BleConnection, using the factory
 * held by the current BluetoothSession.
 */
package app.ble;

import app.bluetooth.session.BluetoothSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BleDeviceFactoryLambda extends Lambda implements Function1 {
    public static final BleDeviceFactoryLambda INSTANCE = new BleDeviceFactoryLambda();

    BleDeviceFactoryLambda() {
        super(1);
    }

    /**
     * Throws IllegalArgumentException when there is no session or the session has no factory, so a
     * live session must exist before this is called.
     */
    public final BleConnection createDevice(String identifier) {
        BleDeviceFactory bluetoothScanner;
        BluetoothSession instance = BluetoothSession.Companion.getInstance();
        if (instance != null) {
            bluetoothScanner = instance.getBluetoothScanner();
        } else {
            bluetoothScanner = null;
        }
        if (bluetoothScanner != null) {
            return bluetoothScanner.createDevice(identifier);
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to String; an argument of any other type fails with
        // ClassCastException.
        return createDevice((String) obj);
    }
}
