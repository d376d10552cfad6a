/*
 * Represents the reply to the client-properties command: a transaction ID and a status code.
 * ResponseParser builds it from a list of received tuples. The list must hold exactly one method
 * tuple equal to the Bluetooth method, exactly one transaction-ID tuple that TransactionId.FACTORY
 * can read, and exactly one result tuple whose payload maps to a StatusCode. The first check that
 * fails is logged under one tag and parse returns null; toBinary uses the interface's default
 * encoding.
 */
package ble.clientproperties;

import app.bluetooth.session.ByteSource;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.rawdata2.RawDataMethods;

import kotlin.collections.CollectionsKt;
import logging.Logs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.unsigned.UArraysKt;
import bridge.ProtoUpperBridgesKt;

public final class ProvideBLEClientPropertiesResponse implements Transmittable.Response {

  /**
   * Shared parser instance, built through the marker constructor because the no-argument one is
   * private.
   */
  public static final ResponseParser Companion = new ResponseParser(null);

  /**
   * The method the parser demands; it is the same Bluetooth method tuple type that the request
   * encodes.
   */
  private static final TupleType PROVIDE_METHOD = RawDataMethods.INSTANCE.getBluetoothMethod();
  private final StatusCode resultCode;
  private final TransactionId transactionId;

  public ProvideBLEClientPropertiesResponse(TransactionId transactionId, StatusCode resultCode) {
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    Intrinsics.checkNotNullParameter(resultCode, "resultCode");
    this.transactionId = transactionId;
    this.resultCode = resultCode;
  }

  public static final TupleType getProvideMethod() {
    return PROVIDE_METHOD;
  }

  @Override
  public TransactionId getPayload() {
    return this.transactionId;
  }

  public final StatusCode getResultCode() {
    return this.resultCode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProvideBLEClientPropertiesResponse)) {
      return false;
    }
    ProvideBLEClientPropertiesResponse that = (ProvideBLEClientPropertiesResponse) o;
    if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
      return false;
    }
    return this.resultCode == that.resultCode;
  }

  @Override
  public ByteSource toBinary() {
    return Transmittable.Response.DefaultImpls.toBinary(this);
  }

  @Override
  public int hashCode() {
    return this.transactionId.hashCode() * 31 + this.resultCode.hashCode();
  }

  @Override
  public String toString() {
    TransactionId id = getPayload();
    String result = this.resultCode.name();
    return "ProvideBLEClientPropertiesResponse(id=" + id + ", result=" + result;
  }

  public static final class ResponseParser {
    public ResponseParser(DefaultConstructorMarker marker) {
      this();
    }

    private ResponseParser() {
    }

    /** parse under the name RawDataRouter calls. */
    public final ProvideBLEClientPropertiesResponse decode(List tuples) {
      return parse(tuples);
    }

    /**
     * Runs three searches over the same list in order (method, transaction ID, result code), each
     * a full pass, and returns null at the first one that fails.
     */
    public final ProvideBLEClientPropertiesResponse parse(List tuples) {
      TransactionId tuple;
      Intrinsics.checkNotNullParameter(tuples, "tuples");
      Iterable tupleList = tuples;
      Iterator methodIterator = tupleList.iterator();
      ProvideBLEClientPropertiesResponse response;
      Object obj = null;
      boolean atLeastOne = false;
      // The single method tuple; null if there is none or more than one
      while (true) {
        if (methodIterator.hasNext()) {
          Object item = methodIterator.next();
          RawDataTuple it = (RawDataTuple) item;
          // Any tuple whose type is a method counts, not only the expected one, so a list with the
          // right method plus a second method tuple is still rejected here.
          if (it.getType().isMethod()) {
            // A second match clears the result and stops the scan: for [method, id, method] obj
            // ends null and the "Invalid method" log is written.
            if (atLeastOne) {
              obj = null;
              break;
            }
            atLeastOne = true;
            obj = item;
          }
        } else {
          if (!atLeastOne) {
            obj = null;
          }
          break;
        }
      }
      RawDataTuple methodTuple = (RawDataTuple) obj;
      if (methodTuple == null) {
        // A limit of -1 lists every tuple without truncation.
        Logs.error("bluetooth-client-management-provide-ble-client-properties", "Invalid method " + CollectionsKt.joinToString(tupleList, ", ", "", "", -1, "...", null), null, 4, null);
        response = null;
      } else if (!Intrinsics.areEqual(methodTuple.getType(), ProvideBLEClientPropertiesResponse.getProvideMethod())) {
        Logs.error("bluetooth-client-management-provide-ble-client-properties", "Wrong method <" + methodTuple.getType().getDescription() + ">", null, 4, null);
        response = null;
      } else {
        // A fresh iterator starts again from the first tuple, so tuple order does not matter for
        // any of the three searches.
        Iterator idIterator = tupleList.iterator();
        Object idObj = null;
        boolean idFound = false;
        // The single transaction ID tuple; null if there is none or more than one
        while (true) {
          if (idIterator.hasNext()) {
            Object idItem = idIterator.next();
            RawDataTuple idCandidate = (RawDataTuple) idItem;
            // The transaction ID is taken from the single tuple whose type equals the transaction-id type.
            // None, several, or one that fromTuple cannot read all lead to the "Transaction ID
            // invalid" log.
            if (Intrinsics.areEqual(idCandidate.getType(), TupleTypes.INSTANCE.getTransactionIdType())) {
              if (idFound) {
                idObj = null;
                break;
              }
              idFound = true;
              idObj = idItem;
            }
          } else {
            if (!idFound) {
              idObj = null;
            }
            break;
          }
        }
        RawDataTuple errorType = (RawDataTuple) idObj;
        // The assignment inside the condition runs only when a single ID tuple was found; a null
        // from fromTuple falls through to the same log as a missing or duplicated tuple.
        if (errorType != null && (tuple = TransactionId.FACTORY.fromTuple("bluetooth-client-management-provide-ble-client-properties", errorType)) != null) {
          Iterator resultIterator = tupleList.iterator();
          Object match = null;
          boolean found = false;
          // The single result code tuple; null if there is none or more than one
          while (true) {
            if (resultIterator.hasNext()) {
              Object element = resultIterator.next();
              RawDataTuple resultCandidate = (RawDataTuple) element;
              if (Intrinsics.areEqual(resultCandidate.getType(), TupleTypes.INSTANCE.getResultType())) {
                if (found) {
                  match = null;
                  break;
                }
                found = true;
                match = element;
              }
            } else {
              if (!found) {
                match = null;
              }
              break;
            }
          }
          RawDataTuple result = (RawDataTuple) match;
          byte[] bytes = result == null ? null : result.getPayload();
          // The value ProtoUpperBridgesKt.firstOrNull takes from the payload is looked up with
          // StatusLookup.find; no single result tuple, or a lookup that finds nothing, leaves code
          // null.
          StatusCode code = result == null ? null : StatusLookup.find(bytes == null ? null : ProtoUpperBridgesKt.firstOrNull(bytes));
          if (code == null) {
            Logs.error("bluetooth-client-management-provide-ble-client-properties", "Result code invalid <" + CollectionsKt.joinToString(tupleList, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            response = null;
          } else {
            // Reached only after all three checks pass; each failure path above logs first and
            // then sets response to null.
            response = new ProvideBLEClientPropertiesResponse(tuple, code);
          }
        } else {
          Logs.error("bluetooth-client-management-provide-ble-client-properties", "Transaction ID invalid <" + CollectionsKt.joinToString(tupleList, ", ", "", "", -1, "...", null) + ">", null, 4, null);
          response = null;
        }
      }
      return response;
    }
  }
}
