/*
 * Draws the header row of the light-scenario card: the scenarios title in the card's primary
 * colour with the theme's subtitle1 style, followed by a settings icon when the widget supports
 * customisation. DalvoRioGroupWidget wraps an instance with composableLambda under key -277525877,
 * the same key traced here, and places it inside WidgetHeader. That header is clickable under the
 * same isSupportCustomizeDalvoRio condition, so the icon and the click target appear together.
 */
package app.light.scenariogroup;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.Dp;
import bridge.ScreenBridges;
import bridge.UiBridges;

import com.ixtatia.kmp.mbac.widget.light.lightscenarios.LightsScenarioGroupMutable;

import ui.component.TextKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;

final class CardHeaderContent extends Lambda implements Function3 {
    final LightsScenarioGroupMutable widget;

    CardHeaderContent(LightsScenarioGroupMutable widget) {
        super(3);
        this.widget = widget;
    }

    public final void Content(RowScope WidgetHeader, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
        // Skips when the masked change flags equal 16 and the composer allows it: i = 16 gives 16
        // & 81 = 16 and keeps the last output, while i = 17 keeps bit 0 and forces the body to
        // run.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-277525877, i, -1, "com.ixtatia.mbac.ui.widget.light.lightscenariogroup.DalvoRioGroupLWidget.<anonymous>.<anonymous> (DalvoRioGroupLWidget.kt:45)");
        }
        StringResource lightScenariosTitle = ResourceKeys.instance.getLightScenariosTitle();
        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
        ThemeColors themeColors = ThemeColors.INSTANCE;
        // The trailing 42 (2 + 8 + 32) marks the defaulted arguments; bits 4 and 16 are clear
        // because the colour and titleStyle are supplied.
        TextKt.StringResourceText(lightScenariosTitle, null, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer, 8), 0, titleStyle, null, composer, 8, 42);
        if (this.widget.isSupportCustomizeDalvoRio()) {
            // The icon is tinted with the title's card colour through a SrcIn blend, so only its
            // shape is kept. The final 56 (8 + 16 + 32) leaves alignment, contentScale and alpha
            // at their defaults.
            ImageKt.Image(
                ImageResourceKt.painterResource(IconResources.INSTANCE.getSettings(), composer, 8),
                "settings image",
                UiBridges.size(UiBridges.padding(Modifier.Companion, UiBridges.Dp(8)), UiBridges.Dp(CommonUtil.getIconHeightRatio(composer, 0))),
                null,
                null,
                0.0f,
                ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn()),
                composer,
                56,
                56
            );
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
