package ui.component;

import java.util.List;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.l1_2;
import o0.v1_2;
import app.ui.util.ColorResourcesKt;
import app.resources.ThemeColors;

public abstract class LoadingSkeletonKt {
    private static final float getWidth(o0.m0_2 width) {
        return ((o1.h_2) width.getValue()).q();
    }

    private static final void setWidth(o0.m0_2 width, float value) {
        width.setValue(o1.h_2.i(value));
    }

    private static final float getHeight(o0.m0_2 height) {
        return ((o1.h_2) height.getValue()).q();
    }

    private static final void setHeight(o0.m0_2 height, float value) {
        height.setValue(o1.h_2.i(value));
    }

    private static final boolean getVisible(o0.m0_2 visible) {
        return ((Boolean) visible.getValue()).booleanValue();
    }

    private static final void setVisible(o0.m0_2 visible, boolean value) {
        visible.setValue(value);
    }

    public static final void LoadingSkeleton(androidx.compose.ui.e_2 modifier, boolean visible, w9.r_2 content, o0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        int flags;
        x9.t_2.g(content, "content");
        o0.l_2 restartGroup = composer.t(1249543747);
        // Each parameter has a 3-bit slot in the flags: modifier 14, visible 112, content 896. A
        // defaulted parameter sets 6, 48 or 384. Otherwise the slot gets 4, 32 or 256 when the
        // composer check returns true, and 2, 16 or 128 when it returns false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.c(visible) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.n(content) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the low and high bit of each slot, and 146 is 2 + 16 + 128. So
        // skipping is possible only when every slot holds 2/16/128 or its default value and bit 0
        // is clear. The restart below ORs 1 into changed.
        if ((dirty & 731) == 146 && restartGroup.w()) {
            restartGroup.C();
            composer = restartGroup;
        } else {
            if ((defaults & 1) != 0) {
                modifier = androidx.compose.ui.e_2.a_6;
                flags = dirty;
            } else {
                flags = dirty;
            }
            if (o0.o_2.G()) {
                o0.o_2.S(1249543747, flags, -1, "com.example.app.ui.component.LoadingSkeleton (LoadingSkeleton.kt:34)");
            }
            // The three states start at 0 width, 0 height and not visible. Each is created only
            // while its slot still holds the empty marker. Stored values are read back by
            // position, so keep their order and group keys fixed.
            restartGroup.e(-2047182199);
            Object rememberedWidth = restartGroup.g();
            o0.l_2.a_2 composerCompanion = o0.l_2.a;
            if (rememberedWidth == composerCompanion.a()) {
                rememberedWidth = l1_2.j(o1.h_2.i(o1.h_2.l((float) 0)), null, 2, null);
                restartGroup.K(rememberedWidth);
            }
            final o0.m0_2 widthState = (o0.m0_2) rememberedWidth;
            restartGroup.P();
            restartGroup.e(-2047182138);
            Object rememberedHeight = restartGroup.g();
            if (rememberedHeight == composerCompanion.a()) {
                rememberedHeight = l1_2.j(o1.h_2.i(o1.h_2.l((float) 0)), null, 2, null);
                restartGroup.K(rememberedHeight);
            }
            final o0.m0_2 heightState = (o0.m0_2) rememberedHeight;
            restartGroup.P();
            restartGroup.e(-2047182074);
            Object rememberedVisible = restartGroup.g();
            if (rememberedVisible == composerCompanion.a()) {
                rememberedVisible = l1_2.j(Boolean.FALSE, null, 2, null);
                restartGroup.K(rememberedVisible);
            }
            final o0.m0_2 visibleState = (o0.m0_2) rememberedVisible;
            restartGroup.P();
            // Base, highlight, base: the highlight sits in the middle of the band and both edges
            // fade into the base color.
            List colors = j9.s_2.m(G0.o0_2.i(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getShimmerBase(), restartGroup, 8)), G0.o0_2.i(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getShimmerHighlight(), restartGroup, 8)), G0.o0_2.i(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getShimmerBase(), restartGroup, 8)));
            // progress runs from 0 to 1 over 1800 ms.
            v1_2 progress = X.M_2.a(X.M_2.c("loadingAnimationTransition", restartGroup, 6, 0), 0.0f, 1.0f, X.j_2.d(X.j_2.i(1800, 0, X.D_2.d(), 2, null), null, 0L, 6, null), "loadingAnimationTransitionAnimation", restartGroup, X.L_2.f | 25008 | (X.K_2.d << 9), 0);
            o1.d_2 density = (o1.d_2) restartGroup.q(androidx.compose.ui.platform.o0_2.e());
            // The gradient band is four widths wide and sweeps across the measured width
            float shimmerWidth = density.L0(getWidth(widthState)) * 4.0f;
            // With a converted width of 100, progress 0 gives a band from -400 to 0, progress 0.5
            // from 0 to 400, and progress 1 from 400 to 800. Before the first placement the width
            // is 0, so the band collapses to nothing.
            final float offset = (density.L0(getWidth(widthState)) * getProgress(progress) * 8.0f) - shimmerWidth;
            final G0.e0_2 brush = G0.e0_2.a_2.e(G0.e0_2.b, colors, F0.g_2.a(offset, 0.0f), F0.g_2.a(shimmerWidth + offset, 0.0f), 0, 8, (Object) null);
            final o1.d_2 placementDensity = (o1.d_2) restartGroup.q(androidx.compose.ui.platform.o0_2.e());
            restartGroup.e(733328855);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_6;
            T0.D_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(A0.b_2.a.l(), false, restartGroup, 0);
            restartGroup.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(restartGroup, 0);
            o0.w_2 localMap = restartGroup.H();
            V0.g_2.a_2 nodeCompanion = V0.g_2.f_4;
            w9.a_2 constructor = nodeCompanion.a();
            w9.q_2 skippableUpdate = T0.v_2.c(modifierCompanion);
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
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            restartGroup.e(884182434);
            // The placement callback is rebuilt only when the density check reports true or
            // nothing is stored yet. It captures placementDensity, so an instance kept past a
            // density change would convert sizes with the old density.
            boolean densityChanged = restartGroup.T(placementDensity);
            Object onPlaced = restartGroup.g();
            if (densityChanged || onPlaced == composerCompanion.a()) {
                // Stores the measured size of the content and reveals it once placed
                final class OnPlaced extends x9.u_2 implements w9.l_2 {
                    OnPlaced() {
                        super(1);
                    }

                    public final void b(T0.q_2 coordinates) {
                        x9.t_2.g(coordinates, "it");
                        LoadingSkeletonKt.updateWidth(widthState, placementDensity.o(o1.r_2.g(coordinates.a())));
                        LoadingSkeletonKt.updateHeight(heightState, placementDensity.o(o1.r_2.f(coordinates.a())));
                        LoadingSkeletonKt.updateVisible(visibleState, true);
                    }

                    @Override
                    public Object i(Object o) {
                        b((T0.q_2) o);
                        return i9.I_2.a;
                    }
                }
                onPlaced = new OnPlaced();
                restartGroup.K(onPlaced);
            }
            restartGroup.P();
            // Until the first placement the content gets 0f. It is still placed, which is what
            // fires the callback, and only then gets 1f.
            content.m(boxScope, D0.a_2.a(androidx.compose.ui.layout.c_2.a(modifier, (w9.l_2) onPlaced), getVisible(visibleState) ? 1.0f : 0.0f), restartGroup, 6 | (flags & 896));
            restartGroup.e(-2047180370);
            // The shimmer reuses the caller's modifier with the recorded width and height and a
            // 4-unit corner shape. Before placement both sizes are 0.
            if (visible) {
                androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.t(modifier, getWidth(widthState)), getHeight(heightState)), brush, i0.g_2.d(o1.h_2.l(4.0f)), 0.0f, 4, null), restartGroup, 0);
            }
            // These closes unwind the groups and the node opened above, in reverse order. An open
            // without its matching close shifts every later slot.
            restartGroup.P();
            restartGroup.P();
            restartGroup.Q();
            restartGroup.P();
            restartGroup.P();
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
            composer = restartGroup;
        }
        // The restart calls this function again with the resolved modifier and the same visible
        // and content. defaults is passed unchanged, so a defaulted modifier is replaced again.
        R0_2 scope = composer.A();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = modifier;
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void b(o0.l_2 nextComposer, int ignored) {
                    LoadingSkeletonKt.LoadingSkeleton(restartModifier, visible, content, nextComposer, H0_2.a(changed | 1), defaults);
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

    private static final float getProgress(v1_2 progress) {
        return ((Number) progress.getValue()).floatValue();
    }

    public static final void updateWidth(o0.m0_2 width, float value) {
        setWidth(width, value);
    }

    public static final void updateHeight(o0.m0_2 height, float value) {
        setHeight(height, value);
    }

    public static final void updateVisible(o0.m0_2 visible, boolean value) {
        setVisible(visible, value);
    }
}
