/*
 * Represents snap directions as plain int codes: nearest is 0, forward 1 and backward 2, each
 * passed through the identity function direction. The companion forwards to the static getters.
 * sameDirection compares two codes by int equality, so it accepts any int, even one outside these
 * three.
 */
package app.snapping;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SnapDirection {
    public static final Companion companion = new Companion(null);
    private static final int nearestValue = direction(0);
    private static final int forwardValue = direction(1);
    private static final int backwardValue = direction(2);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final int nearest() {
            return SnapDirection.nearest();
        }

        public final int forward() {
            return SnapDirection.forward();
        }

        public final int backward() {
            return SnapDirection.backward();
        }
    }

    public static final int nearest() {
        return nearestValue;
    }

    public static final int forward() {
        return forwardValue;
    }

    public static final int backward() {
        return backwardValue;
    }

    public static int direction(int i) {
        return i;
    }

    public static final boolean sameDirection(int i, int i2) {
        return i == i2;
    }
}
