/*
 * Kotlin one-argument function for UInt16 reads: it casts the argument to kotlin.UShort, unboxes
 * it through ProtoLowBridges and wraps the raw short in a UInt16ValueOne.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt16ReaderOne extends Lambda implements Function1 {
  public static final UInt16ReaderOne instance = new UInt16ReaderOne();

  UInt16ReaderOne() {
    super(1);
  }

  public final UInt16ValueOne create(short value) {
    return new UInt16ValueOne(value, null);
  }

  @Override
  public Object invoke(Object argument) {
    return create(ProtoLowBridges.uShortUnbox((kotlin.UShort) argument));
  }
}
