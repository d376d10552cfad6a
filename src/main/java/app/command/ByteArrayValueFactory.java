/*
 * Singleton one-argument Kotlin function that wraps an unsigned byte array in a ByteArrayValue.
 * CommandOutputCompanion.parse uses it for the three-byte target location.
 */
package app.command;

import bridge.ProtoLowBridges;

import app.primitives.ByteArrayValue;

import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ByteArrayValueFactory extends Lambda implements Function1 {
   public static final ByteArrayValueFactory INSTANCE = new ByteArrayValueFactory();

   ByteArrayValueFactory() {
      super(1);
   }

   public final ByteArrayValue invoke(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return new ByteArrayValue(it, (DefaultConstructorMarker)null);
   }

   @Override
   public Object invoke(Object value) {
      // The UByteArray is first unboxed to its raw byte[]. The typed overload then rejects a null
      // array through checkNotNullParameter.
      return this.invoke(ProtoLowBridges.uByteArrayUnbox((UByteArray)value));
   }
}
