/*
 * Decodes the reply to a message-counts request into an immutable value holding the transaction
 * id, a status code and three more values: messaging entry counts, an entry usage mask and an
 * unacknowledged mask. Companion.parse walks the tuple list in a fixed order: method, transaction
 * id, result, counts, usage mask, then unacknowledged mask. It finds each one through findSingle,
 * which insists on exactly one matching tuple. The first tuple that is missing, duplicated or
 * rejected logs the whole list under one tag and returns null. The expected method type comes from
 * FrameSpecs once, when the class loads.
 */
package messaging;

import app.bluetooth.session.ByteSource;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.unsigned.BinaryPair;
import app.unsigned.ShortPairB;
import app.unsigned.ShortPairA;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import rawdata.FrameSpecs;

import java.util.List;
import java.util.function.Predicate;
import kotlin.collections.unsigned.UArraysKt;
import bridge.ProtoUpperBridgesKt;

public final class GetMessageCountsResponse implements Transmittable.Response {
    /**
     * Created with a null marker because the no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);
    private static final TupleType type;
    private final ShortPairB entryUsageMask;
    private final BinaryPair messagingEntryCounts;
    private final TransactionId transactionId;
    private final StatusCode resultCode;

    public final StatusCode getResultCode() {
        return this.resultCode;
    }
    /**
     * Set from the tuple of the FrameSpecs unacknowledged-mask type through ShortPairA.parser.
     */
    private final ShortPairA unacknowledgedMask;

