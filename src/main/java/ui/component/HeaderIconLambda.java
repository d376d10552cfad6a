/*
 * Draws a label-and-icon row: the text resource from ResourceKeys.getLightsAll() in the subtitle1
 * style, followed by the settings icon, both colored with the theme's card primary color.
 * HeaderTextLambda passes it to WidgetHeader as iconContent. The body matches
 * HeaderSettingsIconLambda apart from the group key, so a visual change meant for both headers has
 * to be made in both files.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import app.ui.util.ColorResourcesKt;
import bridge.UiBridges;
import app.resources.StringResource;
import app.ui.util.ImageResourceKt;

import androidx.compose.ui.graphics.ColorFilter;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderIconLambda extends Lambda implements Function3 {
    public static final HeaderIconLambda INSTANCE = new HeaderIconLambda();

    HeaderIconLambda() {
        super(3);
    }

    public final void render(RowScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$WidgetHeader");
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-305156022, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-7.<anonymous> (WidgetHeader.kt:87)");
            }
            StringResource text = ResourceKeys.INSTANCE.getLightsAll();
            // The typography is read through the composer, so the style follows the MaterialTheme
            // in effect where this row is composed.
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
            TextKt.StringResourceText(text, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, textStyle, null, composer, 8, 42);
            // Height is fixed at 20 dp, then padding is applied with 8 dp as the first of four
            // values and 0 for the other three.
            Modifier modifier = UiBridges.padding(UiBridges.height(Modifier.Companion, UiBridges.Dp(20)), UiBridges.Dp(8), 0.0f, 0.0f, 0.0f);
            // ScreenBridges.tint with BlendModeSrcIn recolors the icon's opaque pixels to the card
            // primary color, so the icon matches the text emitted before it.
            ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getSettings(), composer, 8), "settings image", modifier, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 440, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
