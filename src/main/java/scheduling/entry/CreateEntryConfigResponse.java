/*
 * Models a reply carrying a transaction ID, a status code and a scheduling index, and rebuilds it
 * from a list of decoded RawDataTuple values. The shared Companion parser checks that the list
 * holds a method tuple of the getMethod20 type that CreateEntryConfigRequest sends. It then reads
 * the ID, the status and the index, each from its own tuple. Any failed step logs an error under
 * the scheduling-create-entry-config tag listing the tuples, and returns null instead of throwing,
 * so callers must check the result.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.protocol3.MethodTable;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.wire.SchedulingIndex;

import kotlin.collections.CollectionsKt;

import kotlin.collections.unsigned.UArraysKt;

import logging.Logs;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import bridge.ProtoUpperBridgesKt;

public final class CreateEntryConfigResponse implements Transmittable.Response {
  /**
   * The single shared parser instance. Its no-argument constructor is private, so this field is
   * the usual way to reach parse.
   */
  public static final CreateEntryConfigResponse.Parser Companion = new CreateEntryConfigResponse.Parser((DefaultConstructorMarker)null);
  private final TransactionId transactionId;
  private final StatusCode resultCode;
  private final SchedulingIndex schedulingIndex;
  /**
   * The method type a reply must carry. It is the same getMethod20 tuple type
   * CreateEntryConfigRequest puts in its frame, and parse rejects any other.
   */
  private static final TupleType methodType = MethodTable.instance.getMethod20();

  public CreateEntryConfigResponse(TransactionId transactionId, StatusCode resultCode, SchedulingIndex schedulingIndex) {
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    Intrinsics.checkNotNullParameter(resultCode, "resultCode");
    Intrinsics.checkNotNullParameter(schedulingIndex, "schedulingIndex");
    this.transactionId = transactionId;
    this.resultCode = resultCode;
    this.schedulingIndex = schedulingIndex;
  }

  @Override
  public TransactionId getPayload() {
    return this.transactionId;
  }

  public final StatusCode getResultCode() {
    return this.resultCode;
  }

  public final SchedulingIndex getSchedulingIndex() {
    return this.schedulingIndex;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    boolean result;
    if (other instanceof CreateEntryConfigResponse) {
      CreateEntryConfigResponse that = (CreateEntryConfigResponse)other;
      if (Intrinsics.areEqual(this.transactionId, that.transactionId)) {
        // resultCode is compared with ==, so equality needs the very same StatusCode instance.
        if (this.resultCode == that.resultCode) {
          if (Intrinsics.areEqual(this.schedulingIndex, that.schedulingIndex)) {
            result = true;
            return result;
          }
        }
      }

      result = false;
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public ByteSource toBinary() {
    return Transmittable.Response.ResponseBinarySupport.toBinary(this);
  }

  @Override
  public int hashCode() {
    // Combines the three hashes with multiplier 31 in equals order. For example, hashes 1, 2 and 3
    // give (1*31+2)*31+3 = 1026.
    return (this.transactionId.hashCode() * 31 + this.resultCode.hashCode()) * 31 + this.schedulingIndex.hashCode();
  }

  @Override
  public String toString() {
    TransactionId id = this.getPayload();
    String resultName = this.resultCode.name();
    SchedulingIndex index = this.schedulingIndex;
    return "CreateEntryConfigResponse(id=" + id + ", result=" + resultName + ", schedulingIndex=" + index + ")";
  }

  public static final TupleType getMethodType() {
    return methodType;
  }

  public static final class Parser {
    // Each lookup takes the only tuple that matches; none or several count as missing.
    public final CreateEntryConfigResponse fromTuples(java.util.List tuples) {
        return parse(tuples);
    }

    public final CreateEntryConfigResponse parse(List<RawDataTuple> tuples) {
      Intrinsics.checkNotNullParameter(tuples, "tuples");
      RawDataTuple methodTuple = null;
      boolean methodFound = false;
      for (RawDataTuple tuple : tuples) {
        if (!tuple.getType().isMethod()) {
          continue;
        }
        if (methodFound) {
          methodTuple = null;
          break;
        }
        methodTuple = tuple;
        methodFound = true;
      }

      // Reached when no method tuple exists or a second one was found. The message lists every
      // tuple joined by commas.
      if (methodTuple == null) {
        Logs.error("scheduling-create-entry-config", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null, 4, null);
        return null;
      }

      // A single method tuple of another type, such as the getMethod24 type of the delete-all
      // reply, is rejected here and logged with that type's description.
      if (!Intrinsics.areEqual(methodTuple.getType(), CreateEntryConfigResponse.getMethodType())) {
        Logs.error("scheduling-create-entry-config", "Wrong method <" + methodTuple.getType().getDescription() + ">", null, 4, null);
        return null;
      }

      RawDataTuple transactionIdTuple = null;
      boolean transactionIdFound = false;
      for (RawDataTuple tuple : tuples) {
        // The transaction ID comes from the tuple typed getTransactionIdType(), under the same only-one
        // rule.
        if (!Intrinsics.areEqual(tuple.getType(), TupleTypes.instance.getTransactionIdType())) {
          continue;
        }
        if (transactionIdFound) {
          transactionIdTuple = null;
          break;
        }
        transactionIdTuple = tuple;
        transactionIdFound = true;
      }

      // The lookups run as a fixed chain: transaction ID, then result, then scheduling index. The
      // first failure decides which error is logged, so a list missing both the ID and the index
      // reports only the ID.
      if (transactionIdTuple != null) {
        // fromTuple can also return null for a tuple that is present but unreadable. Both a
        // missing and an unreadable ID end at the Transaction ID invalid log below.
        TransactionId transactionId = TransactionId.FACTORY.fromTuple("scheduling-create-entry-config", transactionIdTuple);
        if (transactionId != null) {
          RawDataTuple resultTuple = null;
          boolean resultFound = false;
          for (RawDataTuple tuple : tuples) {
            if (!tuple.getType().isResult()) {
              continue;
            }
            if (resultFound) {
              resultTuple = null;
              break;
            }
            resultTuple = tuple;
            resultFound = true;
          }

          if (resultTuple != null) {
            byte[] resultPayload = resultTuple.getPayload();
            // The status comes from the first byte of the result tuple's payload, and a null
            // payload hands null to StatusLookup.find. A null status leads to the Result code
            // invalid log.
            StatusCode resultCode = StatusLookup.find(resultPayload != null ? ProtoUpperBridgesKt.firstOrNull(resultPayload) : null);
            if (resultCode != null) {
              RawDataTuple indexTuple = null;
              boolean indexFound = false;
              for (RawDataTuple tuple : tuples) {
                // The scheduling index is taken from the single tuple whose type equals
                // getMethod91().
                if (!Intrinsics.areEqual(tuple.getType(), MethodTable.instance.getMethod91())) {
                  continue;
                }
                if (indexFound) {
                  indexTuple = null;
                  break;
                }
                indexTuple = tuple;
                indexFound = true;
              }

              if (indexTuple != null) {
                SchedulingIndex schedulingIndex = SchedulingIndex.FACTORY.fromTuple("scheduling-create-entry-config", indexTuple);
                if (schedulingIndex != null) {
                  return new CreateEntryConfigResponse(transactionId, resultCode, schedulingIndex);
                }
              }

              // Reached when the index tuple is missing, duplicated or unreadable. The ID and
              // status already parsed are discarded.
              Logs.error("scheduling-create-entry-config", "Scheduling index invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
              return null;
            }
          }

          Logs.error("scheduling-create-entry-config", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
          return null;
        }
      }

      Logs.error("scheduling-create-entry-config", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
      return null;
    }

    private Parser() {
    }

    public Parser(DefaultConstructorMarker marker) {
      this();
    }
  }
}
