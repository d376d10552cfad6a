/*
 * Kotlin one-argument function for Int8 reads: it narrows the incoming Number with byteValue() and
 * wraps it in an Int8ValueOne, and a non-Number argument fails the cast.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int8ReaderOne extends Lambda implements Function1 {
  public static final Int8ReaderOne instance = new Int8ReaderOne();

  Int8ReaderOne() {
    super(1);
  }

  public final Int8ValueOne create(byte value) {
    return new Int8ValueOne(value);
  }

  @Override
  public Object invoke(Object argument) {
    return create(((Number) argument).byteValue());
  }
}
