/*
 * Builds an immutable schedule entry from a decoded protocol message and supports copying,
 * equality and an index-independent comparison. SchedulingEntryFactory.fromSchedulingEntry reads
 * each message section in turn: start and end times, the optional entry state, the active flag,
 * the week days, the entry and exit action codes, and their parameter records. It passes them to
 * the public marker constructor. That constructor delegates to the private one, which null-checks
 * every non-nullable field. The copy methods follow the same route. The static copy uses a bit
 * mask to choose, field by field, between the source value and a new value.
 */
package acu.comm;

import app.bytes.ScenarioMapper;
import app.protocol3.RawDataMessage;
import app.wire.ByteValue;
import app.wire.EntryActionParameterData;
import app.wire.ExitActionParameterData;
import app.wire.SchedulingIndex;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import bridge.ProtoLowBridges;

/**
 * Represents a single scheduling entry.
 *
 * @property schedulingIndex Unique identifier for this scheduling entry.
 * @property startTime       Start time of the schedule.
 * @property endTime         End time of the schedule.
 * @property entryState      Optional entry state.
 * @property active          Whether the entry is enabled (`true`) or inactive (`false`).
 * @property entryActionList List of entry action codes.
 * @property exitActionList  List of exit action codes.
 */
public final class SchedulingEntry {

    // region Companion

    /**
     * Provides factories for building [SchedulingEntry] instances from protocol-specific data.
     */
    public static final SchedulingEntryFactory Companion = new SchedulingEntryFactory(null);

    /**
     * Holds the decoding routine; callers reach it through the Companion field or through the
     * static of() shortcut.
     */
    public static final class SchedulingEntryFactory {

        private SchedulingEntryFactory() {
        }

        public SchedulingEntryFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Each message section maps to one field. status gives the start time, descriptor the end
         * time, envelope the entry state, packet the active flag and kind the week days. report
         * and items give the entry action codes and their parameters, and summary and entries give
         * the exit ones. Any exception from a sub-decoder propagates, so no partial entry is ever
         * returned.
         */
        public final SchedulingEntry fromSchedulingEntry(SchedulingIndex schedulingIndex, RawDataMessage msgSchedulingEntry) {
            Intrinsics.checkNotNullParameter(schedulingIndex, "schedulingIndex");
            Intrinsics.checkNotNullParameter(msgSchedulingEntry, "schedulingEntry");
            SchedulingTime.SchedulingTimeFactory timeFactory = SchedulingTime.Companion;
            SchedulingTime startTime = timeFactory.fromStartTime(msgSchedulingEntry.getStatus());
            SchedulingTime endTime = timeFactory.fromEndTime(msgSchedulingEntry.getDescriptor());
            ByteValue envelope = msgSchedulingEntry.getEnvelope();
            // The envelope is optional. With no envelope the entry state is null, and equals and
            // hashCode treat that null as an ordinary value.
            UByte entryState = envelope != null ? ProtoLowBridges.uByteBox(envelope.getValue()) : null;
            // The active flag is derived by ScenarioMapper.toBoolean from the packet value and is
            // not read from any other section.
            boolean active = ScenarioMapper.toBoolean(msgSchedulingEntry.getPacket().getValue());
            // SchedulingWeekDays.fromList throws IllegalArgumentException unless the list has 7 or
            // 8 elements. A kind value of any other length therefore aborts the whole decode.
            SchedulingWeekDays scheduleWeekDays = SchedulingWeekDays.Companion.fromList(ArraysKt.toList(msgSchedulingEntry.getKind().getValue()));

            byte[] entryActionBytes = msgSchedulingEntry.getReport().getData();
            ArrayList entryActionList = new ArrayList(entryActionBytes.length);
            int entryActionCount = entryActionBytes.length;
            for (int index = 0; index < entryActionCount; index++) {
                // Masking with 0xFF widens each byte as unsigned, so a wire byte 0xFF is stored as
                // 255 rather than -1. The list keeps wire order and has one element per byte; an
                // empty report gives an empty list.
                entryActionList.add(entryActionBytes[index] & 0xFF);
            }

            Iterable entryParameterItems = (Iterable) msgSchedulingEntry.getItems();
            // collectionSizeOrDefault presizes the list to the item count, or to 10 when the items
            // are not a Collection.
            ArrayList entryActionParameters = new ArrayList(CollectionsKt.collectionSizeOrDefault(entryParameterItems, 10));
            for (Object item : entryParameterItems) {
                // ActionParameter.fromBinary reads bytes 0 and 1 directly. Any item whose data is
                // shorter than two bytes makes this throw ArrayIndexOutOfBoundsException.
                entryActionParameters.add(ActionParameter.Companion.fromBinary(((EntryActionParameterData) item).getData()));
            }

            byte[] exitActionBytes = msgSchedulingEntry.getSummary().getData();
            ArrayList exitActionList = new ArrayList(exitActionBytes.length);
            int exitActionCount = exitActionBytes.length;
            for (int index = 0; index < exitActionCount; index++) {
                // Same unsigned widening as for the entry action codes. For example, exit bytes
                // {0x01, 0x80} become [1, 128].
                exitActionList.add(exitActionBytes[index] & 0xFF);
            }

            Iterable exitParameterItems = (Iterable) msgSchedulingEntry.getEntries();
            ArrayList exitActionParameters = new ArrayList(CollectionsKt.collectionSizeOrDefault(exitParameterItems, 10));
            for (Object item : exitParameterItems) {
                // Exit parameter records are decoded exactly like the entry ones: byte 0 is the
                // index, byte 1 the modification id, and the rest is the value.
                exitActionParameters.add(ActionParameter.Companion.fromBinary(((ExitActionParameterData) item).getData()));
            }

            // The parameter value is taken from the first entry action parameter, if any
            EntryActionParameterData firstEntryParameter = (EntryActionParameterData) CollectionsKt.firstOrNull(msgSchedulingEntry.getItems());
            // Only the first item counts. With items [a, b], a.getValue() becomes the entry's
            // parameterValue and b is ignored here. Exit parameters never feed this field.
            Integer parameterValue = firstEntryParameter != null ? Integer.valueOf(firstEntryParameter.getValue()) : null;
            // The trailing null selects the marker constructor, which forwards to the private
            // constructor and its null checks.
            return new SchedulingEntry(schedulingIndex, startTime, endTime, scheduleWeekDays, active, parameterValue,
                    entryState, entryActionList, entryActionParameters, exitActionList, exitActionParameters, null);
        }
    }

