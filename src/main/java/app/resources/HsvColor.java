package app.resources;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A simple representation of a color in the HSV color space.
 *
 */
public final class HsvColor {

    public static final Companion Companion = new Companion(null);

    private final int hue;
    private final int saturation;
    private final int value;

    /**
     * Initializes a new HSVColor with the given hue, saturation and value.
     *
     * @param hue: 0-360, the hue angle in degree
     * @param saturation: 0-100, the saturation in percent
     * @param value: 0-100, the value in percent
     */
    public HsvColor(int hue, int saturation, int value) {

        // Values are stored as given, with no range checks.
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
    }

    public int getHue() {
        return hue;
    }

    public int getSaturation() {
        return saturation;
    }

    public int getValue() {
        return value;
    }

    /**
     * Converts this HSVColor to RGBColor by transferring each components fraction to the RGB color space.
     *
     * @return The resulting RGBColor containing each component in the range of 0-255.
     */
    public RgbColor toRgb() {
        // With no saturation every channel gets the same gray. Value 50 gives 0.5 * 255 = 127.5,
        // which truncates to 127.
        if (saturation == 0) {
            int gray = (int) ((value / 100f) * 255);
            return new RgbColor(gray, gray, gray);
        } else {
            // Chroma is value times saturation, both as fractions. For example, 80 and 50 give
            // 0.4.
            float chroma = value / 100f * saturation / 100f;
            // The middle component rises and falls across each 60-degree sector. Hue 90 with
            // chroma 1 gives 1 * (1 - |1.5 - 1|) = 0.5.
            float intermediate = chroma * (1 - Math.abs((hue / 60f) % 2 - 1));
            // This is added to every channel so the largest channel reaches the value fraction.
            float deviation = value / 100f - chroma;

            Triple<Float, Float, Float> rgbFraction;

            // Each 60-degree sector places chroma, intermediate and zero in a different channel
            // order. Hue 90 at full saturation and value falls in the second sector and yields
            // (127, 255, 0).
            if (hue < 60)  {
                rgbFraction = new Triple<>(chroma, intermediate, 0f);
            } else if (hue < 120) {
                rgbFraction = new Triple<>(intermediate, chroma, 0f);
            } else if (hue < 180) {
                rgbFraction = new Triple<>(0f, chroma, intermediate);
            } else if (hue < 240) {
                rgbFraction = new Triple<>(0f, intermediate, chroma);
            } else if (hue < 300) {
                rgbFraction = new Triple<>(intermediate, 0f, chroma);
            } else {
                // Hues of 300 and above land here. Hue 360 gives an intermediate of 0, so it
                // produces the same color as hue 0.
                rgbFraction = new Triple<>(chroma, 0f, intermediate);
            }


            // Each channel is truncated. Results stay within 0..255 as long as the inputs keep
            // their documented ranges.
            return new RgbColor(
                    (int) ((rgbFraction.component1() + deviation) * 255),
                    (int) ((rgbFraction.component2() + deviation) * 255),
                    (int) ((rgbFraction.component3() + deviation) * 255)
            );
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both use all three components, which keeps them consistent.
        if (this == other) return true;
        if (!(other instanceof HsvColor)) return false;

        HsvColor otherColor = (HsvColor) other;

        if (this.hue != otherColor.hue) return false;
        if (this.saturation != otherColor.saturation) return false;

        return this.value == otherColor.value;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(hue);
        result = 31 * result + Integer.hashCode(saturation);
        result = 31 * result + Integer.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return "HSVColor("
                + "hue=" + hue + ", "
                + "saturation=" + saturation + ", "
                + "value=" + value
                + ")";
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
