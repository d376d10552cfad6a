/* Stand-in for the slider library that the minified name y8 stands for (not identified; not served by the registry):
 * one colour of a slider part, a solid colour or a brush (SliderStyle colours). Members the app calls. */
package y8;

import androidx.compose.ui.graphics.Brush;

public final class e_2 {
    /** $changed flag word the callers pass for each colour argument. */
    public static final int d = 0;

    /** The packed value of Compose's Color.Unspecified. */
    static final long UNSPECIFIED = 0x10L;

    private final long color;
    private final Brush brush;

    public e_2(long color, Brush brush) {
        this.color = color;
        this.brush = brush;
    }

    /** Kotlin default-argument form: bit 1 leaves the colour unspecified, bit 2 leaves out the brush. */
    public e_2(long color, Brush brush, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? UNSPECIFIED : color,
                (defaults & 2) != 0 ? null : brush);
    }

    public long getColor() {
        return color;
    }

    public Brush getBrush() {
        return brush;
    }
}
