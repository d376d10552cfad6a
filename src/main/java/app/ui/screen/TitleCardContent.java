/*
 * Draws the Bluetooth title row: a tinted Bluetooth icon, then a title in the card primary colour
 * and a permission-required line in the card secondary colour. renderTitleCard runs in a RowScope,
 * so the three elements sit side by side in call order. invoke casts the generic arguments and
 * forwards them.
 */
package app.ui.screen;

import bridge.ScreenBridges;
import bridge.UiBridges;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import ui.component.TextKt;
import kotlin.Unit;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class TitleCardContent extends Lambda implements Function3 {
    public static final TitleCardContent INSTANCE = new TitleCardContent();

    TitleCardContent() {
        super(3);
    }

    public final void renderTitleCard(RowScope scope, Composer composer, int changed) {
        // Uses mask 0x51 with skip value 16. For example, changed 16 gives 16 & 0x51 = 16 and may
        // skip, while changed 17 gives 17 and renders.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(71885079, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$BluetoothScreenKt.lambda-1.<anonymous> (BluetoothScreen.kt:27)");
        }
        // Sets the icon height to 24 dp; 8 dp is the only non-zero padding value passed.
        Modifier modifier = UiBridges.padding(UiBridges.height(Modifier.Companion, UiBridges.Dp(24)), 0.0f, 0.0f, UiBridges.Dp(8), 0.0f);
        Painter painter = ImageResourceKt.painterResource(IconResources.INSTANCE.getBluetooth(), composer, 8);
        ColorFilter.Companion companion = ColorFilter.Companion;
        // The string is the image's content description for accessibility services. The icon is
        // tinted with the card primary colour through the SrcIn blend mode.
        ImageKt.Image(painter, "bluetooth title icon", modifier, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 440, 56);
        ResourceKeys resourceKeys = ResourceKeys.INSTANCE;
        StringResource stringResourceBodyStyle = resourceKeys.getBluetoothRequiredTitle();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int theme_key = MaterialTheme.$stable;
        TextStyle titleStyle = materialTheme.getTypography(composer, theme_key).getSubtitle1();
        TextKt.StringResourceText(stringResourceBodyStyle, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, titleStyle, null, composer, 8, 42);
        StringResource permissionRequired = resourceKeys.getPermissionRequired();
        // Both texts take subtitle1 from the current theme's typography, so they share one style
        // and differ only in colour.
        TextStyle bodyStyle = materialTheme.getTypography(composer, theme_key).getSubtitle1();
        TextKt.StringResourceText(permissionRequired, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), composer, 8), 0, bodyStyle, null, composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        renderTitleCard((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
        return Unit.INSTANCE;
    }
}
