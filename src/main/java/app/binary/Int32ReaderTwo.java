/*
 * Kotlin one-argument function for Int32 reads: it takes intValue() of the incoming Number and
 * wraps it in an Int32ValueTwo, and a non-Number argument fails the cast.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int32ReaderTwo extends Lambda implements Function1 {
  public static final Int32ReaderTwo instance = new Int32ReaderTwo();

  Int32ReaderTwo() {
    super(1);
  }

  public final Int32ValueTwo create(int value) {
    return new Int32ValueTwo(value);
  }

  @Override
  public Object invoke(Object argument) {
    return create(((Number) argument).intValue());
  }
}
