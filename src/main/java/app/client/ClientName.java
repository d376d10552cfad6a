/*
 * Turns a client name into bytes for a request. Factory.fromClientName truncates the text,
 * converts it with stringToBytes and stores a copy. toRequest then packages those bytes in a
 * RawDataTuple of the event-only tuple type. Equality and hashing go by byte content, not by array
 * identity.
 */
package app.client;

import bridge.ProtoLowBridges;
import kotlin.text.StringsKt;

import kotlin.UByteArray;

import java.util.Arrays;

import app.bytes.StringUtilsKt;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata2.RawDataMethods;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientName {
   public static final Factory Companion = new Factory(null);
   /**
    * This tuple type is taken once from RawDataMethods when the class loads, and every request
    * shares it.
    */
   private static final TupleType defaultSigner;
   private final byte[] binary;

   static {
      defaultSigner = RawDataMethods.INSTANCE.getEventOnly();
   }

   private ClientName(byte[] binary) {
      Intrinsics.checkNotNullParameter(binary, "binary");
      this.binary = binary;
   }

   public ClientName(byte[] binary, DefaultConstructorMarker marker) {
      this(binary);
   }

   public final RawDataTuple toRequest() {
      return new RawDataTuple(defaultSigner, this.binary, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientName)) {
         return false;
      } else {
         ClientName that = (ClientName)other;
         // Arrays are compared by content, so two names built from the same text are equal.
         return Arrays.equals(this.binary, that.binary);
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.binary);
   }

   @Override
   public String toString() {
      return "ClientName(binary=" + ProtoLowBridges.uByteArrayBox(this.binary) + ")";
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      public final ClientName fromClientName(String clientName) {
         Intrinsics.checkNotNullParameter(clientName, "clientName");
         // Only the first 21 characters of the name are used.
         String truncated = StringsKt.take(clientName, 21);
         byte[] bytes = StringUtilsKt.stringToBytes(truncated);
         // The copy keeps the stored array separate from the one that stringToBytes returned.
         byte[] copy = Arrays.copyOf(bytes, bytes.length);
         Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
         byte[] result = copy;
         return new ClientName(result, null);
      }
   }
}
