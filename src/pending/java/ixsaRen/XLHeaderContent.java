package ixsaRen;

import androidx.compose.ui.Modifier;

import c0.L_2;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import ui.component.LoadingSkeletonKt;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import o1.h_2;

import w9.q_2;

import x9.t_2;
import x9.u_2;

/**
 * Header content for the XL card. It draws the switch only once isOn is known.
 */
final class XLHeaderContent extends u_2 implements q_2 {
    final AllLightsViewModel.UiState uiState;
    final AllLightsViewModel widget;

    XLHeaderContent(AllLightsViewModel.UiState uiState, AllLightsViewModel widget) {
        super(3);
        this.uiState = uiState;
        this.widget = widget;
    }

    public final void render(L_2 WidgetHeader, l_2 composer, int i) {
        t_2.g(WidgetHeader, "$this$WidgetHeader");
        if ((i & 0x51) == 16 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(142314025, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsXLWidget.<anonymous>.<anonymous> (AllLightsXLWidget.kt:51)");
        }
        // A null isOn draws nothing, so the header shows no switch rather than one set to off.
        if (this.uiState.getIsOn() == null) {
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            // The skeleton follows onOffIsLoading. The switch inside receives this captured
            // uiState and widget.
            LoadingSkeletonKt.LoadingSkeleton(androidx.compose.foundation.layout.q_2.j(Modifier.Companion, 0.0f, h_2.l(16), 1, null), this.uiState.getOnOffIsLoading(), w0.c_2.b(composer, -1611403035, true, new XLSkeletonContent(this.uiState, this.widget)), composer, 390, 0);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        render((L_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return I_2.a;
    }
}
