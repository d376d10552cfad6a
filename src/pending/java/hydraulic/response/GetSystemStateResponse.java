/*
 * Holds the reply to a system-state query and decodes it from raw data tuples. Its parser accepts
 * a list only when it finds one method tuple equal to systemStateMethod, one transaction-ID tuple
 * and one result tuple, checked in that order. Each failure is logged and yields null. After that,
 * two optional values are read independently: an activity state from method code 110 and a
 * sequence number from method code 253. Either may end up null without affecting the other or the
 * outcome. The four final fields drive equals, hashCode and toString.
 */
package hydraulic.response;

import app.bluetooth.session.ByteSource;
import app.protocol2.ActivityState;
import app.protocol2.UByteUnitDataA;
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
 * Response to the get-system-state request. Carries the transaction ID, the result code
 * and, if present, the communication state and the sequence number.
 */
public final class GetSystemStateResponse implements Transmittable.Response {

    /**
     * Static parser instance. Because its constructor is private, this field is the one instance
     * built here and the entry point for decoding.
     */
    public static final SystemStateParser parser = new SystemStateParser();

    private final TransactionId transactionId;
    private final ResultCode resultCode;
    /**
     * Optional activity state. It is null unless exactly one tuple of method code 110 was present.
     */
    private final ActivityState communicationState;
    /**
     * Optional sequence number. It is null unless exactly one tuple of method code 253 was
     * present, and it is read separately from the activity state.
     */
    private final UByteUnitDataA sequenceNumber;

    /**
     * Method type the parser expects. A lone method tuple of any other type gets a "Wrong method"
     * log and a null result.
     */
    private static final TupleType systemStateMethod = RawDataMethods.instance.getMethodCode10();

    public GetSystemStateResponse(
            TransactionId transactionId,
            ResultCode resultCode,
            ActivityState communicationState,
            UByteUnitDataA sequenceNumber
    ) {
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.communicationState = communicationState;
        this.sequenceNumber = sequenceNumber;
    }

    public static TupleType getSystemStateMethod() {
        return systemStateMethod;
    }

