/* Stand-in for the slider library that the minified name y8 stands for (not identified; not served by the registry):
 * its slider defaults, which build a c_2 from the colours of the slider parts. Members the app calls. */
package y8;

import androidx.compose.runtime.Composer;

public final class d_2 {
    public static final d_2 a = new d_2();
    /** Second $changed flag word the callers pass. */
    public static final int b = 0;

    private d_2() {
    }

    /**
     * Colours of a slider: step, disabled step, thumb, disabled thumb, active progress, disabled active progress,
     * inactive progress, overlay, disabled inactive progress, disabled overlay. A null part takes the enabled one.
     */
    public c_2 l(e_2 step, e_2 disabledStep, e_2 thumb, e_2 disabledThumb, e_2 progressActive, e_2 disabledProgressActive,
            e_2 progressInactive, e_2 overlay, e_2 disabledProgressInactive, e_2 disabledOverlay, Composer composer,
            int changed, int changed1, int defaults) {
        return new c_2(step, thumb, progressActive, progressInactive, overlay);
    }
}
