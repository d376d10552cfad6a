package ui.component;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import app.ui.util.AvailableFractionHeightKt;
import app.ui.util.ColorResourcesKt;
import app.resources.ThemeColors;

public abstract class CardKt {

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 of defaults cover scrollable, hasListenerSpace, title and
     * content. Defaults are scrollable false and hasListenerSpace true. title and content are
     * always null-checked, even when flagged as defaulted.
     */
    public static final void Card(boolean scrollable, boolean hasListenerSpace, w9.q_2 title, w9.q_2 content,
            o0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        x9.t_2.g(title, "title");
        x9.t_2.g(content, "content");
        o0.l_2 restartComposer = composer.t(597717899);
        int scrollableDefault = defaults & 1;
        if (scrollableDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.c(scrollable) ? 4 : 2) | changed;
        }
        int spaceDefault = defaults & 2;
        if (spaceDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.c(hasListenerSpace) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.n(title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.n(content) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 and the low two bits of all four slots. 1170 is 2 + 16 + 128 + 1024,
        // meaning every slot reported 2, and only then is the card skipped.
        if ((dirty & 0x16db) == 1170 && restartComposer.w()) {
            restartComposer.C();
        } else {
            if (scrollableDefault != 0) {
                scrollable = false;
            }
            if (spaceDefault != 0) {
                hasListenerSpace = true;
            }
            if (o0.o_2.G()) {
                o0.o_2.S(597717899, dirty, -1, "com.example.app.ui.component.Card (Card.kt:35)");
            }
            // With scrollable false, the column gets 16 top padding and the divider gets 16 above
            // it. With scrollable true, both get 0.
            int topPadding = scrollable ? 0 : 16;
            // 16 side padding is applied only when hasListenerSpace is true, and 0 otherwise.
            float horizontalPadding = hasListenerSpace ? o1.h_2.l(16) : o1.h_2.l(0);
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_6;
            // The height fraction is read as a Number, then narrowed from double to float.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.t_2.c(
                    androidx.compose.foundation.layout.q_2.h(androidx.compose.foundation.layout.t_2.h(emptyModifier,
                            0.0F, 1, null), horizontalPadding),
                    (float) ((Number) AvailableFractionHeightKt.availableFractionHeightAsState(restartComposer, 0)
                            .getValue()).doubleValue());
            // Outer box
            restartComposer.e(733328855);
            A0.b_2.a_2 alignment = A0.b_2.a;
            T0.D_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.l(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int boxKeyHash = o0.i_2.a(restartComposer, 0);
            o0.w_2 boxLocals = restartComposer.H();
            V0.g_2.a_2 node = V0.g_2.f_4;
            w9.a_2 boxFactory = node.a();
            w9.q_2 boxContent = T0.v_2.c(boxModifier);
            if (restartComposer.y() == null) {
                o0.i_2.c();
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.D(boxFactory);
            } else {
                restartComposer.J();
            }
            o0.l_2 boxUpdater = A1_2.a(restartComposer);
            A1_2.c(boxUpdater, boxMeasurePolicy, node.e());
            A1_2.c(boxUpdater, boxLocals, node.g());
            w9.p_2 setBoxKeyHash = node.b();
            if (boxUpdater.p() || !x9.t_2.b(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.j(boxKeyHash, setBoxKeyHash);
            }
            boxContent.h(T0_2.a(T0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            c0.c_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            androidx.compose.ui.e_2 heightModifier = androidx.compose.foundation.layout.k_2.a(
                    androidx.compose.foundation.layout.t_2.h(emptyModifier, 0.0F, 1, null), c0.z_2.Max);
            // Gradient border from top to bottom border color
            G0.e0_2.a_2 brushCompanion = G0.e0_2.b;
            G0.o0_2[] borderColors = new G0.o0_2[2];
            ThemeColors colors = ThemeColors.INSTANCE;
            borderColors[0] = G0.o0_2.i(ColorResourcesKt.colorResource(colors.getCardTopBorder(), restartComposer, 8));
            borderColors[1] = G0.o0_2.i(ColorResourcesKt.colorResource(colors.getCardBottomBorder(), restartComposer, 8));
            G0.e0_2 borderBrush = G0.e0_2.a_2.h(brushCompanion, j9.s_2.m(borderColors), 0.0F, 0.0F, 0, 14, null);
            float borderWidth = o1.h_2.l(1);
            // The same radius of 8 is used for the border shape, the shadow and the background so
            // their corners line up.
            float cornerRadius = 8;
            androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.c_2.c(D0.j_2.b(Y.e_2.g(heightModifier,
                    borderWidth, borderBrush, i0.g_2.d(o1.h_2.l(cornerRadius))), o1.h_2.l(cornerRadius),
                    i0.g_2.d(o1.h_2.l(cornerRadius)), false, 0L,
                    ColorResourcesKt.colorResource(colors.getCardShadow(), restartComposer, 8), 12, null),
                    ColorResourcesKt.colorResource(colors.getCardBackground(), restartComposer, 8),
                    i0.g_2.d(o1.h_2.l(cornerRadius)));
            float topPaddingValue = topPadding;
            float topPaddingDp = o1.h_2.l(topPaddingValue);
            float sidePadding = 16;
            // Sides get 16, the top gets topPaddingDp and the bottom gets 0.
            androidx.compose.ui.e_2 columnModifier = boxScope.b(androidx.compose.foundation.layout.q_2.l(cardModifier,
                    o1.h_2.l(sidePadding), topPaddingDp, o1.h_2.l(sidePadding), 0.0F, 8, null), alignment.c());
            // Card column
            restartComposer.e(-483455358);
            c0.b_2 arrangement = c0.b_2.a;
            T0.D_2 columnMeasurePolicy = c0.g_2.a(arrangement.h(), alignment.i(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int columnKeyHash = o0.i_2.a(restartComposer, 0);
            o0.w_2 columnLocals = restartComposer.H();
            w9.a_2 columnFactory = node.a();
            w9.q_2 columnContent = T0.v_2.c(columnModifier);
            if (restartComposer.y() == null) {
                o0.i_2.c();
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.D(columnFactory);
            } else {
                restartComposer.J();
            }
            o0.l_2 columnUpdater = A1_2.a(restartComposer);
            A1_2.c(columnUpdater, columnMeasurePolicy, node.e());
            A1_2.c(columnUpdater, columnLocals, node.g());
            w9.p_2 setColumnKeyHash = node.b();
            if (columnUpdater.p() || !x9.t_2.b(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.j(columnKeyHash, setColumnKeyHash);
            }
            columnContent.h(T0_2.a(T0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;
            // Title row
            restartComposer.e(693286680);
            T0.D_2 rowMeasurePolicy = c0.K_2.a(arrangement.g(), alignment.j(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int rowKeyHash = o0.i_2.a(restartComposer, 0);
            o0.w_2 rowLocals = restartComposer.H();
            w9.a_2 rowFactory = node.a();
            w9.q_2 rowContent = T0.v_2.c(emptyModifier);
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
            // Shifting right by 3 moves title's slot (0x380) into 0x70. For example, dirty 0x100
            // passes 0x20 | 6.
            title.h(c0.M_2.a, restartComposer, dirty >> 3 & 0x70 | 6);
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            CardDividerKt.CardDivider(androidx.compose.foundation.layout.q_2.l(emptyModifier, 0.0F,
                    o1.h_2.l(topPaddingValue), 0.0F, 0.0F, 13, null), CardStyle.Primary, restartComposer, 48, 0);
            // Shifting right by 6 moves content's slot (0x1c00) into 0x70. For example, dirty
            // 0x800 passes 0x20 | 6.
            content.h(columnScope, restartComposer, dirty >> 6 & 0x70 | 6);
            // These eight calls close the column and then the box, mirroring their opens in
            // reverse. The title row was closed before the divider.
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        }
        R0_2 scopeUpdater = restartComposer.A();
        if (scopeUpdater != null) {
            // Restart passes resolved values along with the original defaults, so defaulted
            // parameters are resolved again on the next pass.
            boolean restartScrollable = scrollable;
            boolean restartHasListenerSpace = hasListenerSpace;
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(o0.l_2 nextComposer, int ignored) {
                    CardKt.Card(restartScrollable, restartHasListenerSpace, title, content, nextComposer,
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
