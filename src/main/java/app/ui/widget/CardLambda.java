/*
 * Composable body with a RowScope receiver that emits a WidgetHeader whose content is lambda1 from
 * ComposableSingletons$UiConfigErrorLWidgetKt. Its singleton INSTANCE is wrapped as lambda2 there.
 * invoke unboxes the three untyped arguments, forwards them to render and returns Unit.
 */
package app.ui.widget;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.component.WidgetHeaderKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardLambda extends Lambda implements Function3 {

    public static final CardLambda INSTANCE = new CardLambda();

    CardLambda() {
        super(3);
    }

    public final void render(RowScope $this$Card, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // The body runs unless the changed bits masked by 81 equal 16 and the composer is
        // skipping. In that case skipToGroupEnd keeps the output emitted earlier.
        if ((($changed & 81) != 16 ? 1 : 0) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1855269721, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-2.<anonymous> (UiConfigErrorLWidget.kt:24)");
            }
            // The header content is read from a static field, so the same lambda object is passed
            // on every recomposition.
            WidgetHeaderKt.WidgetHeader(null, ComposableSingletons$UiConfigErrorLWidgetKt.INSTANCE.getLambda1(), null, $composer, 48, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object widgetScope, Object composer, Object num) {
        render((RowScope) widgetScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
