/*
 * Kotlin one-argument function for UInt16 reads: it casts the argument to kotlin.UShort, unboxes
 * it through ProtoLowBridges and wraps the raw short in a UInt16ValueTwo.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt16ReaderTwo extends Lambda implements Function1 {
  public static final UInt16ReaderTwo instance = new UInt16ReaderTwo();

  UInt16ReaderTwo() {
    super(1);
  }

  public final UInt16ValueTwo create(short value) {
    return new UInt16ValueTwo(value, null);
  }

  @Override
  public Object invoke(Object argument) {
    return create(ProtoLowBridges.uShortUnbox((kotlin.UShort) argument));
  }
}
