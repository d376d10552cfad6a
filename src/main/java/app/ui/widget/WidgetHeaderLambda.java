/*
 * Composable body with a RowScope receiver that draws the uiconfig error title text in the theme's
 * subtitle1 style and card-primary color. The singleton is wrapped as lambda1 in
 * ComposableSingletons$UiConfigErrorLWidgetKt. CardLambda passes that lambda as the WidgetHeader
 * content, so this text is what the header draws.
 */
package app.ui.widget;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.component.TextKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetHeaderLambda extends Lambda implements Function3 {

    public static final WidgetHeaderLambda INSTANCE = new WidgetHeaderLambda();

    WidgetHeaderLambda() {
        super(3);
    }

    public final void render(RowScope $this$WidgetHeader, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
        // Skips to the group end only when the changed bits masked by 81 equal 16 and the composer
        // allows skipping; otherwise the text is emitted again.
        if ((($changed & 81) != 16 ? 1 : 0) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1172019506, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-1.<anonymous> (UiConfigErrorLWidget.kt:26)");
            }
            StringResource uiconfigErrorTitle = ResourceKeys.INSTANCE.getUiconfigErrorTitle();
            int $dirty = MaterialTheme.$stable;
            TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, $dirty).getSubtitle1();
            // Passes null for the modifier, unlike the description text, which gets a padded one.
            TextKt.StringResourceText(uiconfigErrorTitle, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, style, null, $composer, 8, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object widgetScope, Object composer, Object num) {
        // Casts each argument, so other types fail with ClassCastException; the call always
        // returns Unit.INSTANCE.
        render((RowScope) widgetScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
