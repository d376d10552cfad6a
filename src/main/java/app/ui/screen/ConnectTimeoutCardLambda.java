/*
 * Builds the header row of the connection-timeout card: a round alert icon tinted with the card's
 * primary colour, then the timeout title in H3 typography in that same colour. It runs as a
 * stateless singleton that ConnectTimeoutComposables registers under key 798187159. Unlike the
 * button lambdas, it adds the Card scope's own change state to the flags before it decides whether
 * to redraw.
 */
package app.ui.screen;

import bridge.ScreenBridges;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import ui.component.TextKt;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

final class ConnectTimeoutCardLambda extends Lambda implements Function3 {
    public static final ConnectTimeoutCardLambda INSTANCE = new ConnectTimeoutCardLambda();

    ConnectTimeoutCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        invoke((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Card, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // When the caller's flags do not yet describe the Card receiver, the composer is asked
        // whether that receiver changed, and 4 or 2 is OR-ed in. The skip test below then works on
        // a known state for it.
        if (($changed & 14) == 0) {
            $changed |= $composer.changed(Card) ? 4 : 2;
        }
        // The body is skipped only when the updated flags match and the composer is in a skipping
        // pass. Otherwise both the icon and the title are emitted again.
        if (($changed & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    798187159,
                    $changed,
                    -1,
                    "com.example.app.ui.screen.ComposableSingletons$ConnectTimeoutScreenKt.lambda-1.<anonymous> (ConnectTimeoutScreen.kt:36)"
            );
        }
        final Painter painter = ImageResourceKt.painterResource(IconResources.INSTANCE.getRoundAlert(), $composer, 8);
        final String string = "alert icon";
        // UiBridges.padding gets 8 dp only in its third argument, and a 24 dp size is applied
        // after it. The result is centred vertically through the Card RowScope receiver, so the
        // icon lines up with the title text beside it.
        final Modifier modifier = Card.align(
                UiBridges.size(UiBridges.padding(Modifier.Companion, 0f, 0f, UiBridges.Dp(8), 0f), UiBridges.Dp(24)),
                Alignment.Companion.getCenterVertically()
        );
        final Float f = 0f;
        // The tint resolves the card primary colour and applies it with a source-in blend mode.
        // The icon keeps its shape but its visible pixels take that colour, matching the title
        // below.
        final ColorFilter colorFilter = ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), ScreenBridges.BlendModeSrcIn());
        ImageKt.Image(
                painter,
                string,
                modifier,
                null,
                null,
                f,
                colorFilter,
                $composer,
                56,
                56
        );
        final StringResource stringResource = ResourceKeys.INSTANCE.getErrorConnectionTimeoutTitle();
        final TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH3();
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
