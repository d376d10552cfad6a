/*
 * Draws one WidgetHeader slot: title text for the lights-all string resource in the card-primary
 * color and subtitle1 style, followed by a settings icon tinted the same color. The title takes
 * weight 3 in the row and opens detail through DetailClickAction. The icon, with 8 dp padding and
 * a size from getIconHeightRatio, opens detail through SettingsClickAction. Both actions capture
 * the openDetailScreen and view model that AllLightsWidget passed in.
 */
package ixsaRen;

import bridge.ScreenBridges;
import bridge.UiBridges;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import ui.component.TextKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.unit.Dp;

    final class SettingsHeaderContent extends Lambda implements Function3 {
        final Function1 openDetailScreen;
        final AllLightsViewModel widget;

        SettingsHeaderContent(Function1 openDetailScreen, AllLightsViewModel widget) {
            super(3);
            this.openDetailScreen = openDetailScreen;
            this.widget = widget;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void content(RowScope WidgetHeader, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
            // The receiver's change bits sit under mask 14; when the caller left them at 0, the
            // composer decides and records 4 (changed) or 2 (unchanged). Example: an incoming 16
            // with an unchanged receiver becomes 18, which passes the skip test below.
            if (($changed & 14) == 0) {
                $changed |= $composer.changed(WidgetHeader) ? 4 : 2;
            }
            // Skip when nothing changed and the composer allows skipping.
            if (($changed & 91) == 18 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-564112041, $changed, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsLWidget.<anonymous>.<anonymous> (AllLightsLWidget.kt:49)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Weight 3 with fill false lets the title take a share of the row's leftover width
            // without being forced to fill that share; the weight wraps the clickable modifier.
            Modifier titleModifier = WidgetHeader.weight(UiBridges.clickable(companion, true, null, null, new DetailClickAction(openDetailScreen, widget)), 3.0f, false);
            StringResource lightsAll = ResourceKeys.INSTANCE.getLightsAll();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle1();
            TextKt.StringResourceText(lightsAll, titleModifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 1, textStyle, null, $composer, 3080, 32);
            // The chain is built from the inside out: clickable first, then 8 dp padding, then a
            // size in dp taken from getIconHeightRatio.
            Modifier iconModifier = UiBridges.size(UiBridges.padding(UiBridges.clickable(companion, true, null, null, new SettingsClickAction(openDetailScreen, widget)), UiBridges.Dp(8)), UiBridges.Dp(CommonUtil.getIconHeightRatio($composer, 0)));
            // SrcIn blending keeps the icon's shape but paints it in the card-primary color,
            // matching the title.
            ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getSettings(), $composer, 8), "settings image", iconModifier, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), ScreenBridges.BlendModeSrcIn()), $composer, 56, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