    // endregion Companion

    /** Companion.fromSchedulingEntry under the name the Kotlin callers use. */
    public static SchedulingEntry of(SchedulingIndex schedulingIndex, RawDataMessage msgSchedulingEntry) {
        // Forwards unchanged to the factory, so both entry points decode identically.
        return Companion.fromSchedulingEntry(schedulingIndex, msgSchedulingEntry);
    }


    // region Properties
    private final SchedulingIndex schedulingIndex;

    public final SchedulingIndex getSchedulingIndex() {
        return schedulingIndex;
    }

    private final SchedulingTime startTime;

    public final SchedulingTime getStartTime() {
        return startTime;
    }

    private final SchedulingTime endTime;

    public final SchedulingTime getEndTime() {
        return endTime;
    }

    private final SchedulingWeekDays scheduleWeekDays;

    public final SchedulingWeekDays getScheduleWeekDays() {
        return scheduleWeekDays;
    }

    /**
     * Ignored by isEquivalentTo but compared by equals, so two entries differing only here are
     * equivalent yet unequal.
     */
    private final boolean active;

    public final boolean getActive() {
        return active;
    }

    /**
     * Null when the message carried no entry parameter items.
     */
    private final Integer parameterValue;

    public final Integer getParameterValue() {
        return parameterValue;
    }

    /**
     * Null when the message carried no envelope, or when the mask constructor is called with bit
     * 0x40 set.
     */
    private final UByte entryState;

    public final UByte getEntryState() {
        return entryState;
    }

    /**
     * Unsigned action codes as Integers in the range 0..255. The list is stored as passed; no
     * constructor copies it.
     */
    private final List entryActionList;

    public final List getEntryActionList() {
        return entryActionList;
    }

    private final List entryActionParameters;

    public final List<ActionParameter> getEntryActionParameters() {
        return entryActionParameters;
    }

    private final List exitActionList;

    public final List getExitActionList() {
        return exitActionList;
    }

    private final List exitActionParameters;

    public final List<ActionParameter> getExitActionParameters() {
        return exitActionParameters;
    }
    // endregion Properties


    // region Constructor
    public SchedulingEntry(SchedulingIndex schedulingIndex, SchedulingTime startTime, SchedulingTime endTime,
            SchedulingWeekDays scheduleWeekDays, boolean active, Integer parameterValue, UByte entryState,
                           List entryActionList, List entryActionParameters, List exitActionList, List exitActionParameters,
                           DefaultConstructorMarker marker) {
        // The marker argument only separates this public signature from the private one; it is not
        // used.
        this(schedulingIndex, startTime, endTime, scheduleWeekDays, active, parameterValue, entryState,
                entryActionList, entryActionParameters, exitActionList, exitActionParameters);
    }

