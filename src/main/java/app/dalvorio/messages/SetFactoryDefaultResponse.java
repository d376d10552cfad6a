/*
 * Parses and holds the reply to a factory-default command: a transaction id and a result code,
 * with no further state. The factory requires exactly one method tuple whose type is the
 * light-group type, then one transaction-id tuple and one result tuple, each decoded by its own
 * factory. Any failure logs the tuple list under the dalvorio-setFactoryDefaultResponse tag and
 * returns null. Encoding back to bytes uses the shared response binary support.
 */
package app.dalvorio.messages;

import app.bluetooth.session.ByteSource;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.rawdata.parser.RawDataEvents;
import scf.state.ResultCode;

import kotlin.collections.CollectionsKt;

import logging.Logs;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetFactoryDefaultResponse implements Transmittable.Response {
    /**
     * One shared parser; the null marker argument only routes to the private constructor.
     */
    public static final SetFactoryDefaultFactory FACTORY = new SetFactoryDefaultFactory(null);
    /** FACTORY under the name RawDataParser calls. */
    public static final SetFactoryDefaultFactory Companion = FACTORY;
    /**
     * The light-group type, the same one the request sends as its command; it is read once when
     * the class loads.
     */
    private static final TupleType method = RawDataEvents.INSTANCE.getLightGroup();

    private final TransactionId transactionId;

    private final ResultCode resultType;

    /**
     * Both arguments are null-checked, so every instance has an id and a result code.
     */
    public SetFactoryDefaultResponse(TransactionId transactionId, ResultCode resultType) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        this.transactionId = transactionId;
        this.resultType = resultType;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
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
        return "SetFactoryDefaultResponse(id=" + getPayload() + ",resultType=" + this.resultType + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with a factor of 31; id hash 2 and result hash 5 give 2*31+5 =
        // 67.
        return (this.transactionId.hashCode() * 31) + this.resultType.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetFactoryDefaultResponse)) {
            return false;
        }
        SetFactoryDefaultResponse that = (SetFactoryDefaultResponse) other;
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
            return false;
        }
        // The result code is compared by reference.
        return this.resultType == that.resultType;
    }

    public static final TupleType getMethod() {
        return method;
    }

    public static final class SetFactoryDefaultFactory {
        public SetFactoryDefaultFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private SetFactoryDefaultFactory() {
        }

        /**
         * The list is rescanned once per tuple type, so order does not matter; rejections are
         * logged and return null, never a partial response.
         */
        public final SetFactoryDefaultResponse fromTuples(List tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");
            Iterable iterable = tuples;
            boolean found;
            Iterator it;

            // each lookup takes the only tuple of its type; a missing or repeated type gives null
            RawDataTuple methodTuple = null;
            found = false;
            it = iterable.iterator();
            while (it.hasNext()) {
                RawDataTuple tuple = (RawDataTuple) it.next();
                // isMethod matches any method type, so two method tuples of different kinds also
                // fail.
                if (tuple.getType().isMethod()) {
                    if (found) {
                        // A second match clears the first, so a duplicated type reaches the null
                        // check as if missing.
                        methodTuple = null;
                        break;
                    }
                    methodTuple = tuple;
                    found = true;
                }
            }
            if (methodTuple == null) {
                Logs.error("dalvorio-setFactoryDefaultResponse", "Invalid method " + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            }
            // A single method tuple of another type is rejected and logged by its description.
            if (!Intrinsics.areEqual(methodTuple.getType(), SetFactoryDefaultResponse.getMethod())) {
                Logs.error("dalvorio-setFactoryDefaultResponse", "Wrong method <" + methodTuple.getType().getDescription() + ">", null, 4, null);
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
                TransactionId transactionId = TransactionId.FACTORY.fromTuple("dalvorio-setFactoryDefaultResponse", transactionIdTuple);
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
                        ResultCode resultType = ResultCode.Companion.fromTuple(resultTuple);
                        // A result tuple that ResultCode cannot decode shares the missing-tuple
                        // path and ends at the log below.
                        if (resultType != null) {
                            return new SetFactoryDefaultResponse(transactionId, resultType);
                        }
                    }
                    Logs.error("dalvorio-setFactoryDefaultResponse", "Result Type is invalid or not set <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
                    return null;
                }
            }
            // Covers every transaction-id failure; with a limit of -1, joinToString lists every
            // tuple.
            Logs.error("dalvorio-setFactoryDefaultResponse", "Transaction ID invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            return null;
        }
    }
}
