/*
 * Computes an item's snap offset from five int measurements; the companion supplies centerOffsetFn
 * as the default calculator.
 */
package app.snapping;

public interface SnapOffsetCalculator {
    public static final Companion companion = Companion.INSTANCE;

    int snapOffset(int i, int i2, int i3, int i4, int i5);

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final SnapOffsetCalculator centerOffsetFn = (i, i2, i3, i4, i5) -> computeCenterOffset(i, i2, i3, i4, i5);

        private Companion() {
        }

        private static final int computeCenterOffset(int i, int i2, int i3, int i4, int i5) {
            // Both halves use integer division. With i = 1000, i3 = 0, i4 = 0 and i2 = 200, the
            // result is 500 - 100 = 400.
            return ((i - i3) - i4) / 2 - (i2 / 2);
        }

        public final SnapOffsetCalculator getCenterOffsetFn() {
            return centerOffsetFn;
        }
    }

}
