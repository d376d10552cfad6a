/*
 * Kotlin one-argument function for Int32 reads: it takes intValue() of the incoming Number and
 * wraps it in an Int32ValueThree, and a non-Number argument fails the cast.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int32ReaderThree extends Lambda implements Function1 {
  public static final Int32ReaderThree instance = new Int32ReaderThree();

  Int32ReaderThree() {
    super(1);
  }

  public final Int32ValueThree create(int value) {
    return new Int32ValueThree(value);
  }

  @Override
  public Object invoke(Object argument) {
    return create(((Number) argument).intValue());
  }
}
