/*
 * Exposes TextKt's StringResourceText as a static Java method and passes all arguments through
 * unchanged, including the composer and the changed and defaults masks.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.resources.StringResource;
import ui.component.TextKt;

/**
 * The name the camping-mode detail screen's lambdas call the resource text by: ui.component.TextKt's
 * StringResourceText (same parameters and masks).
 */
public final class StringResourceTextKt {
    /**
     * Private, so the class serves only through its static method.
     */
    private StringResourceTextKt() {
    }

    public static void StringResourceText(StringResource stringResource, Modifier modifier, long color, int maxLines,
            TextStyle style, TextAlign textAlign, Composer composer, int changed, int defaults) {
        TextKt.StringResourceText(stringResource, modifier, color, maxLines, style, textAlign, composer, changed, defaults);
    }
}
