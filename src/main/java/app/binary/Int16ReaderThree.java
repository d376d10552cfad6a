/*
 * Kotlin one-argument function for Int16 reads: it narrows the incoming Number with shortValue()
 * and wraps it in an Int16ValueThree, and a non-Number argument fails the cast.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int16ReaderThree extends Lambda implements Function1 {
  public static final Int16ReaderThree instance = new Int16ReaderThree();

  Int16ReaderThree() {
    super(1);
  }

  public final Int16ValueThree create(short value) {
    return new Int16ValueThree(value);
  }

  @Override
  public Object invoke(Object argument) {
    return create(((Number) argument).shortValue());
  }
}
