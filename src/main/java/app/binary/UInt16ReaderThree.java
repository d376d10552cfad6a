/*
 * Kotlin one-argument function for UInt16 reads: it casts the argument to kotlin.UShort, unboxes
 * it through ProtoLowBridges and wraps the raw short in a new UInt16ValueThree.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt16ReaderThree extends Lambda implements Function1 {
  public static final UInt16ReaderThree instance = new UInt16ReaderThree();

  UInt16ReaderThree() {
    super(1);
  }

  public final UInt16ValueThree create(short value) {
    return new UInt16ValueThree(value, null);
  }

  @Override
  public Object invoke(Object argument) {
    return create(ProtoLowBridges.uShortUnbox((kotlin.UShort) argument));
  }
}
