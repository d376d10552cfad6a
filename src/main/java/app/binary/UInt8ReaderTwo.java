/*
 * Kotlin one-argument function for UInt8 reads: it casts the argument to kotlin.UByte, unboxes it
 * through ProtoLowBridges and wraps the raw byte in a UInt8ValueTwo.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt8ReaderTwo extends Lambda implements Function1 {
  public static final UInt8ReaderTwo instance = new UInt8ReaderTwo();

  UInt8ReaderTwo() {
    super(1);
  }

  public final UInt8ValueTwo create(byte value) {
    return new UInt8ValueTwo(value, null);
  }

  @Override
  public Object invoke(Object argument) {
    return create(ProtoLowBridges.uByteUnbox((kotlin.UByte) argument));
  }
}
