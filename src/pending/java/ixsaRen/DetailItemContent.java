package ixsaRen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import c0.h_2;

import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.BrightnessLightControlViewKt;
import ui.component.ColorLightControlView;

import i9.I_2;

import app.light.LightItem;

import o0.l_2;
import o0.o_2;

import w9.q_2;

import x9.t_2;
import x9.u_2;

/**
 * Draws one LightItem according to its runtime type.
 */
final class DetailItemContent extends u_2 implements q_2 {
    final LightItem item;

    DetailItemContent(LightItem item) {
        super(3);
        this.item = item;
    }

    public final void render(h_2 DetailView, l_2 composer, int i) {
        t_2.g(DetailView, "$this$DetailView");
        if ((i & 0x51) == 16 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(-193774777, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsWidgetDetailScreen.<anonymous>.<anonymous>.<anonymous> (AllLightsWidgetDetailScreen.kt:79)");
        }
        // Built once and shared by both control branches, so both get the same padding and sizing.
        Modifier modifier = SizeKt.h(androidx.compose.foundation.layout.q_2.j(Modifier.Companion, o1.h_2.l(16), 0.0f, 2, null), 0.0f, 1, null);
        LightItem light = this.item;
        // BrightnessLight is checked first, so an item that matches both types gets the brightness
        // control.
        if (light instanceof BrightnessLight) {
            composer.e(1486644413);
            BrightnessLightControlViewKt.BrightnessLightControlWidget((BrightnessLight) this.item, modifier, true, false, composer, 440, 8);
            composer.P();
        } else if (light instanceof ColorLightViewModel) {
            composer.e(1486644688);
            ColorLightControlView.renderColorLightControl((ColorLightViewModel) this.item, modifier, false, composer, 56, 4);
            composer.P();
        } else {
            composer.e(1486644743);
            composer.P();
        }
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        render((h_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return I_2.a;
    }
}
