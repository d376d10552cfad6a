/*
 * Looks up Android BluetoothDevice objects by identifier, first in an in-memory map filled by
 * cacheDevice and then among the adapter's bonded devices.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class BluetoothDeviceCache {
    private final BluetoothManager bluetoothManager;
    private final Map devicesByIdentifier = new LinkedHashMap();

    public BluetoothDeviceCache(BluetoothManager bluetoothManager) {
        this.bluetoothManager = bluetoothManager;
    }

    /**
     * A bonded device found by the fallback search is returned but not added to the map. A bonded
     * device matches only when its address equals the identifier exactly. If neither source
     * matches, the result is null.
     */
    public final BluetoothDevice findDevice(String identifier) {
        Object obj;
        BluetoothDevice bluetoothDevice = (BluetoothDevice) this.devicesByIdentifier.get(identifier);
        if (bluetoothDevice == null) {
            Set<BluetoothDevice> bondedDevices = this.bluetoothManager.getAdapter().getBondedDevices();
            Iterator it = bondedDevices.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    if (Objects.equals(((BluetoothDevice) obj).getAddress(), identifier)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            return (BluetoothDevice) obj;
        }
        return bluetoothDevice;
    }

    public final void cacheDevice(String identifier, BluetoothDevice bluetoothDevice) {
        // Putting an identifier that is already present replaces the earlier device.
        this.devicesByIdentifier.put(identifier, bluetoothDevice);
    }
}
