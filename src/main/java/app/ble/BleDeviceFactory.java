/*
 * Creates a connection object for a device identifier. Every AndroidBleDevice it makes gets the
 * same context and the same device cache, so all connections share one cache.
 */
package app.ble;

import android.content.Context;

public final class BleDeviceFactory {
    private final BluetoothDeviceCache bleDeviceStorage;
    private final Context context;

    public BleDeviceFactory(Context context, BluetoothDeviceCache bleDeviceStorage) {
        this.context = context;
        this.bleDeviceStorage = bleDeviceStorage;
    }

    public final BleConnection createDevice(String identifier) {
        return new AndroidBleDevice(identifier, this.context, this.bleDeviceStorage);
    }
}
