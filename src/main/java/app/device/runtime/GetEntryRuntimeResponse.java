/*
 * Turns a decoded list of tuples from an external device into a typed reply to a get-entry-runtime
 * request, holding the transaction ID, a status code and an optional device error. The work
 * happens in the companion's parse: it locates each expected tuple in turn and needs exactly one
 * match for each. It stops with a logged error and a null result at the first required tuple that
 * is missing, duplicated or unreadable. Only the device-error part is optional, and it is read
 * from two tuples together. The static method type held here is what parse checks the method tuple
 * against, and encoding goes through the shared response default.
 */
package app.device.runtime;

import app.bluetooth.session.ByteSource;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import externaldevice.ExternalDeviceMethods;
import app.canbus.DeviceError;
import bridge.ProtoUpperBridgesKt;
import logging.Logs;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetEntryRuntimeResponse implements Transmittable.Response {
    public static final Companion Companion = new Companion(null);
    /**
     * Fetched once when the class loads; parse compares the incoming method tuple's type against
     * this value.
     */
    private static final TupleType method = ExternalDeviceMethods.INSTANCE.getGetEntryRuntimeMethodType();
    private final TransactionId transactionId;
    private final StatusCode resultCode;
    /**
     * Null when the reply carried no single device-errors tuple; the constructor accepts null
     * here, unlike the other two fields.
     */
    private final DeviceError deviceError;

    /**
     * transactionId and resultCode must be non-null, while deviceError may be null.
     */
    public GetEntryRuntimeResponse(TransactionId transactionId, StatusCode resultCode, DeviceError deviceError) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.deviceError = deviceError;
    }

    /**
     * Exposes the stored method type; parse calls it to reject a reply that names a different
     * method.
     */
    public static final TupleType getGetEntryRuntimeMethodType() {
        return GetEntryRuntimeResponse.method;
    }

    public final DeviceError getDeviceError() {
        return this.deviceError;
    }

    public final StatusCode getResultCode() {
        return this.resultCode;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetEntryRuntimeResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, ((GetEntryRuntimeResponse) other).transactionId)) {
            return false;
        }
        if (this.resultCode != ((GetEntryRuntimeResponse) other).resultCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceError, ((GetEntryRuntimeResponse) other).deviceError)) {
            return false;
        }
        return true;
    }

    @Override
    public ByteSource toBinary() {
        // Encoding is left to the default from Transmittable.Response rather than built here.
        return Transmittable.Response.DefaultImpls.toBinary(this);
    }

    @Override
    public int hashCode() {
        // Folds transactionId, resultCode and deviceError with multiplier 31, counting a null
        // deviceError as 0, so the hash follows the same three fields as equals.
        int v0 = (this.transactionId.hashCode() * 31 + this.resultCode.hashCode()) * 31;
        DeviceError deviceError = this.deviceError;
        if (deviceError == null) {
            return v0;
        }
        return v0 + deviceError.hashCode();
    }

    @Override
    public String toString() {
        TransactionId transactionId = this.getPayload();
        // The status is shown by its name, and the ID comes through getPayload, which returns the
        // transactionId field.
        String resultCode = this.resultCode.name();
        DeviceError deviceError = this.deviceError;
        return "GetEntryRuntimeResponse(id=" + transactionId + ", result=" + resultCode + ", deviceError=" + deviceError + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Each lookup below takes the single tuple that matches; none or several give null.
        public final GetEntryRuntimeResponse parse(final List<? extends RawDataTuple> tuples) {
            StringBuilder stringBuilder3;
            Intrinsics.checkNotNullParameter(tuples, "tuples");
            Object methodElement = null;
            Iterator methodIterator = tuples.iterator();
            boolean found = false;
            // Walks the whole list. The first method tuple is kept. A second one falls through to
            // the reset below and ends the search with null. Running out of elements keeps the
            // match only if one was found. For example, tuples [method, transaction ID, method]
            // yield null here and end in the Invalid method log rather than Wrong method.
            while (true) {
                if (methodIterator.hasNext()) {
                    final Object element = methodIterator.next();
                    // Any tuple whose type reports isMethod counts, not only the expected method,
                    // so a reply for another method passes this step and is caught by the type
                    // comparison below.
                    if (!((RawDataTuple) element).getType().isMethod()) {
                        continue;
                    }
                    if (!found) {
                        methodElement = element;
                        found = true;
                        continue;
                    }
                } else if (found) {
                    break;
                }
                methodElement = null;
                break;
            }

            RawDataTuple methodTuple = (RawDataTuple) methodElement;
            // Covers both no method tuple and more than one; the whole tuple list is logged to
            // show which.
            if (methodTuple == null) {
                stringBuilder3 = new StringBuilder();
                stringBuilder3.append("Invalid method ");
                stringBuilder3.append(CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null));
                Logs.error$default("external-device-management-get-entry-runtime", stringBuilder3.toString(), null, 4, null);
                return null;
            }
            else if (!Intrinsics.areEqual(methodTuple.getType(), GetEntryRuntimeResponse.getGetEntryRuntimeMethodType())) {
                stringBuilder3 = new StringBuilder();
                stringBuilder3.append("Wrong method <");
                stringBuilder3.append(methodTuple.getType().getDescription());
                stringBuilder3.append(">");
                Logs.error$default("external-device-management-get-entry-runtime", stringBuilder3.toString(), null, 4, null);
                return null;
            }
            else {
                Object transactionIdElement = null;
                found = false;
                Iterator transactionIdIterator = tuples.iterator();
                while (true) {
                    if (transactionIdIterator.hasNext()) {
                        final Object element = transactionIdIterator.next();
                        // Matched by exact type equality, unlike the method and result lookups,
                        // which use type predicates.
                        if (!Intrinsics.areEqual(((RawDataTuple) element).getType(), TupleTypes.INSTANCE.getTransactionIdType())) {
                            continue;
                        }
                        if (!found) {
                            found = true;
                            transactionIdElement = element;
                            continue;
                        }
                    } else if (found) {
                        break;
                    }
                    transactionIdElement = null;
                    break;
                }

                RawDataTuple transactionIdTuple = (RawDataTuple) transactionIdElement;
                TransactionId transactionId = null;
                // The null check below treats a null from TransactionId.Companion.parse the same
                // as a missing or duplicated transaction ID tuple.
                if (transactionIdTuple != null) {
                    transactionId = TransactionId.Companion.parse("external-device-management-get-entry-runtime", transactionIdTuple);
                }

                if (transactionId == null) {
                    stringBuilder3 = new StringBuilder();
                    stringBuilder3.append("Transaction ID invalid <");
                    stringBuilder3.append(CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null));
                    stringBuilder3.append(">");
                    Logs.error$default("external-device-management-get-entry-runtime", stringBuilder3.toString(), null, 4, null);
                    return null;
                }
                else {
                    Object resultElement = null;
                    found = false;
                    Iterator resultIterator = tuples.iterator();
                    while (true) {
                        if (resultIterator.hasNext()) {
                            final Object element = resultIterator.next();
                            // Any tuple whose type reports isResult is accepted; the status is
                            // taken from its first payload byte only.
                            if (!((RawDataTuple) element).getType().isResult()) {
                                continue;
                            }
                            if (!found) {
                                resultElement = element;
                                found = true;
                                continue;
                            }
                        } else if (found) {
                            break;
                        }
                        resultElement = null;
                        break;
                    }
                    RawDataTuple resultTuple = (RawDataTuple) resultElement;
                    StatusCode resultCode;
                    if (resultTuple == null) {
                        resultCode = null;
                    } else {
                        byte[] payload = resultTuple.getPayload();
                        // A result tuple without a payload passes null to StatusLookup.find. An
                        // absent or duplicated result tuple never reaches it.
                        resultCode = StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null);
                    }
                    // Null here means there was no single result tuple, or StatusLookup.find
                    // returned null for its byte; the reply is then rejected even though the
                    // method and transaction ID were valid.
                    if (resultCode == null) {
                        stringBuilder3 = new StringBuilder();
                        stringBuilder3.append("Result code invalid <");
                        stringBuilder3.append(CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null));
                        stringBuilder3.append(">");
                        Logs.error$default("external-device-management-get-entry-runtime", stringBuilder3.toString(), null, 4, null);
                        return null;
                    }
                    // The last two lookups never reject the reply: a missing or duplicated tuple
                    // here simply leaves its value null.
                    Object communicationErrorElement = null;
                    found = false;
                    Iterator communicationErrorIterator = tuples.iterator();
                    while (true) {
                        if (communicationErrorIterator.hasNext()) {
                            final Object element = communicationErrorIterator.next();
                            if (!Intrinsics.areEqual(((RawDataTuple) element).getType(), ExternalDeviceMethods.INSTANCE.getErrorTableEntriesType())) {
                                continue;
                            }
                            if (!found) {
                                communicationErrorElement = element;
                                found = true;
                                continue;
                            }
                        } else if (found) {
                            break;
                        }
                        communicationErrorElement = null;
                        break;
                    }

                    // May be null; it is used only as the second input to DeviceError parsing and
                    // produces no device error on its own.
                    RawDataTuple communicationError = (RawDataTuple) communicationErrorElement;
                    Object errorCodeElement = null;
                    found = false;
                    Iterator errorCodeIterator = tuples.iterator();
                    while (true) {
                        if (errorCodeIterator.hasNext()) {
                            final Object element = errorCodeIterator.next();
                            if (!Intrinsics.areEqual(((RawDataTuple) element).getType(), ExternalDeviceMethods.INSTANCE.getDeviceErrorsType())) {
                                continue;
                            }
                            if (!found) {
                                errorCodeElement = element;
                                found = true;
                                continue;
                            }
                        } else if (found) {
                            break;
                        }
                        errorCodeElement = null;
                        break;
                    }

                    RawDataTuple errorCode = (RawDataTuple) errorCodeElement;
                    DeviceError deviceError;
                    // Without a single device-errors tuple the reply carries no device error, even
                    // when an error-table-entries tuple is present.
                    if (errorCode == null) {
                        deviceError = null;
                    }
                    else {
                        // Both tuples go to DeviceError.Companion.parse with the same log tag used
                        // by every error message in this parser.
                        deviceError = DeviceError.Companion.parse("external-device-management-get-entry-runtime", errorCode, communicationError);
                    }

                    // Reached only after the method, transaction ID and result have all passed
                    // their checks.
                    return new GetEntryRuntimeResponse(transactionId, resultCode, deviceError);
                }
            }
        }
    }
}
