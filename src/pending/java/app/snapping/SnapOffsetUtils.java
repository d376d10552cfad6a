/*
 * Subtracts the calculator's snap offset from i5, passing the other arguments in a different
 * order.
 */
package app.snapping;

public abstract class SnapOffsetUtils {
    public static final float snapDelta(int i, int i2, int i3, int i4, int i5, int i6, SnapOffsetCalculator snapOffsetCalculator) {
        return (float) i5 - snapOffsetCalculator.snapOffset(i, i4, i2, i3, i6);
    }
}
