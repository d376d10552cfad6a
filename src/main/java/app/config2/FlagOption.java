/*
 * A boolean value type that passes its flag straight to BooleanValue.
 */
package app.config2;

import app.values.Values;

public final class FlagOption extends Values.BooleanValue {
  public FlagOption(boolean z) {
    super(z);
  }
}
