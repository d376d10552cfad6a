/*
 * Singleton one-argument Kotlin function that wraps an unsigned byte array in a ByteArrayTag.
 * CommandOutputCompanion.parse passes it to mapUByteArrayWithLengthAtIndex when it reads the
 * update flag mask.
 */
package app.command;

import bridge.ProtoLowBridges;

import app.primitives.ByteArrayTag;

import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ByteArrayTagFactory extends Lambda implements Function1 {
   public static final ByteArrayTagFactory INSTANCE = new ByteArrayTagFactory();

   ByteArrayTagFactory() {
      super(1);
   }

   public final ByteArrayTag invoke(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return new ByteArrayTag(it, (DefaultConstructorMarker)null);
   }

   @Override
   public Object invoke(Object value) {
      // The generic entry casts to UByteArray, so any other argument type throws
      // ClassCastException before a tag is built.
      return this.invoke(ProtoLowBridges.uByteArrayUnbox((UByteArray)value));
   }
}
