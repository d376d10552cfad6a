package ui.component;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

import o0.H0_2;
import o0.R0_2;

public abstract class ButtonKt {

    // Default click handler that does nothing
    static final class EmptyOnClick extends x9.u_2 implements w9.a_2 {
        public static final EmptyOnClick INSTANCE = new EmptyOnClick();

        EmptyOnClick() {
            super(0);
        }

        public final void invoke() {}

        @Override
        public Object d() {
            invoke();
            return i9.I_2.a;
        }
    }

    /**
     * Each parameter has a three-bit slot in flags: modifier 14, onClick 112, enabled 896 and
     * content 7168. A defaulted parameter gets 6, 48, 384 or 3072, and otherwise the slot is
     * filled from a check on the argument.
     */
    public static final void Button(Modifier modifier, w9.a_2 onClick, boolean enabled, final w9.q_2 content, o0.l_2 composer, final int changed, final int defaults) {
        int flags;
        w9.a_2 resolvedOnClick;
        boolean resolvedEnabled;
        x9.t_2.g(content, "content");
        o0.l_2 startedComposer = composer.t(-1768996906);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (startedComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= startedComposer.n(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= startedComposer.c(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= startedComposer.n(content) ? 2048 : 1024;
        }
        // 5851 keeps bits 1, 2, 8, 16, 64, 128, 512, 1024 and 4096, and skipping needs exactly 2,
        // 16, 128 and 1024 among them. A defaulted slot such as 6 still leaves bit 2 set, so
        // defaults never block skipping, while a slot of 4 does.
        if ((flags & 5851) != 1170 || !startedComposer.w()) {
            final Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            resolvedOnClick = (defaults & 2) != 0 ? EmptyOnClick.INSTANCE : onClick;
            if ((defaults & 4) != 0) {
                resolvedEnabled = true;
            } else {
                resolvedEnabled = enabled;
            }
            if (o0.o_2.G()) {
                o0.o_2.S(-1768996906, flags, -1, "com.acme.mbac.ui.component.Button (Button.kt:28)");
            }
            Modifier modifierX = SizeKt.x(SizeKt.h(resolvedModifier, 0.0f, 1, null), null, false, 3, null);
            i0.f_2 shape = i0.g_2.d(o1.h_2.l(2));
            m0.f_2 buttonDefaults = m0.f_2.a;
            ThemeColors themeColors = ThemeColors.INSTANCE;
            // Slots are moved to the callee's layout: (flags >> 3) & 14 puts onClick at 2..8,
            // enabled stays at 896, and (flags << 18) masks content into 1879048192 (7168 << 18).
            // The modifier's slot is not forwarded because modifierX is a new value.
            m0.h_2.a(resolvedOnClick, modifierX, resolvedEnabled, null, null, shape, null, buttonDefaults.a(ColorResourcesKt.colorResource(themeColors.getBlue(), startedComposer, 8), ColorResourcesKt.colorResource(themeColors.getWhite(), startedComposer, 8), ColorResourcesKt.colorResource(themeColors.getGray(), startedComposer, 8), ColorResourcesKt.colorResource(themeColors.getWhite(), startedComposer, 8), startedComposer, m0.f_2.l << 12, 0), null, content, startedComposer, ((flags >> 3) & 14) | (flags & 896) | ((flags << 18) & 1879048192), 344);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
            // Resolved values are written back so the restart below replays them instead of the
            // raw arguments.
            onClick = resolvedOnClick;
            modifier = resolvedModifier;
            enabled = resolvedEnabled;
        } else {
            startedComposer.C();
        }
        R0_2 scopeUpdateScope = startedComposer.A();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifier;
            final w9.a_2 restartOnClick = onClick;
            final boolean restartEnabled = enabled;
            // Re-runs this composable when its scope is invalidated
            final class RestartGroup extends x9.u_2 implements w9.p_2 {
                RestartGroup() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer2, int changed2) {
                    ButtonKt.Button(restartModifier, restartOnClick, restartEnabled, content, composer2, H0_2.a(changed | 1), defaults);
                }

                @Override
                public Object r(Object obj, Object obj2) {
                    invoke((o0.l_2) obj, ((Number) obj2).intValue());
                    return i9.I_2.a;
                }
            }
            scopeUpdateScope.a(new RestartGroup());
        }
    }
}
