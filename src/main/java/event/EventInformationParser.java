/*
 * Walks the message with a running offset: each decode returns a pair of the decoded value and the
 * offset after it, and start moves to that offset before the next read. Any failure yields null;
 * otherwise the result holds the device id with zero, one or many service containers.
 */
package event;

import app.control.ControlMessage;
import app.core.holder.DefaultHolder;
import app.service.DeviceId;
import app.service.ServiceContainer;
import kotlin.Pair;
import logging.Logs;
import packet.MessageDecoder;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the unit's SCF event information, laid out like a service-value response: the event
 * header, the device, its service containers (or one service id with its value), EndOfPacket.
 * Written for ScfMessageHandler, which names it (it is missing from the first commit).
 */
public final class EventInformationParser {

    private static final String TAG = "event-information";

    private EventInformationParser() {
    }

    public static ControlMessage parse(DefaultHolder holder, byte[] message) {
        // Only the header's presence is checked; its decoded value is not used further.
        Pair result = Tuple.Companion.decode(message, 0, FieldType.MessageEventInformation);
        if (result.getFirst() == null) {
            return null;
        }
        int start = ((Number) result.getSecond()).intValue();
        result = Tuple.Companion.decode(message, start, FieldType.DeviceID);
        Tuple deviceTuple = (Tuple) result.getFirst();
        DeviceId deviceId = deviceTuple == null ? null : DeviceId.Companion.parse(TAG, deviceTuple);
        if (deviceId == null) {
            return null;
        }
        start = ((Number) result.getSecond()).intValue();

        List<ServiceContainer> containers = new ArrayList<>();
        FieldType next = Tuple.Companion.decodeUnitType(message, start);
        // A unit type other than these two leaves the list empty, so a message with only a header
        // and a device is accepted if EndOfPacket follows at once.
        if (next == FieldType.ServiceContainer) {
            result = MessageDecoder.instance.decodeAll(TAG, message, start);
            containers.addAll((List<ServiceContainer>) result.getFirst());
            start = ((Number) result.getSecond()).intValue();
        } else if (next == FieldType.ServiceID) {
            result = MessageDecoder.instance.decodePair(TAG, message, start);
            if (result.getFirst() == null) {
                return null;
            }
            containers.add((ServiceContainer) result.getFirst());
            start = ((Number) result.getSecond()).intValue();
        }
        // This is the only failure that logs; the earlier null returns are silent.
        if (Tuple.Companion.decodeUnitType(message, start) != FieldType.EndOfPacket) {
            Logs.error(TAG, "Expected <EndOfPacket> at " + start, null);
            return null;
        }
        return new ControlMessage.EventMessage.Event(deviceId, containers);
    }
}
