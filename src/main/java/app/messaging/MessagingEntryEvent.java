/*
 * Decodes the event describing one messaging entry from a list of raw data tuples and holds its
 * index, acknowledgement state, creation date and message type number. The shared Factory's parse,
 * also reached through decode, first requires exactly one event tuple equal to this class's type.
 * It then reads the index from one of two tuple kinds, followed by the three remaining fields,
 * each from exactly one tuple. The first missing or unparseable field logs an error under one tag
 * and ends parsing with null; only a full set builds the immutable event.
 */
package app.messaging;

import app.bluetooth.session.ByteSource;

import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;

import app.unsigned.Acknowledgement;
import app.unsigned.FiveByteValue;
import app.unsigned.NibbleValue;
import app.unsigned.ShortValue;

import logging.Logs;

import kotlin.collections.CollectionsKt;

import rawdata.FrameSpecs;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * This event contains the meta information for one messaging entry. It also provides
 * the information whether this entry was already acknowledged or not.
*/
public final class MessagingEntryEvent implements Transmittable.Event {

    /**
     * Single Factory instance shared by all callers; Companion names the same object.
     */
    public static final Factory factory = new Factory(null);
    public static final Factory Companion = factory;

    /**
     * Type the lone event tuple must equal; read once from FrameSpecs and exposed by
     * getMessageType.
     */
    private static final TupleType messageType = FrameSpecs.Companion.getMessagingEntryEventType();

    /**
     * Entry index; its concrete variant depends on which of the two index tuple kinds supplied it.
     */
    private final NibbleValue messageIndex;

    private final Acknowledgement acknowledged;

    private final FiveByteValue creationDate;

    private final ShortValue messageTypeNumber;

    public final NibbleValue getMessageIndex() {
        return this.messageIndex;
    }

    public final Acknowledgement getAcknowledged() {
        return this.acknowledged;
    }

    public final FiveByteValue getCreationDate() {
        return this.creationDate;
    }

    public final ShortValue getMessageTypeNumber() {
        return this.messageTypeNumber;
    }

    /**
     * Rejects null for every argument, which lets hashCode call hashCode on each field directly.
     */
    public MessagingEntryEvent(NibbleValue messageIndex, Acknowledgement acknowledged, FiveByteValue creationDate, ShortValue messageTypeNumber) {
        Intrinsics.checkNotNullParameter(messageIndex, "messageIndex");
        Intrinsics.checkNotNullParameter(acknowledged, "acknowledged");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(messageTypeNumber, "messageTypeNumber");
        this.messageIndex = messageIndex;
        this.acknowledged = acknowledged;
        this.creationDate = creationDate;
        this.messageTypeNumber = messageTypeNumber;
    }

    public static final class Factory {

        /**
         * Forwards to parse, so both names accept and reject the same inputs.
         */
        public Transmittable.Event decode(List tuples) {
            return parse(tuples);
        }

        /**
         * Returns the general Transmittable.Event type, so callers that need the fields must cast
         * to MessagingEntryEvent. Checks run in a fixed order (event, index, acknowledgement,
         * creation date, type number) and stop at the first failure.
         */
        public Transmittable.Event parse(List tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");

            // Each search accepts exactly one matching tuple; none or several yield null.
            RawDataTuple event = null;
            boolean found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                // Counts any event-typed tuple, so this event plus another event of a different
                // type fails here, before the type check.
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
                Logs.error("messaging-entry-event", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), (Throwable) null, 4, (Object) null);
                return null;
            }
            // A single event tuple of another type ends parsing here, and its description goes
            // into the log.
            if (!Intrinsics.areEqual(event.getType(), getMessageType())) {
                Logs.error("messaging-entry-event", "Wrong method <" + event.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            // Both index searches run before either result is used, so duplicated tuples of one
            // kind only disable that kind.
            RawDataTuple messageIndexA = null;
            found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                if (!Intrinsics.areEqual(tuple.getType(), FrameSpecs.Companion.getSpec91())) {
                    continue;
                }
                if (found) {
                    messageIndexA = null;
                    break;
                }
                messageIndexA = tuple;
                found = true;
            }

            RawDataTuple messageIndexB = null;
            found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                if (!Intrinsics.areEqual(tuple.getType(), FrameSpecs.Companion.getSpec90())) {
                    continue;
                }
                if (found) {
                    messageIndexB = null;
                    break;
                }
                messageIndexB = tuple;
                found = true;
            }

