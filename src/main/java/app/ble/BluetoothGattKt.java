/*
 * Finds a GATT characteristic on a BluetoothGatt by its UUID string, searching every service.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public abstract class BluetoothGattKt {
    public static final BluetoothGattCharacteristic findCharacteristic(BluetoothGatt bluetoothGatt, String characteristicIdentifier) {
        Object obj;
        List<BluetoothGattService> services = bluetoothGatt.getServices();
        if (services != null) {
            // Collects the characteristics of all services into one list, in service order. If two
            // services expose the same UUID, the one from the earlier service wins.
            ArrayList arrayList = new ArrayList();
            for (BluetoothGattService bluetoothGattService : services) {
                List<BluetoothGattCharacteristic> characteristics = bluetoothGattService.getCharacteristics();
                arrayList.addAll(characteristics);
            }
            Iterator iterator = arrayList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The identifier is parsed again on each comparison. A malformed string throws
                    // IllegalArgumentException only when at least one characteristic exists; with
                    // none, the method just returns null.
                    if (Objects.equals(((BluetoothGattCharacteristic) next).getUuid(), UUID.fromString(characteristicIdentifier))) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            return (BluetoothGattCharacteristic) obj;
        }
        return null;
    }
}
