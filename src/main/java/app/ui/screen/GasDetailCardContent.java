/*
 * Fills a detail card's row slot with a widget header whose own content is the gas header lambda
 * fetched from GasDetailSingletons at render time. GasDetailSingletons registers this body as its
 * card lambda under the key used in the trace call here, so card and header form a two-level chain
 * of shared composable lambdas.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.RowScope;
import ui.component.WidgetHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GasDetailCardContent extends Lambda implements Function3 {

    public static final GasDetailCardContent instance = new GasDetailCardContent();

    GasDetailCardContent() { super(3); }

    public final void renderCard(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
        // changed = 16 masks to 16 and may be skipped; changed = 80 masks to 80 and is always
        // rendered.
        if ((changed & 0x51) == 16 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-741959364, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$GasDetailScreenKt.lambda-2.<anonymous> (GasDetailScreen.kt:38)");
        }
        // The header lambda is read through the singleton on every render rather than kept in a
        // field of this class.
        WidgetHeaderKt.WidgetHeader(null, GasDetailSingletons.instance.getGasDetailHeaderLambda(), null, composer, 48, 5);
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderCard((RowScope) scope, (Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
