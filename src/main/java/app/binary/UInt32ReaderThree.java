/*
 * Kotlin one-argument function for UInt32 reads: it casts the argument to kotlin.UInt, unboxes it
 * through ProtoLowBridges and wraps the raw int in a new UInt32ValueThree.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt32ReaderThree extends Lambda implements Function1 {
  public static final UInt32ReaderThree instance = new UInt32ReaderThree();

  UInt32ReaderThree() {
    super(1);
  }

  public final UInt32ValueThree create(int value) {
    return new UInt32ValueThree(value, null);
  }

  @Override
  public Object invoke(Object argument) {
    return create(ProtoLowBridges.uIntUnbox((kotlin.UInt) argument));
  }
}
