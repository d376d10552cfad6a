/*
 * Holds a scheduling management event made of three wire values (entry counts, an absolute entry
 * usage mask and an absolute entry active mask) and builds it from raw data tuples.
 * Companion.parse requires exactly one event tuple whose type equals eventType, then takes each
 * field from exactly one tuple of its own type and parses it with that type's factory. A missing,
 * repeated or unreadable tuple logs an error under the tag and makes parse return null, so a
 * returned event always has all three fields. equals, hashCode and toString use all three values.
 */
package scheduling.events;

import app.bluetooth.session.ByteSource;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.Transmittable;
import app.wire.ByteSequence;
import app.wire.EncodedBlock;
import app.wire.EncodedBytes;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;

import java.util.Iterator;
import java.util.List;

/**
 * Implements only Transmittable.Event; entryCounts has no getter and is read only inside this
 * class.
 */
public final class ManagementEvent implements Transmittable.Event {

    /**
     * All three arguments are null-checked, so an instance never holds a null field and hashCode
     * can call hashCode on each one directly.
     */
    public ManagementEvent(ByteSequence entryCounts, EncodedBlock absoluteEntryUsageMask, EncodedBytes absoluteEntryActiveMask) {
        Intrinsics.checkNotNullParameter(entryCounts, "entryCounts");
        Intrinsics.checkNotNullParameter(absoluteEntryUsageMask, "absoluteEntryUsageMask");
        Intrinsics.checkNotNullParameter(absoluteEntryActiveMask, "absoluteEntryActiveMask");
        this.entryCounts = entryCounts;
        this.absoluteEntryUsageMask = absoluteEntryUsageMask;
        this.absoluteEntryActiveMask = absoluteEntryActiveMask;
    }

    /**
     * Tuple type the single event tuple must carry; it is read from the method table once, when
     * the class is initialised.
     */
    private static final TupleType eventType = MethodTable.instance.getMethod30();

    public static final TupleType getEventType() { return eventType; }

    /**
     * Shared stateless instance through which parse and fromTuples are reached.
     */
    public static final Companion Companion = new Companion(null);

    private final ByteSequence entryCounts;

    private final EncodedBlock absoluteEntryUsageMask;

    public EncodedBlock getAbsoluteEntryUsageMask() { return absoluteEntryUsageMask; }

    private final EncodedBytes absoluteEntryActiveMask;

    public EncodedBytes getAbsoluteEntryActiveMask() { return absoluteEntryActiveMask; }

    public static final class Companion {

        private Companion() {}
        public Companion(DefaultConstructorMarker defaultConstructorMarker) { this(); }

        // Each field must come from exactly one tuple of its type; a missing or repeated tuple counts as invalid.
        public final ManagementEvent fromTuples(java.util.List tuples) {
            return parse(tuples);
        }

        /**
         * Returns either a complete event or null, and every null return is preceded by an error
         * log under the tag below.
         */
        public final ManagementEvent parse(List tuples) {

            final String tag = "scheduling-event-management";

            Intrinsics.checkNotNullParameter(tuples, "tuples");
            Iterator iterator = tuples.iterator();
            RawDataTuple event = null;
            Object candidate = null;
            int eventFound = 0;
            // The first isEvent tuple becomes the candidate and a second clears it and stops, so a
            // list with zero event tuples or with two or more leaves event null.
            while (iterator.hasNext() == true) {
                Object next = iterator.next();
                if (!((RawDataTuple) next).getType().isEvent()) {
                    continue;
                }
                if (eventFound == 0) {
                    candidate = next;
                    eventFound = 1;
                } else {
                    candidate = null;
                    break;
                }
            }
            if (eventFound == 1) {
                event = (RawDataTuple) candidate;
            }
            if (event == null) {
                // Logs the whole tuple list, joined with ", ", when no single event tuple was
                // found.
                Logs.error(tag, "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null);
                return null;
            }
            if (!Intrinsics.areEqual(event.getType(), ManagementEvent.eventType)) {
                // Rejects a single event tuple whose type differs from eventType and logs only its
                // type description.
                Logs.error(tag, "Wrong method" + " <" + event.getType().getDescription() + ">", null);
                return null;
            }

            // Exact-one search: the first match is kept, a second match nulls tuple and leaves the
            // labelled block early, and no match also nulls tuple. The three searches run in field
            // order, so the first failing field decides which message is logged.
            int found = 0;
            RawDataTuple tuple = null;
            tupleLoop: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod100())) {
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
            // A null tuple skips the factory, and an unreadable tuple makes the factory return
            // null, so both cases produce this same log.
            final ByteSequence entryCounts = tuple == null ? null : ByteSequence.factory.parse(tag, tuple);
            if (entryCounts == null) {
                Logs.error(tag, "Entry counts invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            found = 0;
            tupleLoop2: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod103())) {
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
            // Same rule as for entry counts, searched by the usage-mask tuple type and parsed as
            // EncodedBlock.
            EncodedBlock absoluteEntryUsageMask = tuple == null ? null : EncodedBlock.factory.parse(tag, tuple);
            if (absoluteEntryUsageMask == null) {
                Logs.error(tag, "Absolute entry usage mask invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            found = 0;
            tupleLoop3: {
                for (Object element : tuples) {
                    if (Intrinsics.areEqual(((RawDataTuple) element).getType(), MethodTable.instance.getMethod104())) {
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
            // Same rule again, searched by the active-mask tuple type and parsed as EncodedBytes.
            EncodedBytes absoluteEntryActiveMask = tuple == null ? null : EncodedBytes.factory.parse(tag, tuple);
            if (absoluteEntryActiveMask == null) {
                Logs.error(tag, "Absolute entry active mask invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null);
                return null;
            }

            // All three values have passed null checks by this point, so the constructor's checks
            // cannot throw.
            return new ManagementEvent(entryCounts, absoluteEntryUsageMask, absoluteEntryActiveMask);
        }
    }

    @Override
    public boolean equals(Object other) {

        // The same instance is equal without any field comparisons.
        if (this == other) {
            return true;
        }

        if (!(other instanceof ManagementEvent)) {
            return false;
        }

        ManagementEvent event = (ManagementEvent) other;
        // Fields are compared in declaration order and the first mismatch returns false, matching
        // the fields that hashCode combines.
        if (!Intrinsics.areEqual(this.entryCounts, event.entryCounts)) {
            return false;
        } else if (!Intrinsics.areEqual(this.absoluteEntryUsageMask, event.absoluteEntryUsageMask)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.absoluteEntryActiveMask, event.absoluteEntryActiveMask);
        }
    }

    @Override
    public ByteSource toBinary() { return Transmittable.Event.EventBinarySupport.toBinary(this); }

    @Override
    public int hashCode() {
        // Example: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 33*31+3 = 1026; larger values
        // simply wrap in int arithmetic.
        return (this.entryCounts.hashCode() * 31 + this.absoluteEntryUsageMask.hashCode()) * 31 + this.absoluteEntryActiveMask.hashCode();
    }

    /**
     * Prints all three fields using their field names.
     */
    @Override
    public String toString() { return "ManagementEvent(entryCounts=" + this.entryCounts + ", absoluteEntryUsageMask=" + this.absoluteEntryUsageMask + ", absoluteEntryActiveMask=" + this.absoluteEntryActiveMask + ")"; }
}
