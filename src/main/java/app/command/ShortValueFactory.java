/*
 * Singleton one-argument Kotlin function that wraps an unsigned 16-bit value as a ShortValue.
 * CommandOutputCompanion.parse reads the command id with it.
 */
package app.command;

import bridge.ProtoLowBridges;
import app.primitives.ShortValue;

import kotlin.UShort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class ShortValueFactory extends Lambda implements Function1 {
   public static final ShortValueFactory INSTANCE = new ShortValueFactory();

   ShortValueFactory() {
      super(1);
   }

   public final ShortValue invoke(short it) {
      return new ShortValue(it, (DefaultConstructorMarker)null);
   }

   @Override
   public Object invoke(Object value) {
      // Casting to UShort means any other boxed type throws ClassCastException here, before a
      // ShortValue is created.
      return this.invoke(ProtoLowBridges.uShortUnbox((UShort) value));
   }
}
