package ui.component;

import G0.p0_2;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.v1_2;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.resources.IconResources;
import app.resources.ThemeColors;

public abstract class LoadingViewKt {
    /**
     * Loading screen column: background, a 150 spacer, the brand logo at 150, a 112 spacer, then
     * the rotating loading icon.
     */
    public static final void LoadingView(androidx.compose.ui.e_2 modifier, o0.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        androidx.compose.ui.e_2 currentModifier;
        o0.l_2 restartGroup = composer.t(-84424640);
        // Only modifier has a slot (14). Mask 11 keeps bit 0 and that slot's low and high bit, so
        // skipping needs a slot value of 2 or 6 with bit 0 clear. The restart ORs 1 into changed.
        if ((defaults & 1) != 0) {
            currentModifier = modifier;
            dirty = changed | 6;
        } else {
            currentModifier = modifier;
            if ((changed & 14) == 0) {
                dirty = (restartGroup.T(currentModifier) ? 4 : 2) | changed;
            }
        }
        if ((dirty & 11) == 2 && restartGroup.w()) {
            restartGroup.C();
        } else {
            if ((defaults & 1) != 0) {
                currentModifier = androidx.compose.ui.e_2.a_6;
            }
            if (o0.o_2.G()) {
                o0.o_2.S(-84424640, dirty, -1, "com.example.app.ui.component.LoadingView (LoadingView.kt:31)");
            }
            // angle runs from 0 to 360 over 1000 ms, one full turn per second.
            final v1_2 angle = X.M_2.a(X.M_2.c("", restartGroup, 6, 0), 0.0f, 360.0f, X.j_2.d(X.j_2.i(1000, 0, X.D_2.d(), 2, null), null, 0L, 6, null), "", restartGroup, X.L_2.f | 25008 | (X.K_2.d << 9), 0);
            androidx.compose.ui.e_2 background = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.t_2.f(currentModifier, 0.0f, 1, null), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getLoadingBackground(), restartGroup, 8), null, 2, null);
            A0.b_2.b_3 horizontalAlignment = A0.b_2.a.e();
            c0.b_2.f_2 verticalArrangement = c0.b_2.a.b();
            restartGroup.e(-483455358);
            T0.D_2 measurePolicy = c0.g_2.a(verticalArrangement, horizontalAlignment, restartGroup, 54);
            restartGroup.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(restartGroup, 0);
            o0.w_2 localMap = restartGroup.H();
            V0.g_2.a_2 nodeCompanion = V0.g_2.f_4;
            w9.a_2 constructor = nodeCompanion.a();
            w9.q_2 skippableUpdate = T0.v_2.c(background);
            if (restartGroup.y() == null) {
                o0.i_2.c();
            }
            restartGroup.v();
            if (restartGroup.p()) {
                restartGroup.D(constructor);
            } else {
                restartGroup.J();
            }
            o0.l_2 updater = A1_2.a(restartGroup);
            A1_2.c(updater, measurePolicy, nodeCompanion.e());
            A1_2.c(updater, localMap, nodeCompanion.g());
            w9.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.p() || !x9.t_2.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.K(Integer.valueOf(compositeKeyHash));
                updater.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.h(T0_2.a(T0_2.b(restartGroup)), restartGroup, 0);
            restartGroup.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_6;
            c0.O_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, o1.h_2.l(150.0f)), restartGroup, 6);
            Y.v_2.a(ImageResourceKt.toPainter(IconResources.INSTANCE.getBrandLogo(), restartGroup, 8), "example brand start", androidx.compose.foundation.layout.t_2.p(modifierCompanion, o1.h_2.l(150.0f)), null, null, 0.0f, null, restartGroup, 440, 120);
            c0.O_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, o1.h_2.l(112.0f)), restartGroup, 6);
            restartGroup.e(1163239012);
            // The block reads angle only when it runs, not during composition, so a new angle
            // needs no new block. It is rebuilt only when the angle check reports true or nothing
            // is stored yet.
            boolean angleChanged = restartGroup.T(angle);
            Object rotation = restartGroup.g();
            if (angleChanged || rotation == o0.l_2.a.a()) {
                // Rotates the spinner by the animated angle
                final class Rotate extends x9.u_2 implements w9.l_2 {
                    Rotate() {
                        super(1);
                    }

                    public final void b(androidx.compose.ui.graphics.d_2 graphicsLayer) {
                        x9.t_2.g(graphicsLayer, "$this$graphicsLayer");
                        graphicsLayer.h(LoadingViewKt.getSpinAngle(angle));
                    }

                    @Override
                    public Object i(Object o) {
                        b((androidx.compose.ui.graphics.d_2) o);
                        return i9.I_2.a;
                    }
                }
                rotation = new Rotate();
                restartGroup.K(rotation);
            }
            restartGroup.P();
            // Only this icon gets the rotation block; the logo above stays still.
            Y.v_2.a(ImageResourceKt.toPainter(IconResources.INSTANCE.getUsesLoading(), restartGroup, 8), "loading", androidx.compose.ui.graphics.c_2.a(modifierCompanion, (w9.l_2) rotation), null, null, 0.0f, p0_2.a_2.b(p0_2.b, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getLoadingTint(), restartGroup, 8), 0, 2, null), restartGroup, 56, 56);
            // These closes unwind the column's groups and node in reverse open order. Keep them
            // paired with the opens above.
            restartGroup.P();
            restartGroup.Q();
            restartGroup.P();
            restartGroup.P();
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        }
        R0_2 scope = restartGroup.A();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = currentModifier;
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void b(o0.l_2 nextComposer, int ignored) {
                    LoadingViewKt.LoadingView(restartModifier, nextComposer, H0_2.a(changed | 1), defaults);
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

    private static final float getAngle(v1_2 angle) {
        return ((Number) angle.getValue()).floatValue();
    }

    public static final float getSpinAngle(v1_2 angle) {
        return getAngle(angle);
    }
}
