/*
 * Single-instance event with no fields, compared by identity; toString gives a fixed name and
 * toBinary delegates encoding to Events.Event.EventBinarySupport.
 */
package bluetooth;

import app.bluetooth.session.ByteSource;
import events.Events;

public final class BluetoothClientManagementEvent implements Events.Event {
    public static final BluetoothClientManagementEvent instance = new BluetoothClientManagementEvent();

    private BluetoothClientManagementEvent() {}

    public String toString() {
        return "BluetoothClientManagementEvent";
    }

    @Override
    public ByteSource toBinary() {
        return Events.Event.EventBinarySupport.toBinary(this);
    }
}
