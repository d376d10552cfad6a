/*
 * Models the reply to a system-configuration request and builds it from a list of raw data tuples.
 * The companion's parse scans the list four times, in a fixed order. First it finds the sole
 * method tuple and checks it against this class's method type. Then it finds the transaction-ID
 * tuple, then the result tuple, and last an optional tuple typed RawDataMethods getMethodCode50
 * that fills weighingEnabled. A failure in any of the first three steps logs an error under one
 * tag and returns null instead of throwing. The built object keeps its values in final fields and
 * hands its transaction ID out as the payload that toBinary serialises.
 */
package hydraulic.response;

import app.bluetooth.session.ByteSource;
import app.bytes.ScenarioMapper;
import app.protocol2.UByteUnitDataB;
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

public final class RequestSystemConfigurationResponse implements Transmittable.Response {

    public static final RequestSystemConfigurationCompanion Companion = new RequestSystemConfigurationCompanion(
            (DefaultConstructorMarker) null
    );

    /**
     * Read once at class initialisation from RawDataMethods.instance. parse compares the sole
     * method tuple against this value, so a reply carrying any other method type is rejected.
     */
    private static final TupleType method = RawDataMethods.instance.getMethodCode21();

    private final TransactionId transactionId;

    /**
     * Optional: null when the reply has no getMethodCode50 tuple or has more than one, because the
     * constructor does not check it for null.
     */
    private final UByteUnitDataB weighingEnabled;

    private final ResultCode resultCode;

    public static final TupleType getMethod() {
        return method;
    }

