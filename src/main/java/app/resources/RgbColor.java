/*
 * Stores a colour as three integer channels and, at construction, converts it once to hue,
 * saturation and value held in an HsvColor. The conversion scales each channel to 0..1 and takes
 * hue from whichever channel is largest, saturation from the spread between largest and smallest,
 * and value from the largest. withLightness replaces the third component and converts back through
 * HsvColor, while equality and hashing use only the three channels.
 */
package app.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

public final class RgbColor {

    public static final Companion companion = new Companion(null);
    private final int red;
    private final int green;
    private final int blue;
    private final HsvColor hsl;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        // Cached because the channels are final and cannot change, so getLightness and
        // withLightness read it without converting again.
        this.hsl = toHsl();
    }

    // Hue in degrees (0..360) from the normalized components and their max/min.
    private final int computeHue(float red, float green, float blue, float max, float min) {
        // Example: (255,128,0) gives ratios 1, 0.502 and 0, with red the max, so hue = 60*0.502/1
        // = 30.1, rounded to 30. Adding 360 before % 360 folds a negative result back into range:
        // (255,0,128) gives -30.1 + 360 = 329.9, rounded to 330. Greys, where max == min, get hue
        // 0.
        return MathKt.roundToInt(max == min ? 0f : max == red ? (60 * (green - blue) / (max - min) + 360) % 360 : max == green ? (60 * ((blue - red) / (max - min) + 2) + 360) % 360 : (60 * ((red - green) / (max - min) + 4) + 360) % 360);
    }

    private final int computeSaturation(float max, float min) {
        // For black the max is 0 and the division would be by zero, so saturation is set to 0.
        return max == 0f ? 0 : MathKt.roundToInt((max - min) / max * 100.0f);
    }

    private final int computeValue(float max) {
        return MathKt.roundToInt(max * 100);
    }

    public final RgbColor withLightness(int x) {
        return new HsvColor(this.hsl.getHue(), this.hsl.getSaturation(), x).toRgb();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RgbColor)) {
            return false;
        }
        RgbColor rgbColor = (RgbColor) o;
        return this.red == rgbColor.red && this.green == rgbColor.green && this.blue == rgbColor.blue;
    }

    public final int getBlue() {
        return this.blue;
    }

    public final int getGreen() {
        return this.green;
    }

    public final int getLightness() {
        // Returns the third component of the cached conversion, the largest channel as a
        // percentage: 100 for (255,128,0).
        return this.hsl.getValue();
    }

    public final int getRed() {
        return this.red;
    }

    /**
     * Public and recomputed on every call; the constructor keeps one result in hsl, and the other
     * methods read that cached copy.
     */
    public final HsvColor toHsl() {
        final float redRatio = this.red / 255f;
        float greenRatio = this.green / 255f;
        float blueRatio = this.blue / 255f;
        float max = Math.max(redRatio, Math.max(greenRatio, blueRatio));
        float min = Math.min(redRatio, Math.min(greenRatio, blueRatio));
        return new HsvColor(
                computeHue(redRatio, greenRatio, blueRatio, max, min),
                computeSaturation(max, min),
                computeValue(max)
        );
    }

    @Override
    public int hashCode() {
        return (((Integer.hashCode(this.red) * 31) + Integer.hashCode(this.green)) * 31) + Integer.hashCode(this.blue);
    }

    @Override
    public String toString() {
        return "RGBColor(red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
