package ixsaRen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import c0.L_2;
import c0.h_2;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;

import ui.component.BrightnessLightControlViewKt;
import ui.component.CardKt;
import ui.component.WidgetHeaderKt;

import i9.I_2;

import j9.s_2;

import java.util.ArrayList;
import java.util.Iterator;

import m0.z_2;

import o0.H0_2;
import o0.R0_2;
import o0.l1_2;
import o0.l_2;
import o0.o_2;

import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;

import w9.p_2;
import w9.q_2;

import x9.t_2;
import x9.u_2;

/**
 * Extra-large card listing only brightness lights, with an all-lights switch in its header.
 */
public abstract class AllLightsXLWidgetKt {
    /**
     * There is no modifier or defaults parameter, so re-invocation needs only widget and the
     * changed bits.
     */
    public static final void AllLightsXLWidget(AllLightsViewModel widget, l_2 composer, int changed) {
        t_2.g(widget, "widget");
        l_2 restartGroup = composer.t(-1905324662);
        if (o_2.G()) {
            o_2.S(-1905324662, changed, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsXLWidget (AllLightsXLWidget.kt:34)");
        }
        // The state is read once per call and captured by the header. The card's first argument
        // also depends on it.
        AllLightsViewModel.UiState uiState = (AllLightsViewModel.UiState) l1_2.b(widget.getUiState(), null, restartGroup, 8, 1).getValue();
        final class HeaderLambda extends u_2 implements q_2 {
            HeaderLambda() {
                super(3);
            }

            public final void render(L_2 Card, l_2 composer2, int i) {
                t_2.g(Card, "$this$Card");
                if ((i & 0x51) == 16 && composer2.w()) {
                    composer2.C();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(230597585, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsXLWidget.<anonymous> (AllLightsXLWidget.kt:40)");
                }
                WidgetHeaderKt.WidgetHeader(null, XLWidgetHeaderSlots.INSTANCE.getHeaderSlot(), w0.c_2.b(composer2, 142314025, true, new XLHeaderContent(uiState, widget)), composer2, 432, 1);
                if (o_2.G()) {
                    o_2.R();
                }
            }

            @Override
            public Object h(Object obj, Object obj2, Object obj3) {
                render((L_2) obj, (l_2) obj2, ((Number) obj3).intValue());
                return I_2.a;
            }
        }
        final class ListLambda extends u_2 implements q_2 {
            ListLambda() {
                super(3);
            }

            public final void render(h_2 Card, l_2 composer2, int i) {
                t_2.g(Card, "$this$Card");
                if ((i & 0x51) == 16 && composer2.w()) {
                    composer2.C();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(-623829510, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsXLWidget.<anonymous> (AllLightsXLWidget.kt:67)");
                }
                // Only BrightnessLight items are kept, so colour lights and other types never
                // appear in this card. With none left, the body is empty.
                Iterable iterable = (Iterable) widget.getLights();
                ArrayList list = new ArrayList<>();
                for (Object o : iterable) {
                    if (o instanceof BrightnessLight) {
                        list.add(o);
                    }
                }
                AllLightsViewModel widgetCopy = widget;
                Iterator iterator = list.iterator();
                int i2 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        s_2.t();
                    }
                    BrightnessLight light = (BrightnessLight) next;
                    Modifier.Companion companion = Modifier.Companion;
                    BrightnessLightControlViewKt.BrightnessLightControlWidget(light, SizeKt.h(companion, 0.0f, 1, null), true, false, composer2, 440, 8);
                    composer2.e(-1954917586);
                    if (i2 < widgetCopy.getLights().size() - 1) {
                        // The divider colour is resolved from the theme's card divider resource
                        // for each item that gets a divider.
                        long dividerColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardDivider(), composer2, 8);
                        z_2.a(SizeKt.h(companion, 0.0f, 1, null), dividerColor, 0.0f, 0.0f, composer2, 6, 12);
                    }
                    composer2.P();
                    i2 = i3;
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
        // The first argument is true only once isOn is known. 3504 is 0x30 + 0x180 + 0xC00, which
        // sets both bits in the slots of the second, third and fourth arguments.
        CardKt.Card(uiState.getIsOn() != null, false, w0.c_2.b(restartGroup, 230597585, true, new HeaderLambda()), w0.c_2.b(restartGroup, -623829510, true, new ListLambda()), restartGroup, 3504, 0);
        if (o_2.G()) {
            o_2.R();
        }
        // When a scope is returned, it re-runs this function with the same widget and changed | 1.
        R0_2 updateScope = restartGroup.A();
        if (updateScope != null) {
            final class RecomposeLambda extends u_2 implements p_2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void render(l_2 composer2, int i) {
                    AllLightsXLWidgetKt.AllLightsXLWidget(widget, composer2, H0_2.a(changed | 1));
                }

                @Override
                public Object r(Object obj, Object obj2) {
                    render((l_2) obj, ((Number) obj2).intValue());
                    return I_2.a;
                }
            }
            updateScope.a(new RecomposeLambda());
        }
    }
}
