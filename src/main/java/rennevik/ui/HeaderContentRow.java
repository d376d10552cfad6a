/*
 * Fills a WidgetHeader row with two tinted icons: a camping icon that is display-only and a
 * settings icon that is clickable. Both icons share an 8 dp padding, a size from
 * CommonUtil.getIconHeightRatio and a cardPrimary tint. A tap on the settings icon runs a
 * HeaderIconAction built from the captured callback and widget.
 */
package rennevik.ui;

import bridge.ScreenBridges;
import bridge.UiBridges;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;

import app.resources.IconResources;
import app.resources.ThemeColors;

final class HeaderContentRow extends Lambda implements Function3 {
    /**
     * Captured from CardContent and only passed on to HeaderIconAction.
     */
    final Function1 $openDetailScreen;
    final RenneVikModel $widget;

    HeaderContentRow(Function1 openDetailScreen, RenneVikModel renneVikModel) {
        super(3);
        this.$openDetailScreen = openDetailScreen;
        this.$widget = renneVikModel;
    }

    public final void invoke(RowScope $this$WidgetHeader, Composer $composer, int it) {
        Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
        // Skips the body when the masked flags equal 16 and the composer allows skipping.
        if ((it & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(874179327, it, -1, "com.ixtatia.mbac.ui.widget.vehicle.RenneVikMWidget.<anonymous>.<anonymous>.<anonymous> (RenneVikMWidget.kt:62)");
        }
        Modifier.Companion companion = Modifier.Companion;
        float padding = 8;
        // Applies 8 dp of padding, then a size taken from the icon height ratio converted to dp.
        Modifier paddedIconModifier = UiBridges.size(UiBridges.padding(companion, 0.0f, UiBridges.Dp(padding)), UiBridges.Dp(CommonUtil.getIconHeightRatio($composer, 0)));
        IconResources icons = IconResources.INSTANCE;
        Painter campingPainter = ImageResourceKt.painterResource(icons.getCamping(), $composer, 8);
        ColorFilter.Companion filterCompanion = ColorFilter.Companion;
        ThemeColors colors = ThemeColors.INSTANCE;
        // SrcIn blending keeps the icon's shape but replaces its colours with cardPrimary, so the
        // icon follows the theme.
        ColorFilter campingTint = ScreenBridges.tint(ColorResourcesKt.colorResource(colors.getCardPrimary(), $composer, 8), ScreenBridges.BlendModeSrcIn());
        // The content description joins the icon resource's string form with the word icon.
        ImageKt.Image(campingPainter, icons.getCamping() + " icon", paddedIconModifier, null, null, 0.0f, campingTint, $composer, 8, 56);
        // Because clickable comes first in the chain, the tap area includes the 8 dp padding
        // around the settings icon. A tap runs HeaderIconAction.
        Modifier settingsModifier = UiBridges.size(UiBridges.padding(UiBridges.clickable(companion, true, null, null, new HeaderIconAction(this.$openDetailScreen, this.$widget)), UiBridges.Dp(padding)), UiBridges.Dp(CommonUtil.getIconHeightRatio($composer, 0)));
        ImageKt.Image(ImageResourceKt.painterResource(icons.getSettings(), $composer, 8), "settings icon", settingsModifier, null, null, 0.0f,
                ScreenBridges.tint(ColorResourcesKt.colorResource(colors.getCardPrimary(), $composer, 8), ScreenBridges.BlendModeSrcIn()), $composer, 56, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // Casts the arguments, unboxes the flags and returns Unit.
        invoke((RowScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