    /**
     * All reference parameters except parameterValue and entryState are required non-null; those
     * two may be null and are stored as given.
     */
    private SchedulingEntry(SchedulingIndex schedulingIndex, SchedulingTime startTime, SchedulingTime endTime,
            SchedulingWeekDays scheduleWeekDays, boolean active, Integer parameterValue, UByte entryState,
                           List entryActionList, List entryActionParameters, List exitActionList, List exitActionParameters) {
        // Each check fails before any field is assigned, so a rejected call never produces a
        // half-initialised instance.
        Intrinsics.checkNotNullParameter(schedulingIndex, "schedulingIndex");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(scheduleWeekDays, "scheduleWeekDays");
        Intrinsics.checkNotNullParameter(entryActionList, "entryActionList");
        Intrinsics.checkNotNullParameter(entryActionParameters, "entryActionParameters");
        Intrinsics.checkNotNullParameter(exitActionList, "exitActionList");
        Intrinsics.checkNotNullParameter(exitActionParameters, "exitActionParameters");

        this.schedulingIndex = schedulingIndex;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scheduleWeekDays = scheduleWeekDays;
        this.active = active;
        this.parameterValue = parameterValue;
        this.entryState = entryState;
        this.entryActionList = entryActionList;
        this.entryActionParameters = entryActionParameters;
        this.exitActionList = exitActionList;
        this.exitActionParameters = exitActionParameters;
    }

    // Kotlin default-argument constructor: entryState defaults to null when bit 0x40 of the mask is set
    public SchedulingEntry(SchedulingIndex schedulingIndex, SchedulingTime startTime, SchedulingTime endTime,
            SchedulingWeekDays scheduleWeekDays, boolean active, Integer parameterValue, UByte entryState,
                           List entryActionList, List entryActionParameters, List exitActionList, List exitActionParameters,
                           int mask, DefaultConstructorMarker marker) {
        // Bit 0x40 forces entryState to null whatever was passed. With mask 0x40 and a non-null
        // state, the result has a null state; with mask 0 the passed state is kept. No other mask
        // bit is read here.
        this(
                schedulingIndex,
                startTime,
                endTime,
                scheduleWeekDays,
                active,
                parameterValue,
                (mask & 0x40) != 0 ? null : entryState,
                entryActionList,
                entryActionParameters,
                exitActionList,
                exitActionParameters,
                null
        );
    }
    // endregion Constructor


    // region Copy methods
    public static SchedulingEntry copy(SchedulingEntry source,
                                       SchedulingIndex newIndex,
                                       SchedulingTime newStartTime,
                                       SchedulingTime newEndTime,
                                       SchedulingWeekDays newScheduleWeekDays,
                                       boolean newActive,
                                       Integer newParameterValue,
                                       UByte newEntryState,
                                       List newEntryActionList,
                                       List newEntryActionParameters,
                                       List newExitActionList,
                                       List newExitActionParameters,
                                       int mask,
                                       Object unused) {

        // Each set bit keeps the source's field; a clear bit takes the new argument. The bits are
        // 0x1 index, 0x2 start, 0x4 end, 0x8 week days, 0x10 active, 0x20 parameter value, 0x40
        // entry state, 0x80 entry codes, 0x100 entry parameters, 0x200 exit codes and 0x400 exit
        // parameters. For example, mask 0x7FF ^ 0x10 keeps everything except active, which takes
        // newActive.
        return source.copy(
                (mask & 1) != 0 ? source.schedulingIndex : newIndex,
                (mask & 2) != 0 ? source.startTime : newStartTime,
                (mask & 4) != 0 ? source.endTime : newEndTime,
                (mask & 8) != 0 ? source.scheduleWeekDays : newScheduleWeekDays,
                (mask & 0x10) != 0 ? source.active : newActive,
                (mask & 0x20) != 0 ? source.parameterValue : newParameterValue,
                (mask & 0x40) != 0 ? source.entryState : newEntryState,
                (mask & 0x80) != 0 ? source.entryActionList : newEntryActionList,
                (mask & 0x100) != 0 ? source.entryActionParameters : newEntryActionParameters,
                (mask & 0x200) != 0 ? source.exitActionList : newExitActionList,
                (mask & 0x400) != 0 ? source.exitActionParameters : newExitActionParameters
        );
    }

    /**
     * None of this instance's fields are read; the result is built purely from the arguments,
     * which go through the same non-null checks as the constructor.
     */
    public final SchedulingEntry copy(
            SchedulingIndex newIndex,
            SchedulingTime newStartTime,
            SchedulingTime newEndTime,
            SchedulingWeekDays newScheduleWeekDays,
            boolean newActive,
            Integer newParameterValue,
            UByte newEntryState,
            List newEntryActionList,
            List newEntryActionParameters,
            List newExitActionList,
            List newExitActionParameters
    ) {
        // The messages use the property names rather than the parameter names, so failures read
        // the same as in the constructor.
        Intrinsics.checkNotNullParameter(newIndex, "schedulingIndex");
        Intrinsics.checkNotNullParameter(newStartTime, "startTime");
        Intrinsics.checkNotNullParameter(newEndTime, "endTime");
        Intrinsics.checkNotNullParameter(newScheduleWeekDays, "scheduleWeekDays");
        Intrinsics.checkNotNullParameter(newEntryActionList, "entryActionList");
        Intrinsics.checkNotNullParameter(newEntryActionParameters, "entryActionParameters");
        Intrinsics.checkNotNullParameter(newExitActionList, "exitActionList");
        Intrinsics.checkNotNullParameter(newExitActionParameters, "exitActionParameters");
        return new SchedulingEntry(
                newIndex,
                newStartTime,
                newEndTime,
                newScheduleWeekDays,
                newActive,
                newParameterValue,
                newEntryState,
                newEntryActionList,
                newEntryActionParameters,
                newExitActionList,
                newExitActionParameters,
                null
        );
    }
    // endregion Copy methods


