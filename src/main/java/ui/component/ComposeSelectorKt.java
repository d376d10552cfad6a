/*
 * Forwards every argument, including the composer and both masks, unchanged to
 * RadioToggle.RadioToggleContent, so the selector draws exactly as RadioToggle does.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The radio selector under the name RadioButtonGroup calls; this version draws it as RadioToggle. */
public final class ComposeSelectorKt {
    private ComposeSelectorKt() {
    }

    public static final void ComposeSelector(Modifier modifier, boolean selected, Boolean enabled, Composer composer, int changed, int defaults) {
        RadioToggle.RadioToggleContent(modifier, selected, enabled, composer, changed, defaults);
    }
}
