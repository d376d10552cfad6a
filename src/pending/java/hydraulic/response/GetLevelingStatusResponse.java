/*
 * Models the reply to a leveling-status query and builds it from a list of raw data tuples. The
 * nested parser checks the tuples in a fixed order: one method tuple whose type equals
 * levelingStatusMethod, then one transaction-ID tuple, then one result tuple. At the first failure
 * it logs an error and returns null. Only after all three succeed does it look for the optional
 * busy-state tuple, whose absence or repetition leaves internalFunction null rather than rejecting
 * the reply. The resulting objects hold final fields, and equals and hashCode compare all three of
 * them.
 */
package hydraulic.response;

import app.bluetooth.session.ByteSource;
import app.protocol2.BusyState;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import hydraulic.RawDataMethods;
import hydraulic.ResultCode;
import hydraulic.ResultCodeLookup;
import i9.y_2;
import logging.Logs;
import j9.CollectionsKt;
import x9.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Response to the get-leveling-status request. Carries the transaction ID, the result code
 * and, if present, the internal function.
 */
public final class GetLevelingStatusResponse implements Transmittable.Response {

    /**
     * Shared parser for this reply type. Its constructor is private, so this field is the only
     * instance created here and the way callers decode tuples.
     */
    public static final LevelingStatusParser parser = new LevelingStatusParser();

    private final TransactionId transactionId;
    private final ResultCode resultCode;
    /**
     * Optional busy state, null when the reply had no tuple of method code 90 or had more than
     * one. It is filled from the constructor parameter named communicationState.
     */
    private final BusyState internalFunction;

    /**
     * Method type a reply must carry to be accepted. A single method tuple of any other type is
     * logged as wrong and rejected.
     */
    private static final TupleType levelingStatusMethod = RawDataMethods.instance.getMethodCode11();

    public GetLevelingStatusResponse(
            TransactionId transactionId,
            ResultCode resultCode,
            BusyState communicationState
    ) {
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.internalFunction = communicationState;
    }

    public static TupleType getLevelingStatusMethod() {
        return levelingStatusMethod;
    }

