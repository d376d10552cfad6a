/*
 * Composes the settings row that HeaderCardTextLambda gives WidgetHeader as its second argument.
 * The row is the ResourceKeys.getLightsAll() string in subtitle1 style, then the settings image,
 * both in the card primary color. Its body is line for line the same as HeaderIconLambda, so
 * changes meant for both rows belong in both files.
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

final class HeaderSettingsIconLambda extends Lambda implements Function3 {
    public static final HeaderSettingsIconLambda INSTANCE = new HeaderSettingsIconLambda();

    HeaderSettingsIconLambda() {
        super(3);
    }

    public final void render(RowScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$WidgetHeader");
        // Skips only when the 0x51-masked flags are 16 and the composer is skipping. For example,
        // changed=80 masks to 80 and runs.
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1298010076, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-2.<anonymous> (WidgetHeader.kt:49)");
            }
            StringResource text = ResourceKeys.INSTANCE.getLightsAll();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
            // colorResource is read once for the text and again for the image tint. Both reads
            // must use getCardPrimary() for the text and icon to match.
            TextKt.StringResourceText(text, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, textStyle, null, composer, 8, 42);
            Modifier modifier = UiBridges.padding(UiBridges.height(Modifier.Companion, UiBridges.Dp(20)), UiBridges.Dp(8), 0.0f, 0.0f, 0.0f);
            // The description string labels the image for accessibility services. The SrcIn tint
            // means only the icon's shape takes the color.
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
