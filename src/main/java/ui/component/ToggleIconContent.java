/*
 * Draws the icon inside a round toggle button. It tints the icon with one of four theme color
 * tokens, chosen by the selected and enabled flags captured when ToggleButton builds this lambda.
 * invoke skips when the runtime allows it. Otherwise it paints the drawable resource at 24 dp
 * height with a SrcIn tint, so the icon keeps its alpha shape while its colors become the token
 * color.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.Modifier;
import app.ui.util.ColorResourcesKt;
import androidx.compose.ui.unit.Dp;
import app.resources.ColorToken;
import app.resources.ThemeColors;

final class ToggleIconContent extends Lambda implements Function3 {
    /**
     * Resolved values from ToggleButton, with iconRes passed on to painterResource as the drawable
     * to paint.
     */
    final boolean $selected;
    final boolean $enabled;
    final int $iconRes;

    ToggleIconContent(boolean z, boolean z2, int i) {
        super(3);
        this.$selected = z;
        this.$enabled = z2;
        this.$iconRes = i;
    }

    public final void invoke(RowScope RoundToggleButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(RoundToggleButton, "$this$RoundToggleButton");
        // 0x51 keeps bits 0, 4 and 6. The value 16, bit 4 set and the others clear, lets the
        // runtime skip the draw.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1171197731, $changed, -1, "com.example.app.ui.component.ImageRoundToggleButton.<anonymous>.<anonymous> (ImageRoundToggleButton.kt:39)");
        }
        // Both tokens are resolved before the enabled flag decides between them. Example: selected
        // true and enabled false gives RoundButtonForegroundOnDisabled, while selected false and
        // enabled true gives RoundButtonForegroundOffEnabled.
        ColorToken colorToken = this.$selected ? ThemeColors.INSTANCE.getRoundButtonForegroundOnEnabled() : ThemeColors.INSTANCE.getRoundButtonForegroundOffEnabled();
        ColorToken colorToken2 = this.$selected ? ThemeColors.INSTANCE.getRoundButtonForegroundOnDisabled() : ThemeColors.INSTANCE.getRoundButtonForegroundOffDisabled();
        // Disabled buttons use the dimmed tint
        ColorToken iconToken = !this.$enabled ? colorToken2 : colorToken;
        Modifier iconModifier = UiBridges.height(Modifier.Companion, UiBridges.Dp(24));
        // $default 56 sets bits 3, 4 and 5, so alignment, content scale and alpha keep their
        // defaults while the painter, description, modifier and tint are passed.
        ImageKt.Image(PainterResources_androidKt.painterResource(this.$iconRes, $composer, 0), "toggle button icon", iconModifier, null, null, 0.0F,
                ScreenBridges.tint(ColorResourcesKt.colorResource(iconToken, $composer, 8), ScreenBridges.BlendModeSrcIn()), $composer, 440, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
