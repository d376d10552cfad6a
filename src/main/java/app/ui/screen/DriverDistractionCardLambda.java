/*
 * Renders the title of the driver-distraction card: the driver-distraction title string in H3
 * typography, coloured with the card primary theme colour. Unlike the connection-timeout card, it
 * shows no icon and does not ask the composer whether its Card scope changed. It is registered in
 * DriverDistractionComposables under key -821525097.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import ui.component.TextKt;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;

final class DriverDistractionCardLambda extends Lambda implements Function3 {
    public static final DriverDistractionCardLambda INSTANCE = new DriverDistractionCardLambda();

    DriverDistractionCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Card, Composer $composer, int $changed) {
        // The Card receiver is only checked for null here; nothing below reads it.
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // The lambda skips when the flag test matches during a skipping pass, using the caller's
        // flags unchanged.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -821525097,
                    $changed,
                    -1,
                    "com.example.app.ui.screen.ComposableSingletons$DriverDistractionScreenKt.lambda-1.<anonymous> (DriverDistractionScreen.kt:31)"
            );
        }
        final StringResource stringResource = ResourceKeys.INSTANCE.getDriverDistractionTitle();
        final TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH3();
        // Both the colour and the style are looked up through the composer on every pass that is
        // not skipped. Only the resource key is fixed.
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
