/*
 * Two-argument composable body, wrapped as lambda4, that draws uiConfigErrorLWidget on its own
 * with changed flags 0. The draw is bracketed by trace calls only while tracing is on.
 */
package app.ui.widget;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class Lambda4 extends Lambda implements Function2 {

    public static final Lambda4 INSTANCE = new Lambda4();

    Lambda4() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // The body is skipped only when the changed bits masked by 11 equal 2 and the composer
        // reports that it may skip. In every other case the widget is drawn again.
        if ((($changed & 11) != 2 ? 1 : 0) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1199226201, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-4.<anonymous> (UiConfigErrorLWidget.kt:50)");
            }
            UiConfigErrorLWidgetKt.uiConfigErrorLWidget($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object num) {
        render((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
