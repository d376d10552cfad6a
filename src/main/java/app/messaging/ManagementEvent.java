/*
 * Decodes the messaging management event from a list of raw data tuples and holds its three
 * values: entry counts, entry usage mask and unacknowledged mask. Callers go through the shared
 * Factory, calling parse or decode, which forwards to it. Parsing first requires exactly one event
 * tuple of this event's type. It then finds one tuple per field and turns each into its value
 * type, building the immutable event only when all three succeed. Any failure logs an error under
 * one tag and returns null.
 */
package app.messaging;

import app.bluetooth.session.ByteSource;

import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;

import app.unsigned.BinaryPair;
import app.unsigned.ShortPairA;
import app.unsigned.ShortPairB;

import logging.Logs;

import kotlin.collections.CollectionsKt;

import rawdata.FrameSpecs;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * This event contains general information about the messaging feature:
 *      - the messaging entry counts
 *      - which entries are in use
 *      - which entries are not yet acknowledged
 */
public final class ManagementEvent implements Transmittable.Event {

    /**
     * Single stateless parser instance; Companion below refers to the very same object, so either
     * name reaches the same Factory.
     */
    public static final Factory factory = new Factory(null);
    public static final Factory Companion = factory;

    /**
     * Type the lone event tuple must equal; read once from FrameSpecs when the class initializes
     * and exposed through getType.
     */
    private static final TupleType type = FrameSpecs.Companion.getMessagingManagementEventType();

    /**
     * No getter exists for the counts; they only take part in equals, hashCode and toString.
     */
    private final BinaryPair messagingEntryCounts;
    private final ShortPairB entryUsageMask;
    private final ShortPairA unacknowledgedMask;

    public final ShortPairB getEntryUsageMask() {
        return this.entryUsageMask;
    }

    public final ShortPairA getUnacknowledgedMask() {
        return this.unacknowledgedMask;
    }

    /**
     * Each argument is checked for null before it is stored, so hashCode can call hashCode on
     * every field directly.
     */
    public ManagementEvent(BinaryPair messagingEntryCounts, ShortPairB entryUsageMask, ShortPairA unacknowledgedMask) {
        Intrinsics.checkNotNullParameter(messagingEntryCounts, "messagingEntryCounts");
        Intrinsics.checkNotNullParameter(entryUsageMask, "entryUsageMask");
        Intrinsics.checkNotNullParameter(unacknowledgedMask, "unacknowledgedMask");
        this.messagingEntryCounts = messagingEntryCounts;
        this.entryUsageMask = entryUsageMask;
        this.unacknowledgedMask = unacknowledgedMask;
    }

    public static final class Factory {

        /**
         * Forwards to parse with no extra work, so both names accept and reject the same inputs.
         */
        public ManagementEvent decode(List tuples) {
            return parse(tuples);
        }

        /**
         * Checks run in a fixed order: event, counts, usage mask, unacknowledged mask. The first
         * failure ends parsing, so later tuples are never examined. For example, a list with the
         * event tuple and the counts tuple but no usage mask tuple logs the usage mask error and
         * returns null.
         */
        public ManagementEvent parse(List tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");

            // Each search accepts exactly one matching tuple; none or several yield null.
            RawDataTuple event = null;
            boolean found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                // Any event-typed tuple counts here, not only this event's type, so two event
                // tuples of different types fail the search.
                if (!tuple.getType().isEvent()) {
                    continue;
                }
                if (found) {
                    event = null;
                    break;
                }
                event = tuple;
                found = true;
            }

            if (event == null) {
                // joinToString with limit -1 prints every tuple, separated by commas; an empty
                // input list also ends here.
                Logs.error("messaging-event-management", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), (Throwable) null, 4, (Object) null);
                return null;
            }

            // The single event tuple must match this class's type; a well-formed tuple for another
            // event is rejected here.
            if (!Intrinsics.areEqual(event.getType(), getType())) {
                Logs.error("messaging-event-management", "Wrong method <" + event.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            RawDataTuple entryCounts = null;
            found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                if (!Intrinsics.areEqual(tuple.getType(), FrameSpecs.Companion.getSpec100())) {
                    continue;
                }
                if (found) {
                    entryCounts = null;
                    break;
                }
                entryCounts = tuple;
                found = true;
            }

            if (entryCounts == null) {
                Logs.error("messaging-event-management", "Messaging entry counts invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            // A present tuple can still be rejected by the BinaryPair parser, and that case logs
            // the same message as a missing tuple.
            BinaryPair counts = BinaryPair.parser.parse("messaging-event-management", entryCounts);
            if (counts == null) {
                Logs.error("messaging-event-management", "Messaging entry counts invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            RawDataTuple usageMaskTuple = null;
            found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                if (!Intrinsics.areEqual(tuple.getType(), FrameSpecs.Companion.getSpec101())) {
                    continue;
                }
                if (found) {
                    usageMaskTuple = null;
                    break;
                }
                usageMaskTuple = tuple;
                found = true;
            }

            if (usageMaskTuple == null) {
                Logs.error("messaging-event-management", "Entry usage mask invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            ShortPairB usageMask = ShortPairB.parser.parse("messaging-event-management", usageMaskTuple);
            if (usageMask == null) {
                Logs.error("messaging-event-management", "Entry usage mask invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            RawDataTuple unacknowledgedTuple = null;
            found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                if (!Intrinsics.areEqual(tuple.getType(), FrameSpecs.Companion.getSpec102())) {
                    continue;
                }
                if (found) {
                    unacknowledgedTuple = null;
                    break;
                }
                unacknowledgedTuple = tuple;
                found = true;
            }

            // A missing or duplicated tuple and one that ShortPairA cannot parse all fall through
            // to the single error below; only success reaches the constructor.
            if (unacknowledgedTuple != null) {
                ShortPairA unacknowledged = ShortPairA.parser.parse("messaging-event-management", unacknowledgedTuple);
                if (unacknowledged != null) {
                    return new ManagementEvent(counts, usageMask, unacknowledged);
                }
            }

            Logs.error("messaging-event-management", "Entry unacknowledged mask invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
            return null;
        }

        private Factory() {
        }

        /**
         * Ignores its marker argument and forwards to the private constructor; the static field
         * creates the single instance through it with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final TupleType getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManagementEvent)) {
            return false;
        }
        // Compares all three fields with areEqual, the same fields hashCode combines, so equal
        // events hash alike.
        ManagementEvent that = (ManagementEvent) other;
        if (!Intrinsics.areEqual(this.messagingEntryCounts, that.messagingEntryCounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryUsageMask, that.entryUsageMask)) {
            return false;
        }
        return Intrinsics.areEqual(this.unacknowledgedMask, that.unacknowledgedMask);
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with factor 31 in equals order; hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (this.messagingEntryCounts.hashCode() * 31 + this.entryUsageMask.hashCode()) * 31 + this.unacknowledgedMask.hashCode();
    }

    @Override
    public String toString() {
        BinaryPair counts = this.messagingEntryCounts;
        ShortPairB usageMask = this.entryUsageMask;
        ShortPairA unacknowledged = this.unacknowledgedMask;
        return "ManagementEvent(messagingEntryCounts=" + counts + ", entryUsageMask=" + usageMask + ", unacknowledgedMask=" + unacknowledged + ")";
    }

    @Override
    public ByteSource toBinary() {
        // Binary encoding comes from the default implementation in Transmittable.Event, not from
        // this class.
        return Transmittable.Event.DefaultImpls.toBinary(this);
    }

}
