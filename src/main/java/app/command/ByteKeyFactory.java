/*
 * Singleton one-argument Kotlin function that wraps an unsigned byte as a ByteKey.
 * CommandOutputCompanion.parse reads the target index with it.
 */
package app.command;

import bridge.ProtoLowBridges;
import app.primitives.ByteKey;

import kotlin.UByte;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class ByteKeyFactory extends Lambda implements Function1 {
   public static final ByteKeyFactory INSTANCE = new ByteKeyFactory();

   ByteKeyFactory() {
      super(1);
   }

   public final ByteKey invoke(byte it) {
      return new ByteKey(it, (DefaultConstructorMarker)null);
   }

   @Override
   public Object invoke(Object value) {
      // The typed overload takes a primitive byte, so there is nothing to null-check there. The
      // UByte cast alone decides which inputs are accepted.
      return this.invoke(ProtoLowBridges.uByteUnbox((UByte) value));
   }
}
