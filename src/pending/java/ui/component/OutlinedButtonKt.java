package ui.component;

import o0.H0_2;
import o0.R0_2;
import app.ui.util.ColorResourcesKt;
import app.resources.ThemeColors;

public abstract class OutlinedButtonKt {
    /**
     * Defaults: modifier falls back to the companion, onClick to EmptyAction.INSTANCE, enabled to
     * true. The slots are modifier 14, onClick 112, enabled 896 and content 7168. The 5851 and
     * 1170 masks apply the same skip test as the other components across four slots.
     */
    public static final void OutlinedButton(androidx.compose.ui.e_2 modifier, w9.a_2 onClick, boolean enabled, final w9.q_2 content, o0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        androidx.compose.ui.e_2 modifierArg;
        w9.a_2 onClickArg;
        x9.t_2.g(content, "content");
        o0.l_2 restartGroup = composer.t(-436491566);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierArg = modifier;
        } else if ((changed & 14) == 0) {
            modifierArg = modifier;
            dirty = (restartGroup.T(modifierArg) ? 4 : 2) | changed;
        } else {
            modifierArg = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.n(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            onClickArg = onClick;
        } else if ((changed & 896) == 0) {
            onClickArg = onClick;
            dirty |= restartGroup.c(enabled) ? 256 : 128;
        } else {
            onClickArg = onClick;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartGroup.n(content) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && restartGroup.w()) {
            restartGroup.C();
            actualModifier = modifierArg;
            onClick = onClickArg;
        } else {
            actualModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_6 : modifierArg;
            w9.a_2 clickAction = (defaults & 2) != 0 ? EmptyAction.INSTANCE : onClickArg;
            boolean isEnabled = (defaults & 4) != 0 ? true : enabled;
            if (o0.o_2.G()) {
                o0.o_2.S(-436491566, dirty, -1, "com.example.app.ui.component.OutlinedButton (OutlinedButton.kt:29)");
            }
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.t_2.x(androidx.compose.foundation.layout.t_2.h(actualModifier, 0.0f, 1, null), null, false, 3, null);
            i0.f_2 shape = i0.g_2.d(o1.h_2.l(2));
            float borderWidth = o1.h_2.l(1);
            ThemeColors themeColors = ThemeColors.INSTANCE;
            Y.g_2 border = Y.h_2.a(borderWidth, ColorResourcesKt.colorResource(themeColors.getSemiDarkGray(), restartGroup, 8));
            m0.f_2 buttonDefaults = m0.f_2.a;
            // The flags are remapped to the callee's argument positions. onClick's slot is shifted
            // right by 3 into 14. enabled stays at 896 because it is the third argument. content's
            // slot, 7168, shifted left by 18 gives 1879048192, the tenth argument's slot.
            // Reordering the arguments means changing these shifts.
            m0.h_2.c(clickAction, sizedModifier, isEnabled, null, null, shape, border, buttonDefaults.h(ColorResourcesKt.colorResource(themeColors.getClear(), restartGroup, 8), ColorResourcesKt.colorResource(themeColors.getCardInfo(), restartGroup, 8), ColorResourcesKt.colorResource(themeColors.getGray(), restartGroup, 8), restartGroup, m0.f_2.l << 9, 0), buttonDefaults.c(), content, restartGroup, ((dirty >> 3) & 14) | (dirty & 896) | ((dirty << 18) & 1879048192), 24);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
            // The restart gets the resolved onClick and enabled, so a defaulted call restarts with
            // EmptyAction.INSTANCE and true. After a skip the raw arguments are kept.
            onClick = clickAction;
            enabled = isEnabled;
        }
        R0_2 scope = restartGroup.A();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = actualModifier;
            final w9.a_2 restartOnClick = onClick;
            final boolean restartEnabled = enabled;
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void b(o0.l_2 nextComposer, int ignored) {
                    OutlinedButtonKt.OutlinedButton(restartModifier, restartOnClick, restartEnabled, content, nextComposer, H0_2.a(changed | 1), defaults);
                }

                @Override
                public Object r(Object o, Object o2) {
                    b((o0.l_2) o, ((Number) o2).intValue());
                    return i9.I_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
