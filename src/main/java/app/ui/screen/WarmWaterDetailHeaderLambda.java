/*
 * Renders the title text inside the warm-water detail card's widget header: the widget's own title
 * in H5 typography and the card primary colour. Unlike the singleton lambdas, each instance
 * captures one WarmWaterWidgetViewModel. WarmWaterDetailScreen's header content creates it and
 * wraps it under key -924754418.
 */
package app.ui.screen;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import app.powerlevel.WarmWaterWidgetViewModel;
import app.resources.StringResource;
import app.resources.ThemeColors;
import ui.component.TextKt;
import app.ui.util.ColorResourcesKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WarmWaterDetailHeaderLambda extends Lambda implements Function3 {
    /**
     * This is the captured widget. getTitle is read from it on every pass that is not skipped, so
     * the shown text follows whatever that call returns at the time.
     */
    final WarmWaterWidgetViewModel $widget;

    WarmWaterDetailHeaderLambda(WarmWaterWidgetViewModel widgetViewModel) {
        super(3);
        this.$widget = widgetViewModel;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        invoke((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope WidgetHeader, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
        // When the flag test matches during a skipping pass, the earlier header text is kept.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -924754418,
                    $changed,
                    -1,
                    "com.example.app.ui.screen.WarmWaterDetailScreen.<anonymous>.<anonymous> (WarmWaterDetailScreen.kt:39)"
            );
        }
        final StringResource stringResource = this.$widget.getTitle();
        // H5 here, versus H3 in the card lambdas, places this header title lower in the theme's
        // type scale.
        final TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
        TextKt.StringResourceText(
                stringResource,
                null,
                ColorResourcesKt.colorResource(
                        ThemeColors.INSTANCE.getCardPrimary(),
                        $composer,
                        8
                ),
                0,
                textStyle,
                null,
                $composer,
                8,
                42
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
