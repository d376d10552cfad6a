package packet;

import sdl.codes.FieldType;

import app.service.ServiceId;
import app.service.ServiceContainer;
import app.service.ServiceValue;

import scf.tuple.Tuple;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDecoder {
    public static final MessageDecoder instance = new MessageDecoder();

    private MessageDecoder() {
    }

    /**
     * Decodes consecutive tuples from offset into ServiceContainers. Returns the records read and the
     * offset where decoding stopped: at a failing tuple, at the end-of-packet tuple, or at the
     * last index of message.
     */
    public final Pair decodeAll(String tag, byte[] message, int offset) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        List records = new ArrayList();
        // Stops when offset equals the last index, not the length.
        while (offset != ArraysKt.getLastIndex(message)) {
            Pair decoded = Tuple.Companion.decode$default(Tuple.Companion, message, offset, null, 4, null);
            Tuple tuple = (Tuple) decoded.getFirst();
            int next = ((Number) decoded.getSecond()).intValue();
            // On a tuple that will not decode, the records so far are returned with the offset of
            // that tuple.
            if (tuple == null) {
                return TuplesKt.to(records, offset);
            }
            if (tuple.getUnitType() == FieldType.EndOfPacket) {
                // The offset is left pointing at the end-of-packet tuple, not past it.
                break;
            }
            ServiceContainer record = ServiceContainer.Companion.decode(tag, tuple);
            if (record == null) {
                return TuplesKt.to(records, offset);
            }
            records.add(record);
            // Advance only after the record has been kept.
            offset = next;
        }
        return TuplesKt.to(records, offset);
    }

    /**
     * Reads an id tuple, then a value tuple. Any failure returns (null, -1). Success returns the
     * record and the offset just after the value tuple.
     */
    public final Pair decodePair(String tag, byte[] message, int offset) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Pair idResult = Tuple.Companion.decode$default(Tuple.Companion, message, offset, null, 4, null);
        Tuple tuple = (Tuple) idResult.getFirst();
        int next = ((Number) idResult.getSecond()).intValue();
        if (tuple == null) {
            return TuplesKt.to(null, -1);
        }
        ServiceId serviceId = ServiceId.Companion.decode(tag, tuple);
        if (serviceId == null) {
            return TuplesKt.to(null, -1);
        }
        Pair valueResult = Tuple.Companion.decode$default(Tuple.Companion, message, next, null, 4, null);
        Tuple valueTuple = (Tuple) valueResult.getFirst();
        int nextOffset = ((Number) valueResult.getSecond()).intValue();
        if (valueTuple == null) {
            return TuplesKt.to(null, -1);
        }
        ServiceValue serviceValue = ServiceValue.Companion.decode(tag, valueTuple);
        if (serviceValue == null) {
            return TuplesKt.to(null, -1);
        }
        return TuplesKt.to(new ServiceContainer(serviceId, serviceValue), Integer.valueOf(nextOffset));
    }
}
