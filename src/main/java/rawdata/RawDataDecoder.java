/*
 * Decodes a raw binary message into a typed response or event. decode takes the message's
 * MessageInformation tuples, finds the first tuple whose type is a method or an event, and
 * dispatches on that type by comparing it with FrameSpecs objects, passing the whole tuple list to
 * the matching decoder. It keeps no state beyond the constant tuple category and the shared
 * instance.
 */
package rawdata;

import app.messaging.ManagementEvent;
import app.messaging.MessagingEntryEvent;
import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.Transmittable;
import kotlin.jvm.internal.Intrinsics;
import messaging.DeleteAllEventMessageResponse;
import messaging.DeleteEventMessageResponse;
import messaging.GetMessageCountsResponse;
import messaging.ReadStateMessageResponse;
import messaging.UpdateAllEventMessageEntriesResponse;
import messaging.VersionDecoder;

import java.util.Iterator;
import java.util.List;

public final class RawDataDecoder {
    private static final MessageType messageInformationType = MessageType.MessageInformation;
    public static final RawDataDecoder instance = new RawDataDecoder();

    private RawDataDecoder() {
    }

    public final Transmittable decode(RawDataBinaryMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A message without MessageInformation tuples yields null, not an error.
        List list = message.getTuples(messageInformationType);
        if (list == null) {
            return null;
        }
        // The first method or event tuple tells which message this is
        Iterator<RawDataTuple> it = list.iterator();
        RawDataTuple found = null;
        while (it.hasNext()) {
            RawDataTuple next = it.next();
            // Data tuples before it are skipped for the choice but still reach the decoder, and
            // any later method or event tuple is ignored.
            if (next.getType().isMethod() || next.getType().isEvent()) {
                found = next;
                break;
            }
        }

        TupleType tupleType = found != null ? found.getType() : null;
        if (tupleType == null) {
            return null;
        }
        FrameSpecs frameSpecs = FrameSpecs.instance;
        // Intrinsics.areEqual compares with equals and accepts null, so the match depends on
        // TupleType equality rather than object identity.
        if (Intrinsics.areEqual(tupleType, frameSpecs.getSpec10())) {
            return GetMessageCountsResponse.Companion.decode(list);
        }
        if (Intrinsics.areEqual(tupleType, frameSpecs.getSpec21())) {
            return ReadStateMessageResponse.Companion.decode(list);
        }
        if (Intrinsics.areEqual(tupleType, frameSpecs.getSpec23())) {
            return DeleteEventMessageResponse.Companion.decode(list);
        }
        if (Intrinsics.areEqual(tupleType, frameSpecs.getSpec24())) {
            return DeleteAllEventMessageResponse.Companion.decode(list);
        }
        if (Intrinsics.areEqual(tupleType, frameSpecs.getSpec25())) {
            return UpdateAllEventMessageEntriesResponse.Companion.decode(list);
        }
        if (Intrinsics.areEqual(tupleType, frameSpecs.getSpec22())) {
            return VersionDecoder.Companion.decode(list);
        }
        if (Intrinsics.areEqual(tupleType, frameSpecs.getSpec30())) {
            return ManagementEvent.Companion.decode(list);
        }
        // A type equal to none of the eight specs checked above throws
        // UnsupportedOperationException naming that type, even though FrameSpecs defines more
        // specs.
        if (!Intrinsics.areEqual(tupleType, frameSpecs.getSpec31())) {
            throw new UnsupportedOperationException("Unsupported RawData method or event <" + tupleType + ">");
        }
        return MessagingEntryEvent.Companion.decode(list);
    }
}
