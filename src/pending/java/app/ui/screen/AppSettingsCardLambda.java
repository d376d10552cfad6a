/*
 * Fills a detail card's header slot with a WidgetHeader whose content is the app settings title
 * lambda from AppSettingsDetailComposables. This class is itself registered there as the detail
 * card lambda, under the key it passes to traceEventStart. The L_2 receiver is only checked for
 * null.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import c0.L_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.WidgetHeaderKt;

final class AppSettingsCardLambda extends Lambda implements Function3 {
    public static final AppSettingsCardLambda INSTANCE = new AppSettingsCardLambda();

    // Detail card header slot: a widget header showing the app settings title.
    AppSettingsCardLambda() {
        super(3);
    }

    public final void render(L_2 $this$DetailCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
        // Skips under the same rule as the other three-argument lambdas: a masked value of exactly
        // 16 and a skipping composer.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1662584625, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$AppSettingsDetailScreenKt.lambda-2.<anonymous> (AppSettingsDetailScreen.kt:87)");
            }

            // The flags 48 and 5 match AwningCardLambda's header call; only the content lambda
            // differs.
            WidgetHeaderKt.WidgetHeader(
                    null,
                    AppSettingsDetailComposables.instance.getAppSettingsHeaderLambda(),
                    null,
                    $composer,
                    48,
                    5
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.render((L_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
