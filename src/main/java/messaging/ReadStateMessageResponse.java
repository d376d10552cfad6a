/*
 * Decodes the reply to a message entry read from a list of raw tuples and holds its fields as an
 * immutable value. Factory.parse first checks that the list has exactly one method tuple, of this
 * reply's type. It then extracts, in order, the transaction ID, the result code, the message
 * index, the acknowledged state, the creation date and the message type number, each from the
 * single tuple of its expected type. The first step that fails logs the tuples under one tag and
 * returns null, so callers get either a complete response or null. Encoding goes through the
 * shared response support.
 */
package messaging;

import logging.Logs;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import rawdata.FrameSpecs;
import app.bluetooth.session.ByteSource;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable.Response;
import app.unsigned.Acknowledgement;
import app.unsigned.FiveByteValue;
import app.unsigned.NibbleValue;
import app.unsigned.ShortValue;

import java.util.List;
import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import bridge.ProtoUpperBridgesKt;

/**
 * The result of the [ReadMessageEntry] command.
 *
 * @property messageIndex message index
 * @property acknowledged acknowledged state
 * @property creationDate creation date
 * @property messageTypeNumber message type
 */
public final class ReadStateMessageResponse implements Response {

    /**
     * One stateless parser shared by all callers; Companion is the same instance under a second
     * name.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final Factory Companion = FACTORY;
    /**
     * parse accepts only frames whose method tuple has this type, which is also the method type
     * ReadMessageEntry writes.
     */
    private static final TupleType messageType = FrameSpecs.INSTANCE.getSpec21();

    private final TransactionId transactionId;
    private final StatusCode resultCode;

    public final StatusCode getResultCode() {
        return this.resultCode;
    }
    private final NibbleValue messageIndex;
    private final Acknowledgement acknowledged;
    private final FiveByteValue creationDate;
    private final ShortValue messageTypeNumber;

    public ReadStateMessageResponse(TransactionId transactionId, StatusCode resultCode, NibbleValue messageIndex,
                                    Acknowledgement acknowledged, FiveByteValue creationDate,
                                    ShortValue messageTypeNumber) {
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.messageIndex = messageIndex;
        this.acknowledged = acknowledged;
        this.creationDate = creationDate;
        this.messageTypeNumber = messageTypeNumber;
    }

