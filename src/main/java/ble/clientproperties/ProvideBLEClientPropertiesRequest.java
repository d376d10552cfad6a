/*
 * Builds the outgoing command that provides this client's name under a transaction ID. toBinary
 * encodes four tuples (packet type, method, client name, transaction ID) and hands them to
 * RequestPayload, which joins them into one byte array.
 */
package ble.clientproperties;

import app.bluetooth.session.ByteSource;
import app.client.ClientName;
import app.numeric.UnsignedConversionsKt;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.rawdata2.RawDataMethods;
import app.rawdata.RawDataTuple;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideBLEClientPropertiesRequest extends Transmittable.Command {
  private final ClientName clientName;
  private final TransactionId transactionId;

  /**
   * Both arguments must be non-null; a null fails at once with the parameter's name.
   */
  public ProvideBLEClientPropertiesRequest(TransactionId transactionId, ClientName clientName) {
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    Intrinsics.checkNotNullParameter(clientName, "clientName");
    this.transactionId = transactionId;
    this.clientName = clientName;
  }

  /**
   * The payload is the transaction ID alone; the client name travels only in the encoded body.
   */
  @Override
  public TransactionId getPayload() {
    return this.transactionId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProvideBLEClientPropertiesRequest)) {
      return false;
    }
    ProvideBLEClientPropertiesRequest that = (ProvideBLEClientPropertiesRequest) o;
    if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clientName, that.clientName)) {
      return false;
    }
    return true;
  }

  @Override
  public ByteSource toBinary() {
    // The packet type tuple uses the ack tuple type, with the BluetoothClientManagement message
    // type as its value.
    byte[] packetType = new RawDataTuple(TupleTypes.INSTANCE.getAckType(), UnsignedConversionsKt.toUByte(MessageType.BluetoothClientManagement), null).toBytes();
    byte[] method = new RawDataTuple(RawDataMethods.INSTANCE.getBluetoothMethod(), null, 2, null).toBytes();
    byte[] transactionId = getPayload().toTuple().toBytes();
    byte[] body = this.clientName.toRequest().toBytes();
    // The body goes in the third slot and the transaction ID in the fourth, matching
    // RequestPayload's field order, so the bytes run type, method, client name, transaction ID.
    return new RequestPayload(packetType, method, body, transactionId);
  }

  @Override
  public int hashCode() {
    // Combines both fields with the factor 31, so requests that equals calls equal get equal
    // hashes.
    return this.transactionId.hashCode() * 31 + this.clientName.hashCode();
  }

  @Override
  public String toString() {
    return "ProvideBLEClientPropertiesRequest(transactionId=" + this.transactionId + ", clientName=" + this.clientName + ")";
  }
}
