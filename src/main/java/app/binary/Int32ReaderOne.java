/*
 * Kotlin one-argument function for Int32 reads: it takes intValue() of the incoming Number and
 * wraps it in an Int32ValueOne, and a non-Number argument fails the cast.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int32ReaderOne extends Lambda implements Function1 {
  public static final Int32ReaderOne instance = new Int32ReaderOne();

  Int32ReaderOne() {
    super(1);
  }

  public final Int32ValueOne create(int value) {
    return new Int32ValueOne(value);
  }

  @Override
  public Object invoke(Object argument) {
    return create(((Number) argument).intValue());
  }
}
