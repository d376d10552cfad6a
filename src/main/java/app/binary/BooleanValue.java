/*
 * Wraps a boolean by passing it unchanged to the Values.BooleanValue superclass.
 */
package app.binary;

import app.values.Values;

public final class BooleanValue
    extends Values.BooleanValue {
  public BooleanValue(boolean value) {
    super(value);
  }
}
