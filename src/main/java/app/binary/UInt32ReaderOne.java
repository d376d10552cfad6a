/*
 * Kotlin one-argument function for UInt32 reads: it casts the argument to kotlin.UInt, unboxes it
 * through ProtoLowBridges and wraps the raw int in a UInt32ValueOne.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt32ReaderOne extends Lambda implements Function1 {
  public static final UInt32ReaderOne instance = new UInt32ReaderOne();

  UInt32ReaderOne() {
    super(1);
  }

  public final UInt32ValueOne create(int value) {
    return new UInt32ValueOne(value, null);
  }

  @Override
  public Object invoke(Object argument) {
    return create(ProtoLowBridges.uIntUnbox((kotlin.UInt) argument));
  }
}
