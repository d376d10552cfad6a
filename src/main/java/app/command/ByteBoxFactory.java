/*
 * Singleton one-argument Kotlin function that wraps an unsigned byte as a ByteBox.
 * CommandOutputCompanion.parse reads the command event id with it.
 */
package app.command;

import bridge.ProtoLowBridges;
import app.primitives.ByteBox;

import kotlin.UByte;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class ByteBoxFactory extends Lambda implements Function1 {
   public static final ByteBoxFactory INSTANCE = new ByteBoxFactory();

   ByteBoxFactory() {
      super(1);
   }

   public final ByteBox invoke(byte it) {
      return new ByteBox(it, (DefaultConstructorMarker)null);
   }

   @Override
   public Object invoke(Object value) {
      // The UByte is unboxed to a signed Java byte, so values 128 to 255 arrive as negatives; for
      // example, 200 becomes -56.
      return this.invoke(ProtoLowBridges.uByteUnbox((UByte) value));
   }
}
