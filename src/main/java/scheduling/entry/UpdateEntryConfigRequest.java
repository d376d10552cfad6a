/*
 * Builds the outgoing command that updates one scheduling entry's configuration, and turns it into
 * bytes for the wire. The constructor stores eleven non-null fields, and the overridden accessors
 * from Transmittable.Command and RawDataMessage expose them under their own names. toBinary reads
 * every field back through those accessors and converts each one to its tuple descriptor. It also
 * concatenates the entry and exit action parameter lists, then hands all the parts to the inner
 * Payload. Payload's toBytes joins them in a fixed order that ends with the transaction id and one
 * trailing byte. equals and hashCode compare and combine all eleven fields.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.protocol3.MethodTable;
import app.protocol3.RawDataMessage;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.wire.BoolByte;
import app.wire.ByteArray8;
import app.wire.ByteValue;
import app.wire.BytePair;
import app.wire.OctetList8;
import app.wire.PairBytes6;
import app.wire.ScheduleMaskWeekDays;
import app.wire.SchedulingIndex;
import app.wire.SizedValue;
import app.wire.StartTime;

import kotlin.UByteArray;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Every field is final, but the two List fields hold the very lists the caller passed, because the
 * constructor assigns them without copying. Later changes to those lists therefore show up in
 * toBinary, equals and hashCode.
 */
