package ui.component;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;

public abstract class WidgetHeaderKt {
    /**
     * leadingContent is always null-checked. trailingContent is replaced by
     * getDefaultTrailingContent when bit 0x4 of defaults is set.
     */
    public static final void WidgetHeader(androidx.compose.ui.e_2 modifier, w9.q_2 leadingContent, w9.q_2 trailingContent,
            o0.l_2 composer, int changed, int defaults) {
        x9.t_2.g(leadingContent, "leadingContent");
        o0.l_2 restartComposer = composer.t(-1629713296);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 0x2 of defaults only marks leadingContent's slot as 0x30. The argument itself is
        // never replaced.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.n(leadingContent) ? 32 : 16;
        }
        int trailingDefault = defaults & 4;
        if (trailingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.n(trailingContent) ? 256 : 128;
        }
        // 0x2db keeps bit 0 and the low two bits of three slots. 146 is 2 + 16 + 128, and only
        // then, with restartComposer.w(), is the row skipped.
        if ((dirty & 0x2db) == 146 && restartComposer.w()) {
            restartComposer.C();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_6;
            }
            if (trailingDefault != 0) {
                trailingContent = WidgetHeaderSingletons.INSTANCE.getDefaultTrailingContent();
            }
            if (o0.o_2.G()) {
                o0.o_2.S(-1629713296, dirty, -1, "com.example.app.ui.component.WidgetHeader (WidgetHeader.kt:28)");
            }
            A0.b_2.c_2 verticalAlignment = A0.b_2.a.g();
            restartComposer.e(693286680);
            T0.D_2 rowMeasurePolicy = c0.K_2.a(c0.b_2.a.g(), verticalAlignment, restartComposer, 48);
            restartComposer.e(-1323940314);
            int rowKeyHash = o0.i_2.a(restartComposer, 0);
            o0.w_2 rowLocals = restartComposer.H();
            V0.g_2.a_2 node = V0.g_2.f_4;
            w9.a_2 rowFactory = node.a();
            w9.q_2 rowContent = T0.v_2.c(modifier);
            if (restartComposer.y() == null) {
                o0.i_2.c();
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.D(rowFactory);
            } else {
                restartComposer.J();
            }
            o0.l_2 rowUpdater = A1_2.a(restartComposer);
            A1_2.c(rowUpdater, rowMeasurePolicy, node.e());
            A1_2.c(rowUpdater, rowLocals, node.g());
            w9.p_2 setRowKeyHash = node.b();
            if (rowUpdater.p() || !x9.t_2.b(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.j(rowKeyHash, setRowKeyHash);
            }
            rowContent.h(T0_2.a(T0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            c0.M_2 rowScope = c0.M_2.a;
            // leadingContent's slot is already at 0x70. trailingContent's slot (0x380) is shifted
            // right by 3 into 0x70 further down.
            leadingContent.h(rowScope, restartComposer, dirty & 0x70 | 6);
            // Spacer pushes the trailing content to the end of the row.
            c0.O_2.a(c0.L_2.b(rowScope, androidx.compose.ui.e_2.a_6, 1.0F, false, 2, null), restartComposer, 0);
            trailingContent.h(rowScope, restartComposer, dirty >> 3 & 0x70 | 6);
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        }
        // On the skipped path these hold the raw arguments. Passing defaults again to Restart
        // makes the next pass substitute the defaulted ones.
        androidx.compose.ui.e_2 restartModifier = modifier;
        w9.q_2 restartTrailingContent = trailingContent;
        R0_2 scopeUpdater = restartComposer.A();
        if (scopeUpdater != null) {
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(o0.l_2 nextComposer, int ignored) {
                    WidgetHeaderKt.WidgetHeader(restartModifier, leadingContent, restartTrailingContent, nextComposer,
                            H0_2.a(changed | 1), defaults);
                }

                @Override
                public Object r(Object nextComposer, Object force) {
                    invoke((o0.l_2) nextComposer, ((Number) force).intValue());
                    return i9.I_2.a;
                }
            }
            scopeUpdater.a(new Restart());
        }
    }
}
