package ixsaRen;

import androidx.compose.animation.f_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import c0.L_2;
import c0.O_2;
import c0.h_2;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import ui.component.DetailCardKt;
import component.DetailViewKt;
import ui.component.WidgetHeaderKt;

import i9.I_2;

import j9.s_2;

import java.util.Iterator;

import app.light.LightItem;

import o0.H0_2;
import o0.R0_2;
import o0.l_2;
import o0.o_2;

import app.resources.ResourceKeys;

import w9.p_2;
import w9.q_2;

import x9.t_2;
import x9.u_2;

/**
 * Detail card with the all-lights on/off switch in its header and one control per light in its
 * body.
 */
public abstract class AllLightsWidgetDetailScreenKt {
    /**
     * Bit 1 of defaults replaces modifier with Modifier.Companion and bit 4 replaces onClose with
     * NoOpAction. For example, defaults 5 ignores both passed values; widget has no default.
     */
    public static final void AllLightsWidgetDetailScreen(Modifier modifier, AllLightsViewModel widget, w9.a_2 onClose, l_2 composer, int changed, int defaults) {
        t_2.g(widget, "widget");
        l_2 restartGroup = composer.t(-1737628465);
        Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        w9.a_2 resolvedOnClose = (defaults & 4) != 0 ? NoOpAction.INSTANCE : onClose;
        if (o_2.G()) {
            o_2.S(-1737628465, changed, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsWidgetDetailScreen (AllLightsWidgetDetailScreen.kt:41)");
        }
        // The state is read once per call and captured by the header, while the item list reads
        // widget.getLights() each time it renders.
        AllLightsViewModel.UiState uiState = (AllLightsViewModel.UiState) R1.a_2.b(widget.getUiState(), null, null, null, restartGroup, 8, 7).getValue();
        final class HeaderLambda extends u_2 implements q_2 {
            HeaderLambda() {
                super(3);
            }

            public final void render(L_2 DetailCard, l_2 composer2, int i) {
                t_2.g(DetailCard, "$this$DetailCard");
                // Drawing is skipped only when the masked flags equal 16 and w() is true, so
                // content added below is skipped in that case too.
                if ((i & 0x51) == 16 && composer2.w()) {
                    composer2.C();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(1744267956, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsWidgetDetailScreen.<anonymous> (AllLightsWidgetDetailScreen.kt:48)");
                }
                WidgetHeaderKt.WidgetHeader(null, DetailScreenHeaderSlots.INSTANCE.getHeaderSlot(), w0.c_2.b(composer2, -653200548, true, new DetailHeaderContent(uiState, widget)), composer2, 432, 1);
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
        final class ItemsLambda extends u_2 implements q_2 {
            ItemsLambda() {
                super(3);
            }

            public final void render(h_2 DetailCard, l_2 composer2, int i) {
                t_2.g(DetailCard, "$this$DetailCard");
                if ((i & 0x51) == 16 && composer2.w()) {
                    composer2.C();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(889215114, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsWidgetDetailScreen.<anonymous> (AllLightsWidgetDetailScreen.kt:75)");
                }
                // Gap of 32 above the first light; a gap of 16 follows the whole list.
                O_2.a(SizeKt.i(Modifier.Companion, o1.h_2.l(32)), composer2, 6);
                composer2.e(648778241);
                Iterable iterable = (Iterable) widget.getLights();
                AllLightsViewModel widgetCopy = widget;
                Iterator iterator = iterable.iterator();
                int i2 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        s_2.t();
                    }
                    LightItem lightItem = (LightItem) next;
                    Modifier.Companion companion = Modifier.Companion;
                    // Every LightItem gets a DetailView and spacing, even a type that
                    // DetailItemContent draws nothing for.
                    DetailViewKt.DetailView(f_2.b(companion, null, null, 3, null), w0.c_2.b(composer2, -193774777, true, new DetailItemContent(lightItem)), composer2, 48, 0);
                    composer2.e(648779105);
                    // Spacing only between items, not after the last one
                    if (i2 < s_2.l(widgetCopy.getLights())) {
                        O_2.a(SizeKt.i(companion, o1.h_2.l(8)), composer2, 6);
                    }
                    composer2.P();
                    i2 = i3;
                }
                composer2.P();
                O_2.a(SizeKt.i(Modifier.Companion, o1.h_2.l(16)), composer2, 6);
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
        // The modifier's slot 0xE passes through unchanged. onClose's slot 0x380 shifted by 6
        // becomes 0xE000, its slot as the fifth argument. 12779584 is 0xC30040 and 76 is 4 + 8 +
        // 64.
        DetailCardKt.DetailCard(resolvedModifier, ResourceKeys.instance.getLightsAll(), false, false, resolvedOnClose, w0.c_2.b(restartGroup, 1744267956, true, new HeaderLambda()), null, w0.c_2.b(restartGroup, 889215114, true, new ItemsLambda()), restartGroup, (changed & 0xE) | 12779584 | ((changed << 6) & 0xE000), 76);
        if (o_2.G()) {
            o_2.R();
        }
        // When a scope is returned, it re-runs this function with the resolved modifier and
        // onClose and the original defaults mask.
        R0_2 updateScope = restartGroup.A();
        if (updateScope != null) {
            Modifier capturedModifier = resolvedModifier;
            w9.a_2 capturedOnClose = resolvedOnClose;
            final class RecomposeLambda extends u_2 implements p_2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void render(l_2 composer2, int i) {
                    AllLightsWidgetDetailScreenKt.AllLightsWidgetDetailScreen(capturedModifier, widget, capturedOnClose, composer2, H0_2.a(changed | 1), defaults);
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