    public static final TupleType getMessageType() {
        return ReadStateMessageResponse.messageType;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    public final Acknowledgement getAcknowledged() {
        return this.acknowledged;
    }

    public final FiveByteValue getCreationDate() {
        return this.creationDate;
    }

    public final NibbleValue getMessageIndex() {
        return this.messageIndex;
    }

    public final ShortValue getMessageTypeNumber() {
        return this.messageTypeNumber;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReadStateMessageResponse))
            return false;
        ReadStateMessageResponse that = (ReadStateMessageResponse) other;
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId))
            return false;
        // The result code is compared by reference, while every other field goes through areEqual.
        if (this.resultCode != that.resultCode)
            return false;
        if (!Intrinsics.areEqual(this.messageIndex, that.messageIndex))
            return false;
        if (!Intrinsics.areEqual(this.acknowledged, that.acknowledged))
            return false;
        if (!Intrinsics.areEqual(this.creationDate, that.creationDate))
            return false;
        if (!Intrinsics.areEqual(this.messageTypeNumber, that.messageTypeNumber))
            return false;
        return true;
    }

    @Override
    public ByteSource toBinary() {
        return Response.ResponseBinarySupport.toBinary(this);
    }

    public int hashCode() {
        // Folds all six fields in equals order with the 31 multiplier, so equal responses hash
        // alike. Each field must be non-null here, since hashCode is called on it directly.
        return ((((this.transactionId.hashCode() * 31 + this.resultCode.hashCode()) * 31 +
                this.messageIndex.hashCode()) * 31 + this.acknowledged.hashCode()) * 31 +
                this.creationDate.hashCode()) * 31 + this.messageTypeNumber.hashCode();
    }

    public String toString() {
        return "ReadStateMessageResponse(id=" + this.getPayload() + ", result=" + this.resultCode.name() +
                ", messageIndex=" + this.messageIndex + ", acknowledged=" + this.acknowledged +
                ", creationDate=" + this.creationDate + ", messageTypeNumber=" + this.messageTypeNumber + ")";
    }

    public static final class Factory {

        /**
         * The marker argument is unused; this constructor just forwards to the private one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Delegates to parse, so both names give the same result for the same list.
         */
        public final ReadStateMessageResponse decode(java.util.List tuples) {
            return parse(tuples);
        }

        public final ReadStateMessageResponse parse(List tuples) {
            // Exactly one method tuple must be present. Both none and several make singleOrNull
            // return null, so the frame is rejected before its type is checked.
            RawDataTuple method = singleOrNull(tuples, tuple -> tuple.getType().isMethod());
            if (method == null) {
                Logs.error("messaging-read-event-message", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            }
            // This check comes after the count because the log reads the description of the method
            // that was found.
            if (!Intrinsics.areEqual(method.getType(), ReadStateMessageResponse.getMessageType())) {
                Logs.error("messaging-read-event-message", "Wrong method <" + method.getType().getDescription() + ">", null, 4, null);
                return null;
            }

            // The transaction ID comes from the single tuple typed getTransactionIdType().
            RawDataTuple idTuple = singleOrNull(tuples, tuple -> Intrinsics.areEqual(tuple.getType(), TupleTypes.INSTANCE.getTransactionIdType()));
            // If there is no ID tuple, more than one, or fromTuple yields null, savedTransactionId
            // stays null and the frame is rejected below.
            TransactionId savedTransactionId = idTuple != null ? TransactionId.FACTORY.fromTuple("messaging-read-event-message", idTuple) : null;
            if (savedTransactionId == null) {
                Logs.error("messaging-read-event-message", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            // Exactly one result tuple is expected. Only the first byte of its payload is looked
            // up, so a payload of several bytes is judged by its first byte alone.
            RawDataTuple resultTuple = singleOrNull(tuples, tuple -> tuple.getType().isResult());
            StatusCode resultCode = null;
            if (resultTuple != null) {
                byte[] payload = resultTuple.getPayload();
                // A missing payload passes null to the lookup; whenever the lookup yields null,
                // the frame is rejected below.
                resultCode = StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null);
            }
            if (resultCode == null) {
                Logs.error("messaging-read-event-message", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            // The message index comes in one of two encodings.
            RawDataTuple extractedIndexA_I = singleOrNull(tuples, tuple -> Intrinsics.areEqual(tuple.getType(), FrameSpecs.INSTANCE.getSpec91()));
            RawDataTuple extractedIndexA_II = singleOrNull(tuples, tuple -> Intrinsics.areEqual(tuple.getType(), FrameSpecs.INSTANCE.getSpec90()));
            NibbleValue messageIndex;
            // The spec91 encoding wins when both are present. If spec91 is present but its
            // fromTuple returns null, spec90 is not tried. A spec91 tuple that appears twice
            // counts as absent, so a single spec90 tuple is then used.
            if (extractedIndexA_I != null) {
                messageIndex = NibbleValue.NibbleVariantA.factory.fromTuple("messaging-read-event-message", extractedIndexA_I);
            } else if (extractedIndexA_II != null) {
                messageIndex = NibbleValue.NibbleVariantB.factory.fromTuple("messaging-read-event-message", extractedIndexA_II);
            } else {
                messageIndex = null;
            }
            if (messageIndex == null) {
                Logs.error("messaging-read-event-message", "Event message index invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            // Each remaining field follows the same pattern: a single tuple of its type, parsed by
            // its own factory. A null from either step rejects the frame.
            RawDataTuple acknowledgedTuple = singleOrNull(tuples, tuple -> Intrinsics.areEqual(tuple.getType(), FrameSpecs.INSTANCE.getSpec40()));
            Acknowledgement acknowledged = acknowledgedTuple != null ? Acknowledgement.factory.fromTuple("messaging-read-event-message", acknowledgedTuple) : null;
            if (acknowledged == null) {
                Logs.error("messaging-read-event-message", "Acknowledged invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            RawDataTuple creationDateTuple = singleOrNull(tuples, tuple -> Intrinsics.areEqual(tuple.getType(), FrameSpecs.INSTANCE.getSpec41()));
            FiveByteValue creationDate = creationDateTuple != null ? FiveByteValue.parser.fromTuple("messaging-read-event-message", creationDateTuple) : null;
            if (creationDate == null) {
                Logs.error("messaging-read-event-message", "Creation date invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            RawDataTuple messageTypeTuple = singleOrNull(tuples, tuple -> Intrinsics.areEqual(tuple.getType(), FrameSpecs.INSTANCE.getSpec42()));
            ShortValue messageTypeNumber = messageTypeTuple != null ? ShortValue.factory.fromTuple("messaging-read-event-message", messageTypeTuple) : null;
            if (messageTypeNumber == null) {
                Logs.error("messaging-read-event-message", "Message type number invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }

            // Reached only when all six values are non-null; any other tuples in the list are
            // ignored.
            return new ReadStateMessageResponse(savedTransactionId, resultCode, messageIndex, acknowledged, creationDate, messageTypeNumber);
        }

        // Returns the only tuple matching the predicate, or null when none or several match.
        private static RawDataTuple singleOrNull(Iterable tuples, Predicate<RawDataTuple> predicate) {
            RawDataTuple single = null;
            boolean found = false;
            for (Object element : tuples) {
                // Every element is cast to RawDataTuple, so a list holding anything else throws
                // ClassCastException.
                RawDataTuple tuple = (RawDataTuple) element;
                if (!predicate.test(tuple)) {
                    continue;
                }
                // For example, with tuples [A, B] where both match, A is stored on the first pass
                // and the second match returns null at once. With no match the loop ends and
                // single is still null.
                if (found) {
                    return null;
                }
                single = tuple;
                found = true;
            }
            return single;
        }
    }
}
