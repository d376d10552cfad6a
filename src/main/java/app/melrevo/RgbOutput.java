/*
 * Models an RGB output as an on/off flag plus red, green and blue channel values, and converts it
 * to and from the byte array of a ServiceValue. Companion.deserialize reads the parts front to
 * back. Each read passes its end index on as the start of the next. It gives up with null at the
 * first part that fails. The factory singletons supply the function that turns each raw value into
 * its wrapper type. getValue writes the same four parts back in the same order, and the static
 * create routes through the single Companion instance.
 */
package app.melrevo;

import app.service.ServiceValue;

import app.values.Outcome;

import app.wrappers.BlueChannel;
import app.wrappers.ByteFlagWrapper;
import app.wrappers.GreenChannel;
import app.wrappers.RedChannel;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import app.bytes.UByteArrayKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value with field-based equals, hashCode and copy; the constructor and copy both reject
 * a null part.
 */
public final class RgbOutput extends Outcome.Failure {
    public static final Companion companion = new Companion(null);

    private final ByteFlagWrapper active;
    private final BlueChannel blue;
    private final GreenChannel green;
    private final RedChannel red;

    /**
     * Kotlin-style defaults for copy: each set bit in mask keeps this object's field instead of
     * the argument (1 active, 2 red, 4 green, 8 blue). For example, mask 6 keeps red and green and
     * takes active and blue from the arguments. marker is ignored.
     */
    public static RgbOutput $default(RgbOutput rgbOutput, ByteFlagWrapper active, RedChannel red, GreenChannel green, BlueChannel blue, int mask, Object marker) {
        return rgbOutput.copy((mask & 1) != 0 ? rgbOutput.active : active, (mask & 2) != 0 ? rgbOutput.red : red, (mask & 4) != 0 ? rgbOutput.green : green, (mask & 8) != 0 ? rgbOutput.blue : blue);
    }

    public RgbOutput(ByteFlagWrapper active, RedChannel red, GreenChannel green, BlueChannel blue) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(red, "red");
        Intrinsics.checkNotNullParameter(green, "green");
        Intrinsics.checkNotNullParameter(blue, "blue");
        this.active = active;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** The output the unit reports in a service value, or null when it does not decode. */
    public static RgbOutput create(ServiceValue serviceValue) {
        return companion.deserialize(serviceValue);
    }

    // Encoded as active, red, green and blue bytes in that order
    @Override
    public ServiceValue getValue() {
        // Each ArraysKt.plus builds a new concatenated array, so no part's own byte array is
        // altered.
        return new ServiceValue(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(active.getEncoded(), red.toBytes()), green.toBytes()), blue.toBytes()), null);
    }

    public final RgbOutput copy(ByteFlagWrapper active, RedChannel red, GreenChannel green, BlueChannel blue) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(red, "red");
        Intrinsics.checkNotNullParameter(green, "green");
        Intrinsics.checkNotNullParameter(blue, "blue");
        return new RgbOutput(active, red, green, blue);
    }

    public final ByteFlagWrapper getActive() {
        return this.active;
    }

    public final BlueChannel getBlue() {
        return this.blue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RgbOutput)) {
            return false;
        }
        RgbOutput rgbOutput = (RgbOutput) obj;
        // All four parts must match; comparison order does not change the result.
        if (!Intrinsics.areEqual(this.active, rgbOutput.active) || !Intrinsics.areEqual(this.red, rgbOutput.red) || !Intrinsics.areEqual(this.green, rgbOutput.green) || !Intrinsics.areEqual(this.blue, rgbOutput.blue)) {
            return false;
        }
        return true;
    }

    public final GreenChannel getGreen() {
        return this.green;
    }

    public final RedChannel getRed() {
        return this.red;
    }

    public int hashCode() {
        // Folds the four fields with multiplier 31, in the same order equals checks them, so equal
        // outputs share a hash.
        return (((((this.active.hashCode() * 31) + this.red.hashCode()) * 31) + this.green.hashCode()) * 31) + this.blue.hashCode();
    }

    public String toString() {
        return "RGBOutput(active=" + this.active + ", red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns null as soon as any part comes back null; a null serviceValue instead throws
         * from the not-null check.
         */
        public final RgbOutput deserialize(ServiceValue serviceValue) {
            Intrinsics.checkNotNullParameter(serviceValue, "serviceValue");
            byte[] bytes = serviceValue.getBytes();
            // Active is read at index 0, and the pair's second element becomes the start index of
            // the next read.
            Pair activeResult = UByteArrayKt.mapBoolAtIndex$default(bytes, 0, ActiveFactory.INSTANCE, 1, null);
            ByteFlagWrapper active = (ByteFlagWrapper) activeResult.getFirst();
            int activeEnd = ((Number) activeResult.getSecond()).intValue();
            if (active == null) {
                return null;
            }
            // Order matters: red starts where active ended and green where red ended, so
            // reordering these reads would shift every channel.
            Pair redResult = UByteArrayKt.mapUByteAtIndex(bytes, activeEnd, RedFactory.INSTANCE);
            RedChannel red = (RedChannel) redResult.getFirst();
            int redEnd = ((Number) redResult.getSecond()).intValue();
            if (red == null) {
                return null;
            }
            Pair greenResult = UByteArrayKt.mapUByteAtIndex(bytes, redEnd, GreenFactory.INSTANCE);
            GreenChannel green = (GreenChannel) greenResult.getFirst();
            int greenEnd = ((Number) greenResult.getSecond()).intValue();
            if (green == null) {
                return null;
            }
            Pair blueResult = UByteArrayKt.mapUByteAtIndex(bytes, greenEnd, BlueFactory.INSTANCE);
            BlueChannel blue = (BlueChannel) blueResult.getFirst();
            // The end index from the blue read is dropped, so bytes after blue are not looked at
            // here.
            if (blue == null) {
                return null;
            }
            return new RgbOutput(active, red, green, blue);
        }
    }
}
