/*
 * Turns a binary raw-data message into a typed response or event. It decodes the tuples and takes
 * the type of the first tuple marked as a method or an event. That type is matched by equality
 * against the RawDataEvents constants to pick a factory, and the factory receives the whole tuple
 * list.
 */
package app.rawdata.parser;

import app.dalvorio.messages.GetActionCountResponse;
import app.dalvorio.messages.GetEntryCountResponse;
import app.dalvorio.messages.SetFactoryDefaultResponse;
import app.dalvorio.messages.SyncEntryConfigResponse;
import app.dalvorio.scenario.GetScenarioResponse;
import app.dalvorio.events.ManagementEvent;
import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RawDataParser {
    public static final RawDataParser INSTANCE = new RawDataParser();

    private static final MessageType dalvoRio = MessageType.DalvoRio;

    private RawDataParser() {
    }

    public final Transmittable parse(RawDataBinaryMessage message) {
        TupleType type;
        Intrinsics.checkNotNullParameter(message, "message");
        List<RawDataTuple> tuples = message.decodeTuples(dalvoRio);
        // A null decode result ends parsing with null.
        if (tuples == null) {
            return null;
        }
        // The first tuple that is a method or an event selects the response type.
        Iterator<RawDataTuple> iterator = tuples.iterator();
        RawDataTuple tuple = null;
        while (iterator.hasNext()) {
            RawDataTuple candidate = iterator.next();
            if (!candidate.getType().isMethod() && !candidate.getType().isEvent()) continue;
            tuple = candidate;
            break;
        }
        // When no tuple is a method or event, type stays null and parse returns null at the end.
        type = tuple != null ? tuple.getType() : null;
        if (type != null) {
            RawDataEvents events = RawDataEvents.INSTANCE;
            // Example: if the first method tuple's type equals getLightGroup,
            // SetFactoryDefaultResponse is built. The checks run in this order and the first match
            // wins.
            if (Intrinsics.areEqual(type, events.getBrightness())) {
                return GetScenarioResponse.Companion.fromTuples(tuples);
            }
            if (Intrinsics.areEqual(type, events.getLightIntensity())) {
                return ManagementEvent.Companion.fromTuples(tuples);
            }
            if (Intrinsics.areEqual(type, events.getDalvoRio())) {
                return GetEntryCountResponse.Companion.fromTuples(tuples);
            }
            if (Intrinsics.areEqual(type, events.getLightPrimary())) {
                return GetActionCountResponse.Companion.fromTuples(tuples);
            }
            if (Intrinsics.areEqual(type, events.getLightGroup())) {
                return SetFactoryDefaultResponse.Companion.fromTuples(tuples);
            }
            if (Intrinsics.areEqual(type, events.getLightAll())) {
                return SyncEntryConfigResponse.Companion.fromTuples(tuples);
            }
            // A method or event type with no branch here, such as climate or horn, throws instead
            // of returning null.
            throw new UnsupportedOperationException("Unsupported RawData method or event <" + type + ">");
        }
        return null;
    }
}
