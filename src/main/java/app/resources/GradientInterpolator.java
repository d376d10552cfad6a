/*
 * Linearly blends the two adjacent stops that bracket a position clamped to 0..1 and returns the
 * resulting RgbColor. The shared instance holds no state, and the stops are scanned from the
 * front, so they must be in ascending getStop() order.
 */
package app.resources;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Helper to interpolate between a list of colors defining a gradient.
 */
public final class GradientInterpolator {
    public static final GradientInterpolator instance = new GradientInterpolator();

    private GradientInterpolator() {
    }

    public RgbColor interpolate(List<RgbColorStop> gradient, float position) {
        float currentPosition = RangesKt.coerceIn(position, 0f, 1f);
        int gradientConstantId = 0;

        Intrinsics.checkNotNullParameter(gradient, "gradient");

        if (gradient.size() <= 1) {
            throw new IllegalArgumentException("At least two colors are required for a gradient.");
        }

        // Advances to the segment whose end stop is at or past the position; a position exactly on
        // a stop stays in the segment ending there, e.g. 0.5 with stops 0, 0.5, 1 uses segment 0
        // with relative position 1.
        while ((gradientConstantId < gradient.size() - 1) && (currentPosition > gradient.get(gradientConstantId + 1).getStop())) {
            gradientConstantId++;
        }

        // Past the last stop, the last color is used as is.
        if (gradientConstantId == gradient.size() - 1) {
            return gradient.get(gradientConstantId).getColor();
        }

        // Calculate the relative value between both stops by position
        float relativePosition = (currentPosition - gradient.get(gradientConstantId).getStop()) / (
                gradient.get(gradientConstantId+1).getStop()
                        - gradient.get(gradientConstantId).getStop()
        );

        // Calculate the color values
        RgbColor colorFrom = gradient.get(gradientConstantId).getColor();
        RgbColor colorTo = gradient.get(gradientConstantId+1).getColor();
        float red = colorFrom.getRed()
                + (colorTo.getRed() - colorFrom.getRed()) * relativePosition;

        float green = colorFrom.getGreen()
                + (colorTo.getGreen() - colorFrom.getGreen()) * relativePosition;

        float blue = colorFrom.getBlue()
                + (colorTo.getBlue() - colorFrom.getBlue()) * relativePosition;


        // Casting truncates toward zero: blending (0,0,0) at stop 0 with (255,255,255) at stop 1
        // at position 0.5 gives 127.5 per channel, returned as 127.
        return new RgbColor((int) red, (int) green, (int) blue);
    }
}
