/*
 * Kotlin one-argument function for UInt32 reads: it casts the argument to kotlin.UInt, unboxes it
 * through ProtoLowBridges and wraps the raw int in a UInt32ValueTwo.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt32ReaderTwo extends Lambda implements Function1 {
  public static final UInt32ReaderTwo instance = new UInt32ReaderTwo();

  UInt32ReaderTwo() {
    super(1);
  }

  public final UInt32ValueTwo create(int value) {
    return new UInt32ValueTwo(value, null);
  }

  @Override
  public Object invoke(Object argument) {
    return create(ProtoLowBridges.uIntUnbox((kotlin.UInt) argument));
  }
}
