/*
 * Draws the title text for a WidgetHeader row in the h5 style and the cardPrimary colour. The
 * singleton is wrapped once by RenneVikComposables as headerLambda.
 */
package rennevik.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import components.StringResourceTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ColorResourcesKt;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

/* compiled from: RenneVikDetailScreen.kt */
final class HeaderContent extends Lambda implements Function3 {
    /**
     * Stateless, so one shared instance serves every composition.
     */
    public static final HeaderContent INSTANCE = new HeaderContent();

    HeaderContent() {
        super(3);
    }

    public final void invoke(RowScope $this$WidgetHeader, Composer $composer, int it) {
        Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
        // Reuses the earlier output when the masked flags equal 16 and the composer can skip. For
        // example, it = 16 skips and it = 17 runs.
        if ((it & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1107351171, it, -1, "com.ixtatia.mbac.ui.widget.vehicle.ComposableSingletons$RenneVikDetailScreenKt.lambda-1.<anonymous> (RenneVikDetailScreen.kt:42)");
        }
        StringResource renneVikTitle = ResourceKeys.INSTANCE.getRenneVikTitle();
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
        // Passes null as the modifier, so this title has no padding or click handling, unlike the
        // card title in CardContent.
        StringResourceTextKt.StringResourceText(renneVikTitle, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the flags and returns Unit for callers that see only Function3.
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
