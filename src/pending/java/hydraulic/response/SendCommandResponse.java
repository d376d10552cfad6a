/*
 * Models the reply to a send-command request: a required transaction ID and result code plus an
 * optional sequenceNumber. The companion's parse scans the tuple list up to four times, in a fixed
 * order. It takes the sole method tuple and checks it against RawDataMethods getMethodCode14, then
 * the transaction-ID tuple, then the result tuple. Only after all three resolve does it look for a
 * single getMethodCode253 tuple to fill sequenceNumber. Failures in the required steps log under
 * one tag and return null, and the optional step never fails the parse.
 */
package hydraulic.response;

import app.bluetooth.session.ByteSource;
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
import j9.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import logging.Logs;
import x9.DefaultConstructorMarker;
import x9.Intrinsics;

public final class SendCommandResponse implements Transmittable.Response {

    public static final SendCommandCompanion Companion = new SendCommandCompanion(
            (DefaultConstructorMarker) null
    );

    /**
     * Loaded once from RawDataMethods.instance. parse rejects any reply whose single method tuple
     * differs from it.
     */
    private static final TupleType method = RawDataMethods.instance.getMethodCode14();

    private final TransactionId transactionId;

    /**
     * May be null: the constructor skips the null check, and parse leaves it null when the
     * getMethodCode253 tuple is absent or repeated.
     */
    private final UByteUnitDataA sequenceNumber;

    private final ResultCode resultCode;

    public static final TupleType getMethod() {
        return method;
    }

    /**
     * transactionId and resultCode are checked for null before assignment; sequenceNumber is
     * stored as given.
     */
    public SendCommandResponse(TransactionId transactionId, ResultCode resultCode, UByteUnitDataA sequenceNumber) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * The transaction ID is exposed as the payload and is what toString prints as id.
     */
    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    /**
     * All three fields must match. resultCode is compared by reference, and transactionId and
     * sequenceNumber with Intrinsics.areEqual.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SendCommandResponse)) {
            return false;
        } else {
            SendCommandResponse other = (SendCommandResponse) o;
            if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) {
                return false;
            } else if (this.resultCode != other.resultCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.sequenceNumber, other.sequenceNumber)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public ByteSource toBinary() {
        // Serialisation goes through ResponseBinarySupport, which receives this whole object.
        return Transmittable.Response.ResponseBinarySupport.toBinary(this);
    }

    public int hashCode() {
        // Follows the multiply-by-31 scheme, with a null sequenceNumber contributing 0. For hashes
        // 2 and 3 and no sequence number, the result is (2*31+3)*31+0 = 2015.
        int result = this.transactionId.hashCode() * 31 + this.resultCode.hashCode();
        UByteUnitDataA sequence = this.sequenceNumber;
        int sequenceHash = sequence == null ? 0 : sequence.hashCode();

        return result * 31 + sequenceHash;
    }

    public String toString() {
        TransactionId id = this.getPayload();
        String result = this.resultCode.name();
        UByteUnitDataA sequence = this.sequenceNumber;

        // Left null when there is no sequence number, which prints as sequenceNumber=null;
        // otherwise the raw value is passed to y_2.c and that result is printed.
        y_2 sequenceValue = null;
        if (sequence != null) {
            sequenceValue = y_2.c(sequence.getValue());
        }

        return "SendCommandResponse(id=" + id + ", result=" + result + ", sequenceNumber=" + sequenceValue;
    }

    /**
     * Holds the parser. The public constructor ignores its marker and defers to the private one,
     * and the single instance is stored in Companion.
     */
    public static final class SendCommandCompanion {

        public SendCommandCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private SendCommandCompanion() {
        }

        /**
         * Yields null, after logging, if the method, transaction ID or result code is missing,
         * duplicated or invalid. The sequence number is optional.
         */
        public final SendCommandResponse parse(List<RawDataTuple> tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");

            // Each search below takes a tuple only if exactly one of its kind is present.
            RawDataTuple single = null;
            boolean found = false;
            Iterator iterator = ((Iterable) tuples).iterator();

            RawDataTuple methodTuple;
            // A match is kept the first time it is seen, and a second match jumps to the null
            // exit. At the end of the list, the kept tuple is returned only if found is true.
            while (true) {

                if (iterator.hasNext()) {
                    methodTuple = (RawDataTuple) iterator.next();
                    if (!methodTuple.getType().isMethod()) {
                        continue;
                    }

                    if (!found) {
                        single = methodTuple;
                        found = true;
                        continue;
                    }
                } else if (found) {
                    methodTuple = single;
                    break;
                }

                methodTuple = null;
                break;
            }

            // Covers both no method tuple and more than one; the full tuple list is joined into
            // the message.
            if (methodTuple == null) {

                String message = "Invalid method " + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null);

                Logs.error$default("hydraulic-system-send-command", message, null, 4, null);

                return null;
            }

