/*
 * UShort-backed value whose asInt delegates to BinaryValueTwo.ValueHelper; its public constructor
 * ignores the DefaultConstructorMarker and forwards only the short.
 */
package app.binary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.values.Values;

public final class UInt16ValueTwo
    extends Values.TypedValue.UShortValue
    implements BinaryValueTwo {
  private UInt16ValueTwo(short value) {
    super(value, null);
  }

  @Override
  public int asInt() {
    return BinaryValueTwo.ValueHelper.toInt(this);
  }

  public UInt16ValueTwo(short value, DefaultConstructorMarker marker) {
    this(value);
  }
}
