/*
 * Represents the reply to the entry-count call: a transaction ID, a status code, the entry counts,
 * and two entry masks, one for usage and one for activity. Factory.fromTuples rebuilds it from raw
 * tuples by checking, in order, a single method tuple of the entry-count type, then the
 * transaction ID, result code, entry counts, usage mask and active mask. Each must appear exactly
 * once and parse; otherwise an error is logged under one tag and null is returned without looking
 * further. GetEntryCountRequest writes the same method type when it encodes the command, and
 * encoding this reply back to bytes goes through the shared response support.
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
import app.wire.ByteSequence;
import app.wire.EncodedBlock;
import app.wire.EncodedBytes;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.unsigned.UArraysKt;
import logging.Logs;

import java.util.List;
import bridge.ProtoUpperBridgesKt;

public final class GetEntryCountResponse implements Transmittable.Response {

    /**
     * The reply's method type; fromTuples rejects a lone method tuple of any other type.
     */
    private final static TupleType MESSAGE_TYPE = MethodTable.instance.getEntryCountMethod();
    public final static Factory FACTORY = new Factory(null);

    private final TransactionId transactionId;

    private final StatusCode resultCode;


    /**
     * The status code, taken from the first payload byte of the result tuple.
     */
    public final StatusCode getResultCode() {

        return this.resultCode;

    }

    /**
     * Parsed by ByteSequence.factory from the tuple whose type is MethodTable's entry-counts type.
     */
    private final ByteSequence entryCounts;

    /**
     * Parsed by EncodedBlock.factory from the usage-mask tuple.
     */
    private final EncodedBlock absoluteEntryUsageMask;

    /**
     * Parsed by EncodedBytes.factory from the active-mask tuple, a different wrapper type from the
     * usage mask.
     */
    private final EncodedBytes absoluteEntryActiveMask;


    public GetEntryCountResponse(TransactionId transactionId,
                                 StatusCode resultCode,
                                 ByteSequence entryCounts,
                                 EncodedBlock absoluteEntryUsageMask,
                                 EncodedBytes absoluteEntryActiveMask) {
        super();
        // Every argument is checked for null in parameter order, so a null fails fast and no
        // instance with a null field can exist.
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Intrinsics.checkNotNullParameter(entryCounts, "entryCounts");
        Intrinsics.checkNotNullParameter(absoluteEntryUsageMask, "absoluteEntryUsageMask");
        Intrinsics.checkNotNullParameter(absoluteEntryActiveMask, "absoluteEntryActiveMask");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.entryCounts = entryCounts;
        this.absoluteEntryUsageMask = absoluteEntryUsageMask;
        this.absoluteEntryActiveMask = absoluteEntryActiveMask;
    }

    public static final TupleType getMessageType() {
        return MESSAGE_TYPE;
    }

    @Override
    public TransactionId getPayload() {
        return transactionId;
    }


    public EncodedBlock getAbsoluteEntryUsageMask() {
        return absoluteEntryUsageMask;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GetEntryCountResponse)) {
            return false;
        }
        GetEntryCountResponse getEntryCountResponse = (GetEntryCountResponse) o;
        if (!Intrinsics.areEqual(transactionId, getEntryCountResponse.transactionId)) {
            return false;
        } else if (!(resultCode == getEntryCountResponse.resultCode)) {
            return false;
        } else if (!Intrinsics.areEqual(entryCounts, getEntryCountResponse.entryCounts)) {
            return false;
        } else if (!Intrinsics.areEqual(absoluteEntryUsageMask, getEntryCountResponse.absoluteEntryUsageMask)) {
            return false;
        } else if (!Intrinsics.areEqual(absoluteEntryActiveMask, getEntryCountResponse.absoluteEntryActiveMask)) {
            return false;
        }
        return true;
    }

    @Override
    public ByteSource toBinary() {
        return Transmittable.Response.ResponseBinarySupport.toBinary(this);
    }

    public int hashCode() {
        // Folds the five fields in the order equals checks them, multiplying by 31 at each step;
        // with field hashes 1, 0, 0, 0, 0 the result is 31^4 = 923521.
        int result = transactionId.hashCode();
        result = result * 31 + resultCode.hashCode();
        result = result * 31 + entryCounts.hashCode();
        result = result * 31 + absoluteEntryUsageMask.hashCode();
        result = result * 31 + absoluteEntryActiveMask.hashCode();
        return result;
    }

    public String toString() {
        // The status code appears as its name(), and the other fields through their own toString.
        return "GetEntryCountResponse(id=" + getPayload() + ", result=" + resultCode.name() + ", entryCounts=" + entryCounts + ", absoluteEntryUsageMask=" + absoluteEntryUsageMask + ", absoluteEntryActiveMask=" + absoluteEntryActiveMask + ")";
    }

    public static final class Factory {

        /**
         * Forwards to the private constructor; the marker is not used, and FACTORY is created with
         * null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public GetEntryCountResponse fromTuples(List<RawDataTuple> tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");

            // each lookup takes a tuple only when exactly one matches; none or several give null
            RawDataTuple methodTuple = null;
            boolean methodFound = false;
            for (RawDataTuple tuple : tuples) {
                if (!tuple.getType().isMethod()) {
                    continue;
                }
                // Duplicate method tuples clear the match: with two method tuples the scan breaks
                // at the second and the Invalid method path is taken, even if one of them has the
                // right type.
                if (methodFound) {
                    methodTuple = null;
                    break;
                }
                methodTuple = tuple;
                methodFound = true;
            }

            if (methodTuple == null) {
                Logs.error("scheduling-get-entry-count", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            }

            // Runs only after a single method tuple was found, so a reply to some other call is
            // turned away here before any of its other tuples are read.
            if (!Intrinsics.areEqual(methodTuple.getType(), getMessageType())) {
                Logs.error("scheduling-get-entry-count", "Wrong method <" + methodTuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }

            // The transaction ID comes from the transaction-id tuple.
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
                // The factory gets the log tag so any parse problem it reports carries the same
                // name; a null return falls through to the check below.
                transactionId = TransactionId.FACTORY.fromTuple("scheduling-get-entry-count", errorTuple);
            }

            if (transactionId == null) {
                Logs.error("scheduling-get-entry-count", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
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
                // Only the first byte of the result payload is used; a null payload passes null to
                // StatusLookup.find.
                resultCode = StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null);
            }
            // Reached for a missing or repeated result tuple and for a lookup that yields null.
            if (resultCode == null) {
                Logs.error("scheduling-get-entry-count", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            RawDataTuple entryCountsTuple = null;
            boolean entryCountsFound = false;
            for (RawDataTuple tuple : tuples) {
                if (!Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getEntryCountsType())) {
                    continue;
                }
                if (entryCountsFound) {
                    entryCountsTuple = null;
                    break;
                }
                entryCountsTuple = tuple;
                entryCountsFound = true;
            }

            ByteSequence entryCounts = null;
            if (entryCountsTuple != null) {
                // Like the other field parsers, this one may return null, which the next check
                // turns into a logged failure.
                entryCounts = ByteSequence.factory.fromTuple("scheduling-get-entry-count", entryCountsTuple);
            }

            if (entryCounts == null) {
                Logs.error("scheduling-get-entry-count", "Entry counts invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            // The two mask lookups run only after the entry counts parsed; a bad count tuple stops
            // parsing before either mask tuple is examined.
            RawDataTuple absoluteEntryUsageMaskTuple = null;
            boolean absoluteEntryUsageMaskFound = false;
            for (RawDataTuple tuple : tuples) {
                if (!Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getAbsoluteEntryUsageMaskType())) {
                    continue;
                }
                if (absoluteEntryUsageMaskFound) {
                    absoluteEntryUsageMaskTuple = null;
                    break;
                }
                absoluteEntryUsageMaskTuple = tuple;
                absoluteEntryUsageMaskFound = true;
            }

            EncodedBlock absoluteEntryUsageMask = null;
            if (absoluteEntryUsageMaskTuple != null) {
                absoluteEntryUsageMask = EncodedBlock.factory.fromTuple("scheduling-get-entry-count", absoluteEntryUsageMaskTuple);
            }

            // For example, tuples holding method, transaction ID, result and entry counts but no
            // usage-mask tuple leave absoluteEntryUsageMaskTuple null, so this log fires and the
            // active mask is never searched.
            if (absoluteEntryUsageMask == null) {
                Logs.error("scheduling-get-entry-count", "Absolute entry usage mask invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            RawDataTuple absoluteEntryActiveMaskTuple = null;
            boolean absoluteEntryActiveMaskFound = false;
            for (RawDataTuple tuple : tuples) {
                if (!Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getAbsoluteEntryActiveMaskType())) {
                    continue;
                }
                if (absoluteEntryActiveMaskFound) {
                    absoluteEntryActiveMaskTuple = null;
                    break;
                }
                absoluteEntryActiveMaskTuple = tuple;
                absoluteEntryActiveMaskFound = true;
            }

            EncodedBytes absoluteEntryActiveMask = null;
            if (absoluteEntryActiveMaskTuple != null) {
                absoluteEntryActiveMask = EncodedBytes.factory.fromTuple("scheduling-get-entry-count", absoluteEntryActiveMaskTuple);
            }

            if (absoluteEntryActiveMask == null) {
                Logs.error("scheduling-get-entry-count", "Absolute entry active mask invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            // All five values are non-null here, so the constructor's checks pass.
            return new GetEntryCountResponse(transactionId, resultCode, entryCounts, absoluteEntryUsageMask, absoluteEntryActiveMask);
        }
    }

}
