/*
 * Fills a DetailCard row scope with a WidgetHeader whose content is the sunroof header body.
 * SunRoofComposables registers this body as detailCardLambda under key -1924330045.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.WidgetHeaderKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SunRoofDetailCardLambda extends Lambda implements Function3 {
    public static final SunRoofDetailCardLambda INSTANCE = new SunRoofDetailCardLambda();

    SunRoofDetailCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope DetailCard, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
        // For example, i = 16 skips when composer.getSkipping() holds, while i = 17 gives 17 & 81
        // = 17 and renders.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1924330045, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SunRoofDetailScreenKt.lambda-2.<anonymous> (SunRoofDetailScreen.kt:36)");
        }
        // The header lambda is fetched from SunRoofComposables on each render. Mask 5 sets bits 0
        // and 2, the two nulls, so the header lambda is the only argument passed explicitly.
        WidgetHeaderKt.WidgetHeader(null, SunRoofComposables.INSTANCE.getHeaderLambda(), null, composer, 48, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
