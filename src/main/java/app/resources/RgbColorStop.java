/*
 * Pairs a float stop position with a non-null RgbColor as an immutable value with structural
 * equality.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

public final class RgbColorStop {

    private final float stop;
    private final RgbColor color;

    public RgbColorStop(float stop, RgbColor color) {
        // Throws for a null color before any field is set, so getColor never returns null.
        Intrinsics.checkNotNullParameter(color, "color");
        this.stop = stop;
        this.color = color;
    }

    public final RgbColor getColor() {
        return this.color;
    }

    public final float getStop() {
        return this.stop;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RgbColorStop)) {
            return false;
        }
        RgbColorStop stop = (RgbColorStop) other;
        // Float.compare treats two NaN stops as equal and 0.0 and -0.0 as different, which matches
        // Float.hashCode, so equal stops hash alike.
        return Float.compare(this.stop, stop.stop) == 0 && Intrinsics.areEqual(this.color, stop.color);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.stop) * 31) + this.color.hashCode();
    }

    @Override
    public String toString() {
        return "RGBColorStop(stop=" + this.stop + ", color=" + this.color + ')';
    }
}
