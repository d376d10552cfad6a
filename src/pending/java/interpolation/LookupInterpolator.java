/*
 * Maps animation progress through a table of at least two samples spread evenly over 0 to 1;
 * inputs at or beyond either end give exactly 0 or 1 whatever the table holds.
 */
package interpolation;

import android.view.animation.Interpolator;

/**
 * Interpolates linearly between equally spaced values of a lookup table.
 */
abstract class LookupInterpolator implements Interpolator {
  private final float step;
  private final float[] values;

  protected LookupInterpolator(float[] table) {
    this.values = table;
    this.step = 1.0F / (table.length - 1);
  }

  public float getInterpolation(float input) {
    if (input >= 1.0F)
      return 1.0F;
    if (input <= 0.0F)
      return 0.0F;
    float[] lookup = this.values;
    // Example: five values give step 0.25; input 0.6 gives j 2 and fraction 0.4 toward values[3];
    // the min keeps j+1 in range.
    int j = Math.min((int)((lookup.length - 1) * input), lookup.length - 2);
    float f = this.step;
    lookup = this.values;
    float f1 = lookup[j];
    return (input - j * f) / f * (lookup[j + 1] - f1) + f1;
  }
}
