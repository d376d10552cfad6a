/*
 * Composable body with a ColumnScope receiver that shows the uiconfig error description as body1
 * text in the theme's card-secondary color, with padding applied through UiBridges. The singleton
 * is wrapped as lambda3 in ComposableSingletons$UiConfigErrorLWidgetKt. The typography and color
 * are looked up on the current composer each time the body runs rather than kept between runs.
 */
package app.ui.widget;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import androidx.compose.ui.Modifier;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.component.TextKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardPaddedLambda extends Lambda implements Function3 {

    public static final CardPaddedLambda INSTANCE = new CardPaddedLambda();

    CardPaddedLambda() {
        super(3);
    }

    /**
     * Unlike the other three-argument lambdas, its receiver is ColumnScope. Because h casts to it, this
     * lambda must only be used where that scope is passed.
     */
    public final void render(ColumnScope $this$Card, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // When nothing changed and the composer may skip, skipToGroupEnd replaces the whole body,
        // so neither the modifier nor the style is rebuilt.
        if ((($changed & 81) != 16 ? 1 : 0) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-371726754, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-3.<anonymous> (UiConfigErrorLWidget.kt:35)");
            }
            StringResource uiconfigErrorDesc = ResourceKeys.INSTANCE.getUiconfigErrorDesc();
            Modifier base = Modifier.Companion;
            // Vertical padding of 16 dp; the horizontal value keeps its default.
            Modifier modifier = UiBridges.padding(base, 0.0f, UiBridges.Dp(16));
            // MaterialTheme.$stable is passed as the changed flags for the typography lookup.
            int $dirty = MaterialTheme.$stable;
            TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, $dirty).getBody1();
            // The color is resolved on the same composer just before the call, and the text gets
            // the padded modifier built above.
            TextKt.StringResourceText(uiconfigErrorDesc, modifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), $composer, 8), 0, style, null, $composer, 56, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object num) {
        render((ColumnScope) boxScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
