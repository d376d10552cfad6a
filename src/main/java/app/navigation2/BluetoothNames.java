/*
 * Gives the device a display name: the Bluetooth adapter's name when the Bluetooth permission for
 * the running Android version is granted and an adapter with a name exists, and otherwise the
 * manufacturer and model joined by a single space.
 */
package app.navigation2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class BluetoothNames {
    // Returns the Bluetooth adapter name, or manufacturer and model when it is unavailable.
    public static final String getBluetoothDeviceName(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // 0 is PackageManager.PERMISSION_GRANTED, so a denied permission skips the adapter lookup
        // entirely.
        if(context.checkSelfPermission(BluetoothNames.getBluetoothPermission()) == 0) {
            Object service = context.getSystemService("bluetooth");
            BluetoothAdapter adapter = null;
            // The guarded cast means a null or unexpected service object yields the model name
            // instead of an exception.
            BluetoothManager manager = service instanceof BluetoothManager ? ((BluetoothManager)service) : null;
            if(manager != null) {
                adapter = manager.getAdapter();
            }
            if(adapter != null) {
                String name = adapter.getName();
                return name == null ? BluetoothNames.getDeviceModelName() : name;
            }
            return BluetoothNames.getDeviceModelName();
        }
        return BluetoothNames.getDeviceModelName();
    }

    private static final String getBluetoothPermission() {
        // 0x1F is API level 31, so Android 12 and later check BLUETOOTH_CONNECT.
        return Build.VERSION.SDK_INT >= 0x1F ? "android.permission.BLUETOOTH_CONNECT" : "android.permission.BLUETOOTH";
    }

    private static final String getDeviceModelName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
