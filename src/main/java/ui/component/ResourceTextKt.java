/*
 * Two pass-through entry points into TextKt. FormattedResourceText goes to TextKt.Text, and
 * StringResourceText goes to TextKt.StringResourceText, each with identical arguments. color is a
 * packed Color value carried as a long. The composer, the changed mask and the defaults mask go
 * through untouched, so the callee sees exactly the caller's masks.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.resources.FormattedResource;
import app.resources.StringResource;

/** Resource text composables under the file-class name RadioButtonGroup calls; they live in TextKt here. */
public final class ResourceTextKt {
    private ResourceTextKt() {
    }

    public static final void FormattedResourceText(FormattedResource text, Modifier modifier, long color, int maxLines, TextStyle style,
            TextAlign textAlign, Composer composer, int changed, int defaults) {
        TextKt.Text(text, modifier, color, maxLines, style, textAlign, composer, changed, defaults);
    }

    public static final void StringResourceText(StringResource text, Modifier modifier, long color, int maxLines, TextStyle style,
            TextAlign textAlign, Composer composer, int changed, int defaults) {
        TextKt.StringResourceText(text, modifier, color, maxLines, style, textAlign, composer, changed, defaults);
    }
}
