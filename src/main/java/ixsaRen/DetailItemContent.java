/*
 * Draws one light inside a DetailView and picks the control by the item's runtime type. A
 * BrightnessLight gets BrightnessLightControlWidget, and a ColorLightViewModel gets the colour
 * control. Any other item draws nothing. Both controls share one modifier with 16 and 0 dp padding
 * that fills the width.
 */
package ixsaRen;

import bridge.UiBridges;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;

import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.BrightnessLightControlViewKt;
import ui.component.ColorLightControlView;

import kotlin.Unit;

import app.light.LightItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.unit.Dp;

final class DetailItemContent extends Lambda implements Function3 {
    /**
     * The item this instance draws. It is fixed at construction, one instance per loop iteration.
     */
    final LightItem item;

    DetailItemContent(LightItem item) {
        super(3);
        this.item = item;
    }

    public final void render(ColumnScope DetailView, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(DetailView, "$this$DetailView");
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-193774777, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsWidgetDetailScreen.<anonymous>.<anonymous>.<anonymous> (AllLightsWidgetDetailScreen.kt:79)");
        }
        Modifier modifier = SizeKt.fillMaxWidth(UiBridges.padding(Modifier.Companion, UiBridges.Dp(16), UiBridges.Dp(0)), 1.0f);
        LightItem light = this.item;
        // The order of the checks matters: an item that is both a BrightnessLight and a
        // ColorLightViewModel takes the brightness branch.
        if (light instanceof BrightnessLight) {
            // Each branch opens a replaceable group with its own key. If an item's type changes,
            // the old control's slots are replaced instead of reused.
            composer.startReplaceableGroup(1486644413);
            BrightnessLightControlViewKt.BrightnessLightControlWidget((BrightnessLight) this.item, modifier, true, false, composer, 440, 8);
            composer.endReplaceableGroup();
        } else if (light instanceof ColorLightViewModel) {
            composer.startReplaceableGroup(1486644688);
            ColorLightControlView.renderColorLightControl((ColorLightViewModel) this.item, modifier, false, composer, 56, 4);
            composer.endReplaceableGroup();
        } else {
            // An empty group with a separate key keeps the group structure consistent when the
            // item matches neither type.
            composer.startReplaceableGroup(1486644743);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
