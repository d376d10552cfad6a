/*
 * Renders the sunroof title inside the WidgetHeader row, using the h5 style and the card primary
 * color. SunRoofDetailCardLambda passes this body as WidgetHeader content through
 * SunRoofComposables.getHeaderLambda, under key -1627366596.
 */
package app.ui.screen;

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

final class SunRoofHeaderLambda extends Lambda implements Function3 {
    public static final SunRoofHeaderLambda INSTANCE = new SunRoofHeaderLambda();

    SunRoofHeaderLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope WidgetHeader, Composer composer, int i) {
        // A null row scope fails here, before the skip test or any tracing.
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
        // i = 80 gives 80 & 81 = 80, not 16, so it renders even when the composer could skip. i =
        // 16 may skip.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1627366596, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SunRoofDetailScreenKt.lambda-1.<anonymous> (SunRoofDetailScreen.kt:38)");
        }
        StringResource sunroofTitle = ResourceKeys.INSTANCE.getSunroofTitle();
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
        // colorResource yields the color as a long, the type StringResourceText takes as its third
        // argument.
        long colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8);
        // Mask 42 (bits 1, 3 and 5) leaves the null, the 0 and the final null to their defaults,
        // so only the title, color and style are applied.
        TextKt.StringResourceText(sunroofTitle, null, colorResource, 0, textStyle, null, composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
