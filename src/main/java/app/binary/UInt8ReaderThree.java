/*
 * Kotlin one-argument function for UInt8 reads: it casts the argument to kotlin.UByte, unboxes it
 * through ProtoLowBridges and wraps the raw byte in a new UInt8ValueThree.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt8ReaderThree extends Lambda implements Function1 {
  public static final UInt8ReaderThree instance = new UInt8ReaderThree();

  UInt8ReaderThree() {
    super(1);
  }

  public final UInt8ValueThree create(byte value) {
    return new UInt8ValueThree(value, null);
  }

  @Override
  public Object invoke(Object argument) {
    return create(ProtoLowBridges.uByteUnbox((kotlin.UByte) argument));
  }
}
