/*
 * Models the reply to a weighing-status request, which carries a transaction ID and a result code,
 * both required. The companion's parse scans the tuple list three times. First it takes the sole
 * method tuple and checks it against RawDataMethods getMethodCode12, then it takes the
 * transaction-ID tuple, then the result tuple. It returns null with a logged error at the first
 * step that fails. There is no optional field, so equals, hashCode and toString cover only those
 * two values.
 */
package hydraulic.response;

import app.bluetooth.session.ByteSource;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import hydraulic.RawDataMethods;
import hydraulic.ResultCode;
import hydraulic.ResultCodeLookup;
import j9.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import logging.Logs;
import x9.DefaultConstructorMarker;
import x9.Intrinsics;

public final class RequestWeighingStatusResponse implements Transmittable.Response {

    public static final RequestWeighingStatusCompanion Companion = new RequestWeighingStatusCompanion(
            (DefaultConstructorMarker) null
    );

    /**
     * Fixed at class initialisation. parse accepts a reply only when its single method tuple
     * equals this type.
     */
    private static final TupleType method = RawDataMethods.instance.getMethodCode12();

    private final TransactionId transactionId;

    private final ResultCode resultCode;

    public static final TupleType getMethod() {
        return method;
    }

    /**
     * Both arguments are checked for null before either field is assigned.
     */
    public RequestWeighingStatusResponse(TransactionId transactionId, ResultCode resultCode) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
    }

    /**
     * The transaction ID serves as this response's payload, and toString also reads it through
     * here.
     */
    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    /**
     * resultCode is compared by reference and transactionId with Intrinsics.areEqual; both must
     * match.
     */
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        } else if (!(o instanceof RequestWeighingStatusResponse)) {
            return false;
        } else {
            RequestWeighingStatusResponse other = (RequestWeighingStatusResponse) o;
            if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) {
                return false;
            } else if (this.resultCode != other.resultCode) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public ByteSource toBinary() {
        // Serialisation is delegated to ResponseBinarySupport with this object as input.
        return Transmittable.Response.ResponseBinarySupport.toBinary(this);
    }

    public int hashCode() {
        // With a transaction hash of 2 and a result hash of 3, the result is 2*31+3 = 65,
        // consistent with equals using the same two fields.
        int result = this.transactionId.hashCode();
        return result * 31 + this.resultCode.hashCode();
    }

    public String toString() {
        TransactionId id = this.getPayload();
        String result = this.resultCode.name();

        return "RequestWeighingStatusResponse(id=" + id + ", result=" + result;
    }

    /**
     * Holds the parser. The marker-taking public constructor only forwards to the private one, and
     * the Companion field is the one instance that is created.
     */
    public static final class RequestWeighingStatusCompanion {

        public RequestWeighingStatusCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private RequestWeighingStatusCompanion() {
        }

        /**
         * The reply is valid only if the method, transaction ID and result code all resolve; any
         * miss logs under the weighing-status tag and returns null.
         */
        public final RequestWeighingStatusResponse parse(List<RawDataTuple> tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");

            // Each search below takes a tuple only if exactly one of its kind is present.
            RawDataTuple single = null;

            boolean found = false;
            Iterator iterator = ((Iterable) tuples).iterator();

            RawDataTuple methodTuple;

            // The first matching tuple is kept. A second match falls through to the null exit. At
            // the end of the list, the kept tuple is returned only when found is true.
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

            // Reached for zero or several method tuples alike; the message lists every tuple
            // received.
            if (methodTuple == null) {

                String message = "Invalid method " + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null);

                Logs.error$default("hydraulic-system-request-weighing-status", message, null, 4, null);

                return null;
            }

            // A lone method tuple of any other type is refused, and its description goes into the
            // log.
            if (!Intrinsics.areEqual(methodTuple.getType(), RequestWeighingStatusResponse.getMethod())) {

                String message = "Wrong method <" + methodTuple.getType().getDescription() + ">";

                Logs.error$default("hydraulic-system-request-weighing-status", message, null, 4, null);

                return null;
            }

            // The search state is reset so the method search cannot seed this one.
            single = null;
            found = false;
            Iterator idIterator = ((Iterable) tuples).iterator();

            RawDataTuple ty;

            while (true) {
                if (idIterator.hasNext()) {
                    ty = (RawDataTuple) idIterator.next();
                    // The transaction ID comes from the tuple whose type is TupleTypes
                    // getTransactionIdType.
                    if (!Intrinsics.areEqual(ty.getType(), TupleTypes.instance.getTransactionIdType())) {
                        continue;
                    }

                    if (!found) {
                        found = true;
                        single = ty;
                        continue;
                    }
                } else if (found) {
                    ty = single;
                    break;
                }

                ty = null;
                break;
            }

            // A missing or duplicated ID tuple, or a failed factory call, falls through to the
            // transaction-ID error at the end of the method.
            if (ty != null) {

                // The factory receives the log tag and the tuple; a null return is treated like an
                // absent tuple.
                TransactionId tupleTyId = TransactionId.FACTORY.create("hydraulic-system-request-weighing-status", ty);

                if (tupleTyId != null) {

                    single = null;
                    found = false;
                    Iterator resultIterator = ((Iterable) tuples).iterator();

                    RawDataTuple resultTuple;

                    while (true) {
                        if (resultIterator.hasNext()) {
                            resultTuple = (RawDataTuple) resultIterator.next();
                            if (!resultTuple.getType().isResult()) {
                                continue;
                            }

                            if (!found) {
                                found = true;
                                single = resultTuple;
                                continue;
                            }
                        } else if (found) {
                            resultTuple = single;
                            break;
                        }

                        resultTuple = null;
                        break;
                    }

                    if (resultTuple != null) {

                        byte[] payload = resultTuple.getPayload();
                        // A null payload gives a null argument to the lookup; otherwise the bytes
                        // pass through l9.a_2.f first. A non-null code completes the response.
                        final ResultCode resultCode = ResultCodeLookup.fromCode(payload != null ? l9.a_2.f(payload) : null);
                        if (resultCode != null) {
                            return new RequestWeighingStatusResponse(tupleTyId, resultCode);
                        }
                    }

                    // Reached when the result tuple is missing or duplicated, or when its code
                    // does not resolve.
                    String message = "Result code invalid <" + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null) + ">";
                    Logs.error$default("hydraulic-system-request-weighing-status", message, null, 4, null);

                    return null;
                }
            }

            // Shared exit for every transaction-ID failure, because both nested ifs above end here
            // when they fail.
            String message = "Transaction ID invalid <" + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null) + ">";
            Logs.error$default("hydraulic-system-request-weighing-status", message, null, 4, null);

            return null;
        }
    }
}
