/*
 * Kotlin one-argument function (arity 1 given to Lambda) used by the factory when the type is null
 * or unlisted: it unboxes a kotlin.UShort through ProtoLowBridges and wraps the short.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultReaderOne extends Lambda implements Function1 {
  public static final DefaultReaderOne instance = new DefaultReaderOne();

  DefaultReaderOne() {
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