            // A single method tuple of another type is refused, and its type description is
            // logged.
            if (!Intrinsics.areEqual(methodTuple.getType(), SendCommandResponse.getMethod())) {

                String message = "Wrong method <" + methodTuple.getType().getDescription() + ">";

                Logs.error$default("hydraulic-system-send-command", message, null, 4, null);

                return null;
            }

            // Reset so the method search's state cannot satisfy this search.
            single = null;
            found = false;
            Iterator idIterator = ((Iterable) tuples).iterator();

            RawDataTuple tupleTyId;
            while (true) {

                if (idIterator.hasNext()) {
                    tupleTyId = (RawDataTuple) idIterator.next();
                    // The transaction ID is read from the tuple whose type is TupleTypes
                    // getTransactionIdType.
                    if (!Intrinsics.areEqual(tupleTyId.getType(), TupleTypes.instance.getTransactionIdType())) {
                        continue;
                    }

                    if (!found) {
                        found = true;
                        single = tupleTyId;
                        continue;
                    }
                } else if (found) {
                    tupleTyId = single;
                    break;
                }

                tupleTyId = null;
                break;
            }

            // When this tuple is absent or repeated, or the factory returns null, control reaches
            // the transaction-ID error at the end of the method.
            if (tupleTyId != null) {

                // The factory gets the log tag and the tuple; a null result counts as an invalid
                // ID.
                TransactionId transactionId = TransactionId.FACTORY.create("hydraulic-system-send-command", tupleTyId);

                if (transactionId != null) {

                    single = null;
                    found = false;
                    Iterator resultIterator = ((Iterable) tuples).iterator();

                    RawDataTuple it;
                    while (true) {
                        if (resultIterator.hasNext()) {
                            it = (RawDataTuple) resultIterator.next();
                            if (!it.getType().isResult()) {
                                continue;
                            }

                            if (!found) {
                                found = true;
                                single = it;
                                continue;
                            }
                        } else if (found) {
                            it = single;
                            break;
                        }

                        it = null;
                        break;
                    }

                    if (it != null) {

                        byte[] payload = it.getPayload();
                        // A null payload gives the lookup a null argument; otherwise the bytes
                        // pass through l9.a_2.f first. Only a non-null code lets parsing go on to
                        // the sequence number.
                        final ResultCode resultCode = ResultCodeLookup.fromCode(payload != null ? l9.a_2.f(payload) : null);

                        if (resultCode != null) {

                            single = null;
                            found = false;
                            // The first iterator variable is reused for this search, which looks
                            // for the tuple typed RawDataMethods getMethodCode253.
                            iterator = ((Iterable) tuples).iterator();

                            RawDataTuple uByteUnitDataA;
                            while (true) {
                                if (iterator.hasNext()) {
                                    uByteUnitDataA = (RawDataTuple) iterator.next();
                                    if (!Intrinsics.areEqual(uByteUnitDataA.getType(), RawDataMethods.instance.getMethodCode253())) {
                                        continue;
                                    }

                                    if (!found) {
                                        single = uByteUnitDataA;
                                        found = true;
                                        continue;
                                    }
                                } else if (found) {
                                    uByteUnitDataA = single;
                                    break;
                                }

                                uByteUnitDataA = null;
                                break;
                            }

                            // No error path: a missing or repeated tuple leaves sequenceNumber
                            // null and the response is still built.
                            final UByteUnitDataA optionalUbuOne = uByteUnitDataA != null
                                    ? UByteUnitDataA.Companion.parse("hydraulic-system-send-command", uByteUnitDataA)
                                    : null;
                            return new SendCommandResponse(transactionId, resultCode, optionalUbuOne);
                        }
                    }

                    // Reached when the result tuple is missing or repeated, or when its code does
                    // not resolve.
                    String message = "Result code invalid <" + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null) + ">";

                    Logs.error$default("hydraulic-system-send-command", message, null, 4, null);

                    return null;
                }
            }

            // Shared exit for every transaction-ID failure in the nested checks above.
            String message = "Transaction ID invalid <" + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null) + ">";

            Logs.error$default("hydraulic-system-send-command", message, null, 4, null);

            return null;
        }
    }
}