    @Override
    public TransactionId getPayload() {
        return transactionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetSystemStateResponse)) return false;
        GetSystemStateResponse o = (GetSystemStateResponse) other;
        if (!transactionId.equals(o.transactionId)) return false;
        // The result code is compared by reference. Both optional fields use Objects.equals, so
        // nulls on both sides match.
        if (resultCode != o.resultCode) return false;
        if (!Objects.equals(communicationState, o.communicationState)) return false;
        if (!Objects.equals(sequenceNumber, o.sequenceNumber)) return false;
        return true;
    }

    @Override
    public ByteSource toBinary() {
        return Transmittable.Response.DefaultImpls.toBinary(this);
    }

    @Override
    public int hashCode() {
        // This follows equals field by field with the factor 31, so equal responses hash equally.
        // Each absent optional field adds 0 at its step: hash = 31 * (31 * (31 * h(id) +
        // h(result)) + 0) + 0 when both are missing.
        int result = transactionId.hashCode();
        result = 31 * result + resultCode.hashCode();
        result = 31 * result + (communicationState == null ? 0 : communicationState.hashCode());
        result = 31 * result + (sequenceNumber != null ? sequenceNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        TransactionId id = getPayload();
        String result = resultCode.name();
        ActivityState communication = communicationState;
        // Unlike the other fields, the two optional values are printed from y_2.c of their raw
        // values. When a field is absent its variable stays null, and string concatenation prints
        // "null".
        y_2 state = communication != null ? y_2.c(communication.getValue()) : null;
        UByteUnitDataA sequence = sequenceNumber;
        y_2 number = sequence != null ? y_2.c(sequence.getValue()) : null;
        return "GetSystemStateResponse(id=" + id + ", result=" + result + ", communicationState=" + state + ", sequenceNumber=" + number;
    }

    public static final class SystemStateParser {
        private SystemStateParser() {
        }

        /**
         * The mandatory method, transaction-ID and result-code stages each return null and log
         * under the system-state tag on failure. The two optional stages never do.
         */
        public final GetSystemStateResponse parse(List<RawDataTuple> tuples) {
            // Each lookup takes the single matching tuple; no match or several matches give null.
            RawDataTuple typeObject = null;
            boolean typeFound = false;
            for (RawDataTuple tuple : tuples) {
                // Method tuples are counted by the isMethod flag alone, so two of them, whatever
                // their codes, send parsing to the "Invalid method" branch.
                if (!tuple.getType().isMethod()) {
                    continue;
                }
                // Finding a second match resets the candidate and stops the loop, turning a
                // duplicate into the same null as a missing tuple.
                if (typeFound) {
                    typeObject = null;
                    break;
                }
                typeObject = tuple;
                typeFound = true;
            }
            // Example: [method 10, transaction ID, result] continues past here. [method 10, method
            // 11, transaction ID, result] fails here and logs the whole list.
            if (typeObject == null) {
                Logs.error("hydraulic-system-get-system-state", "Invalid method " + CollectionsKt.joinToString$default(tuples, null, null, null, 0, null, null, 63, null), null, 4, null);
                return null;
            } else if (!Intrinsics.areEqual(typeObject.getType(), GetSystemStateResponse.getSystemStateMethod())) {
                Logs.error("hydraulic-system-get-system-state", "Wrong method <" + typeObject.getType().getDescription() + ">", null, 4, null);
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
                // A transaction ID exists only when exactly one matching tuple was found and
                // fromTuple returned non-null.
                TransactionId transactionId = transactionIdObject != null ? TransactionId.Companion.fromTuple("hydraulic-system-get-system-state", transactionIdObject) : null;
                if (transactionId == null) {
                    Logs.error("hydraulic-system-get-system-state", "Transaction ID invalid <" + CollectionsKt.joinToString$default(tuples, null, null, null, 0, null, null, 63, null) + ">", null, 4, null);
                    return null;
                } else {
                    RawDataTuple resultCodeObject = null;
                    boolean resultCodeFound = false;
                    for (RawDataTuple tuple : tuples) {
                        // Any tuple whose type answers isResult qualifies as the result tuple. No
                        // fixed code is compared.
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
                    // Without a result tuple the lookup is skipped and resultCode is null. With
                    // one, a null payload or an unknown code that makes fromCode return null
                    // rejects the reply just the same.
                    ResultCode resultCode = resultCodeObject != null ? ResultCodeLookup.fromCode(payload != null ? l9.a_2.f(payload) : null) : null;
                    if (resultCode == null) {
                        Logs.error("hydraulic-system-get-system-state", "Result code invalid <" + CollectionsKt.joinToString$default(tuples, null, null, null, 0, null, null, 63, null) + ">", null, 4, null);
                        return null;
                    } else {
                        RawDataTuple communicationStateObject = null;
                        boolean communicationStateFound = false;
                        for (RawDataTuple tuple : tuples) {
                            // Both optional lookups below run only after the mandatory fields
                            // succeed. Neither of them returns early.
                            if (!Intrinsics.areEqual(tuple.getType(), RawDataMethods.instance.getMethodCode110())) {
                                continue;
                            }
                            if (communicationStateFound) {
                                communicationStateObject = null;
                                break;
                            }
                            communicationStateObject = tuple;
                            communicationStateFound = true;
                        }
                        // ActivityState.Companion.fromTuple receives the log tag and the tuple.
                        // Its result, null included, is kept as is.
                        ActivityState communicationState = communicationStateObject != null ? ActivityState.Companion.fromTuple("hydraulic-system-get-system-state", communicationStateObject) : null;
                        RawDataTuple sequenceNumberObject = null;
                        boolean sequenceNumberFound = false;
                        for (RawDataTuple tuple : tuples) {
                            // This scans the whole list again, independently of the activity-state
                            // search. A duplicate of code 253 nulls only the sequence number.
                            if (!Intrinsics.areEqual(tuple.getType(), RawDataMethods.instance.getMethodCode253())) {
                                continue;
                            }
                            if (sequenceNumberFound) {
                                sequenceNumberObject = null;
                                break;
                            }
                            sequenceNumberObject = tuple;
                            sequenceNumberFound = true;
                        }
                        // The sequence number is decoded through UByteUnitDataA.Companion.decode
                        // with the same tag. The response is then built whether or not either
                        // optional value was found.
                        UByteUnitDataA sequenceNumber = sequenceNumberObject != null ? UByteUnitDataA.Companion.decode("hydraulic-system-get-system-state", sequenceNumberObject) : null;
                        return new GetSystemStateResponse(transactionId, resultCode, communicationState, sequenceNumber);
                    }
                }
            }
        }
    }
}
