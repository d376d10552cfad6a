package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import c0.L_2;
import ui.component.WidgetHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a DetailCard with a WidgetHeader whose content is GasDetailHeaderContent.
 */
final class GasDetailCardContent extends Lambda implements Function3 {

    public static final GasDetailCardContent instance = new GasDetailCardContent();

    GasDetailCardContent() { super(3); }

    public final void renderCard(L_2 scope, Composer composer, int changed) {
        Intrinsics.g(scope, "$this$DetailCard");
        if ((changed & 0x51) == 16 && composer.w()) { composer.C(); return; }
        if (ComposerKt.G()) {
            ComposerKt.S(-741959364, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$GasDetailScreenKt.lambda-2.<anonymous> (GasDetailScreen.kt:38)");
        }
        // The header lambda is fetched from the singleton on every render that is not skipped, so
        // it follows the current value of gasDetailHeaderLambda.
        WidgetHeaderKt.WidgetHeader(null, GasDetailSingletons.instance.getGasDetailHeaderLambda(), null, composer, 48, 5);
        if (ComposerKt.G()) { ComposerKt.R(); }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderCard((L_2) scope, (Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
