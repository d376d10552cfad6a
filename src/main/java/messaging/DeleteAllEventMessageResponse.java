/*
 * Decodes a reply to the delete-all-event-entries method from a list of parsed tuples into an
 * immutable pair of transaction id and status code. Companion.parse checks the tuples in a fixed
 * order: one method tuple of the expected type, then one transaction id tuple, then one result
 * tuple. It logs under a fixed tag and returns null at the first failure. The expected method type
 * is read from FrameSpecs once, when the class loads.
 */
package messaging;

import app.bluetooth.session.ByteSource;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import rawdata.FrameSpecs;

import java.util.List;
import java.util.function.Predicate;
import kotlin.collections.unsigned.UArraysKt;
import bridge.ProtoUpperBridgesKt;

public final class DeleteAllEventMessageResponse implements Transmittable.Response {

  @Override
  public ByteSource toBinary() {
    // Encoding is left to the shared default of Transmittable.Response; this class adds nothing of
    // its own.
    return Transmittable.Response.DefaultImpls.toBinary(this);
  }

  private final TransactionId transactionId;
  private final StatusCode resultCode;

  public final StatusCode getResultCode() {
      return this.resultCode;
  }

  public DeleteAllEventMessageResponse(TransactionId transactionId, StatusCode resultCode) {
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    Intrinsics.checkNotNullParameter(resultCode, "resultCode");
    this.transactionId = transactionId;
    this.resultCode = resultCode;
  }

  /**
   * Built through the public marker constructor with a null marker, since the no-argument
   * constructor is private.
   */
  public static final Companion Companion = new Companion(null);
  private static final TupleType type;

  public static final class Companion {
    public final DeleteAllEventMessageResponse decode(java.util.List tuples) {
        return parse(tuples);
    }

    public final DeleteAllEventMessageResponse parse(List tuples) {
      Intrinsics.checkNotNullParameter(tuples, "tuples");
      // A list with no method tuple, or with two or more, yields null here and fails the decode.
      var methodFrame = findSingle(tuples, frame -> frame.getType().isMethod());
      if (methodFrame == null) {
        // With separator ", ", empty prefix and suffix and a limit of -1, the joined text lists
        // every tuple.
        Logs.error("messaging-delete-all-event-entries", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null), null, 4, null);
        return null;
      }

      // A single method tuple of a different method, for example another reply, is rejected here.
      if (!Intrinsics.areEqual(methodFrame.getType(), DeleteAllEventMessageResponse.getType())) {
        Logs.error("messaging-delete-all-event-entries", "Wrong method <" + methodFrame.getType().getDescription() + ">", null, 4, null);
        return null;
      }

      var transactionFrame = findSingle(tuples,
        frame -> Intrinsics.areEqual(frame.getType(), TupleTypes.instance.getTransactionIdType()));
      // The id is null when its tuple is absent, appears twice, or is refused by the factory,
      // which also receives the log tag.
      var id = transactionFrame != null ? TransactionId.FACTORY.fromTuple("messaging-delete-all-event-entries", transactionFrame) : null;
      if (id == null) {
        Logs.error("messaging-delete-all-event-entries", "Transaction ID invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
        return null;
      }

      var resultFrame = findSingle(tuples, frame -> frame.getType().isResult());
      byte[] payload = resultFrame != null ? resultFrame.getPayload() : null;
      // The status is looked up from firstOrNull of the result payload; a missing result tuple or
      // a lookup that finds nothing gives null and fails the decode.
      var result = resultFrame != null ? StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null) : null;
      if (result == null) {
        Logs.error("messaging-delete-all-event-entries", "Result code invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">", null, 4, null);
        return null;
      }

      return new DeleteAllEventMessageResponse(id, result);
    }

    // Returns the only tuple matching the predicate, or null when none or more than one match.
    private static RawDataTuple findSingle(Iterable<?> tuples, Predicate<RawDataTuple> predicate) {
      RawDataTuple single = null;
      boolean found = false;
      for (Object item : tuples) {
        // Every element is cast, so a list holding anything other than RawDataTuple throws
        // ClassCastException instead of returning null.
        RawDataTuple tuple = (RawDataTuple) item;
        if (!predicate.test(tuple)) {
          continue;
        }
        // A second match ends the scan at once: for tuples [method, id, method] the third element
        // returns null.
        if (found) {
          return null;
        }
        single = tuple;
        found = true;
      }
      return found ? single : null;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

  @Override
  public TransactionId getPayload() {
    return transactionId;
  }

  public boolean equals(Object value) {
    if (this == value) {
      return true;
    } else if (!(value instanceof DeleteAllEventMessageResponse)) {
      return false;
    }

    var response = (DeleteAllEventMessageResponse) value;
    if (!Intrinsics.areEqual(transactionId, response.transactionId)) {
      return false;
    } else if (resultCode != response.resultCode) {
      return false;
    }

    return true;
  }


  public int hashCode() {
    // Example: an id hash of 5 and a status hash of 7 give 5 * 31 + 7 = 162.
    return (transactionId.hashCode()) * 31 + resultCode.hashCode();
  }


  public String toString() {
    return "DeleteAllEventMessageResponse(id=" + getPayload() + ", result=" + resultCode.name() + ")";
  }

  static {
    type = FrameSpecs.instance.getDeleteAllEventEntriesMethod();
  }

  public static final TupleType getType() { return type; }
}
