/*
 * Turns a binary raw-data message into a Transmittable. The message is decoded as
 * BluetoothClientManagement tuples, and the first tuple whose type is a method or an event decides
 * the result. For the Bluetooth method the whole tuple list goes to the response decoder; for the
 * state and event methods a fixed event instance is returned. A missing decode or no qualifying
 * tuple yields null.
 */
package app.rawdata2;

import java.util.Iterator;
import java.util.List;

import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;
import ble.clientproperties.ProvideBLEClientPropertiesResponse;
import bluetooth.BluetoothClientEntryEvent;
import bluetooth.BluetoothClientManagementEvent;
import kotlin.jvm.internal.Intrinsics;

public final class RawDataRouter {
    public static final RawDataRouter INSTANCE = new RawDataRouter();
    private static final MessageType messageType = MessageType.BluetoothClientManagement;

    private RawDataRouter() {
    }

    public final Transmittable route(RawDataBinaryMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A null decode result means the message could not be read as this message type, and route
        // passes that on as null.
        List tuples = message.decodeTuples(messageType);
        if (tuples == null) {
            return null;
        }
        Iterator iterator = tuples.iterator();
        Object next;
        // first tuple whose type is a method or an event
        while (true) {
            if (!iterator.hasNext()) {
                // Running out of tuples without a match leaves next null, so route returns null
                // instead of throwing.
                next = null;
                break;
            }
            next = iterator.next();
            RawDataTuple tuple = (RawDataTuple) next;
            if (tuple.getType().isMethod() || tuple.getType().isEvent()) break;
        }
        RawDataTuple first = (RawDataTuple) next;
        TupleType type = first != null ? first.getType() : null;
        if (type == null) {
            return null;
        }
        RawDataMethods methods = RawDataMethods.INSTANCE;
        // Intrinsics.areEqual is a null-safe equals, so matching relies on TupleType.equals
        // against the constants in RawDataMethods.
        if (Intrinsics.areEqual(type, methods.getBluetoothMethod())) {
            // The decoder receives the full tuple list, not just the tuple that selected this
            // branch.
            return ProvideBLEClientPropertiesResponse.Companion.decode(tuples);
        }
        if (Intrinsics.areEqual(type, methods.getStateMethod())) {
            return BluetoothClientEntryEvent.instance;
        }
        if (Intrinsics.areEqual(type, methods.getEventMethod())) {
            return BluetoothClientManagementEvent.instance;
        }
        // Any other method or event type, including RawDataMethods.getEventOnly, ends here, so the
        // caller gets an exception rather than null.
        throw new UnsupportedOperationException("Unsupported RawData method or event <" + type + ">");
    }
}
