/*
 * Decodes the reply to a delete-event-entry request into an immutable pair of transaction id and
 * status code. Companion.parse requires exactly one method tuple, whose type must equal the
 * FrameSpecs delete-event-entry method, then exactly one transaction id tuple and one result
 * tuple. The first check that fails logs the joined tuples under one tag and returns null. The
 * expected type is the same FrameSpecs entry that DeleteEventEntryRequest sends as its method.
 */
package messaging;

import app.bluetooth.session.ByteSource;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import rawdata.FrameSpecs;

import java.util.List;
import java.util.function.Predicate;
import kotlin.collections.unsigned.UArraysKt;
import bridge.ProtoUpperBridgesKt;

public final class DeleteEventMessageResponse implements Transmittable.Response {
    /**
     * Created with a null marker because the no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);
    private static final TupleType type;
    private final TransactionId transactionId;
    private final StatusCode resultCode;

    public DeleteEventMessageResponse(TransactionId transactionId, StatusCode resultCode) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
    }

    public static final TupleType getType() {
        return type;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    public final StatusCode getResultCode() {
        return this.resultCode;
    }

    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof DeleteEventMessageResponse)) {
            return false;
        }
        DeleteEventMessageResponse deleteEventMessageResponse = (DeleteEventMessageResponse) value;
        if (!Intrinsics.areEqual(this.transactionId, deleteEventMessageResponse.transactionId)) {
            return false;
        }
        // Status codes are compared by reference, while the transaction id is compared with
        // areEqual.
        if (this.resultCode != deleteEventMessageResponse.resultCode) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: an id hash of 5 and a status hash of 7 give 5 * 31 + 7 = 162.
        return (this.transactionId.hashCode() * 31) + this.resultCode.hashCode();
    }

    public String toString() {
        return "DeleteEventMessageResponse(id=" + getPayload() + ", result=" + this.resultCode.name() + ")";
    }

    static {
        FrameSpecs specs = FrameSpecs.instance;
        // Set once at class load; parse compares each incoming method tuple against this value.
        type = specs.getDeleteEventEntryMethod();
    }

    @Override
    public ByteSource toBinary() {
        // Encoding comes from the shared default in Transmittable.Response.
        return Transmittable.Response.DefaultImpls.toBinary(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DeleteEventMessageResponse decode(java.util.List tuples) {

            // Gives the same result as parse for the same list.
            return parse(tuples);

        }


        public final DeleteEventMessageResponse parse(List<RawDataTuple> tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");
            // Null when the list has no method tuple or more than one, which the first branch
            // reports as an invalid method.
            RawDataTuple method = findSingle(tuples, it -> it.getType().isMethod());
            if (method == null) {
                Logs.error("messaging-delete-event-entry", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            } else if (!Intrinsics.areEqual(method.getType(), DeleteEventMessageResponse.getType())) {
                Logs.error("messaging-delete-event-entry", "Wrong method <" + method.getType().getDescription() + ">", null, 4, null);
                return null;
            } else {
                RawDataTuple transaction = findSingle(tuples, it -> Intrinsics.areEqual(it.getType(), TupleTypes.instance.getTransactionIdType()));
                // Null when the id tuple is absent, duplicated, or refused by the factory, which
                // receives the log tag.
                TransactionId id = transaction != null ? TransactionId.FACTORY.fromTuple("messaging-delete-event-entry", transaction) : null;
                if (id == null) {
                    Logs.error("messaging-delete-event-entry", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                    return null;
                }
                RawDataTuple result = findSingle(tuples, it -> it.getType().isResult());
                byte[] payload = result != null ? result.getPayload() : null;
                // firstOrNull of the result payload is passed to StatusLookup.find; no result
                // tuple, two result tuples, or a lookup that finds nothing all end as a null code.
                StatusCode code = result != null ? StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null) : null;
                if (code == null) {
                    Logs.error("messaging-delete-event-entry", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                    return null;
                }
                // Only reached after all checks pass, so callers get either a complete response or
                // null.
                return new DeleteEventMessageResponse(id, code);
            }
        }

        // Returns the only tuple matching the predicate, or null when none or more than one match.
        private static RawDataTuple findSingle(Iterable<?> tuples, Predicate<RawDataTuple> predicate) {
            RawDataTuple single = null;
            boolean found = false;
            for (Object item : tuples) {
                // Every element is cast, so a list holding anything other than RawDataTuple throws
                // ClassCastException.
                RawDataTuple tuple = (RawDataTuple) item;
                if (!predicate.test(tuple)) {
                    continue;
                }
                // A second match stops the scan: for [result, id, result] the third element
                // returns null without reading further.
                if (found) {
                    return null;
                }
                single = tuple;
                found = true;
            }
            return found ? single : null;
        }
    }
}
