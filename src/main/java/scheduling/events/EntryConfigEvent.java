/*
 * Holds one decoded scheduling-entry configuration event as ten immutable values and builds it
 * from a flat list of raw data tuples. Companion.parse first requires exactly one event tuple
 * whose type equals eventType. It then takes each single field from the one tuple of its own type
 * and parses it with that wire type's factory. The two parameter fields are lists built from every
 * tuple of their type, in input order. A failed required field makes parse log an error and return
 * null, while entryState is allowed to end up null; the overriding getters, equals, hashCode and
 * toBinary all work on the stored values.
 */
package scheduling.events;

import app.bluetooth.session.ByteSource;
import app.protocol3.MethodTable;
import app.protocol3.RawDataMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.Transmittable;
import app.wire.BoolByte;
import app.wire.BytePair;
import app.wire.ByteArray8;
import app.wire.ByteValue;
import app.wire.OctetList8;
import app.wire.PairBytes6;
import app.wire.ScheduleMaskWeekDays;
import app.wire.SchedulingIndex;
import app.wire.SizedValue;
import app.wire.StartTime;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements both Transmittable.Event and RawDataMessage, and the overriding getters further down
 * satisfy those interfaces by mapping their accessor names onto the fields.
 */
public final class EntryConfigEvent implements Transmittable.Event, RawDataMessage {