    @Override
    public TransactionId getPayload() {
        return transactionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetLevelingStatusResponse)) return false;
        GetLevelingStatusResponse o = (GetLevelingStatusResponse) other;
        if (!transactionId.equals(o.transactionId)) return false;
        // Result codes are compared by reference. The nullable busy state goes through
        // Objects.equals, so two absent states count as equal.
        if (resultCode != o.resultCode) return false;
        if (!Objects.equals(internalFunction, o.internalFunction)) return false;
        return true;
    }

    @Override
    public ByteSource toBinary() {
        // Encoding is delegated to the interface's shared default implementation, with this
        // response passed in.
        return Transmittable.Response.DefaultImpls.toBinary(this);
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as equals, using the usual 31 multiplier, so equal
        // responses hash alike. A missing busy state adds 0: hash = 31 * (31 * h(id) + h(result))
        // + 0.
        int result = transactionId.hashCode();
        result = 31 * result + resultCode.hashCode();
        result = 31 * result + (internalFunction == null ? 0 : internalFunction.hashCode());
        return result;
    }

    @Override
    public String toString() {
        TransactionId id = getPayload();
        String result = resultCode.name();
        BusyState internal = internalFunction;
        // When no busy state is present, fromCode receives null, and the name printed still comes
        // from whatever it returns.
        String stateString = BusyState.Companion.fromCode(internal != null ? y_2.c(internal.getValue()) : null).name();
        return "GetLevelingStatus.Response(id=" + id + ", result=" + result + ", internalFunction=" + stateString;
    }

    public static final class LevelingStatusParser {
        private LevelingStatusParser() {
        }

        /**
         * Returns a response only when the method, the transaction ID and the result code are each
         * found exactly once and are valid. Every rejection is logged under the leveling-status
         * tag.
         */
        public final GetLevelingStatusResponse parse(List<RawDataTuple> tuples) {
            // Each lookup takes the single matching tuple; no match or several matches give null.
            RawDataTuple typeObject = null;
            boolean typeFound = false;
            for (RawDataTuple tuple : tuples) {
                // Any tuple flagged as a method counts here, whatever its code. A reply holding
                // two different method tuples is therefore rejected as invalid before the type
                // comparison runs.
                if (!tuple.getType().isMethod()) {
                    continue;
                }
                // On a second match the first is dropped and scanning stops, so duplicates never
                // reach the later checks.
                if (typeFound) {
                    typeObject = null;
                    break;
                }
                typeObject = tuple;
                typeFound = true;
            }
            // For example, [method 11, transaction ID, result] passes this check. [result,
            // transaction ID], with no method tuple, lands here, and the whole list is logged.
            if (typeObject == null) {
                Logs.error("hydraulic-system-get-leveling-status", "Invalid method " + CollectionsKt.joinToString$default(tuples, null, null, null, 0, null, null, 63, null), null, 4, null);
                return null;
            } else if (!Intrinsics.areEqual(typeObject.getType(), GetLevelingStatusResponse.getLevelingStatusMethod())) {
                Logs.error("hydraulic-system-get-leveling-status", "Wrong method <" + typeObject.getType().getDescription() + ">", null, 4, null);
                return null;
            } else {
                RawDataTuple transactionIdObject = null;
                boolean transactionIdFound = false;
                for (RawDataTuple tuple : tuples) {
                    // The transaction ID is read from the single tuple of the type given by
                    // getTransactionIdType.
                    if (!Intrinsics.areEqual(tuple.getType(), TupleTypes.instance.getTransactionIdType())) {
                        continue;
                    }
                    if (transactionIdFound) {
                        transactionIdObject = null;
                        break;
                    }
                    transactionIdObject = tuple;
                    transactionIdFound = true;
                }
                // A missing or repeated transaction-ID tuple, or one that fromTuple turns into
                // null, ends parsing on the next line.
                TransactionId transactionId = transactionIdObject != null ? TransactionId.Companion.fromTuple("hydraulic-system-get-leveling-status", transactionIdObject) : null;
                if (transactionId == null) {
                    Logs.error("hydraulic-system-get-leveling-status", "Transaction ID invalid <" + CollectionsKt.joinToString$default(tuples, null, null, null, 0, null, null, 63, null) + ">", null, 4, null);
                    return null;
                } else {
                    RawDataTuple resultCodeObject = null;
                    boolean resultCodeFound = false;
                    for (RawDataTuple tuple : tuples) {
                        // Any tuple whose type reports isResult is taken as the result tuple. Its
                        // type is not compared against a fixed code.
                        if (!tuple.getType().isResult()) {
                            continue;
                        }
                        if (resultCodeFound) {
                            resultCodeObject = null;
                            break;
                        }
                        resultCodeObject = tuple;
                        resultCodeFound = true;
                    }
                    byte[] payload = resultCodeObject != null ? resultCodeObject.getPayload() : null;
                    // The lookup runs only when a result tuple was found. A null payload passes
                    // null to fromCode, and a null lookup result rejects the reply.
                    ResultCode resultCode = resultCodeObject != null ? ResultCodeLookup.fromCode(payload != null ? l9.a_2.f(payload) : null) : null;
                    if (resultCode == null) {
                        Logs.error("hydraulic-system-get-leveling-status", "Result code invalid <" + CollectionsKt.joinToString$default(tuples, null, null, null, 0, null, null, 63, null) + ">", null, 4, null);
                        return null;
                    } else {
                        RawDataTuple communicationStateObject = null;
                        boolean communicationStateFound = false;
                        for (RawDataTuple tuple : tuples) {
                            // From here on nothing rejects the reply. The busy state is optional
                            // and is read from the single tuple of method code 90 when there is
                            // one.
                            if (!Intrinsics.areEqual(tuple.getType(), RawDataMethods.instance.getMethodCode90())) {
                                continue;
                            }
                            if (communicationStateFound) {
                                communicationStateObject = null;
                                break;
                            }
                            communicationStateObject = tuple;
                            communicationStateFound = true;
                        }
                        // decode receives the log tag as its first argument. Whatever it returns,
                        // null included, goes into the response as is.
                        BusyState communicationState = communicationStateObject != null ? BusyState.Companion.decode("hydraulic-system-get-leveling-status", communicationStateObject) : null;
                        return new GetLevelingStatusResponse(transactionId, resultCode, communicationState);
                    }
                }
            }
        }
    }
}
