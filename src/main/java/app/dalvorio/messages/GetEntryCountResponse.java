/*
 * Decodes an entry-count reply from parsed tuples and holds its transaction id, result code and
 * optional entry state. The factory first requires exactly one method tuple equal to getMethod,
 * then one transaction-id tuple and one result tuple, each decoded by its own factory. Window and
 * roof tuples are optional and are combined into an EntryState only when both appear. Every
 * failure logs the tuple list under the dalvorio-getEntryCount tag and yields null. Encoding is
 * delegated to the shared response binary support.
 */
package app.dalvorio.messages;

import app.bluetooth.session.ByteSource;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.rawdata.parser.RawDataEvents;
import scf.state.EntryState;
import scf.state.ResultCode;

import kotlin.collections.CollectionsKt;

import logging.Logs;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reply to GetEntryCountRequest. Its method is the DalvoRio method type that the request sends as
 * its command.
 */
public final class GetEntryCountResponse implements Transmittable.Response {
    /**
     * Single parser instance; the null marker argument only picks the public constructor, which
     * forwards to the private one.
     */
    public static final GetEntryCountFactory FACTORY = new GetEntryCountFactory(null);
    /** FACTORY under the name RawDataParser calls. */
    public static final GetEntryCountFactory Companion = FACTORY;
    /**
     * Reply method type, shared with the request's command tuple and read once at class load.
     */
    private static final TupleType method = RawDataEvents.INSTANCE.getDalvoRio();

    private final TransactionId transactionId;

    private final ResultCode resultType;

    /**
     * Stays null when the window or roof tuple was absent or repeated.
     */
    private final EntryState entryState;

    /**
     * entryState is the only parameter not null-checked.
     */
    public GetEntryCountResponse(TransactionId transactionId, ResultCode resultType, EntryState entryState) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        this.transactionId = transactionId;
        this.resultType = resultType;
        this.entryState = entryState;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    /**
     * May return null; callers must not assume an entry state was reported.
     */
    public final EntryState getEntryState() {
        return this.entryState;
    }

    public final ResultCode getResultType() {
        return this.resultType;
    }

    @Override
    public ByteSource toBinary() {
        return Transmittable.Response.ResponseBinarySupport.toBinary(this);
    }

