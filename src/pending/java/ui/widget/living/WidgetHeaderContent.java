package ui.widget.living;

import androidx.compose.ui.e_2;

import c0.L_2;

import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import o1.h_2;

import ui.component.LoadingSkeletonKt;

import w9.q_2;

import x9.t_2;
import x9.u_2;

/**
 * Header content: the on/off switch inside a loading skeleton, or nothing while the switch state
 * is unknown.
 */
final class WidgetHeaderContent extends u_2 implements q_2 {
    final HeatingTimeProfileViewModel.UiState uiState;
    final HeatingTimeProfileViewModel widget;

    WidgetHeaderContent(HeatingTimeProfileViewModel.UiState uiState, HeatingTimeProfileViewModel widget) {
        super(3);
        this.uiState = uiState;
        this.widget = widget;
    }

    public final void renderWidgetHeader(L_2 WidgetHeader, l_2 composer, int changed) {
        t_2.g(WidgetHeader, "$this$WidgetHeader");
        if ((changed & 81) != 16 || !composer.w()) {
            if (o_2.G()) {
                o_2.S(-1518304645, changed, -1,
                        "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget.<anonymous>.<anonymous> (HeatingTimeProfileXLWidget.kt:77)");
            }
            // A null switchState leaves the header slot empty. The skeleton and the switch are not
            // composed at all.
            if (uiState.getSwitchState() == null) {
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            // isLoading comes from the captured uiState. The switch itself is built by
            // LoadingSkeletonContent.
            LoadingSkeletonKt.LoadingSkeleton(
                    androidx.compose.foundation.layout.q_2.j(e_2.a_6, 0.0F, h_2.l(16), 1, null), uiState.isLoading(),
                    w0.c_2.b(composer, 78624567, true, new LoadingSkeletonContent(widget, uiState)), composer, 390, 0);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object h(Object scopeArg, Object composerArg, Object changedArg) {
        renderWidgetHeader((L_2) scopeArg, (l_2) composerArg, ((Number) changedArg).intValue());
        return I_2.a;
    }
}
