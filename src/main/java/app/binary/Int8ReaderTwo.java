/*
 * Kotlin one-argument function for Int8 reads: it narrows the incoming Number with byteValue() and
 * wraps it in an Int8ValueTwo, and a non-Number argument fails the cast.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int8ReaderTwo extends Lambda implements Function1 {
  public static final Int8ReaderTwo instance = new Int8ReaderTwo();

  Int8ReaderTwo() {
    super(1);
  }

  public final Int8ValueTwo create(byte value) {
    return new Int8ValueTwo(value);
  }

  @Override
  public Object invoke(Object argument) {
    return create(((Number) argument).byteValue());
  }
}
