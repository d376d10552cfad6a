/*
 * Stateless event exposed as one shared instance behind a private constructor; toBinary produces
 * its bytes through the shared event binary helper.
 */
package bluetooth;

import app.bluetooth.session.ByteSource;
import events.Events;

public final class BluetoothClientEntryEvent implements Events.Event {
    public static final BluetoothClientEntryEvent instance = new BluetoothClientEntryEvent();

    private BluetoothClientEntryEvent() {}

    public String toString() {
        return "BluetoothClientEntryEvent";
    }

    @Override
    public ByteSource toBinary() {
        return Events.Event.EventBinarySupport.toBinary(this);
    }
}
