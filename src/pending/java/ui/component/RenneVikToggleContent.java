package ui.component;

import o0.A1_2;
import o0.T0_2;
import app.ui.util.ColorResourcesKt;
import app.resources.StringResource;
import app.resources.ThemeColors;

/**
 * Carries selected, enabled and the label from RenneVikToggle into the row body. It takes four
 * arguments, hence super(4).
 */
final class RenneVikToggleContent extends x9.u_2 implements w9.r_2 {
    final boolean selected;
    final boolean enabled;
    final StringResource identifier;

    RenneVikToggleContent(boolean selected, boolean enabled, StringResource identifier) {
        super(4);
        this.selected = selected;
        this.enabled = enabled;
        this.identifier = identifier;
    }

    public final void invoke(c0.c_2 $this$LoadingSkeleton, androidx.compose.ui.e_2 it, o0.l_2 composer, int changed) {
        x9.t_2.g($this$LoadingSkeleton, "$this$LoadingSkeleton");
        x9.t_2.g(it, "it");
        // When the caller left the slot for it (bits 4–6) at zero, it is filled with 32 or 16 from
        // composer.T(it) before the skip test.
        if ((changed & 0x70) == 0) {
            changed |= composer.T(it) ? 32 : 16;
        }
        // 0x2d1 keeps bit 0, it's slot and bits 7 and 9. The body is skipped only when that equals
        // 144 (0x90) and composer.w() is true.
        if ((changed & 0x2d1) == 144 && composer.w()) {
            composer.C();
            return;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(-531083409, changed, -1,
                    "com.example.app.ui.component.RenneVikToggle.<anonymous>.<anonymous> (RenneVikToggle.kt:39)");
        }
        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(it, 0.0F, 1, null);
        c0.b_2 arrangement = c0.b_2.a;
        c0.b_2.f_2 horizontalArrangement = arrangement.e();
        A0.b_2.a_2 alignment = A0.b_2.a;
        A0.b_2.c_2 verticalAlignment = alignment.g();
        boolean isSelected = selected;
        boolean isEnabled = enabled;
        StringResource label = identifier;
        // Row: label column on the left, toggle on the right.
        composer.e(693286680);
        T0.D_2 rowMeasurePolicy = c0.K_2.a(horizontalArrangement, verticalAlignment, composer, 54);
        composer.e(-1323940314);
        int rowKeyHash = o0.i_2.a(composer, 0);
        o0.w_2 rowLocals = composer.H();
        V0.g_2.a_2 node = V0.g_2.f_4;
        w9.a_2 rowFactory = node.a();
        w9.q_2 rowContent = T0.v_2.c(rowModifier);
        // A new node is built from the factory only when composer.p() is true. Otherwise
        // composer.J() runs instead.
        if (composer.y() == null) {
            o0.i_2.c();
        }
        composer.v();
        if (composer.p()) {
            composer.D(rowFactory);
        } else {
            composer.J();
        }
        o0.l_2 rowUpdater = A1_2.a(composer);
        A1_2.c(rowUpdater, rowMeasurePolicy, node.e());
        A1_2.c(rowUpdater, rowLocals, node.g());
        w9.p_2 setRowKeyHash = node.b();
        // The key hash is written only on the composer.p() path or when the stored value differs
        // from rowKeyHash. That avoids repeating the j call when nothing changed.
        if (rowUpdater.p() || !x9.t_2.b(rowUpdater.g(), rowKeyHash)) {
            rowUpdater.K(rowKeyHash);
            rowUpdater.j(rowKeyHash, setRowKeyHash);
        }
        rowContent.h(T0_2.a(T0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.M_2 rowScope = c0.M_2.a;
        androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_6;
        // The label column's modifier gets 5.0F and false from rowScope. The toggle after it gets
        // no such argument.
        androidx.compose.ui.e_2 columnModifier = c0.L_2.b(rowScope, emptyModifier, 5.0F, false, 2, null);
        composer.e(-483455358);
        T0.D_2 columnMeasurePolicy = c0.g_2.a(arrangement.h(), alignment.i(), composer, 0);
        composer.e(-1323940314);
        int columnKeyHash = o0.i_2.a(composer, 0);
        o0.w_2 columnLocals = composer.H();
        w9.a_2 columnFactory = node.a();
        w9.q_2 columnContent = T0.v_2.c(columnModifier);
        if (composer.y() == null) {
            o0.i_2.c();
        }
        composer.v();
        if (composer.p()) {
            composer.D(columnFactory);
        } else {
            composer.J();
        }
        o0.l_2 columnUpdater = A1_2.a(composer);
        A1_2.c(columnUpdater, columnMeasurePolicy, node.e());
        A1_2.c(columnUpdater, columnLocals, node.g());
        w9.p_2 setColumnKeyHash = node.b();
        if (columnUpdater.p() || !x9.t_2.b(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.K(columnKeyHash);
            columnUpdater.j(columnKeyHash, setColumnKeyHash);
        }
        columnContent.h(T0_2.a(T0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        // The same 16 padding is used around the label and around the toggle.
        float padding = 16;
        StringResourceTextKt.StringResourceText(label, androidx.compose.foundation.layout.q_2.h(emptyModifier, o1.h_2.l(padding)),
                ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0,
                m0.a0_2.a.c(composer, m0.a0_2.b).h(), null, composer, 56, 40);
        // These four calls close, in reverse order, the four opens made for the column above. The
        // four after the toggle close the row. Adding or removing an open without its matching
        // close breaks the group structure.
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        RadioToggleKt.RadioToggleContent(androidx.compose.foundation.layout.q_2.h(emptyModifier, o1.h_2.l(padding)),
                isSelected, isEnabled, composer, 6, 0);
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
    }

    @Override
    public Object m(Object scope, Object modifier, Object composer, Object changed) {
        invoke((c0.c_2) scope, (androidx.compose.ui.e_2) modifier, (o0.l_2) composer, ((Number) changed).intValue());
        return i9.I_2.a;
    }
}