    // region Instances  tools
    /**
     * Compares all fields except the scheduling index and the active flag.
     */
    public final boolean isEquivalentTo(SchedulingEntry other) {
        // The && chain stops at the first mismatch. Lists compare with List.equals, so element
        // order and duplicates matter: entry codes [1, 2] and [2, 1] are not equivalent.
        return Intrinsics.areEqual(startTime, other != null ? other.startTime : null)
                && Intrinsics.areEqual(endTime, other.endTime)
                && Intrinsics.areEqual(entryState, other.entryState)
                && Intrinsics.areEqual(scheduleWeekDays, other.scheduleWeekDays)
                && Intrinsics.areEqual(entryActionList, other.entryActionList)
                && Intrinsics.areEqual(entryActionParameters, other.entryActionParameters)
                && Intrinsics.areEqual(exitActionList, other.exitActionList)
                && Intrinsics.areEqual(exitActionParameters, other.exitActionParameters)
                    && Intrinsics.areEqual(parameterValue, other.parameterValue);
    }
    // endregion Instances  tools


    // region Compare, Hash, Print
    @Override
    public boolean equals(Object o) {
        // Every one of the eleven fields takes part, including the index and the active flag. This
        // matches hashCode, so equal entries always hash alike.
        if (this == o) return true;
        if (!(o instanceof SchedulingEntry)) return false;
        SchedulingEntry that = (SchedulingEntry) o;

        // Compare all fields in order
        if (!Intrinsics.areEqual(this.schedulingIndex, that.schedulingIndex)) return false;
        if (!Intrinsics.areEqual(this.startTime, that.startTime)) return false;
        if (!Intrinsics.areEqual(this.endTime, that.endTime)) return false;
        if (!Intrinsics.areEqual(this.scheduleWeekDays, that.scheduleWeekDays)) return false;
        if (this.active != that.active) return false;
        if (!Intrinsics.areEqual(this.parameterValue, that.parameterValue)) return false;
        if (!Intrinsics.areEqual(this.entryState, that.entryState)) return false;
        if (!Intrinsics.areEqual(this.entryActionList, that.entryActionList)) return false;
        if (!Intrinsics.areEqual(this.entryActionParameters, that.entryActionParameters)) return false;
        if (!Intrinsics.areEqual(this.exitActionList, that.exitActionList)) return false;
        if (!Intrinsics.areEqual(this.exitActionParameters, that.exitActionParameters)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over the same fields in the same order as equals; a
        // null parameterValue or entryState contributes 0.
        int result = schedulingIndex.hashCode();
        result = 31 * result + startTime.hashCode();
        result = 31 * result + endTime.hashCode();
        result = 31 * result + scheduleWeekDays.hashCode();
        result = 31 * result + Boolean.hashCode(active);
        result = 31 * result + (parameterValue != null ? parameterValue.hashCode() : 0);
        result = 31 * result + (entryState != null ? entryState.hashCode() : 0);
        result = 31 * result + entryActionList.hashCode();
        result = 31 * result + entryActionParameters.hashCode();
        result = 31 * result + exitActionList.hashCode();
        result = 31 * result + exitActionParameters.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Writes one labelled line per field, values in angle brackets, and ends with a trailing
        // newline. The field order differs from the constructor's.
        return "SchedulingIndex: " + schedulingIndex + "\n"
                + "StartTime: <" + startTime + ">\n"
                + "EndTime:  <" + endTime + ">\n"
                + "EntryState:  <" + entryState + ">\n"
                + "Active:  <" + active + ">\n"
                + "ScheduleWeekDays:  <" + scheduleWeekDays + ">\n"
                + "EntryActionList:  <" + entryActionList + ">\n"
                + "ExitActionList:  <" + exitActionList + ">\n"
                + "EntryActionParameters:  <" + entryActionParameters + ">\n"
                + "ExitActionParameters:  <" + exitActionParameters + ">\n"
                + "ParameterValue:  <" + parameterValue + ">\n"
    ;
    }
    // endregion Compare, Hash, Print
}
