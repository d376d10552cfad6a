/*
 * Decodes the reply to an update of all event message entries and keeps only its transaction ID
 * and result code. Factory.parse requires exactly one method tuple whose type equals
 * getUpdateAllEventEntriesType. It then takes the transaction ID and the result code, each from
 * the single tuple of its kind. The first failure logs the whole tuple list under one tag and
 * returns null. Instances are immutable values whose equals, hashCode and toString cover both
 * fields, and encoding goes through the shared response support.
 */
package messaging;

import logging.Logs;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import rawdata.FrameSpecs;
import app.bluetooth.session.ByteSource;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable.Response;

import java.util.List;
import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import bridge.ProtoUpperBridgesKt;

/**
 * The result of updating all event message entries.
 */
public final class UpdateAllEventMessageEntriesResponse implements Response {

    /**
     * A single stateless parser; Companion refers to the same object.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final Factory Companion = FACTORY;
    private static final TupleType messageType = FrameSpecs.INSTANCE.getUpdateAllEventEntriesType();

    private final TransactionId transactionId;
    private final StatusCode resultCode;

    public final StatusCode getResultCode() {
        return this.resultCode;
    }

    public UpdateAllEventMessageEntriesResponse(TransactionId transactionId, StatusCode resultCode) {
        this.transactionId = transactionId;
        this.resultCode = resultCode;
    }

    public static final TupleType getMessageType() {
        return messageType;
    }

    @Override
    public TransactionId getPayload() {
        return transactionId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UpdateAllEventMessageEntriesResponse))
            return false;
        UpdateAllEventMessageEntriesResponse that = (UpdateAllEventMessageEntriesResponse) other;
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId))
            return false;
        // The result code is compared by reference, while the transaction ID uses areEqual.
        if (this.resultCode != that.resultCode)
            return false;
        return true;
    }

    @Override
    public ByteSource toBinary() {
        return Response.ResponseBinarySupport.toBinary(this);
    }

    public int hashCode() {
        // Mixes the two fields in equals order, so equal responses hash alike; for example, hashes
        // 3 and 4 give 3 * 31 + 4 = 97. Both fields must be non-null, because hashCode is called
        // on them directly.
        return this.transactionId.hashCode() * 31 + this.resultCode.hashCode();
    }

    public String toString() {
        return "UpdateAllEventMessageEntriesResponse(id=" + this.getPayload() + ", result=" + this.resultCode.name() + ")";
    }

    public static final class Factory {

        /**
         * The marker argument is unused; this constructor just forwards to the private one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final UpdateAllEventMessageEntriesResponse decode(java.util.List tuples) {
            return parse(tuples);
        }

        public final UpdateAllEventMessageEntriesResponse parse(List tuples) {
            // Both none and several method tuples yield null, so the frame is rejected before its
            // type is compared.
            RawDataTuple method = singleOrNull(tuples, tuple -> tuple.getType().isMethod());
            if (method == null) {
                Logs.error("messaging-update-all-event-entries", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            }
            // A frame whose single method tuple has another type is logged with that method's
            // description and rejected.
            if (!Intrinsics.areEqual(method.getType(), UpdateAllEventMessageEntriesResponse.getMessageType())) {
                Logs.error("messaging-update-all-event-entries", "Wrong method <" + method.getType().getDescription() + ">", null, 4, null);
                return null;
            }

            // The transaction ID is read from the single tuple whose type equals getTransactionIdType().
            // If fromTuple returns null, the frame is rejected as well.
            RawDataTuple idTuple = singleOrNull(tuples, tuple -> Intrinsics.areEqual(tuple.getType(), TupleTypes.INSTANCE.getTransactionIdType()));
            TransactionId savedTransactionId = idTuple != null ? TransactionId.FACTORY.fromTuple("messaging-update-all-event-entries", idTuple) : null;
            if (savedTransactionId == null) {
                Logs.error("messaging-update-all-event-entries", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            // Only the first payload byte of the single result tuple is looked up. A missing
            // result tuple, a duplicated one, or a null from the lookup rejects the frame.
            RawDataTuple resultTuple = singleOrNull(tuples, tuple -> tuple.getType().isResult());
            StatusCode resultCode = null;
            if (resultTuple != null) {
                byte[] payload = resultTuple.getPayload();
                resultCode = StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null);
            }
            if (resultCode == null) {
                Logs.error("messaging-update-all-event-entries", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            // Any further tuples in the list, beyond the method, ID and result, are ignored.
            return new UpdateAllEventMessageEntriesResponse(savedTransactionId, resultCode);
        }

        // Returns the only tuple matching the predicate, or null when none or several match.
        private static RawDataTuple singleOrNull(Iterable tuples, Predicate<RawDataTuple> predicate) {
            RawDataTuple single = null;
            boolean found = false;
            // For example, with tuples [X, Y, Z] where X and Z match, X is stored on the first hit
            // and Z returns null at once. If only Y matches, Y is returned after the loop.
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                if (!predicate.test(tuple)) {
                    continue;
                }
                if (found) {
                    return null;
                }
                single = tuple;
                found = true;
            }
            return single;
        }
    }
}