    @Override
    public String toString() {
        return "GetEntryCountResponse(id=" + getPayload() + ", resultType=" + this.resultType + ", entryState=" + this.entryState + ")";
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 between fields and adds 0 for a null state; with id hash 3, result hash
        // 4 and no state the result is ((3*31)+4)*31 = 3007.
        int result = ((this.transactionId.hashCode() * 31) + this.resultType.hashCode()) * 31;
        EntryState entryState = this.entryState;
        return result + (entryState == null ? 0 : entryState.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetEntryCountResponse)) {
            return false;
        }
        GetEntryCountResponse that = (GetEntryCountResponse) other;
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
            return false;
        }
        // Result codes are compared by reference rather than equals.
        if (this.resultType != that.resultType) {
            return false;
        }
        return Intrinsics.areEqual(this.entryState, that.entryState);
    }

    public static final TupleType getMethod() {
        return method;
    }

    public static final class GetEntryCountFactory {
        public GetEntryCountFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private GetEntryCountFactory() {
        }

        /**
         * Every lookup walks the full list again, so order is irrelevant; any rejection is logged
         * and returns null instead of throwing.
         */
        public final GetEntryCountResponse fromTuples(List tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");
            Iterable iterable = tuples;
            EntryState entryState = null;
            boolean found;
            Iterator it;

            // each lookup takes the only tuple of its type; a missing or repeated type gives null
            RawDataTuple methodTuple = null;
            found = false;
            it = iterable.iterator();
            while (it.hasNext()) {
                RawDataTuple tuple = (RawDataTuple) it.next();
                // Any method type counts here, so a second method tuple of a different kind also
                // fails the lookup.
                if (tuple.getType().isMethod()) {
                    if (found) {
                        // Clearing on a second match makes a duplicated type indistinguishable
                        // from a missing one in the check below.
                        methodTuple = null;
                        break;
                    }
                    methodTuple = tuple;
                    found = true;
                }
            }
            if (methodTuple == null) {
                // The message lists every received tuple, joined with commas.
                Logs.error("dalvorio-getEntryCount", "Invalid method " + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            }
            // Exactly one method tuple of the wrong type is rejected and reported by its
            // description.
            if (!Intrinsics.areEqual(methodTuple.getType(), GetEntryCountResponse.getMethod())) {
                Logs.error("dalvorio-getEntryCount", "Wrong method <" + methodTuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }

            // The transaction id is read from the single tuple of the transaction-id type.
            RawDataTuple transactionIdTuple = null;
            found = false;
            it = iterable.iterator();
            while (it.hasNext()) {
                RawDataTuple tuple = (RawDataTuple) it.next();
                if (Intrinsics.areEqual(tuple.getType(), TupleTypes.instance.getTransactionIdType())) {
                    if (found) {
                        transactionIdTuple = null;
                        break;
                    }
                    transactionIdTuple = tuple;
                    found = true;
                }
            }
            // Missing, duplicated and undecodable id tuples all skip to the Transaction ID log at
            // the end.
            if (transactionIdTuple != null) {
                TransactionId transactionId = TransactionId.FACTORY.fromTuple("dalvorio-getEntryCount", transactionIdTuple);
                if (transactionId != null) {
                    RawDataTuple resultTuple = null;
                    found = false;
                    it = iterable.iterator();
                    while (it.hasNext()) {
                        RawDataTuple tuple = (RawDataTuple) it.next();
                        if (Intrinsics.areEqual(tuple.getType(), TupleTypes.instance.getResultType())) {
                            if (found) {
                                resultTuple = null;
                                break;
                            }
                            resultTuple = tuple;
                            found = true;
                        }
                    }
                    if (resultTuple != null) {
                        // A result tuple ResultCode cannot read leads to the same log as a missing
                        // one.
                        ResultCode resultType = ResultCode.Companion.fromTuple(resultTuple);
                        if (resultType != null) {
                            RawDataTuple windowTuple = null;
                            found = false;
                            it = iterable.iterator();
                            while (it.hasNext()) {
                                RawDataTuple tuple = (RawDataTuple) it.next();
                                // Window and roof are searched independently, and a failed search
                                // here is not an error by itself.
                                if (Intrinsics.areEqual(tuple.getType(), RawDataEvents.INSTANCE.getWindow())) {
                                    if (found) {
                                        windowTuple = null;
                                        break;
                                    }
                                    windowTuple = tuple;
                                    found = true;
                                }
                            }
                            RawDataTuple roofTuple = null;
                            found = false;
                            it = iterable.iterator();
                            while (it.hasNext()) {
                                RawDataTuple tuple = (RawDataTuple) it.next();
                                if (Intrinsics.areEqual(tuple.getType(), RawDataEvents.INSTANCE.getRoof())) {
                                    if (found) {
                                        roofTuple = null;
                                        break;
                                    }
                                    roofTuple = tuple;
                                    found = true;
                                }
                            }
                            // With both tuples present, a failed fromMasks rejects the whole
                            // reply; if either is missing or repeated, the reply is still built
                            // with a null state.
                            if (windowTuple != null && roofTuple != null) {
                                entryState = EntryState.Companion.fromMasks(windowTuple, roofTuple);
                                if (entryState == null) {
                                    Logs.error("dalvorio-getEntryCount", "Can't create EntryState from <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                                    return null;
                                }
                            }
                            return new GetEntryCountResponse(transactionId, resultType, entryState);
                        }
                    }
                    // Reached when the result tuple is missing, repeated or unreadable.
                    Logs.error("dalvorio-getEntryCount", "Result Type is invalid or not set <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                    return null;
                }
            }
            // Covers every transaction-id failure; a limit of -1 makes joinToString list all
            // tuples without truncation.
            Logs.error("dalvorio-getEntryCount", "Transaction ID invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            return null;
        }
    }
}
