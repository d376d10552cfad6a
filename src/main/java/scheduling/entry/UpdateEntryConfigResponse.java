/*
 * Represents the reply to the update-entry-config command and rebuilds it from a list of decoded
 * tuples. The static parser, factory, scans the tuple list four times, once each for the method,
 * transaction id, result code and scheduling index. Any of these that is missing, duplicated or
 * unreadable is logged under the scheduling-update-entry-config tag, and parse returns null
 * instead of a response. A parsed response holds the three values and serializes through the
 * interface's default toBinary.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import logging.Logs;
import app.protocol3.MethodTable;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.wire.SchedulingIndex;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.unsigned.UArraysKt;
import bridge.ProtoUpperBridgesKt;

public final class UpdateEntryConfigResponse
    implements Transmittable.Response
{
    /**
     * Shared parser instance; the null argument only satisfies the marker constructor.
     */
    public static final Parser factory = new Parser(null);

    /**
     * Same method table entry the request sends. parse rejects a reply whose method tuple has any
     * other type.
     */
    private static final TupleType method = MethodTable.INSTANCE.getMethod22();

    private final TransactionId transactionId;

    private final StatusCode resultCode;

    private final SchedulingIndex schedulingIndex;

    public UpdateEntryConfigResponse(TransactionId transactionId,
                                     StatusCode resultCode,
                                     SchedulingIndex schedulingIndex)
    {
        Intrinsics.checkNotNullParameter(transactionId,
                                         "transactionId");
        Intrinsics.checkNotNullParameter(resultCode,
                                         "resultCode");
        Intrinsics.checkNotNullParameter(schedulingIndex,
                                         "schedulingIndex");
        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.schedulingIndex = schedulingIndex;
    }

    public static final TupleType getMethod()
    {
        return UpdateEntryConfigResponse.method;
    }

    @Override
    public TransactionId getPayload()
    {
        return this.transactionId;
    }

    public final StatusCode getResultCode()
    {
        return this.resultCode;
    }

    public final SchedulingIndex getSchedulingIndex()
    {
        return this.schedulingIndex;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateEntryConfigResponse)) {
            return false;
        }
        UpdateEntryConfigResponse that = (UpdateEntryConfigResponse) other;
        if (!Intrinsics.areEqual(this.transactionId,
                                 that.transactionId)) {
            return false;
        }
        // Result codes are compared by reference rather than equals, so two responses match only
        // when they hold the same StatusCode object.
        if (this.resultCode != that.resultCode) {
            return false;
        }
        return Intrinsics.areEqual(this.schedulingIndex,
                                   that.schedulingIndex);
    }

    @Override
    public ByteSource toBinary()
    {
        // Delegates to the default implementation supplied for Transmittable.Response; this class
        // adds no serialization of its own.
        return Transmittable.Response.DefaultImpls.toBinary(this);
    }

    @Override
    public int hashCode()
    {
        // Combines the three fields with multiplier 31. The constructor's null checks guarantee
        // each hashCode call has a receiver.
        return (this.transactionId.hashCode() * 31 + this.resultCode.hashCode()) * 31 + this.schedulingIndex.hashCode();
    }

    @Override
    public String toString()
    {
        TransactionId transactionId = getPayload();
        // Prints the result code by its name() rather than its toString.
        String resultCode = getResultCode().name();
        SchedulingIndex schedulingIndex = getSchedulingIndex();
        return "UpdateEntryConfigResponse(id=" + transactionId + ", result=" + resultCode + ", schedulingIndex=" + schedulingIndex + ")";
    }

    public static final class Parser
    {
        /**
         * Public marker constructor that just delegates to the private no-argument one; the marker
         * value is ignored.
         */
        public Parser(DefaultConstructorMarker marker)
        {
            this();
        }

        private Parser() {}

        /**
         * Alias of parse with identical behaviour, including the null return.
         */
        public final UpdateEntryConfigResponse fromTuples(java.util.List tuples) {
            return parse(tuples);
        }

        public final UpdateEntryConfigResponse parse(List tuples)
        {
            Intrinsics.checkNotNullParameter(tuples,
                                             "tuples");
            // The raw list is treated as RawDataTuple elements, so an element of another type
            // fails with ClassCastException inside the first scan.
            Iterable<RawDataTuple> iterable = (Iterable<RawDataTuple>) tuples;
            // Each lookup takes the single matching tuple; none or several give null
            Object element = null;
            // single records that a match was already seen. For tuples [method, txn, result,
            // index], element ends as the method tuple; with two method tuples, the second match
            // clears element and stops the loop.
            boolean single = false;
            for (Object o : iterable) {
                RawDataTuple it = (RawDataTuple) o;
                if (it.getType().isMethod()) {
                    if (single) {
                        element = null;
                        break;
                    }
                    element = o;
                    single = true;
                }
            }
            RawDataTuple methodTuple = (RawDataTuple) element;
            if (methodTuple == null) {
                // joinToString with limit -1 lists every tuple, comma separated, so the log shows
                // the whole input.
                Logs.error("scheduling-update-entry-config",
                           "Invalid method " + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null),
                           null,
                           4,
                           null);
                return null;
            }
            // Reached when exactly one method tuple exists but its type differs from method 22.
            if (!Intrinsics.areEqual(methodTuple.getType(), getMethod())) {
                Logs.error("scheduling-update-entry-config",
                           "Wrong method <" + methodTuple.getType().getDescription() + ">",
                           null,
                           4,
                           null);
                return null;
            }
            element = null;
            single = false;
            for (Object o : iterable) {
                RawDataTuple it = (RawDataTuple) o;
                // The transaction id is read from the tuple whose type equals getTransactionIdType. A
                // missing or duplicated tuple, or one that fromTuple rejects, ends parsing.
                if (Intrinsics.areEqual(it.getType(),
                                        TupleTypes.INSTANCE.getTransactionIdType())) {
                    if (single) {
                        element = null;
                        break;
                    }
                    element = o;
                    single = true;
                }
            }
            RawDataTuple errorTuple = (RawDataTuple) element;
            TransactionId transactionId;
            // Short-circuit: fromTuple runs only when a tuple was found, and a null from it is
            // handled like a missing tuple.
            if (errorTuple == null
                || (transactionId = TransactionId.Companion.fromTuple("scheduling-update-entry-config",
                                                                      errorTuple)) == null) {
                Logs.error("scheduling-update-entry-config",
                           "Transaction ID invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">",
                           null,
                           4,
                           null);
                return null;
            }
            element = null;
            single = false;
            for (Object o : iterable) {
                RawDataTuple it = (RawDataTuple) o;
                if (it.getType().isResult()) {
                    if (single) {
                        element = null;
                        break;
                    }
                    element = o;
                    single = true;
                }
            }
            RawDataTuple codeTuple = (RawDataTuple) element;
            StatusCode resultCode;
            // A missing result tuple, a null payload, or a value StatusLookup.find does not
            // recognise all leave resultCode null and lead to the same log line.
            if (codeTuple == null) {
                resultCode = null;
            }
            else {
                final byte[] value = codeTuple.getPayload();
                // Only the value firstOrNull takes from the payload decides the code; any further
                // payload bytes are not read.
                resultCode = StatusLookup.find(value != null ? ProtoUpperBridgesKt.firstOrNull(value) : null);
            }
            if (resultCode == null) {
                Logs.error("scheduling-update-entry-config",
                           "Result code invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">",
                           null,
                           4,
                           null);
                return null;
            }
            element = null;
            single = false;
            for (Object o : iterable) {
                RawDataTuple it = (RawDataTuple) o;
                // The scheduling index is found by exact type equality with MethodTable method 91,
                // unlike the predicate checks used for the method and result tuples.
                if (Intrinsics.areEqual(it.getType(),
                                        MethodTable.INSTANCE.getMethod91())) {
                    if (single) {
                        element = null;
                        break;
                    }
                    element = o;
                    single = true;
                }
            }
            RawDataTuple schedulingTuple = (RawDataTuple) element;
            SchedulingIndex schedulingIndex;
            if (schedulingTuple == null
                || (schedulingIndex = SchedulingIndex.Companion.fromTuple("scheduling-update-entry-config",
                                                                          schedulingTuple)) == null) {
                Logs.error("scheduling-update-entry-config",
                           "Scheduling index invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">",
                           null,
                           4,
                           null);
                return null;
            }
            // Reached only after all four scans succeed, so the constructor's null checks cannot
            // fail here.
            return new UpdateEntryConfigResponse(transactionId,
                                                 resultCode,
                                                 schedulingIndex);
        }
    }
}