    /**
     * Every argument is null-checked, so parse must resolve all five values before calling this.
     */
    public GetMessageCountsResponse(TransactionId transactionId, StatusCode resultCode, BinaryPair messagingEntryCounts, ShortPairB entryUsageMask, ShortPairA unacknowledgedMask) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Intrinsics.checkNotNullParameter(messagingEntryCounts, "messagingEntryCounts");
        Intrinsics.checkNotNullParameter(entryUsageMask, "entryUsageMask");
        Intrinsics.checkNotNullParameter(unacknowledgedMask, "unacknowledgedMask");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.messagingEntryCounts = messagingEntryCounts;
        this.entryUsageMask = entryUsageMask;
        this.unacknowledgedMask = unacknowledgedMask;
    }

    public static final TupleType getType() {
        return type;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    public final ShortPairB getEntryUsageMask() {
        return this.entryUsageMask;
    }

    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof GetMessageCountsResponse)) {
            return false;
        }
        GetMessageCountsResponse getMessageCountsResponse = (GetMessageCountsResponse) value;
        if (!Intrinsics.areEqual(this.transactionId, getMessageCountsResponse.transactionId)) {
            return false;
        }
        // The status code is compared by reference; the other four fields use areEqual.
        if (this.resultCode != getMessageCountsResponse.resultCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messagingEntryCounts, getMessageCountsResponse.messagingEntryCounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryUsageMask, getMessageCountsResponse.entryUsageMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unacknowledgedMask, getMessageCountsResponse.unacknowledgedMask)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the five field hashes with multiplier 31: hashes 1, 2, 3, 4 and 5 give 33, then
        // 1026, then 31810, then 986115.
        return (((((((this.transactionId.hashCode() * 31) + this.resultCode.hashCode()) * 31) + this.messagingEntryCounts.hashCode()) * 31) + this.entryUsageMask.hashCode()) * 31) + this.unacknowledgedMask.hashCode();
    }

    public String toString() {
        return "GetMessageCountsResponse(id=" + getPayload() + ", result=" + this.resultCode.name() + ", messagingEntryCounts=" + this.messagingEntryCounts + ", entryUsageMask=" + this.entryUsageMask + ", unacknowledgedMask=" + this.unacknowledgedMask + ")";
    }

    static {
        FrameSpecs specs = FrameSpecs.instance;
        // Set once at class load; parse compares the unique method tuple against it.
        type = specs.getMessageCountsMethod();
    }

    @Override
    public ByteSource toBinary() {
        // Encoding comes from the shared default in Transmittable.Response.
        return Transmittable.Response.DefaultImpls.toBinary(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GetMessageCountsResponse decode(java.util.List tuples) {

            // Gives the same result as parse for the same list.
            return parse(tuples);

        }


        public final GetMessageCountsResponse parse(List<RawDataTuple> tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");
            // Null when no method tuple or more than one is present, which is reported as an
            // invalid method.
            RawDataTuple method = findSingle(tuples, it -> it.getType().isMethod());
            if (method == null) {
                Logs.error("messaging-get-message-counts", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            } else if (!Intrinsics.areEqual(method.getType(), GetMessageCountsResponse.getType())) {
                Logs.error("messaging-get-message-counts", "Wrong method <" + method.getType().getDescription() + ">", null, 4, null);
                return null;
            } else {
                RawDataTuple transaction = findSingle(tuples, it -> Intrinsics.areEqual(it.getType(), TupleTypes.instance.getTransactionIdType()));
                // Null when the id tuple is absent, duplicated, or refused by the factory, which
                // receives the log tag.
                TransactionId id = transaction != null ? TransactionId.FACTORY.fromTuple("messaging-get-message-counts", transaction) : null;
                if (id == null) {
                    Logs.error("messaging-get-message-counts", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                    return null;
                }
                RawDataTuple result = findSingle(tuples, it -> it.getType().isResult());
                byte[] payload = result != null ? result.getPayload() : null;
                // firstOrNull of the result payload goes to StatusLookup.find; a missing or
                // repeated result tuple, or a lookup that finds nothing, leaves the code null.
                StatusCode resultCode = result != null ? StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null) : null;
                if (resultCode == null) {
                    Logs.error("messaging-get-message-counts", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                    return null;
                }
                // Like the transaction id, the counts and both masks are matched by equality with
                // a FrameSpecs type, while method and result tuples are matched by isMethod and
                // isResult.
                RawDataTuple counts = findSingle(tuples, it -> Intrinsics.areEqual(it.getType(), FrameSpecs.instance.getMessagingEntryCountsType()));
                // BinaryPair is built through factory, while ShortPairB and ShortPairA use parser;
                // each takes the same log tag as its first argument.
                BinaryPair messagingEntryCounts = counts != null ? BinaryPair.factory.fromTuple("messaging-get-message-counts", counts) : null;
                if (messagingEntryCounts == null) {
                    // Validation stops here on failure, so neither mask is looked up at all.
                    Logs.error("messaging-get-message-counts", "Messaging entry counts invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                    return null;
                }
                RawDataTuple usage = findSingle(tuples, it -> Intrinsics.areEqual(it.getType(), FrameSpecs.instance.getEntryUsageMaskType()));
                ShortPairB entryUsageMask = usage != null ? ShortPairB.parser.fromTuple("messaging-get-message-counts", usage) : null;
                if (entryUsageMask == null) {
                    Logs.error("messaging-get-message-counts", "Entry usage mask invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                    return null;
                }
                RawDataTuple unack = findSingle(tuples, it -> Intrinsics.areEqual(it.getType(), FrameSpecs.instance.getUnacknowledgedMaskType()));
                ShortPairA unacknowledgedMask = unack != null ? ShortPairA.parser.fromTuple("messaging-get-message-counts", unack) : null;
                // This last check is inverted: success returns the full response, and only the
                // fall-through logs and returns null.
                if (unacknowledgedMask != null) {
                    return new GetMessageCountsResponse(id, resultCode, messagingEntryCounts, entryUsageMask, unacknowledgedMask);
                }
                Logs.error("messaging-get-message-counts", "Entry unacknowledged mask invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                return null;
            }
        }

        // Returns the only tuple matching the predicate, or null when none or more than one match.
        private static RawDataTuple findSingle(Iterable<?> tuples, Predicate<RawDataTuple> predicate) {
            RawDataTuple single = null;
            boolean found = false;
            for (Object item : tuples) {
                // Every element is cast, so a list holding anything other than RawDataTuple throws
                // ClassCastException.
                RawDataTuple tuple = (RawDataTuple) item;
                if (!predicate.test(tuple)) {
                    continue;
                }
                // A second match stops the scan: for [counts, id, counts] the third element
                // returns null, and parse then reports invalid counts.
                if (found) {
                    return null;
                }
                single = tuple;
                found = true;
            }
            return found ? single : null;
        }
    }
}