    /**
     * transactionId and resultCode are checked for null before any field is set; weighingEnabled
     * is stored as given, null included.
     */
    public RequestSystemConfigurationResponse(TransactionId transactionId, ResultCode resultCode, UByteUnitDataB weighingEnabled) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.weighingEnabled = weighingEnabled;
    }

    /**
     * The transaction ID is what this response reports as its payload, and toString also reads it
     * through here.
     */
    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    /**
     * Equal only when transaction ID, result code and weighingEnabled all match; resultCode is
     * compared by reference, the other two with Intrinsics.areEqual.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RequestSystemConfigurationResponse)) {
            return false;
        } else {
            RequestSystemConfigurationResponse other = (RequestSystemConfigurationResponse) o;
            if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) {
                return false;
            } else if (this.resultCode != other.resultCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.weighingEnabled, other.weighingEnabled)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public ByteSource toBinary() {
        // Serialisation is left to ResponseBinarySupport, which receives this whole object.
        return Transmittable.Response.ResponseBinarySupport.toBinary(this);
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 scheme over the same three fields that equals compares,
        // with a null weighingEnabled counting as 0. With a transaction hash of 2 and a result
        // hash of 3 and no weighing value, this gives (2*31+3)*31+0 = 2015.
        int result = this.transactionId.hashCode() * 31 + this.resultCode.hashCode();
        UByteUnitDataB weighing = this.weighingEnabled;
        int weighingHash = weighing == null ? 0 : weighing.hashCode();

        return result * 31 + weighingHash;
    }

    public String toString() {
        TransactionId id = this.getPayload();
        String result = this.resultCode.name();
        UByteUnitDataB weighing = this.weighingEnabled;

        // Stays null when weighingEnabled is absent, so the text then reads weighingEnabled=null;
        // otherwise the raw value is shown as the Boolean from ScenarioMapper.toBoolean.
        Boolean enabled = null;

        if (weighing != null) {
            enabled = ScenarioMapper.toBoolean(weighing.getValue());
        }

        return "RequestSystemConfigurationResponse(id=" + id + ", result=" + result + ", weighingEnabled=" + enabled;
    }

    /**
     * Holds the parser. The public constructor ignores its marker and delegates to the private
     * one, and the Companion field holds the one instance that is created.
     */
    public static final class RequestSystemConfigurationCompanion {

        public RequestSystemConfigurationCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private RequestSystemConfigurationCompanion() {
        }

        /**
         * Returns null, after logging, when the method, transaction ID or result code cannot be
         * resolved; only the weighing tuple may be missing without failing the parse.
         */
        public final RequestSystemConfigurationResponse parse(List<RawDataTuple> tuples) {
            Intrinsics.checkNotNullParameter(tuples, "tuples");

            // Each search below takes a tuple only if exactly one of its kind is present.
            RawDataTuple single = null;
            boolean found = false;
            Iterator iterator = ((Iterable) tuples).iterator();

            RawDataTuple resp;

            // A matching tuple is stored on first sight. A second match drops through to the
            // shared null exit below. Running out of tuples returns the stored one only if found
            // is set. For [method A, id, method B] this yields null.
            while (true) {
                if (iterator.hasNext()) {
                    resp = (RawDataTuple) iterator.next();
                    if (!resp.getType().isMethod()) {
                        continue;
                    }

                    if (!found) {
                        single = resp;
                        found = true;
                        continue;
                    }
                } else if (found) {
                    resp = single;
                    break;
                }

                resp = null;
                break;
            }

            // Null covers both no method tuple and more than one; the whole tuple list is joined
            // into the message so the log shows what arrived.
            if (resp == null) {

                String message = "Invalid method " + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null);
                Logs.error$default("hydraulic-system-request-system-configuration", message, null, 4, null);

                return null;
            }

            // A single method tuple of the wrong type is rejected here, and its type description
            // goes into the log.
            if (!Intrinsics.areEqual(resp.getType(), RequestSystemConfigurationResponse.getMethod())) {

                String message = "Wrong method <" + resp.getType().getDescription() + ">";
                Logs.error$default("hydraulic-system-request-system-configuration", message, null, 4, null);

                return null;
            }

            RawDataTuple tupleTyId;
            // single and found are reset before each search so a hit from the previous search
            // cannot carry over.
            single = null;
            found = false;
            Iterator idIterator = ((Iterable) tuples).iterator();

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

            if (tupleTyId == null) {

                String message = "Transaction ID invalid <" + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null) + ">";
                Logs.error$default("hydraulic-system-request-system-configuration", message, null, 4, null);

                return null;
            }

            // The factory gets the log tag and the located tuple. A null result is reported with
            // the same message as a missing or duplicated ID tuple.
            TransactionId transactionId = TransactionId.FACTORY.create("hydraulic-system-request-system-configuration", tupleTyId);
            if (transactionId == null) {

                String message = "Transaction ID invalid <" + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null) + ">";
                Logs.error$default("hydraulic-system-request-system-configuration", message, null, 4, null);

                return null;
            }

            RawDataTuple it;
            single = null;
            found = false;
            Iterator resultIterator = ((Iterable) tuples).iterator();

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

            ResultCode resultCode;
            if (it != null) {
                byte[] payload = it.getPayload();
                // A null payload passes null to the lookup; otherwise the bytes go through
                // l9.a_2.f first. Whenever the lookup yields null, as when the result tuple is
                // missing, the result-code error below ends the parse.
                resultCode = ResultCodeLookup.fromCode(payload != null ? l9.a_2.f(payload) : null);
            } else {
                resultCode = null;
            }

            if (resultCode == null) {

                String message = "Result code invalid <" + CollectionsKt.joinToString$default((Iterable) tuples, null, null, null, 0, null, null, 63, null) + ">";
                Logs.error$default("hydraulic-system-request-system-configuration", message, null, 4, null);

                return null;
            }

            RawDataTuple ubu;
            single = null;
            found = false;
            // The first iterator variable is reused for this last search, which looks for the
            // tuple typed RawDataMethods getMethodCode50.
            iterator = ((Iterable) tuples).iterator();

            while (true) {
                if (iterator.hasNext()) {
                    ubu = (RawDataTuple) iterator.next();
                    if (!Intrinsics.areEqual(ubu.getType(), RawDataMethods.instance.getMethodCode50())) {
                        continue;
                    }

                    if (!found) {
                        single = ubu;
                        found = true;
                        continue;
                    }
                } else if (found) {
                    ubu = single;
                    break;
                }

                ubu = null;
                break;
            }

            // No error path here: an absent or duplicated tuple just leaves weighingEnabled null,
            // and the response is still built.
            UByteUnitDataB optionalUbuOne = ubu != null
                    ? UByteUnitDataB.Companion.parse("hydraulic-system-request-system-configuration", ubu)
                    : null;

            return new RequestSystemConfigurationResponse(transactionId, resultCode, optionalUbuOne);
        }
    }
}
