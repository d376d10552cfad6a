/*
 * Turns a binary raw-data message into a response or event object. parse decodes the message's
 * tuples under the schedule message type, picks the first tuple whose type is a method or an
 * event, and matches that type against MethodTable's descriptors to choose a factory, which then
 * builds the result from the full tuple list. It returns null when decoding yields null or no
 * tuple qualifies, and throws for a qualifying type that has no factory.
 */
package app.protocol3;

import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;

import kotlin.jvm.internal.Intrinsics;

import scheduling.entry.CreateEntryConfigResponse;
import scheduling.entry.DeleteAllSchedulingEntriesResponse;
import scheduling.entry.DeleteEntryConfigResponse;
import scheduling.entry.GetEntryCountResponse;
import scheduling.entry.ReadEntryConfigResponse;
import scheduling.entry.UpdateEntryConfigResponse;
import scheduling.events.EntryConfigEvent;
import scheduling.events.ManagementEvent;

import java.util.Iterator;
import java.util.List;

public final class RawDataParser {
    public static final RawDataParser instance;
    /**
     * Set to MessageType.ScheduleInformation in the static initializer; every parse call decodes
     * with it.
     */
    private static final MessageType scheduleKey;

    private RawDataParser() {
    }

    public final Transmittable parse(RawDataBinaryMessage message) {
        List tuples = message.decodeTuples(scheduleKey);
        // A null list from decodeTuples is passed on as a null result rather than an exception.
        if (tuples == null) {
            return null;
        } else {
            Iterator iterator = ((Iterable)tuples).iterator();

            // The first tuple whose type is a method or an event decides the response.
            Object element;
            RawDataTuple tuple;
            // Scans until a qualifying tuple appears; if the iterator runs out first, element is
            // set to null so the code below can tell no match from a match.
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();
                tuple = (RawDataTuple)element;
            } while(!tuple.getType().isMethod() && !tuple.getType().isEvent());

            RawDataTuple found = (RawDataTuple)element;
            TupleType type;
            if (found != null) {
                type = found.getType();
            } else {
                type = null;
            }

            if (type == null) {
                return null;
            } else {
                // Checks run in the order 10, 24, 20, 21, 22, 23, 30, 31 and the first equal
                // descriptor wins; each factory receives the whole tuple list, not only the
                // matched tuple.
                MethodTable table = MethodTable.instance;
                if (Intrinsics.areEqual(type, table.getMethod10())) {
                    return GetEntryCountResponse.FACTORY.fromTuples(tuples);
                } else if (Intrinsics.areEqual(type, table.getMethod24())) {
                    return DeleteAllSchedulingEntriesResponse.Companion.fromTuples(tuples);
                } else if (Intrinsics.areEqual(type, table.getMethod20())) {
                    return CreateEntryConfigResponse.Companion.fromTuples(tuples);
                } else if (Intrinsics.areEqual(type, table.getMethod21())) {
                    return ReadEntryConfigResponse.companion.fromTuples(tuples);
                } else if (Intrinsics.areEqual(type, table.getMethod22())) {
                    return UpdateEntryConfigResponse.factory.fromTuples(tuples);
                } else if (Intrinsics.areEqual(type, table.getMethod23())) {
                    return DeleteEntryConfigResponse.FACTORY.fromTuples(tuples);
                } else if (Intrinsics.areEqual(type, table.getMethod30())) {
                    return ManagementEvent.Companion.fromTuples(tuples);
                } else if (Intrinsics.areEqual(type, table.getMethod31())) {
                    return EntryConfigEvent.Companion.fromTuples(tuples);
                } else {
                    // Reached for any method or event type equal to none of the eight descriptors
                    // above; the message embeds the type's toString.
                    throw new UnsupportedOperationException("Unsupported RawData method or event <" + type + '>');
                }
            }
        }
    }

    static {
        RawDataParser parser = new RawDataParser();
        instance = parser;
        scheduleKey = MessageType.ScheduleInformation;
    }
}
