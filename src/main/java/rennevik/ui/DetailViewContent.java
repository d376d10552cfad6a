/*
 * Renders the description text in a column scope. It is a stateless singleton that
 * RenneVikComposables wraps once as detailLambda.
 */
package rennevik.ui;

import bridge.UiBridges;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import components.StringResourceTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ColorResourcesKt;

import app.resources.ResourceKeys;
import app.resources.ThemeColors;

/* compiled from: RenneVikDetailScreen.kt */
final class DetailViewContent extends Lambda implements Function3 {
    /**
     * Holds no state, so one instance can serve every composition.
     */
    public static final DetailViewContent INSTANCE = new DetailViewContent();

    DetailViewContent() {
        super(3);
    }

    public final void invoke(ColumnScope $this$DetailView, Composer $composer, int it) {
        Intrinsics.checkNotNullParameter($this$DetailView, "$this$DetailView");
        // The earlier output is kept when the masked flags equal 16 and skipping is allowed. For
        // example, it = 16 skips and it = 17 runs.
        if ((it & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2087454338, it, -1, "com.ixtatia.mbac.ui.widget.vehicle.ComposableSingletons$RenneVikDetailScreenKt.lambda-2.<anonymous> (RenneVikDetailScreen.kt:68)");
        }
        // A single 16 dp padding value surrounds the text.
        Modifier centerModifier = UiBridges.padding(Modifier.Companion, UiBridges.Dp(16));
        long color = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8);
        // Draws the description string in the cardPrimary colour with the theme's subtitle2 style.
        StringResourceTextKt.StringResourceText(ResourceKeys.INSTANCE.getRenneVikDescription(), centerModifier, color, 0, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle2(), null, $composer, 56, 40);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // Casts the untyped arguments, unboxes the flags and returns Unit.
        invoke((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
