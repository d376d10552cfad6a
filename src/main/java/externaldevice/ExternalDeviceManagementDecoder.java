/*
 * Turns a raw message into an ExternalDeviceManagement result. The tuples are decoded for that
 * message type and scanned for a method or event tuple. The whole list then goes to the matching
 * parser. The shared instance holds no state, so one object serves every caller.
 */
package externaldevice;

import app.device.runtime.GetEntryRuntimeResponse;
import app.event.EntryRuntimeEvent;
import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Decodes ExternalDeviceManagement messages: the get-entry-runtime response or the entry-runtime
 * event, picked by its method or event tuple.
 */
public final class ExternalDeviceManagementDecoder {

    public static final ExternalDeviceManagementDecoder instance = new ExternalDeviceManagementDecoder();

    private ExternalDeviceManagementDecoder() {
    }

    /** Null when the tuples do not decode or name neither message. */
    public Transmittable decode(RawDataBinaryMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        List<RawDataTuple> tuples = message.decodeTuples(MessageType.ExternalDeviceManagement);
        if (tuples == null) {
            return null;
        }
        // The first tuple of either kind decides, in list order. For example, a list with the
        // event tuple before the method tuple yields an EntryRuntimeEvent.
        for (RawDataTuple tuple : tuples) {
            TupleType type = tuple.getType();
            if (Intrinsics.areEqual(type, GetEntryRuntimeResponse.getGetEntryRuntimeMethodType())) {
                return GetEntryRuntimeResponse.Companion.parse(tuples);
            }
            if (Intrinsics.areEqual(type, EntryRuntimeEvent.getMethod())) {
                return EntryRuntimeEvent.Companion.fromTuples(tuples);
            }
        }
        return null;
    }
}
