/*
 * Holds one parsed reply to a read of a scheduling entry's configuration, and rebuilds it from a
 * flat list of raw data tuples. Companion.fromTuples scans the whole list once per field, matches
 * tuples by type, and hands each match to that field's factory. It stops with a logged error and
 * null at the first required field that is missing, duplicated or unparsable. The resulting object
 * exposes its fields through the EntryConfig getters, compares and hashes by all twelve instance
 * fields, and encodes itself through the shared Response default.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.protocol3.EntryConfig;
import app.protocol3.MethodTable;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.wire.ByteArray8;
import app.wire.ByteValue;
import app.wire.BoolByte;
import app.wire.BytePair;
import app.wire.OctetList8;
import app.wire.PairBytes6;
import app.wire.ScheduleMaskWeekDays;
import app.wire.SchedulingIndex;
import app.wire.SizedValue;
import app.wire.StartTime;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.unsigned.UArraysKt;
import logging.Logs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import bridge.ProtoUpperBridgesKt;

/**
 * Implements both the sendable response contract and EntryConfig, whose generically named getters
 * (getEnvelope, getStatus, getReport and so on) are each backed by one schedule field below.
 */
public final class ReadEntryConfigResponse implements Transmittable.Response, EntryConfig {
    /**
     * Single instance created when the class initializes; callers reach fromTuples through it.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Looked up once from MethodTable.instance when the class initializes; fromTuples rejects any
     * reply whose single method tuple has a different type.
     */
    private static final TupleType readMethod = MethodTable.instance.getMethod21();
    private final TransactionId transactionId;
    private final SchedulingIndex schedulingIndex;
    /**
     * The only field fromTuples allows to be null: a missing, duplicated or unparsable entry state
     * tuple leaves it null instead of failing the parse, which is why hashCode null-checks this
     * field alone.
     */
    private final ByteValue entryState;
    private final StartTime startTime;
    private final BytePair endTime;
    private final BoolByte flags;
    private final ScheduleMaskWeekDays scheduleMaskWeekDays;
    private final ByteArray8 entryActionList;
    /**
     * Built from every tuple of the matching type, in list order; zero matches give an empty list,
     * not a failure.
     */
    private final List<SizedValue> entryActionParameters;
    private final OctetList8 exitActionList;
    /**
     * Same rule as the entry action parameters: zero or more values, kept in the order their
     * tuples appear.
     */
    private final List<PairBytes6> exitActionParameters;
    /**
     * Chosen by StatusLookup from the first payload byte of the single result tuple.
     */
    private final StatusCode resultCode;

    public final StatusCode getResultCode() {
        return this.resultCode;
    }

    /**
     * Static accessor that fromTuples uses for the method type comparison.
     */
    public static final TupleType getReadMethod() {
        return readMethod;
    }

    /**
     * Returns the transaction id, which toString prints under the label id.
     */
    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    public SchedulingIndex getSchedulingIndex() {
        return this.schedulingIndex;
    }

    /**
     * Reads the fields through the interface getters, so each label pairs with a differently named
     * getter, e.g. startTime comes from getStatus and flags from getPacket. The result code is
     * printed through name(), so it must not be null here.
     */
    @Override
    public String toString() {
        return "ReadEntryConfigResponse(id=" + getPayload() + ", result=" + this.resultCode.name() + ", schedulingIndex=" + getSchedulingIndex() + ", entryState=" + getEnvelope() + ", startTime=" + getStatus() + ", endTime=" + getDescriptor() + ", flags=" + getPacket() + ", scheduleMaskWeekDays=" + getKind() + ", entryActionList=" + getReport() + ", entryActionParameter=" + getItems() + ", exitActionList=" + getSummary() + ")";
    }

    /**
     * Stores every reference as given, with no checks and no copies; the two lists are kept as
     * passed, so later changes to them by the caller also change this object's equality and hash.
     */
    public ReadEntryConfigResponse(TransactionId transactionId, SchedulingIndex schedulingIndex, ByteValue byteValue, StartTime startTime, BytePair bytePair, BoolByte boolByte, ScheduleMaskWeekDays scheduleMaskWeekDays, ByteArray8 byteArray8, List<SizedValue> list, OctetList8 octetList8, List<PairBytes6> list2, StatusCode statusCode) {
        this.transactionId = transactionId;
        this.schedulingIndex = schedulingIndex;
        this.entryState = byteValue;
        this.startTime = startTime;
        this.endTime = bytePair;
        this.flags = boolByte;
        this.scheduleMaskWeekDays = scheduleMaskWeekDays;
        this.entryActionList = byteArray8;
        this.entryActionParameters = list;
        this.exitActionList = octetList8;
        this.exitActionParameters = list2;
        this.resultCode = statusCode;
    }

