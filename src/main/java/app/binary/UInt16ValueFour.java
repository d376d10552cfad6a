/*
 * UShort-backed value whose toInt delegates to NumberValue.ValueUtil; its public constructor
 * ignores the DefaultConstructorMarker and forwards only the short.
 */
package app.binary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.values.Values;

public final class UInt16ValueFour
    extends Values.TypedValue.UShortValue
    implements NumberValue {
  private UInt16ValueFour(short value) {
    super(value, null);
  }

  @Override
  public int toInt() {
    return NumberValue.ValueUtil.toInt(this);
  }

  public UInt16ValueFour(short value, DefaultConstructorMarker marker) {
    this(value);
  }
}
