package ixsaRen;

import androidx.compose.ui.Modifier;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import ui.component.SwitchKt;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import w9.r_2;

import x9.t_2;
import x9.u_2;

/**
 * Switch inside the XL header's loading skeleton. It uses the UiState captured when the header was
 * built.
 */
final class XLSkeletonContent extends u_2 implements r_2 {
    final AllLightsViewModel.UiState uiState;
    final AllLightsViewModel widget;

    XLSkeletonContent(AllLightsViewModel.UiState uiState, AllLightsViewModel widget) {
        super(4);
        this.uiState = uiState;
        this.widget = widget;
    }

    public final void render(c0.c_2 LoadingSkeleton, Modifier modifier, l_2 composer, int i) {
        t_2.g(LoadingSkeleton, "$this$LoadingSkeleton");
        t_2.g(modifier, "modifier");
        // If the caller left the modifier bits (0x70) empty, they are filled here: 32 when
        // T(modifier) is true, otherwise 16.
        if ((i & 0x70) == 0) {
            i |= composer.T(modifier) ? 32 : 16;
        }
        if ((i & 0x2D1) == 144 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1611403035, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsXLWidget.<anonymous>.<anonymous>.<anonymous> (AllLightsXLWidget.kt:57)");
        }
        boolean a1 = this.uiState.getOnOffIsEnabled();
        Boolean b1 = this.uiState.getIsOn();
        // A null isOn is shown as off. (i >> 3) & 0xE moves the modifier bits from slot 0x70 to
        // Switch's first slot.
        SwitchKt.Switch(modifier, a1, b1 != null ? b1.booleanValue() : false, new XLToggleAction(this.widget), composer, (i >> 3) & 0xE, 0);
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        render((c0.c_2) obj, (Modifier) obj2, (l_2) obj3, ((Number) obj4).intValue());
        return I_2.a;
    }
}
