/*
 * UShort-backed value whose asInt delegates to BinaryValueThree.ValueHelper; its public
 * constructor ignores the DefaultConstructorMarker and forwards only the short.
 */
package app.binary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.values.Values;

public final class UInt16ValueThree
    extends Values.TypedValue.UShortValue
    implements BinaryValueThree {
  private UInt16ValueThree(short value) {
    super(value, null);
  }

  @Override
  public int asInt() {
    return BinaryValueThree.ValueHelper.toInt(this);
  }

  public UInt16ValueThree(short value, DefaultConstructorMarker marker) {
    this(value);
  }
}
