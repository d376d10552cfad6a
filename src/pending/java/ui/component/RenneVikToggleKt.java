package ui.component;

import o0.H0_2;
import o0.R0_2;
import app.resources.StringResource;

public abstract class RenneVikToggleKt {

    /**
     * Bit 0x1 of defaults swaps in the empty modifier and bit 0x20 swaps in RenneVikToggleNoOp
     * for onClick. Only renneVikIdentifier is null-checked up front.
     */
    public static final void RenneVikToggle(androidx.compose.ui.e_2 modifier, StringResource renneVikIdentifier,
            boolean selected, boolean enabled, boolean hasListenerSpace, w9.a_2 onClick, o0.l_2 composer, int changed,
            int defaults) {
        x9.t_2.g(renneVikIdentifier, "renneVikIdentifier");
        o0.l_2 restartComposer = composer.t(-288387105);
        androidx.compose.ui.e_2 actualModifier;
        if ((defaults & 1) != 0) {
            actualModifier = androidx.compose.ui.e_2.a_6;
        } else {
            actualModifier = modifier;
        }
        w9.a_2 actualOnClick;
        // Each defaults bit follows parameter order (modifier 0x1 … onClick 0x20), so reordering
        // parameters means renumbering these masks.
        if ((defaults & 0x20) != 0) {
            actualOnClick = RenneVikToggleNoOp.instance;
        } else {
            actualOnClick = onClick;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(-288387105, changed, -1, "com.example.app.ui.component.RenneVikToggle (RenneVikToggle.kt:30)");
        }
        // Remember a click handler that forwards to the current onClick.
        restartComposer.e(-1006782467);
        // onClick's state sits in bits 15–17 of changed (mask 0x70000). A slot of exactly 0x20000
        // (131072) always marks it changed. Other slots count only if the slot XOR 0x30000 exceeds
        // 131072 and restartComposer.T(actualOnClick) returns true.
        int onClickChanged = (0x70000 & changed ^ 0x30000) > 131072 && restartComposer.T(actualOnClick)
                || (changed & 0x30000) == 131072 ? 1 : 0;
        Object remembered = restartComposer.g();
        // The handler is rebuilt only when onClick is flagged as changed or the stored slot still
        // holds the o0.l_2.a.a() value. Otherwise the previously remembered handler is reused.
        if (onClickChanged != 0 || remembered == o0.l_2.a.a()) {
            // The handler captures this onClick when it is built. A later onClick is picked up
            // only when the check above rebuilds it.
            w9.a_2 clickTarget = actualOnClick;
            final class ClickHandler extends x9.u_2 implements w9.a_2 {
                ClickHandler() {
                    super(0);
                }

                public final void invoke() {
                    clickTarget.d();
                }

                @Override
                public Object d() {
                    invoke();
                    return i9.I_2.a;
                }
            }
            remembered = new ClickHandler();
            restartComposer.K(remembered);
        }
        w9.a_2 clickHandler = (w9.a_2) remembered;
        restartComposer.P();
        final class DetailContent extends x9.u_2 implements w9.q_2 {
            DetailContent() {
                super(3);
            }

            public final void invoke(c0.h_2 $this$DetailView, o0.l_2 contentComposer, int contentChanged) {
                x9.t_2.g($this$DetailView, "$this$DetailView");
                // The body is skipped only when contentChanged & 0x51 equals 16 and
                // contentComposer.w() is true.
                if ((contentChanged & 0x51) == 16 && contentComposer.w()) {
                    contentComposer.C();
                    return;
                }
                if (o0.o_2.G()) {
                    o0.o_2.S(1959949739, contentChanged, -1,
                            "com.example.app.ui.component.RenneVikToggle.<anonymous> (RenneVikToggle.kt:36)");
                }
                LoadingSkeletonKt.LoadingSkeleton(null, hasListenerSpace, w0.c_2.b(contentComposer, -531083409, true,
                        new RenneVikToggleContent(selected, enabled, renneVikIdentifier)), contentComposer, 384, 1);
                if (o0.o_2.G()) {
                    o0.o_2.R();
                }
            }

            @Override
            public Object h(Object scope, Object contentComposer, Object contentChanged) {
                invoke((c0.h_2) scope, (o0.l_2) contentComposer, ((Number) contentChanged).intValue());
                return i9.I_2.a;
            }
        }
        // enabled and the remembered clickHandler go into the outer modifier chain together with
        // actualModifier.
        DetailViewKt.DetailView(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.e_2.e(actualModifier,
                enabled, null, null, clickHandler, 6, null), 0.0F, 1, null),
                w0.c_2.b(restartComposer, 1959949739, true, new DetailContent()), restartComposer, 48, 0);
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        R0_2 scopeUpdater = restartComposer.A();
        if (scopeUpdater != null) {
            // Restart gets the resolved values plus the unchanged defaults, so a defaulted
            // parameter is resolved the same way on the next pass.
            androidx.compose.ui.e_2 restartModifier = actualModifier;
            w9.a_2 restartOnClick = actualOnClick;
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(o0.l_2 nextComposer, int ignored) {
                    RenneVikToggleKt.RenneVikToggle(restartModifier, renneVikIdentifier, selected, enabled,
                            hasListenerSpace, restartOnClick, nextComposer, H0_2.a(changed | 1), defaults);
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
