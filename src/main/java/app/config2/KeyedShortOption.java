/*
 * A short-backed value type whose public constructor ignores its marker argument and delegates to
 * the private one.
 */
package app.config2;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyedShortOption extends Values.TypedValue.UShortValue {
  public KeyedShortOption(short s, DefaultConstructorMarker defaultConstructorMarker) {
    this(s);
  }

  private KeyedShortOption(short s) {
    super(s, null);
  }
}
