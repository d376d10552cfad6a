/*
 * Fills a detail card's RowScope header slot with a WidgetHeader whose content is the Awning title
 * lambda held by AwningDetailComposables. This class is itself registered there as the detail card
 * lambda, so the two lambdas reach each other only through that holder's static fields.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.WidgetHeaderKt;

final class AwningCardLambda extends Lambda implements Function3 {
    public static final AwningCardLambda INSTANCE = new AwningCardLambda();

    // Detail card header slot: a widget header showing the Awning title.
    AwningCardLambda() {
        super(3);
    }

    public final void render(RowScope $this$DetailCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(77166961, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$AwningDetailScreenKt.lambda-2.<anonymous> (AwningDetailScreen.kt:41)");
            }

            // Reading AwningDetailComposables.instance runs that class's static initializer on
            // first use, so the header wrapper is set before it is read. The two nulls, flagged by
            // 5, are left to WidgetHeader's defaults.
            WidgetHeaderKt.WidgetHeader(null, AwningDetailComposables.instance.getAwningHeaderLambda(), null, $composer, 48, 5);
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
