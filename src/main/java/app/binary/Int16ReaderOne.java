/*
 * Kotlin one-argument function for Int16 reads: it narrows the incoming Number with shortValue()
 * and wraps it in an Int16ValueOne, and a non-Number argument fails the cast.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int16ReaderOne extends Lambda implements Function1 {
  public static final Int16ReaderOne instance = new Int16ReaderOne();

  Int16ReaderOne() {
    super(1);
  }

  public final Int16ValueOne create(short value) {
    return new Int16ValueOne(value);
  }

  @Override
  public Object invoke(Object argument) {
    return create(((Number) argument).shortValue());
  }
}
