/*
 * Models a reply that carries a transaction id, a result code and, optionally, an action state,
 * and builds it from parsed tuples. The nested factory's fromTuples checks the tuples in a fixed
 * order: first exactly one method tuple whose type equals getMethod, then one transaction-id
 * tuple, then one result tuple, each decoded by its own factory. Engine and horn tuples are
 * optional, and only together yield an ActionState. Each failure logs the tuple list under the
 * dalvorio-getActionCount tag and returns null rather than throwing. Encoding back to bytes goes
 * through the shared response binary support.
 */
package app.dalvorio.messages;

import app.bluetooth.session.ByteSource;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.rawdata.parser.RawDataEvents;
import scf.state.ActionState;
import scf.state.ResultCode;

import kotlin.collections.CollectionsKt;

import logging.Logs;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetActionCountResponse implements Transmittable.Response {
    /**
     * Shared parser instance; the null marker only selects the public constructor, which forwards
     * to the private no-argument one.
     */
    public static final GetActionCountFactory FACTORY = new GetActionCountFactory(null);
    /** FACTORY under the name RawDataParser calls. */
    public static final GetActionCountFactory Companion = FACTORY;
    /**
     * Type that a reply's single method tuple must equal, read once from RawDataEvents when the
     * class loads.
     */
    private static final TupleType method = RawDataEvents.INSTANCE.getLightPrimary();

    private final TransactionId transactionId;

    private final ResultCode resultType;

    /**
     * Null whenever the engine or horn tuple was absent or repeated during parsing.
     */
    private final ActionState actionState;

    /**
     * Only transactionId and resultType are null-checked; a null actionState is allowed.
     */
    public GetActionCountResponse(TransactionId transactionId, ResultCode resultType, ActionState actionState) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        this.transactionId = transactionId;
        this.resultType = resultType;
        this.actionState = actionState;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    @Override
    public ByteSource toBinary() {
        return Transmittable.Response.ResponseBinarySupport.toBinary(this);
    }

    @Override
    public String toString() {
        return "GetActionCountResponse(id=" + getPayload() + ", resultType=" + this.resultType + ", actionState=" + this.actionState + ")";
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 between fields and adds 0 for a null state; with hashes 1 and 2 and no
        // state the result is ((1*31)+2)*31 = 1023.
        int result = ((this.transactionId.hashCode() * 31) + this.resultType.hashCode()) * 31;
        ActionState actionState = this.actionState;
        return result + (actionState == null ? 0 : actionState.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetActionCountResponse)) {
            return false;
        }
        GetActionCountResponse that = (GetActionCountResponse) other;
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
            return false;
        }
        // Result codes are compared by reference, not with equals.
        if (this.resultType != that.resultType) {
            return false;
        }
        return Intrinsics.areEqual(this.actionState, that.actionState);
    }

    public static final TupleType getMethod() {
        return method;
    }

    public static final class GetActionCountFactory {
        public GetActionCountFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private GetActionCountFactory() {
        }

        /**
         * Rescans the whole list once per tuple type, so tuple order never matters; every
         * rejection logs and returns null.
         */
        public final GetActionCountResponse fromTuples(List tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");
            Iterable iterable = tuples;
            ActionState actionState = null;
            boolean found;
            Iterator it;

            // each lookup takes the only tuple of its type; a missing or repeated type gives null
            RawDataTuple methodTuple = null;
            found = false;
            it = iterable.iterator();
            while (it.hasNext()) {
                RawDataTuple tuple = (RawDataTuple) it.next();
                // isMethod accepts any method type, so two method tuples of different kinds also
                // make this lookup fail.
                if (tuple.getType().isMethod()) {
                    if (found) {
                        // A second match clears the first, so a repeated type is treated exactly
                        // like a missing one.
                        methodTuple = null;
                        break;
                    }
                    methodTuple = tuple;
                    found = true;
                }
            }
            if (methodTuple == null) {
                // The whole tuple list is joined with commas into the log message to show what
                // arrived.
                Logs.error("dalvorio-getActionCount", "Invalid method " + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            }
            // A lone method tuple of another type is rejected here and logged by its description.
            if (!Intrinsics.areEqual(methodTuple.getType(), GetActionCountResponse.getMethod())) {
                Logs.error("dalvorio-getActionCount", "Wrong method <" + methodTuple.getType().getDescription() + ">", null, 4, null);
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
            // A missing, repeated or undecodable id tuple all fall through to the final
            // Transaction ID log.
            if (transactionIdTuple != null) {
                TransactionId transactionId = TransactionId.FACTORY.fromTuple("dalvorio-getActionCount", transactionIdTuple);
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
                        // An unreadable result tuple takes the same path as a missing one, ending
                        // at the result-type log.
                        ResultCode resultType = ResultCode.Companion.fromTuple(resultTuple);
                        if (resultType != null) {
                            RawDataTuple engineTuple = null;
                            found = false;
                            it = iterable.iterator();
                            while (it.hasNext()) {
                                RawDataTuple tuple = (RawDataTuple) it.next();
                                // Engine and horn are looked up independently, and a failed lookup
                                // here does not stop parsing.
                                if (Intrinsics.areEqual(tuple.getType(), RawDataEvents.INSTANCE.getEngine())) {
                                    if (found) {
                                        engineTuple = null;
                                        break;
                                    }
                                    engineTuple = tuple;
                                    found = true;
                                }
                            }
                            RawDataTuple hornTuple = null;
                            found = false;
                            it = iterable.iterator();
                            while (it.hasNext()) {
                                RawDataTuple tuple = (RawDataTuple) it.next();
                                if (Intrinsics.areEqual(tuple.getType(), RawDataEvents.INSTANCE.getHorn())) {
                                    if (found) {
                                        hornTuple = null;
                                        break;
                                    }
                                    hornTuple = tuple;
                                    found = true;
                                }
                            }
                            // With either mask tuple missing or repeated, the reply is still built
                            // with a null state; only a present pair that fromMasks cannot combine
                            // rejects it.
                            if (engineTuple != null && hornTuple != null) {
                                actionState = ActionState.Companion.fromMasks(engineTuple, hornTuple);
                                if (actionState == null) {
                                    Logs.error("dalvorio-getActionCount", "Can't create ActionState from <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                                    return null;
                                }
                            }
                            return new GetActionCountResponse(transactionId, resultType, actionState);
                        }
                    }
                    Logs.error("dalvorio-getActionCount", "Result Type is invalid or not set <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                    return null;
                }
            }
            // Reached for every transaction-id failure; joinToString is given a limit of -1, so
            // every tuple is listed with no truncation.
            Logs.error("dalvorio-getActionCount", "Transaction ID invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            return null;
        }
    }
}
