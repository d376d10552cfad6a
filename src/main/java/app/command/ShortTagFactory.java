/*
 * Singleton one-argument Kotlin function that wraps an unsigned 16-bit value as a ShortTag.
 * CommandOutputCompanion.parse reads the target tag with it.
 */
package app.command;

import bridge.ProtoLowBridges;
import app.primitives.ShortTag;

import kotlin.UShort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class ShortTagFactory extends Lambda implements Function1 {
   public static final ShortTagFactory INSTANCE = new ShortTagFactory();

   ShortTagFactory() {
      super(1);
   }

   public final ShortTag invoke(short it) {
      return new ShortTag(it, (DefaultConstructorMarker)null);
   }

   @Override
   public Object invoke(Object value) {
      // The UShort is unboxed to a signed Java short, so 40000 arrives as -25536, and ShortTag
      // receives those raw bits unchanged.
      return this.invoke(ProtoLowBridges.uShortUnbox((UShort) value));
   }
}