            // The spec91 tuple wins whenever exactly one is present, even if a spec90 tuple exists
            // too; spec90 is used only when spec91 is absent or duplicated. If the chosen tuple
            // fails to convert, the other kind is not tried, so a valid spec90 tuple beside a bad
            // spec91 tuple still yields the index error.
            NibbleValue messageIndex;
            if (messageIndexA != null) {
                messageIndex = NibbleValue.NibbleVariantA.factory.fromTuple("messaging-entry-event", messageIndexA);
            } else if (messageIndexB != null) {
                messageIndex = NibbleValue.NibbleVariantB.factory.fromTuple("messaging-entry-event", messageIndexB);
            } else {
                messageIndex = null;
            }

            // Also reached when neither index tuple exists or each kind appears more than once.
            if (messageIndex == null) {
                Logs.error("messaging-entry-event", "Event message index invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            RawDataTuple acknowledgedTuple = null;
            found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                if (!Intrinsics.areEqual(tuple.getType(), FrameSpecs.Companion.getSpec40())) {
                    continue;
                }
                if (found) {
                    acknowledgedTuple = null;
                    break;
                }
                acknowledgedTuple = tuple;
                found = true;
            }

            if (acknowledgedTuple == null) {
                Logs.error("messaging-entry-event", "Acknowledged invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            // A present acknowledgement tuple that the parser rejects logs the same message as a
            // missing one.
            Acknowledgement acknowledged = Acknowledgement.parser.parse("messaging-entry-event", acknowledgedTuple);
            if (acknowledged == null) {
                Logs.error("messaging-entry-event", "Acknowledged invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            RawDataTuple creationDateTuple = null;
            found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                if (!Intrinsics.areEqual(tuple.getType(), FrameSpecs.Companion.getSpec41())) {
                    continue;
                }
                if (found) {
                    creationDateTuple = null;
                    break;
                }
                creationDateTuple = tuple;
                found = true;
            }

            if (creationDateTuple == null) {
                Logs.error("messaging-entry-event", "Creation date invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            // Missing, duplicated and unparseable creation date tuples all end in one message.
            FiveByteValue creationDate = FiveByteValue.parser.parse("messaging-entry-event", creationDateTuple);
            if (creationDate == null) {
                Logs.error("messaging-entry-event", "Creation date invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
                return null;
            }

            RawDataTuple typeNumberTuple = null;
            found = false;
            for (Object element : tuples) {
                RawDataTuple tuple = (RawDataTuple) element;
                if (!Intrinsics.areEqual(tuple.getType(), FrameSpecs.Companion.getSpec42())) {
                    continue;
                }
                if (found) {
                    typeNumberTuple = null;
                    break;
                }
                typeNumberTuple = tuple;
                found = true;
            }

            // A missing or duplicated type number tuple and an unparseable one share the final
            // error below; only success reaches the constructor.
            if (typeNumberTuple != null) {
                ShortValue messageTypeNumber = ShortValue.parser.parse("messaging-entry-event", typeNumberTuple);
                if (messageTypeNumber != null) {
                    return new MessagingEntryEvent(messageIndex, acknowledged, creationDate, messageTypeNumber);
                }
            }

            Logs.error("messaging-entry-event", "Message type number invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", (Throwable) null, 4, (Object) null);
            return null;
        }

        private Factory() {
        }

        /**
         * Ignores its marker argument; the static field creates the single instance through it
         * with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final TupleType getMessageType() {
        return messageType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagingEntryEvent)) {
            return false;
        }
        // Compares all four fields, the same ones hashCode combines, so equal events hash alike.
        MessagingEntryEvent that = (MessagingEntryEvent) other;
        if (!Intrinsics.areEqual(this.messageIndex, that.messageIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acknowledged, that.acknowledged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, that.creationDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageTypeNumber, that.messageTypeNumber);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with factor 31 in equals order; hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.messageIndex.hashCode() * 31 + this.acknowledged.hashCode()) * 31 + this.creationDate.hashCode()) * 31 + this.messageTypeNumber.hashCode();
    }

    @Override
    public String toString() {
        NibbleValue index = this.messageIndex;
        Acknowledgement ack = this.acknowledged;
        FiveByteValue date = this.creationDate;
        ShortValue typeNumber = this.messageTypeNumber;
        return "MessagingEntryEvent(messageIndex=" + index + ", acknowledged=" + ack + ", creationDate=" + date + ",messageTypeNumber=" + typeNumber + ")";
    }

    @Override
    public ByteSource toBinary() {
        // Binary encoding comes from the default implementation in Transmittable.Event, not from
        // this class.
        return Transmittable.Event.DefaultImpls.toBinary(this);
    }

}
