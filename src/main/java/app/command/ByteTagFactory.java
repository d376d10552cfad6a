/*
 * Singleton one-argument Kotlin function that wraps an unsigned byte as a ByteTag.
 * CommandOutputCompanion.parse reads the leading prop event id with it.
 */
package app.command;

import bridge.ProtoLowBridges;
import app.primitives.ByteTag;

import kotlin.UByte;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class ByteTagFactory extends Lambda implements Function1 {
   public static final ByteTagFactory INSTANCE = new ByteTagFactory();

   ByteTagFactory() {
      super(1);
   }

   public final ByteTag invoke(byte it) {
      return new ByteTag(it, (DefaultConstructorMarker)null);
   }

   @Override
   public Object invoke(Object value) {
      // Callers using the generic Function1 contract land here. The value is cast to UByte and
      // unboxed, then handed to the typed overload.
      return this.invoke(ProtoLowBridges.uByteUnbox((UByte) value));
   }
}
