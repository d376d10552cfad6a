/*
 * Holds the device's reply to a delete-entry-config call (a transaction ID, a status code and the
 * scheduling index it concerns) and rebuilds that reply from a list of raw tuples.
 * Factory.fromTuples checks the tuples in a fixed order: first a single method tuple of the
 * expected type, then the transaction ID, the result code and the scheduling index. At the first
 * failure it logs under one tag and returns null, so the constructor runs only when all four
 * checks pass. Encoding back to bytes is left to the shared response support in
 * Transmittable.Response, and equals, hashCode and toString cover the three fields.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.protocol3.MethodTable;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.wire.SchedulingIndex;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.unsigned.UArraysKt;
import logging.Logs;

import java.util.List;
import bridge.ProtoUpperBridgesKt;

public final class DeleteEntryConfigResponse implements Transmittable.Response {

    /**
     * The method tuple type a parsed reply must carry; fromTuples compares the lone method tuple
     * against it with Intrinsics.areEqual and rejects any other method.
     */
    private final static TupleType MESSAGE_TYPE = MethodTable.instance.getDeleteEntryConfigMethod();
    /**
     * Shared parser instance with no state of its own, so one instance serves every call to
     * fromTuples.
     */
    public final static Factory FACTORY = new Factory(null);

    private final TransactionId transactionId;

    private final StatusCode resultCode;

    private final SchedulingIndex schedulingIndex;


    public DeleteEntryConfigResponse(TransactionId transactionId,
                                     StatusCode resultCode,
                                     SchedulingIndex schedulingIndex) {
        super();
        // All three arguments are required: a null throws before any field is set, so a built
        // instance never holds null.
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Intrinsics.checkNotNullParameter(schedulingIndex, "schedulingIndex");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.schedulingIndex = schedulingIndex;
    }

    public static final TupleType getMessageType() {
        return MESSAGE_TYPE;
    }

    @Override
    public TransactionId getPayload() {
        // The transaction ID serves as the payload the Transmittable.Response contract exposes,
        // and toString prints it through this getter.
        return transactionId;
    }


    public StatusCode getResultCode() {
        return resultCode;
    }

    public SchedulingIndex getSchedulingIndex() {
        return schedulingIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeleteEntryConfigResponse)) {
            return false;
        }
        DeleteEntryConfigResponse deleteEntryConfigResponse = (DeleteEntryConfigResponse) o;
        if (!Intrinsics.areEqual(transactionId, deleteEntryConfigResponse.transactionId)) {
            return false;
        } else if (!(resultCode == deleteEntryConfigResponse.resultCode)) {
            return false;
        } else if (!Intrinsics.areEqual(schedulingIndex, deleteEntryConfigResponse.schedulingIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public ByteSource toBinary() {
        return Transmittable.Response.ResponseBinarySupport.toBinary(this);
    }

    public int hashCode() {
        // Uses the usual 31 multiplier over the fields equals compares; with field hashes 1, 2 and
        // 3 the result is (1*31+2)*31+3 = 1026.
        int result = transactionId.hashCode();
        result = result * 31 + resultCode.hashCode();
        result = result * 31 + schedulingIndex.hashCode();
        return result;
    }

    public String toString() {
        return "DeleteEntryConfigResponse(id=" + getPayload() + ", result=" + resultCode.name() + ", schedulingIndex=" + schedulingIndex + ")";
    }

    public static final class Factory {

        /**
         * The marker argument is ignored; this public constructor only forwards to the private
         * one, and FACTORY is built through it with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public DeleteEntryConfigResponse fromTuples(List<RawDataTuple> tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");

            // each lookup takes a tuple only when exactly one matches; none or several give null
            RawDataTuple methodTuple = null;
            boolean methodFound = false;
            for (RawDataTuple tuple : tuples) {
                if (!tuple.getType().isMethod()) {
                    continue;
                }
                // A second method tuple clears the match and stops the scan; for example, tuples
                // [method, transaction id, result, method] end with methodTuple null and take the
                // Invalid method path.
                if (methodFound) {
                    methodTuple = null;
                    break;
                }
                methodTuple = tuple;
                methodFound = true;
            }

            if (methodTuple == null) {
                // The log lists every tuple joined with ", "; the -1 limit leaves the list
                // untruncated.
                Logs.error("scheduling-delete-entry-config", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            }

            // A single method tuple of any other type is rejected here, naming its description,
            // before any other tuple is read.
            if (!Intrinsics.areEqual(methodTuple.getType(), getMessageType())) {
                Logs.error("scheduling-delete-entry-config", "Wrong method <" + methodTuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }

            // The transaction ID is read from the transaction-id tuple.
            RawDataTuple errorTuple = null;
            boolean errorFound = false;
            for (RawDataTuple tuple : tuples) {
                if (!Intrinsics.areEqual(tuple.getType(), TupleTypes.instance.getTransactionIdType())) {
                    continue;
                }
                if (errorFound) {
                    errorTuple = null;
                    break;
                }
                errorTuple = tuple;
                errorFound = true;
            }

            TransactionId transactionId = null;
            if (errorTuple != null) {
                // The factory receives the log tag so its own parse failures are reported under
                // the same name; it may still return null, which the next check catches.
                transactionId = TransactionId.FACTORY.fromTuple("scheduling-delete-entry-config", errorTuple);
            }

            if (transactionId == null) {
                Logs.error("scheduling-delete-entry-config", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            RawDataTuple resultTuple = null;
            boolean resultFound = false;
            for (RawDataTuple tuple : tuples) {
                if (!tuple.getType().isResult()) {
                    continue;
                }
                if (resultFound) {
                    resultTuple = null;
                    break;
                }
                resultTuple = tuple;
                resultFound = true;
            }

            StatusCode resultCode = null;
            if (resultTuple != null) {
                byte[] payload = resultTuple.getPayload();
                // Only the first payload byte selects the status code; a null payload passes null
                // to StatusLookup.find instead.
                resultCode = StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null);
            }
            // Covers a missing or repeated result tuple as well as a lookup that returns null.
            if (resultCode == null) {
                Logs.error("scheduling-delete-entry-config", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            RawDataTuple indexTuple = null;
            boolean indexFound = false;
            for (RawDataTuple tuple : tuples) {
                // The scheduling index tuple type comes from MethodTable, while the transaction ID
                // type above comes from TupleTypes.
                if (!Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getSchedulingIndexType())) {
                    continue;
                }
                if (indexFound) {
                    indexTuple = null;
                    break;
                }
                indexTuple = tuple;
                indexFound = true;
            }

            SchedulingIndex schedulingIndex = null;
            if (indexTuple != null) {
                schedulingIndex = SchedulingIndex.factory.fromTuple("scheduling-delete-entry-config", indexTuple);
            }

            if (schedulingIndex == null) {
                Logs.error("scheduling-delete-entry-config", "Scheduling index invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            // Reached only when method, transaction ID, result code and scheduling index all
            // parsed, so the constructor's null checks cannot fail here.
            return new DeleteEntryConfigResponse(transactionId, resultCode, schedulingIndex);
        }
    }

}
