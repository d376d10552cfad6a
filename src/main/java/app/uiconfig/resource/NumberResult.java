/*
 * Immutable pair of a display string and the float it was formatted from, compared and hashed on
 * both fields.
 */
package app.uiconfig.resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result for encapsulating the formatted value as well as the exact value.
 */

public final class NumberResult {
  private final String formattedString;
  private final float value;

  public NumberResult(String formattedString, float value) {
    // A null string is rejected here with an exception, so every later method can use
    // formattedString without a null check.
    Intrinsics.checkNotNullParameter(formattedString, "formattedString");
    this.formattedString = formattedString;
    this.value = value;
  }

  public final String getFormattedString() {
    return this.formattedString;
  }

  public final float getValue() {
    return this.value;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NumberResult)) {
      return false;
    }
    NumberResult other = (NumberResult)o;
    if (!Intrinsics.areEqual(this.formattedString, other.formattedString)) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and treats 0.0F as different from -0.0F, unlike
    // ==.
    return Float.compare(this.value, other.value) == 0;
  }

  public int hashCode() {
    return this.formattedString.hashCode() * 31 + Float.hashCode(this.value);
  }

  public String toString() {
    return "NumberResult(formattedString=" + this.formattedString + ", value=" + this.value + ")";
  }
}