    /**
     * Returns entryState, which can be null when the reply carried no usable entry state tuple.
     */
    @Override
    public ByteValue getEnvelope() {
        return this.entryState;
    }

    @Override
    public BoolByte getPacket() {
        return this.flags;
    }

    /**
     * Returns the end time pair.
     */
    @Override
    public BytePair getDescriptor() {
        return this.endTime;
    }

    /**
     * Returns the weekday schedule mask.
     */
    @Override
    public ScheduleMaskWeekDays getKind() {
        return this.scheduleMaskWeekDays;
    }

    /**
     * Returns the start time.
     */
    @Override
    public StartTime getStatus() {
        return this.startTime;
    }

    /**
     * getReport, getItems, getSummary and getEntries return, in that order, the entry action list,
     * entry action parameters, exit action list and exit action parameters.
     */
    @Override
    public ByteArray8 getReport() {
        return this.entryActionList;
    }

    @Override
    public List<SizedValue> getItems() {
        return this.entryActionParameters;
    }

    @Override
    public OctetList8 getSummary() {
        return this.exitActionList;
    }

    @Override
    public List<PairBytes6> getEntries() {
        return this.exitActionParameters;
    }

    /**
     * Compares all twelve fields; Intrinsics.areEqual treats two nulls as equal, which matters for
     * entryState, and the result code is compared by reference with ==.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadEntryConfigResponse)) {
            return false;
        }
        ReadEntryConfigResponse readEntryConfigResponse = (ReadEntryConfigResponse) other;
        return Intrinsics.areEqual(this.transactionId, readEntryConfigResponse.transactionId) && Intrinsics.areEqual(this.schedulingIndex, readEntryConfigResponse.schedulingIndex) && Intrinsics.areEqual(this.entryState, readEntryConfigResponse.entryState) && Intrinsics.areEqual(this.startTime, readEntryConfigResponse.startTime) && Intrinsics.areEqual(this.endTime, readEntryConfigResponse.endTime) && Intrinsics.areEqual(this.flags, readEntryConfigResponse.flags) && Intrinsics.areEqual(this.scheduleMaskWeekDays, readEntryConfigResponse.scheduleMaskWeekDays) && Intrinsics.areEqual(this.entryActionList, readEntryConfigResponse.entryActionList) && Intrinsics.areEqual(this.entryActionParameters, readEntryConfigResponse.entryActionParameters) && Intrinsics.areEqual(this.exitActionList, readEntryConfigResponse.exitActionList) && Intrinsics.areEqual(this.exitActionParameters, readEntryConfigResponse.exitActionParameters) && this.resultCode == readEntryConfigResponse.resultCode;
    }

    /**
     * Folds the same twelve fields in declaration order with multiplier 31, so equal objects get
     * equal hashes. entryState contributes 0 when null; every other field is dereferenced and
     * would throw if null.
     */
    public int hashCode() {
        int iHashCode = ((this.transactionId.hashCode() * 31) + this.schedulingIndex.hashCode()) * 31;
        ByteValue byteValue = this.entryState;
        return ((((((((((((((((((iHashCode + (byteValue == null ? 0 : byteValue.hashCode())) * 31) + this.startTime.hashCode()) * 31) + this.endTime.hashCode()) * 31) + this.flags.hashCode()) * 31) + this.scheduleMaskWeekDays.hashCode()) * 31) + this.entryActionList.hashCode()) * 31) + this.entryActionParameters.hashCode()) * 31) + this.exitActionList.hashCode()) * 31) + this.exitActionParameters.hashCode()) * 31) + this.resultCode.hashCode();
    }

    /**
     * Delegates to the Response interface's shared default encoding, passing this object.
     */
    @Override
    public ByteSource toBinary() {
        return Transmittable.Response.DefaultImpls.toBinary(this);
    }

