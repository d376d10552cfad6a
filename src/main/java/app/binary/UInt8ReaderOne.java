/*
 * Kotlin one-argument function for UInt8 reads: it casts the argument to kotlin.UByte, unboxes it
 * through ProtoLowBridges and wraps the raw byte in a UInt8ValueOne.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt8ReaderOne extends Lambda implements Function1 {
  public static final UInt8ReaderOne instance = new UInt8ReaderOne();

  UInt8ReaderOne() {
    super(1);
  }

  public final UInt8ValueOne create(byte value) {
    return new UInt8ValueOne(value, null);
  }

  @Override
  public Object invoke(Object argument) {
    return create(ProtoLowBridges.uByteUnbox((kotlin.UByte) argument));
  }
}
