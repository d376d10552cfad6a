/*
 * Singleton one-argument Kotlin function that wraps an unsigned byte as a ByteValue.
 * CommandOutputCompanion.parse reads the count byte with it.
 */
package app.command;

import bridge.ProtoLowBridges;
import app.primitives.ByteValue;

import kotlin.UByte;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class ByteValueFactory extends Lambda implements Function1 {
   public static final ByteValueFactory INSTANCE = new ByteValueFactory();

   ByteValueFactory() {
      super(1);
   }

   public final ByteValue invoke(byte it) {
      return new ByteValue(it, (DefaultConstructorMarker)null);
   }

   @Override
   public Object invoke(Object value) {
      // Any boxed type other than UByte throws ClassCastException at the cast, before a ByteValue
      // is created.
      return this.invoke(ProtoLowBridges.uByteUnbox((UByte) value));
   }
}
