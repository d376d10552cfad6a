/*
 * Kotlin one-argument function for Int8 reads: it narrows the incoming Number with byteValue() and
 * wraps it in an Int8ValueThree, and a non-Number argument fails the cast.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int8ReaderThree extends Lambda implements Function1 {
  public static final Int8ReaderThree instance = new Int8ReaderThree();

  Int8ReaderThree() {
    super(1);
  }

  public final Int8ValueThree create(byte value) {
    return new Int8ValueThree(value);
  }

  @Override
  public Object invoke(Object argument) {
    return create(((Number) argument).byteValue());
  }
}
