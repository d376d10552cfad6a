/*
 * Holds the unit's answer to the spec22 update request, a transaction id and a status code, built
 * from tuples by Companion.decode. decode needs exactly one method tuple of type spec22 and
 * exactly one transaction id tuple that fromTuple reads. It also needs exactly one result tuple
 * whose first payload byte StatusLookup maps to a code. Anything else is logged and gives null.
 */
package messaging;

import app.bluetooth.session.ByteSource;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleTypes;
import bridge.ProtoUpperBridgesKt;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import rawdata.FrameSpecs;

import java.util.List;

/**
 * The unit's answer to UpdateMessageEntryRequest (method spec22): the request's transaction id
 * and a result code.
 */
public final class VersionDecoder implements Transmittable.Response {

    public static final Companion Companion = new Companion();
    private static final String TAG = "messaging-update-event-entry";

    private final TransactionId transactionId;
    private final StatusCode resultCode;

    public VersionDecoder(TransactionId transactionId, StatusCode resultCode) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
    }

    @Override
    public TransactionId getPayload() {
        return transactionId;
    }

    public StatusCode getResultCode() {
        return resultCode;
    }

    @Override
    public ByteSource toBinary() {
        return Transmittable.Response.DefaultImpls.toBinary(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionDecoder)) {
            return false;
        }
        VersionDecoder that = (VersionDecoder) other;
        // The result code is compared with ==, so two responses match only if both hold the same
        // StatusCode object.
        return transactionId.equals(that.transactionId) && resultCode == that.resultCode;
    }

    @Override
    public int hashCode() {
        return transactionId.hashCode() * 31 + resultCode.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateMessageEntryResponse(id=" + transactionId + ", result=" + resultCode.name() + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** Null unless the tuples hold the update method, one transaction id and a known result. */
        public VersionDecoder decode(List<RawDataTuple> tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");
            // single returns null both when no method tuple exists and when there are two, so both
            // cases are logged as a wrong or missing method.
            RawDataTuple method = single(tuples, 0);
            if (method == null || !Intrinsics.areEqual(method.getType(), FrameSpecs.instance.getSpec22())) {
                Logs.error(TAG, "Wrong or missing method <" + tuples + ">", null);
                return null;
            }
            RawDataTuple transaction = single(tuples, 1);
            // A missing or duplicate transaction id tuple, or one for which fromTuple gives null,
            // leaves id null.
            TransactionId id = transaction != null ? TransactionId.FACTORY.fromTuple(TAG, transaction) : null;
            RawDataTuple result = single(tuples, 2);
            // Only the first payload byte is looked up; a result tuple with a null payload leaves
            // code null.
            StatusCode code = result != null && result.getPayload() != null ? StatusLookup.find(ProtoUpperBridgesKt.firstOrNull(result.getPayload())) : null;
            // Example: a list with the spec22 method, one transaction id and two result tuples
            // fails here, because single(tuples, 2) sees the second result and gives null.
            if (id == null || code == null) {
                Logs.error(TAG, "Transaction ID or result code invalid <" + tuples + ">", null);
                return null;
            }
            return new VersionDecoder(id, code);
        }

        /** The only tuple of a kind (0 method, 1 transaction id, 2 result), or null. */
        private static RawDataTuple single(List<RawDataTuple> tuples, int kind) {
            RawDataTuple found = null;
            for (RawDataTuple tuple : tuples) {
                boolean match = kind == 0 ? tuple.getType().isMethod()
                        : kind == 1 ? Intrinsics.areEqual(tuple.getType(), TupleTypes.instance.getTransactionIdType())
                        : tuple.getType().isResult();
                if (match) {
                    // A second match ends the scan at once with null, so duplicates count as
                    // absent rather than as the first one found.
                    if (found != null) {
                        return null;
                    }
                    found = tuple;
                }
            }
            return found;
        }
    }
}
