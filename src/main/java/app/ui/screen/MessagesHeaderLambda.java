/*
 * Draws one title line in a header row: the message title resource, in the card-primary color and
 * the theme's medium title style. INSTANCE is the only object created here.
 * MessagesDetailSingletons wraps it under the same key that its trace call uses, and
 * MessagesDetailCardLambda reaches it through that wrapper.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import ui.component.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.ui.util.ColorResourcesKt;
import app.resources.ThemeColors;

final class MessagesHeaderLambda extends Lambda implements Function3 {

    public static final MessagesHeaderLambda INSTANCE = new MessagesHeaderLambda();

    MessagesHeaderLambda() {
        super(3);
    }

    /**
     * Unpacks the three generic arguments into their real types. The third must be a Number, and
     * its int value carries the change flags.
     */
    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        render((RowScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$WidgetHeader, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
        // Skips only when the bits under mask 81 equal 16 and the composer allows skipping. With
        // $changed 16, 16 & 81 is 16, so the previous output is kept; with 17 the result is 17 and
        // the text is drawn again.
        if ((($changed & 81) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2120196717, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$MessagesDetailScreenKt.lambda-1.<anonymous> (MessagesDetailScreen.kt:74)");
        }
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium();
        // The last argument, 42, is binary 101010, so the second, fourth and sixth parameters
        // (null, 0, null) take their defaults.
        TextKt.StringResourceText(ResourceKeys.INSTANCE.getMessageTitle(), null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
