/*
 * Reads the Bluetooth device extra from a broadcast intent. On API 33 and later it uses the typed
 * getParcelableExtra; before that it does an untyped read and checks the type. It returns null
 * when the extra is missing or has another type.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

public abstract class BluetoothIntentKt {
    public static final BluetoothDevice getBluetoothDevice(Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
        }
        Parcelable parcelableExtra = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        if (parcelableExtra instanceof BluetoothDevice) {
            return (BluetoothDevice) parcelableExtra;
        }
        return null;
    }
}