    /**
     * Every argument except entryState is null-checked and throws when null, so entryState is the
     * only field that can hold null, and parse depends on that when it passes an entry state it
     * may not have found.
     */
    public EntryConfigEvent(SchedulingIndex schedulingIndex, ByteValue entryState, StartTime startTime, BytePair endTime, BoolByte flags, ScheduleMaskWeekDays scheduleMaskWeekDays, ByteArray8 entryActionList, List entryActionParameters, OctetList8 exitActionList, List exitActionParameters) {
        Intrinsics.checkNotNullParameter(schedulingIndex, "schedulingIndex");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(scheduleMaskWeekDays, "scheduleMaskWeekDays");
        Intrinsics.checkNotNullParameter(entryActionList, "entryActionList");
        Intrinsics.checkNotNullParameter(entryActionParameters, "entryActionParameters");
        Intrinsics.checkNotNullParameter(exitActionList, "exitActionList");
        Intrinsics.checkNotNullParameter(exitActionParameters, "exitActionParameters");
        // Fields are assigned straight from the arguments, so the two lists are kept by reference,
        // not copied, and later changes to the passed lists show through the getters.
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
     * Tuple type the single event tuple must carry for parse to accept a list; it is read from the
     * method table once, when the class is initialised.
     */
    private static final TupleType eventType = MethodTable.instance.getMethod31();

    public static final TupleType getEventType() { return eventType; }

    /**
     * Shared stateless instance through which parse and fromTuples are reached.
     */
    public static final Companion Companion = new Companion(null);

    private final SchedulingIndex schedulingIndex;

    public SchedulingIndex getSchedulingIndex() { return this.schedulingIndex; }

    /**
     * Only nullable field: parse does not require it, equals compares it null-aware, and hashCode
     * counts a null here as 0.
     */
    private final ByteValue entryState;

    /**
     * Interface accessor for entryState; each overriding getter below keeps the interface's name
     * rather than the field's, so match getters to fields by their return statement.
     */
    @Override
    public ByteValue getEnvelope() { return entryState; }

    private final StartTime startTime;

    @Override
    public StartTime getStatus() { return startTime; }

    /**
     * Stored as a BytePair rather than a StartTime and read from its own tuple type, separate from
     * startTime.
     */
    private final BytePair endTime;

    @Override
    public BytePair getDescriptor() { return endTime; }

    private final BoolByte flags;

    @Override
    public BoolByte getPacket() { return flags; }

    private final ScheduleMaskWeekDays scheduleMaskWeekDays;

    @Override
    public ScheduleMaskWeekDays getKind() { return scheduleMaskWeekDays; }

    private final ByteArray8 entryActionList;

    @Override
    public ByteArray8 getReport() { return entryActionList; }

    /**
     * SizedValue objects, one per entry-parameter tuple in input order; empty when no such tuple
     * was present.
     */
    private final List entryActionParameters;

    @Override
    public List getItems() { return entryActionParameters; }

    private final OctetList8 exitActionList;

    @Override
    public OctetList8 getSummary() { return exitActionList; }

    /**
     * PairBytes6 objects, one per exit-parameter tuple in input order; empty when no such tuple
     * was present.
     */
    private final List exitActionParameters;

    @Override
    public List getEntries() { return exitActionParameters; }

    /**
     * Holds the parsing entry points and keeps no state of its own, so the single shared instance
     * can be used from anywhere.
     */
    public static final class Companion {

        private Companion() {}
        /**
         * Public constructor that ignores its marker argument and delegates to the private one;
         * the static Companion field is created through it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) { this(); }

        // Each single-valued field must come from exactly one tuple of its type; a missing or repeated tuple counts as invalid.
        public final EntryConfigEvent fromTuples(java.util.List tuples) {
            // Delegates unchanged, so fromTuples and parse give identical results and log
            // identically.
            return parse(tuples);
        }

        /**
         * Returns null after logging when the event tuple is missing, repeated or of another type,
         * or when any required field or any parameter tuple cannot be parsed, and stops at the
         * first such failure.
         */
        public final EntryConfigEvent parse(List tuples) {
            // Tag under which every error from this parse is logged.
            final String tag = "entry-config-event";
            Intrinsics.checkNotNullParameter(tuples, "tuples");
            Iterator iterator = tuples.iterator();
            RawDataTuple method = null;
            Object candidate = null;
            int methodFound = 0;
            // Looks only at tuples whose type reports isEvent and skips the rest; the first event
            // tuple becomes the candidate and a second clears it and stops. Example: types [field,
            // event, field, event] keep the second tuple, then the fourth clears it, so method
            // stays null.
            while (iterator.hasNext() == true) {
                Object next = iterator.next();
                if (!((RawDataTuple) next).getType().isEvent()) {
                    continue;
                }
                if (methodFound == 0) {
                    candidate = next;
                    methodFound = 1;
                } else {
                    candidate = null;
                    break;
                }
            }
            if (methodFound == 1) {
                method = (RawDataTuple) candidate;
            }
            // Covers both an empty or event-free list and an ambiguous one, and logs the whole
            // tuple list joined with ", ".
            if (method == null) {
                Logs.error(tag, "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null);
                return null;
            }
            // A single event tuple of some other event type is rejected here, and only its type
            // description is logged.
            if (!Intrinsics.areEqual(method.getType(), EntryConfigEvent.eventType)) {
                Logs.error(tag, "Wrong method" + " <" + method.getType().getDescription() + ">", null);
                return null;
            }

            // Every single field below uses this exact-one search: the first match is kept, a
            // second match nulls tuple and leaves the labelled block early, and no match also
            // nulls it. Each path assigns tuple, so reusing the variable across searches cannot
            // carry an earlier field's tuple forward.
            int found = 0;
            RawDataTuple tuple = null;
            tupleLoop: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod91())) {
                        if (found == 0) {
                            tuple = (RawDataTuple) element;
                            found = 1;
                        } else {
                            tuple = null;
                            break tupleLoop;
                        }
                    }
                }
                if (found == 0) {
                    tuple = null;
                }
            }
            // A null tuple skips the factory, and a factory that cannot read the tuple also yields
            // null, so missing, duplicated and unreadable tuples all produce the same log message.
            final SchedulingIndex schedulingIndex = tuple == null ? null : SchedulingIndex.factory.parse(tag, tuple);
            if (schedulingIndex == null) {
                Logs.error(tag, "Scheduling index invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            found = 0;
            tupleLoop2: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod92())) {
                        if (found == 0) {
                            tuple = (RawDataTuple) element;
                            found = 1;
                        } else {
                            tuple = null;
                            break tupleLoop2;
                        }
                    }
                }
                if (found == 0) {
                    tuple = null;
                }
            }
            // No null check follows, so a missing, repeated or unreadable entry-state tuple leaves
            // entryState null and parsing carries on.
            final ByteValue entryState = tuple == null ? null : ByteValue.factory.parse(tag, tuple);

            found = 0;
            tupleLoop3: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod42())) {
                        if (found == 0) {
                            tuple = (RawDataTuple) element;
                            found = 1;
                        } else {
                            tuple = null;
                            break tupleLoop3;
                        }
                    }
                }
                if (found == 0) {
                    tuple = null;
                }
            }
            // From here on each required field is checked before the next search runs, so the
            // first failing field in this order decides which message is logged.
            final StartTime startTime = tuple == null ? null : StartTime.factory.parse(tag, tuple);
            if (startTime == null) {
                Logs.error(tag, "Start time invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            found = 0;
            tupleLoop4: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod43())) {
                        if (found == 0) {
                            tuple = (RawDataTuple) element;
                            found = 1;
                        } else {
                            tuple = null;
                            break tupleLoop4;
                        }
                    }
                }
                if (found == 0) {
                    tuple = null;
                }
            }
            // endTime uses BytePair's factory, not StartTime's, even though it is searched exactly
            // like startTime.
            final BytePair endTime = tuple == null ? null : BytePair.factory.parse(tag, tuple);
            if (endTime == null) {
                Logs.error(tag, "End time invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            found = 0;
            tupleLoop5: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod45())) {
                        if (found == 0) {
                            tuple = (RawDataTuple) element;
                            found = 1;
                        } else {
                            tuple = null;
                            break tupleLoop5;
                        }
                    }
                }
                if (found == 0) {
                    tuple = null;
                }
            }
            final BoolByte flags = tuple == null ? null : BoolByte.factory.parse(tag, tuple);
            if (flags == null) {
                Logs.error(tag, "Flags invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            found = 0;
            tupleLoop6: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod62())) {
                        if (found == 0) {
                            tuple = (RawDataTuple) element;
                            found = 1;
                        } else {
                            tuple = null;
                            break tupleLoop6;
                        }
                    }
                }
                if (found == 0) {
                    tuple = null;
                }
            }
            final ScheduleMaskWeekDays scheduleMaskWeekDays = tuple == null ? null : ScheduleMaskWeekDays.factory.parse(tag, tuple);
            if (scheduleMaskWeekDays == null) {
                Logs.error(tag, "Schedule mask week days invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            found = 0;
            tupleLoop7: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod70())) {
                        if (found == 0) {
                            tuple = (RawDataTuple) element;
                            found = 1;
                        } else {
                            tuple = null;
                            break tupleLoop7;
                        }
                    }
                }
                if (found == 0) {
                    tuple = null;
                }
            }
            // Exactly one entry-action-list tuple is needed, and it must be found before the entry
            // parameters are gathered.
            ByteArray8 entryActionList = tuple == null ? null : ByteArray8.factory.parse(tag, tuple);
            if (entryActionList == null) {
                Logs.error(tag, "Entry action list invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            // Gathers every tuple of the entry-parameter type, keeping duplicates and input order;
            // when there are none, the result is an empty list and no error is raised.
            ArrayList entryActionParameterTuples = new ArrayList();
            for (Object element : tuples) {
                if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod73())) {
                    entryActionParameterTuples.add(element);
                }
            }

            // collectionSizeOrDefault returns the real size for a collection, so the list is sized
            // to the number of matching tuples and the 10 never applies here.
            ArrayList entryActionParameters = new ArrayList(CollectionsKt.collectionSizeOrDefault(entryActionParameterTuples, 10));
            for (Object item : entryActionParameterTuples) {
                SizedValue parameter = SizedValue.factory.parse(tag, (RawDataTuple) item);

                // A single unreadable parameter fails the whole parse rather than being dropped.
                // Example: with three matching tuples and the second unreadable, parse returns
                // null and the first result is discarded.
                if (parameter == null) {
                    Logs.error(tag, "Entry action parameter invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                    return null;
                }

                entryActionParameters.add(parameter);
            }

            // Runs only after all entry parameters parse, so an entry-parameter failure is
            // reported ahead of any problem with the exit action list.
            found = 0;
            tupleLoop8: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod72())) {
                        if (found == 0) {
                            tuple = (RawDataTuple) element;
                            found = 1;
                        } else {
                            tuple = null;
                            break tupleLoop8;
                        }
                    }
                }
                if (found == 0) {
                    tuple = null;
                }
            }
            OctetList8 exitActionList = tuple == null ? null : OctetList8.factory.parse(tag, tuple);
            if (exitActionList == null) {
                Logs.error(tag, "Exit action list invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            // Same gathering rule as for entry parameters, but for the exit-parameter type, and
            // each tuple is parsed as PairBytes6.
            ArrayList exitActionParameterTuples = new ArrayList();
            for (Object element : tuples) {
                if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod74())) {
                    exitActionParameterTuples.add(element);
                }
            }

            // Each exit parameter must parse; the first unreadable one logs the full tuple list
            // and makes parse return null.
            ArrayList exitActionParameters = new ArrayList(CollectionsKt.collectionSizeOrDefault(exitActionParameterTuples, 10));
            for (Object item : exitActionParameterTuples) {
                PairBytes6 parameter = PairBytes6.factory.parse(tag, (RawDataTuple) item);

                if (parameter == null) {
                    Logs.error(tag, "Exit action parameter invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                    return null;
                }

                exitActionParameters.add(parameter);
            }

            // Every value passed here except entryState has passed a null check, so the
            // constructor's checks cannot throw at this point.
            return new EntryConfigEvent(schedulingIndex, entryState, startTime, endTime, flags, scheduleMaskWeekDays, entryActionList, entryActionParameters, exitActionList, exitActionParameters);
        }
    }

    /**
     * Compares the same ten fields, in the same order, as hashCode. Intrinsics.areEqual treats two
     * nulls as equal, so two events that both lack entryState can still be equal, and the lists
     * compare element by element through List.equals.
     */
    @Override
    public boolean equals(Object other) {
        // The same instance skips all field checks and falls through to return true.
        if (this != other) {
            if (!(other instanceof EntryConfigEvent)) {
                return false;
            }

            EntryConfigEvent configEvent = (EntryConfigEvent) other;
            if (!Intrinsics.areEqual(this.schedulingIndex, configEvent.schedulingIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entryState, configEvent.entryState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startTime, configEvent.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endTime, configEvent.endTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.flags, configEvent.flags)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scheduleMaskWeekDays, configEvent.scheduleMaskWeekDays)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entryActionList, configEvent.entryActionList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entryActionParameters, configEvent.entryActionParameters)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.exitActionList, configEvent.exitActionList)) {
                return false;
            }
            return Intrinsics.areEqual(this.exitActionParameters, configEvent.exitActionParameters);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with any int overflow simply
        // wrapping. A null entryState adds 0, which is consistent with equals treating two nulls
        // as equal. Example: if only schedulingIndex hashed to 1 and all the others to 0, the
        // result would be 31 to the ninth power, wrapped to int.
        return ((((((((this.schedulingIndex.hashCode() * 31
                + (this.entryState == null ? 0 : this.entryState.hashCode())) * 31
                + this.startTime.hashCode()) * 31
                + this.endTime.hashCode()) * 31
                + this.flags.hashCode()) * 31
                + this.scheduleMaskWeekDays.hashCode()) * 31
                + this.entryActionList.hashCode()) * 31
                + this.entryActionParameters.hashCode()) * 31
                + this.exitActionList.hashCode()) * 31
                + this.exitActionParameters.hashCode();
    }

    /**
     * Encoding is delegated to the shared event binary support, which is given this instance.
     */
    @Override
    public ByteSource toBinary() { return Transmittable.Event.EventBinarySupport.toBinary(this); }

    @Override
    public String toString() {
        // Builds the text through the interface getters but labels each value with its field name.
        return "EntryConfigEvent(schedulingIndex=" + this.getSchedulingIndex() +
               ", entryState=" + this.getEnvelope() +
               ", startTime=" + this.getStatus() +
               ", endTime=" + this.getDescriptor() +
               ", flags=" + this.getPacket() +
               ", scheduleMaskWeekDays=" + this.getKind() +
               ", entryActionList=" + this.getReport() +
               ", entryActionParameter=" + this.getItems() +
               ", exitActionList=" + this.getSummary() +
               ")";
    }
}
