package ui.component;

import o0.H0_2;
import o0.R0_2;
import app.ui.util.ColorResourcesKt;

public abstract class CardDividerKt {

    /**
     * dirty holds modifier in bits 1–3 (0xe) and style in bits 4–6 (0x70). A defaulted parameter's
     * slot is forced to 6 or 0x30 without calling restartComposer.T.
     */
    public static final void CardDivider(androidx.compose.ui.e_2 modifier, CardStyle style, o0.l_2 composer, int changed,
            int defaults) {
        x9.t_2.g(style, "style");
        o0.l_2 restartComposer = composer.t(161135540);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.T(style) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and the low two bits of each slot. A result of 18 (0x12 = 2 | 16) means
        // both slots reported 2, and only then, with restartComposer.w(), is drawing skipped.
        if ((dirty & 0x5b) == 18 && restartComposer.w()) {
            restartComposer.C();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_6;
            }
            if (o0.o_2.G()) {
                o0.o_2.S(161135540, dirty, -1, "com.example.app.ui.component.CardDivider (CardDivider.kt:21)");
            }
            long color = ColorResourcesKt.colorResource(style.getColor(), restartComposer, 8);
            float thickness = o1.h_2.l(1);
            androidx.compose.ui.e_2 dividerModifier = modifier;
            // The thickness is 1. Only the modifier's slot (dirty & 0xe) is forwarded, plus the
            // fixed 0x180.
            m0.z_2.a(dividerModifier, color, thickness, 0.0F, restartComposer, dirty & 0xe | 0x180, 8);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
            // The resolved modifier is written back so Restart sees the empty modifier rather than
            // the raw argument.
            modifier = dividerModifier;
        }
        R0_2 scopeUpdater = restartComposer.A();
        if (scopeUpdater != null) {
            androidx.compose.ui.e_2 restartModifier = modifier;
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(o0.l_2 nextComposer, int ignored) {
                    CardDividerKt.CardDivider(restartModifier, style, nextComposer, H0_2.a(changed | 1), defaults);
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