public final class UpdateEntryConfigRequest
    extends Transmittable.Command
    implements RawDataMessage
{
    /**
     * Although equals and hashCode use it first, Payload.toBytes places it last, just before the
     * trailing byte.
     */
    private final TransactionId transactionId;

    private final SchedulingIndex schedulingIndex;

    private final ByteValue entryState;

    private final StartTime startTime;

    private final BytePair endTime;

    private final BoolByte flags;

    private final ScheduleMaskWeekDays scheduleMaskWeekDays;

    private final ByteArray8 entryActionList;

    /**
     * Raw List. toBinary casts each element to SizedValue, so an element of another type fails
     * with ClassCastException only when bytes are built, not at construction.
     */
    private final List entryActionParameters;

    private final OctetList8 exitActionList;

    /**
     * Raw List whose elements toBinary casts to PairBytes6. An empty list contributes no bytes at
     * all.
     */
    private final List exitActionParameters;

    public UpdateEntryConfigRequest(TransactionId transactionId,
                                    SchedulingIndex schedulingIndex,
                                    ByteValue entryState,
                                    StartTime startTime,
                                    BytePair endTime,
                                    BoolByte flags,
                                    ScheduleMaskWeekDays scheduleMaskWeekDays,
                                    ByteArray8 entryActionList,
                                    List entryActionParameters,
                                    OctetList8 exitActionList,
                                    List exitActionParameters)
    {
        super();
        // Each check throws before any field is assigned, so a constructed request never holds
        // null. hashCode relies on this, calling hashCode on every field directly.
        Intrinsics.checkNotNullParameter(transactionId,
                                         "transactionId");
        Intrinsics.checkNotNullParameter(schedulingIndex,
                                         "schedulingIndex");
        Intrinsics.checkNotNullParameter(entryState,
                                         "entryState");
        Intrinsics.checkNotNullParameter(startTime,
                                         "startTime");
        Intrinsics.checkNotNullParameter(endTime,
                                         "endTime");
        Intrinsics.checkNotNullParameter(flags,
                                         "flags");
        Intrinsics.checkNotNullParameter(scheduleMaskWeekDays,
                                         "scheduleMaskWeekDays");
        Intrinsics.checkNotNullParameter(entryActionList,
                                         "entryActionList");
        Intrinsics.checkNotNullParameter(entryActionParameters,
                                         "entryActionParameters");
        Intrinsics.checkNotNullParameter(exitActionList,
                                         "exitActionList");
        Intrinsics.checkNotNullParameter(exitActionParameters,
                                         "exitActionParameters");
        this.transactionId = transactionId;
        this.schedulingIndex = schedulingIndex;
        this.entryState = entryState;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
        this.scheduleMaskWeekDays = scheduleMaskWeekDays;
        this.entryActionList = entryActionList;
        this.entryActionParameters = entryActionParameters;
        this.exitActionList = exitActionList;
        this.exitActionParameters = exitActionParameters;
    }

    /**
     * The accessor names from the implemented interfaces do not match the fields. getPayload
     * returns the transaction id, getPacket the flags, getKind the weekday mask, getEnvelope the
     * entry state and getReport the entry action list. getStatus returns the start time,
     * getDescriptor the end time, getItems and getEntries the entry and exit parameter lists, and
     * getSummary the exit action list.
     */
    @Override
    public TransactionId getPayload()
    {
        return this.transactionId;
    }

    @Override
    public BoolByte getPacket()
    {
        return this.flags;
    }

    @Override
    public ScheduleMaskWeekDays getKind()
    {
        return this.scheduleMaskWeekDays;
    }

    @Override
    public ByteValue getEnvelope()
    {
        return this.entryState;
    }

    @Override
    public ByteArray8 getReport()
    {
        return this.entryActionList;
    }

    @Override
    public boolean equals(Object other)
    {
        // Intrinsics.areEqual is a null-tolerant equals. The two lists compare element by element
        // under the List contract, so equal parameters in a different order make two requests
        // unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateEntryConfigRequest)) {
            return false;
        }
        UpdateEntryConfigRequest that = (UpdateEntryConfigRequest) other;
        if (!Intrinsics.areEqual(this.transactionId,
                                 that.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedulingIndex,
                                 that.schedulingIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryState,
                                 that.entryState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime,
                                 that.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime,
                                 that.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flags,
                                 that.flags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleMaskWeekDays,
                                 that.scheduleMaskWeekDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryActionList,
                                 that.entryActionList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryActionParameters,
                                 that.entryActionParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exitActionList,
                                 that.exitActionList)) {
            return false;
        }
        return Intrinsics.areEqual(this.exitActionParameters,
                                   that.exitActionParameters);
    }

    @Override
    public StartTime getStatus()
    {
        return this.startTime;
    }

    @Override
    public ByteSource toBinary()
    {
        // The first two parts are the same for every request. One is an ack-type tuple carrying
        // MessageType.ScheduleInformation as an unsigned byte. The other is a tuple for
        // MethodTable method 22, the same entry UpdateEntryConfigResponse.Parser requires in the
        // reply.
        final RawDataTuple infoTuple = new RawDataTuple(TupleTypes.INSTANCE.getAckType(),
                                                        UnsignedConversionsKt.toUByte(MessageType.ScheduleInformation),
                                                        null);
        final RawDataTuple methodTuple = new RawDataTuple(MethodTable.INSTANCE.getMethod22(),
                                                          null,
                                                          2,
                                                          null);
        final byte[] informationBytes = infoTuple.toBytes();
        final byte[] methodBytes = methodTuple.toBytes();
        // Each single-valued field contributes the descriptor bytes of its own tuple. The
        // scheduling index is the only field read through an accessor that overrides nothing.
        final byte[] schedulingIndexBytes = getSchedulingIndex().toTuple().getDescriptor();
        final byte[] entryStateBytes = getEnvelope().toTuple().getDescriptor();
        final byte[] startTimeBytes = getStatus().toTuple().getDescriptor();
        // The first getDescriptor is this class's accessor for endTime, while the second is the
        // tuple's own descriptor bytes, as on the neighbouring lines.
        final byte[] endTimeBytes = getDescriptor().toTuple().getDescriptor();
        final byte[] flagsBytes = getPacket().toTuple().getDescriptor();
        final byte[] scheduleMaskBytes = getKind().toTuple().getDescriptor();
        final byte[] entryActionListBytes = getReport().toTuple().getDescriptor();
        // A Kotlin Ref.ObjectRef box holds the growing array. Payload receives the box itself and
        // reads its element only inside toBytes.
        final Ref.ObjectRef entryActionParams = new Ref.ObjectRef();
        entryActionParams.element = new byte[0];
        // Each ArraysKt.plus returns a new array holding the old bytes followed by one parameter's
        // descriptor. For example, two parameters with 3-byte and 2-byte descriptors leave a
        // 5-byte array. An empty list leaves the zero-length start value.
        for (final SizedValue param : (List<SizedValue>) getItems()) {
            entryActionParams.element = ArraysKt.plus((byte[]) entryActionParams.element,
                                                            param.toTuple().getDescriptor());
        }
        final byte[] exitActionListBytes = getSummary().toTuple().getDescriptor();
        final Ref.ObjectRef exitActionParams = new Ref.ObjectRef();
        exitActionParams.element = new byte[0];
        // The exit parameters accumulate the same way, but each element is cast to PairBytes6
        // instead of SizedValue.
        for (final PairBytes6 param : (List<PairBytes6>) getEntries()) {
            exitActionParams.element = ArraysKt.plus((byte[]) exitActionParams.element,
                                                           param.toTuple().getDescriptor());
        }
        // Computed and passed last, matching its place at the end of the concatenated bytes.
        final byte[] transactionIdBytes = getPayload().toTuple().getDescriptor();
        return new Payload(informationBytes,
                           methodBytes,
                           schedulingIndexBytes,
                           entryStateBytes,
                           startTimeBytes,
                           endTimeBytes,
                           flagsBytes,
                           scheduleMaskBytes,
                           entryActionListBytes,
                           entryActionParams,
                           exitActionListBytes,
                           exitActionParams,
                           transactionIdBytes);
    }

    @Override
    public List getItems()
    {
        return this.entryActionParameters;
    }

    @Override
    public int hashCode()
    {
        // Folds all eleven fields in declaration order with multiplier 31, and int overflow simply
        // wraps. Fields cannot be null after construction, so no null guard is needed.
        return (((((((((this.transactionId.hashCode() * 31 + this.schedulingIndex.hashCode()) * 31 + this.entryState.hashCode()) * 31 + this.startTime.hashCode()) * 31 + this.endTime.hashCode()) * 31 + this.flags.hashCode()) * 31 + this.scheduleMaskWeekDays.hashCode()) * 31 + this.entryActionList.hashCode()) * 31 + this.entryActionParameters.hashCode()) * 31 + this.exitActionList.hashCode()) * 31 + this.exitActionParameters.hashCode();
    }

    @Override
    public List getEntries()
    {
        return this.exitActionParameters;
    }

    @Override
    public BytePair getDescriptor()
    {
        return this.endTime;
    }

    @Override
    public OctetList8 getSummary()
    {
        return this.exitActionList;
    }

    public SchedulingIndex getSchedulingIndex()
    {
        return this.schedulingIndex;
    }

    @Override
    public String toString()
    {
        // Builds a one-line description from the accessor values, each rendered by its own
        // toString.
        TransactionId transactionId = getPayload();
        SchedulingIndex schedulingIndex = getSchedulingIndex();
        ByteValue entryState = getEnvelope();
        StartTime startTime = getStatus();
        BytePair endTime = getDescriptor();
        BoolByte flags = getPacket();
        ScheduleMaskWeekDays scheduleMaskWeekDays = getKind();
        ByteArray8 entryActionList = getReport();
        List entryActionParameters = getItems();
        OctetList8 exitActionList = getSummary();
        return "UpdateEntryConfigRequest(id=" + transactionId + ", schedulingIndex=" + schedulingIndex + ", entryState=" + entryState + ", startTime=" + startTime + ", endTime=" + endTime + ", flags=" + flags + ", scheduleMaskWeekDays=" + scheduleMaskWeekDays + ", entryActionList=" + entryActionList + ", entryActionParameter=" + entryActionParameters + ", exitActionList=" + exitActionList + ")";
    }

    /**
     * Inner, non-static class, so each Payload also keeps a reference to the request that created
     * it. It only stores the parts toBinary prepared and joins them when asked.
     */
    public final class Payload
        implements ByteSource
    {
        final byte[] informationBytes;

        final byte[] methodBytes;

        final byte[] schedulingIndexBytes;

        final byte[] entryStateBytes;

        final byte[] startTimeBytes;

        final byte[] endTimeBytes;

        final byte[] flagsBytes;

        final byte[] scheduleMaskBytes;

        final byte[] entryActionListBytes;

        /**
         * Shared box from toBinary. toBytes casts its element to byte[], so the box must hold a
         * byte array when bytes are requested.
         */
        final Ref.ObjectRef entryActionParams;

        final byte[] exitActionListBytes;

        final Ref.ObjectRef exitActionParams;

        final byte[] transactionIdBytes;

        /**
         * Package-private, so only code in this package can create it; in this class toBinary does
         * so, passing arguments in exactly the order toBytes concatenates them.
         */
        Payload(byte[] informationBytes,
                byte[] methodBytes,
                byte[] schedulingIndexBytes,
                byte[] entryStateBytes,
                byte[] startTimeBytes,
                byte[] endTimeBytes,
                byte[] flagsBytes,
                byte[] scheduleMaskBytes,
                byte[] entryActionListBytes,
                Ref.ObjectRef entryActionParams,
                byte[] exitActionListBytes,
                Ref.ObjectRef exitActionParams,
                byte[] transactionIdBytes)
        {
            this.informationBytes = informationBytes;
            this.methodBytes = methodBytes;
            this.schedulingIndexBytes = schedulingIndexBytes;
            this.entryStateBytes = entryStateBytes;
            this.startTimeBytes = startTimeBytes;
            this.endTimeBytes = endTimeBytes;
            this.flagsBytes = flagsBytes;
            this.scheduleMaskBytes = scheduleMaskBytes;
            this.entryActionListBytes = entryActionListBytes;
            this.entryActionParams = entryActionParams;
            this.exitActionListBytes = exitActionListBytes;
            this.exitActionParams = exitActionParams;
            this.transactionIdBytes = transactionIdBytes;
        }

        // Concatenates all parts in order, then appends a single trailing byte
        @Override
        public byte[] toBytes()
        {
            // Thirteen nested ArraysKt.plus calls: the innermost joins informationBytes and
            // methodBytes, and each outer call appends the next part. Reading the arguments from
            // the inside out therefore gives the wire order. If every part were 2 bytes long, the
            // result would be 13 × 2 + 1 = 27 bytes.
            return ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(this.informationBytes,
                                                                                                                                                                                                                                                                                               this.methodBytes),
                                                                                                                                                                                                                                                                             this.schedulingIndexBytes),
                                                                                                                                                                                                                                                   this.entryStateBytes),
                                                                                                                                                                                                                         this.startTimeBytes),
                                                                                                                                                                                               this.endTimeBytes),
                                                                                                                                                                     this.flagsBytes),
                                                                                                                                           this.scheduleMaskBytes),
                                                                                                                 this.entryActionListBytes),
                                                                                       (byte[]) this.entryActionParams.element),
                                                             this.exitActionListBytes),
                                   (byte[]) this.exitActionParams.element),
                         this.transactionIdBytes),
                         UnsignedConversionsKt.toUByteFromShort(TupleTypes.INSTANCE.getEmptyType()));
        }
    }
}
