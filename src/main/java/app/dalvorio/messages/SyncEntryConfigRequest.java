/*
 * Builds the outgoing command that asks for one entry's configuration. It carries a transaction id
 * and an entry index, and both fields take part in equality, hashing and the text form. toBinary
 * encodes the fields into tuple bytes as soon as it is called and returns a ByteSource that joins
 * those arrays each time it is asked. The method tuple comes from RawDataEvents.getLightAll, which
 * is the same event that SyncEntryConfigResponse expects in its reply.
 */
package app.dalvorio.messages;

import app.bluetooth.session.ByteSource;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.parser.RawDataEvents;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleTypes;

public final class SyncEntryConfigRequest extends Transmittable.Command {
   private final TransactionId transactionId;
   /**
    * A signed Java byte that holds an unsigned index; toString masks it with 0xFF so it is shown
    * in the range 0 to 255.
    */
   private final byte entryIndex;

   /**
    * The marker argument is ignored; this constructor only forwards to the private one.
    */
   public SyncEntryConfigRequest(TransactionId transactionId, byte entryIndex, DefaultConstructorMarker marker) {
      this(transactionId, entryIndex);
   }

   @Override
   public TransactionId getPayload() {
      return this.transactionId;
   }

   private SyncEntryConfigRequest(TransactionId transactionId, byte entryIndex) {
      super();
      this.transactionId = transactionId;
      this.entryIndex = entryIndex;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncEntryConfigRequest)) {
         return false;
      } else {
         SyncEntryConfigRequest request = (SyncEntryConfigRequest)other;
         if (!Intrinsics.areEqual(this.transactionId, request.transactionId)) {
            return false;
         } else {
            return this.entryIndex == request.entryIndex;
         }
      }
   }

   @Override
   public ByteSource toBinary() {
      // All four tuple arrays are encoded here, when toBinary is called, so a later toBytes call
      // reuses them rather than reading the fields again.
      final byte[] ackBytes = (new RawDataTuple(
            TupleTypes.INSTANCE.getAckType(),
            UnsignedConversionsKt.toUByte(MessageType.DalvoRio),
            (DefaultConstructorMarker)null))
         .toBytes();
      RawDataEvents events = RawDataEvents.INSTANCE;
      // Uses the same event, getLightAll, that SyncEntryConfigResponse stores as its expected
      // method, so a reply to this command passes that check.
      final byte[] methodBytes = (new RawDataTuple(events.getLightAll(), null, 2, (DefaultConstructorMarker)null)).toBytes();
      final byte[] transactionMessageBytes = this.getPayload().toTuple().toBytes();
      // The entry index is sent as the value of a seat-event tuple.
      final byte[] entryIndexBytes = (new RawDataTuple(events.getSeat(), this.entryIndex, (DefaultConstructorMarker)null)).toBytes();
      return new ByteSource() {
         // ack, method, transaction id and entry index tuples, followed by the closing type code
         @Override
         public byte[] toBytes() {
            // Each ArraysKt.plus returns a new array, so every call builds a fresh buffer; the
            // last plus adds one byte taken from the empty tuple type.
            return ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ackBytes, methodBytes), transactionMessageBytes), entryIndexBytes), UnsignedConversionsKt.toUByteFromShort(TupleTypes.INSTANCE.getEmptyType()));
         }
      };
   }

   public int hashCode() {
      // Combines the same two fields that equals compares, so equal requests hash the same.
      return this.transactionId.hashCode() * 31 + Byte.hashCode(this.entryIndex);
   }

   public String toString() {
      TransactionId id = this.transactionId;
      // Masking with 0xFF prints the byte as unsigned, e.g. (byte)-1 appears as 255 instead of -1.
      String index = String.valueOf(this.entryIndex & 0xFF);
      return "SyncEntryConfigRequest(transactionId=" + id + ", entryIndex=" + index + ")";
   }
}