    public static final class Companion {
        /**
         * Public constructor that only forwards to the private one; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns null instead of throwing for any invalid reply; only a null list throws, through
         * the check below. Every null path logs under the "scheduling-read-entry-config" tag with
         * the whole tuple list joined by ", ", and the limit of -1 means the "..." truncation is
         * never used. Fields are checked in a fixed order (method, id, result, scheduling index,
         * then the schedule fields), so the first failure decides which message is logged.
         */
        public final ReadEntryConfigResponse fromTuples(List<RawDataTuple> tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");
            // Each lookup keeps the only matching tuple; none or several matches give null.
            RawDataTuple method = null;
            boolean methodFound = false;
            for (RawDataTuple tuple : tuples) {
                if (tuple.getType().isMethod()) {
                    if (methodFound) {
                        method = null;
                        break;
                    }
                    method = tuple;
                    methodFound = true;
                }
            }
            // Covers both no method tuple and more than one. For example, a list with two
            // method-typed tuples resets method to null and logs "Invalid method".
            if (method == null) {
                Logs.error("scheduling-read-entry-config", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null);
                return null;
            }
            // Exactly one method tuple was found, but it is of another type; it is reported by its
            // description.
            if (!Intrinsics.areEqual(method.getType(), ReadEntryConfigResponse.getReadMethod())) {
                Logs.error("scheduling-read-entry-config", "Wrong method <" + method.getType().getDescription() + ">", null);
                return null;
            }
            RawDataTuple idTuple = null;
            boolean idFound = false;
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), TupleTypes.instance.getTransactionIdType())) {
                    if (idFound) {
                        idTuple = null;
                        break;
                    }
                    idTuple = tuple;
                    idFound = true;
                }
            }
            // The factory can also reject a tuple it is given, so an absent id and an unparsable
            // id end in the same log line.
            TransactionId id = idTuple != null ? TransactionId.FACTORY.fromTuple("scheduling-read-entry-config", idTuple) : null;
            if (id == null) {
                Logs.error("scheduling-read-entry-config", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }
            RawDataTuple resultTuple = null;
            boolean resultFound = false;
            for (RawDataTuple tuple : tuples) {
                if (tuple.getType().isResult()) {
                    if (resultFound) {
                        resultTuple = null;
                        break;
                    }
                    resultTuple = tuple;
                    resultFound = true;
                }
            }
            // Only the first payload byte selects the status. A missing result tuple skips the
            // lookup and leaves null; a null payload hands null to StatusLookup.find.
            StatusCode statusCode = null;
            if (resultTuple != null) {
                byte[] payload = resultTuple.getPayload();
                statusCode = StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null);
            }
            // Checked before any schedule field, so a reply with a bad result code fails even when
            // every other field would parse.
            if (statusCode == null) {
                Logs.error("scheduling-read-entry-config", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }
            RawDataTuple raw = null;
            boolean rawFound = false;
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod91())) {
                    if (rawFound) {
                        raw = null;
                        break;
                    }
                    raw = tuple;
                    rawFound = true;
                }
            }
            // Same pattern as the id: exactly one tuple of this type, and its factory must accept
            // it.
            SchedulingIndex schedulingIndex = raw != null ? SchedulingIndex.factory.fromTuple("scheduling-read-entry-config", raw) : null;
            if (schedulingIndex == null) {
                Logs.error("scheduling-read-entry-config", "Scheduling index invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }
            RawDataTuple raw2 = null;
            boolean raw2Found = false;
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod92())) {
                    if (raw2Found) {
                        raw2 = null;
                        break;
                    }
                    raw2 = tuple;
                    raw2Found = true;
                }
            }
            // No null check follows, because entry state is optional; compare the failing checks
            // for every other single-value field below.
            ByteValue entryState = raw2 != null ? ByteValue.factory.fromTuple("scheduling-read-entry-config", raw2) : null;
            RawDataTuple raw3 = null;
            boolean raw3Found = false;
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod42())) {
                    if (raw3Found) {
                        raw3 = null;
                        break;
                    }
                    raw3 = tuple;
                    raw3Found = true;
                }
            }
            // Start time, end time, flags, weekday mask and both action lists are required; each
            // follows the lookup, parse, then log-and-null pattern.
            StartTime startTime = raw3 != null ? StartTime.factory.fromTuple("scheduling-read-entry-config", raw3) : null;
            if (startTime == null) {
                Logs.error("scheduling-read-entry-config", "Start time invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }
            RawDataTuple raw4 = null;
            boolean raw4Found = false;
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod43())) {
                    if (raw4Found) {
                        raw4 = null;
                        break;
                    }
                    raw4 = tuple;
                    raw4Found = true;
                }
            }
            BytePair endTime = raw4 != null ? BytePair.factory.fromTuple("scheduling-read-entry-config", raw4) : null;
            if (endTime == null) {
                Logs.error("scheduling-read-entry-config", "End time invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }
            RawDataTuple raw5 = null;
            boolean raw5Found = false;
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod45())) {
                    if (raw5Found) {
                        raw5 = null;
                        break;
                    }
                    raw5 = tuple;
                    raw5Found = true;
                }
            }
            BoolByte flags = raw5 != null ? BoolByte.factory.fromTuple("scheduling-read-entry-config", raw5) : null;
            if (flags == null) {
                Logs.error("scheduling-read-entry-config", "Flags invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }
            RawDataTuple raw6 = null;
            boolean raw6Found = false;
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod62())) {
                    if (raw6Found) {
                        raw6 = null;
                        break;
                    }
                    raw6 = tuple;
                    raw6Found = true;
                }
            }
            ScheduleMaskWeekDays scheduleMaskWeekDays = raw6 != null ? ScheduleMaskWeekDays.factory.fromTuple("scheduling-read-entry-config", raw6) : null;
            if (scheduleMaskWeekDays == null) {
                Logs.error("scheduling-read-entry-config", "Schedule mask week days invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }
            RawDataTuple raw7 = null;
            boolean raw7Found = false;
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod70())) {
                    if (raw7Found) {
                        raw7 = null;
                        break;
                    }
                    raw7 = tuple;
                    raw7Found = true;
                }
            }
            ByteArray8 entryActionList = raw7 != null ? ByteArray8.factory.fromTuple("scheduling-read-entry-config", raw7) : null;
            if (entryActionList == null) {
                Logs.error("scheduling-read-entry-config", "Entry action list invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }
            // Collects every matching tuple instead of at most one; duplicates are valid here,
            // unlike the single-value fields.
            List<RawDataTuple> entryActionParameter = new ArrayList<>();
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod73())) {
                    entryActionParameter.add(tuple);
                }
            }
            // Presized to the number of matches, since collectionSizeOrDefault returns the size of
            // a collection and uses 10 only for other iterables.
            List<SizedValue> entryActionParameters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entryActionParameter, 10));
            for (RawDataTuple tuple : entryActionParameter) {
                SizedValue sizedValue = SizedValue.factory.fromTuple("scheduling-read-entry-config", tuple);
                // One bad parameter rejects the whole reply. For example, with three parameter
                // tuples where the second fails, the first parsed value is discarded, null is
                // returned, and the log shows the full tuple list rather than the failing tuple.
                if (sizedValue == null) {
                    Logs.error("scheduling-read-entry-config", "Entry action parameter invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                    return null;
                }
                entryActionParameters.add(sizedValue);
            }
            RawDataTuple raw8 = null;
            boolean raw8Found = false;
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod72())) {
                    if (raw8Found) {
                        raw8 = null;
                        break;
                    }
                    raw8 = tuple;
                    raw8Found = true;
                }
            }
            // Checked after the entry action parameters, so a bad entry parameter is reported even
            // if the exit action list is also invalid.
            OctetList8 exitActionList = raw8 != null ? OctetList8.factory.fromTuple("scheduling-read-entry-config", raw8) : null;
            if (exitActionList == null) {
                Logs.error("scheduling-read-entry-config", "Exit action list invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }
            // Same gathering rule as the entry action parameters: every tuple of this type is
            // kept, and none is also accepted.
            List<RawDataTuple> exitActionParameterList = new ArrayList<>();
            for (RawDataTuple tuple : tuples) {
                if (Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod74())) {
                    exitActionParameterList.add(tuple);
                }
            }
            List<PairBytes6> exitActionParameters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exitActionParameterList, 10));
            for (RawDataTuple tuple2 : exitActionParameterList) {
                PairBytes6 pairBytes6 = PairBytes6.factory.fromTuple("scheduling-read-entry-config", tuple2);
                if (pairBytes6 == null) {
                    // As with entry parameters, any single unparsable exit parameter fails the
                    // whole reply.
                    Logs.error("scheduling-read-entry-config", "Exit action parameter invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                    return null;
                }
                exitActionParameters.add(pairBytes6);
            }
            // Arguments follow the constructor order, so the result code goes last although it was
            // parsed third, and entryState may be null here.
            return new ReadEntryConfigResponse(id, schedulingIndex, entryState, startTime, endTime, flags, scheduleMaskWeekDays, entryActionList, entryActionParameters, exitActionList, exitActionParameters, statusCode);
        }
    }
}
