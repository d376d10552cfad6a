/*
 * Renders the body of a card row by placing a widget header whose content is the shared header
 * lambda held in VehicleStatusSingletons. That singleton wraps this object as its card composable,
 * so Compose calls invoke, which unboxes the arguments and forwards them to drawCard.
 */
package app.ui.vehiclestatus;

import ui.component.WidgetHeaderKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardContent extends Lambda implements Function3 {
    public static final CardContent instance = new CardContent();

    CardContent() {
        super(3);
    }

    public final void drawCard(RowScope card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // When the change flags match this pattern and the composer reports that it may skip, the
        // earlier output is kept and the body is not run again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key is the same one VehicleStatusSingletons passes when wrapping this lambda,
        // so trace events line up with that group.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1469272240, changed, -1, "com.ixtatia.mbac.ui.widget.status.ComposableSingletons$VehicleStatusLWidgetKt.lambda-2.<anonymous> (VehicleStatusLWidget.kt:72)");

        // The header lambda is fetched from the singleton on every draw rather than stored here.
        WidgetHeaderKt.WidgetHeader(null, VehicleStatusSingletons.instance.getHeaderComposable(), null, composer, 48, 5);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    }

    @Override
    public Object invoke(Object card, Object composer, Object changed) {
        drawCard((RowScope) card, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
