/*
 * Draws the Awning title inside a widget header's RowScope, with H5 typography and the card
 * primary color. AwningDetailComposables wraps INSTANCE as its header lambda, and AwningCardLambda
 * passes that wrapper to WidgetHeader, so this text becomes the Awning detail card's header.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.MaterialTheme;
import ui.component.TextKt;

final class AwningHeaderLambda extends Lambda implements Function3 {
    public static final AwningHeaderLambda INSTANCE = new AwningHeaderLambda();

    // Widget header content: the Awning title text.
    AwningHeaderLambda() {
        super(3);
    }

    public final void render(RowScope $this$WidgetHeader, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
        // The body is skipped only when the masked flags are exactly 16 and the composer is
        // skipping. For example, 80 & 81 is 80, so that call draws.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2120694120, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$AwningDetailScreenKt.lambda-1.<anonymous> (AwningDetailScreen.kt:43)");
            }

            StringResource text = ResourceKeys.instance.getAwningTitle();
            // Using H5 here, where the app settings header uses H1, is the only style difference
            // between the two title lambdas. Both use the card primary color and last argument 42.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
            TextKt.StringResourceText(text, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, titleStyle, null, $composer, 8, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
