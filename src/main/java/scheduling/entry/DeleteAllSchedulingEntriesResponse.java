/*
 * Models a reply carrying only a transaction ID and a status code, parsed from decoded
 * RawDataTuple values by the shared Companion parser. Parsing first requires one method tuple
 * whose type is getMethod24. It then reads the transaction ID tuple and the result tuple, and
 * turns the first byte of the result payload into a StatusCode. No scheduling index is read, so
 * parsing stops once the status is known. Every failure is logged under the
 * scheduling-delete-all-entries tag and returns null rather than throwing.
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

import kotlin.collections.CollectionsKt;

import kotlin.collections.unsigned.UArraysKt;

import logging.Logs;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import bridge.ProtoUpperBridgesKt;

public final class DeleteAllSchedulingEntriesResponse implements Transmittable.Response {
  public static final DeleteAllSchedulingEntriesResponse.Parser Companion = new DeleteAllSchedulingEntriesResponse.Parser((DefaultConstructorMarker)null);
  private final TransactionId transactionId;
  private final StatusCode resultCode;

  public final StatusCode getResultCode() {
      return this.resultCode;
  }
  /**
   * The method type a parsed list must carry. Any other method type stops parsing with a Wrong
   * method log.
   */
  private static final TupleType methodType = MethodTable.instance.getMethod24();

  public DeleteAllSchedulingEntriesResponse(TransactionId transactionId, StatusCode resultCode) {
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    Intrinsics.checkNotNullParameter(resultCode, "resultCode");
    this.transactionId = transactionId;
    this.resultCode = resultCode;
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
    boolean result;
    if (other instanceof DeleteAllSchedulingEntriesResponse) {
      DeleteAllSchedulingEntriesResponse that = (DeleteAllSchedulingEntriesResponse)other;
      if (Intrinsics.areEqual(this.transactionId, that.transactionId)) {
        // resultCode is matched with ==, so equality needs the same StatusCode instance.
        if (this.resultCode == that.resultCode) {
          result = true;
          return result;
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
    // Folds the two hashes with multiplier 31, matching the fields equals compares. For example,
    // hashes 4 and 5 give 4*31+5 = 129.
    return this.transactionId.hashCode() * 31 + this.resultCode.hashCode();
  }

  @Override
  public String toString() {
    TransactionId id = this.getPayload();
    String resultName = this.resultCode.name();
    return "DeleteAllSchedulingEntriesResponse(id=" + id + ", result=" + resultName + ")";
  }

  public static final TupleType getMethodType() {
    return methodType;
  }

  public static final class Parser {
    // Each lookup takes the only tuple that matches; none or several count as missing.
    public final DeleteAllSchedulingEntriesResponse fromTuples(java.util.List tuples) {
        return parse(tuples);
    }

    public final DeleteAllSchedulingEntriesResponse parse(List<RawDataTuple> tuples) {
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

      // A missing method tuple, or a second one, ends parsing here before the transaction ID is
      // looked at.
      if (methodTuple == null) {
        Logs.error("scheduling-delete-all-entries", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null, 4, null);
        return null;
      }

      if (!Intrinsics.areEqual(methodTuple.getType(), DeleteAllSchedulingEntriesResponse.getMethodType())) {
        Logs.error("scheduling-delete-all-entries", "Wrong method <" + methodTuple.getType().getDescription() + ">", null, 4, null);
        return null;
      }

      RawDataTuple transactionIdTuple = null;
      boolean transactionIdFound = false;
      for (RawDataTuple tuple : tuples) {
        // The transaction ID is read from the tuple typed getTransactionIdType(), under the only-one rule.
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

      if (transactionIdTuple != null) {
        // A present but unreadable ID tuple makes fromTuple return null. That leads to the same
        // Transaction ID invalid log as a missing one.
        TransactionId transactionId = TransactionId.FACTORY.fromTuple("scheduling-delete-all-entries", transactionIdTuple);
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
            // Only the first payload byte decides the status, and a null payload hands null to
            // StatusLookup.find. A null result falls through to the Result code invalid log.
            StatusCode resultCode = StatusLookup.find(resultPayload != null ? ProtoUpperBridgesKt.firstOrNull(resultPayload) : null);
            if (resultCode != null) {
              return new DeleteAllSchedulingEntriesResponse(transactionId, resultCode);
            }
          }

          // Reached when the result tuple is missing, duplicated or maps to no StatusCode. The
          // parsed transaction ID is dropped.
          Logs.error("scheduling-delete-all-entries", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
          return null;
        }
      }

      Logs.error("scheduling-delete-all-entries", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
      return null;
    }

    private Parser() {
    }

    public Parser(DefaultConstructorMarker marker) {
      this();
    }
  }
}
