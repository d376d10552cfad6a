package app.ui.screen;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import assets.StringResource;
import app.resources.ThemeColors;
import ui.component.ButtonKt;
import ui.component.CardKt;
import ui.component.TextKt;
import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

/**
 * Card screen with a warning icon, the distraction message and one primary button that runs the
 * action.
 */
public abstract class DriverDistractionScreenKt {
    /**
     * Bit 1 of defaults set means no onAction was given, and the no-op is used instead. The bits
     * under mask 14 of changed describe onAction.
     */
    public static final void DriverDistractionScreen(w9.a_2 onAction, o0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        o0.l_2 composer2;
        final w9.a_2 action;
        o0.l_2 composerStartRestartGroup = composer.t(1942360720);
        int useDefaultAction = defaults & 1;
        if (useDefaultAction != 0) {
            // OR-ing 6 sets the bits for the default action, so n(onAction) is never consulted for
            // it.
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                // Only when the caller left those bits empty (changed & 14 == 0) are they filled,
                // with 4 or 2 depending on n(onAction).
                dirty |= composerStartRestartGroup.n(onAction) ? 4 : 2;
            }
        }
        // Mask 11 is 8|2|1. The body is skipped only when that part is exactly 2 and w() holds.
        // For example, dirty 6 gives 2 and may skip, while 4 gives 0 and 3 gives 3, so both run.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.w()) {
            if (useDefaultAction != 0) {
                // Substituted before capture, so the button and the restart lambda both hold a
                // callable action.
                onAction = DriverDistractionNoOp.instance;
            }
            if (o0.o_2.G()) {
                o0.o_2.S(1942360720, dirty, -1, "com.example.app.ui.screen.DriverDistractionScreen (DriverDistractionScreen.kt:28)");
            }
            action = onAction;
            final class CardContent extends x9.u_2 implements w9.q_2 {
                CardContent() {
                    super(3);
                }

                @Override
                public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((c0.h_2) scopeArg, (o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return i9.I_2.a;
                }

                public final void invoke(c0.h_2 cardScope, o0.l_2 cardComposer, int cardChanged) {
                    x9.t_2.g(cardScope, "$this$Card");
                    // Mask 81 is 64|16|1. The content is skipped only when the result is exactly
                    // 16 and w() holds.
                    if ((cardChanged & 81) == 16 && cardComposer.w()) {
                        cardComposer.C();
                        return;
                    }
                    if (o0.o_2.G()) {
                        o0.o_2.S(-570626304, cardChanged, -1, "com.example.app.ui.screen.DriverDistractionScreen.<anonymous> (DriverDistractionScreen.kt:38)");
                    }
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
                    androidx.compose.ui.e_2 modifierH = androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null);
                    c0.b_2.f_2 arrangement = c0.b_2.a.b();
                    A0.b_2.b_3 alignment = A0.b_2.a.e();
                    cardComposer.e(-483455358);
                    T0.D_2 measurePolicy = c0.g_2.a(arrangement, alignment, cardComposer, 54);
                    cardComposer.e(-1323940314);
                    int compositeKeyHash = o0.i_2.a(cardComposer, 0);
                    o0.w_2 localMap = cardComposer.H();
                    V0.g_2.a_2 nodeCompanion = V0.g_2.f_4;
                    w9.a_2 nodeFactory = nodeCompanion.a();
                    w9.q_2 modifierMaterializerOf = T0.v_2.c(modifierH);
                    if (cardComposer.y() == null) {
                        o0.i_2.c();
                    }
                    cardComposer.v();
                    if (cardComposer.p()) {
                        cardComposer.D(nodeFactory);
                    } else {
                        cardComposer.J();
                    }
                    o0.l_2 updater = A1_2.a(cardComposer);
                    A1_2.c(updater, measurePolicy, nodeCompanion.e());
                    A1_2.c(updater, localMap, nodeCompanion.g());
                    w9.p_2 setKeyHash = nodeCompanion.b();
                    // Store the key hash only when inserting or when it changed
                    if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
                        updater.K(compositeKeyHash);
                        updater.j(compositeKeyHash, setKeyHash);
                    }
                    modifierMaterializerOf.h(T0_2.a(T0_2.b(cardComposer)), cardComposer, 0);
                    cardComposer.e(2058660585);
                    c0.i_2 columnScope = c0.i_2.a;
                    androidx.compose.ui.e_2 modifierP = androidx.compose.foundation.layout.t_2.p(androidx.compose.foundation.layout.q_2.j(companion, 0.0f, o1.h_2.l(24), 1, null), o1.h_2.l(64));
                    J0.c_2 painter = ImageResourceKt.painter(IconResources.INSTANCE.warningTriangle(), cardComposer, 8);
                    G0.p0_2.a_2 colorFilterCompanion = G0.p0_2.b;
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    Y.v_2.a(painter, "warning triangle", modifierP, null, null, 0.0f, G0.p0_2.a_2.b(colorFilterCompanion, ColorResourcesKt.color(themeColors.warningTint(), cardComposer, 8), 0, 2, null), cardComposer, 440, 56);
                    // These four calls pair with the e, e, v, e calls above in reverse order. Keep
                    // them paired when editing.
                    cardComposer.P();
                    cardComposer.Q();
                    cardComposer.P();
                    cardComposer.P();
                    StringResource message = ResourceKeys.INSTANCE.driverDistractionText();
                    b1.G_2 textStyle = m0.a0_2.a.c(cardComposer, m0.a0_2.b).a();
                    TextKt.ResourceText(message, null, ColorResourcesKt.color(themeColors.textPrimary(), cardComposer, 8), 0, textStyle, null, cardComposer, 8, 42);
                    ButtonKt.PrimaryButton(androidx.compose.foundation.layout.q_2.j(companion, 0.0f, o1.h_2.l(24), 1, null), action, false, DriverDistractionSingletons.INSTANCE.buttonLabel(), cardComposer, 3078, 4);
                    if (o0.o_2.G()) {
                        o0.o_2.R();
                    }
                }
            }
            // The key -570626304 must stay equal to the one in CardContent's trace call.
            CardKt.Card(false, false, DriverDistractionSingletons.INSTANCE.title(), w0.c_2.b(composerStartRestartGroup, -570626304, true, new CardContent()), composerStartRestartGroup, 3456, 3);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
            composer2 = composerStartRestartGroup;
        } else {
            // Skipped path. action still takes onAction so the restart lambda can capture it.
            composerStartRestartGroup.C();
            action = onAction;
            composer2 = composerStartRestartGroup;
        }
        R0_2 scopeUpdateScope = composer2.A();
        if (scopeUpdateScope != null) {
            final class RestartAction extends x9.u_2 implements w9.p_2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object r(Object composerArg, Object changedArg) {
                    invoke((o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return i9.I_2.a;
                }

                public final void invoke(o0.l_2 restartComposer, int restartChanged) {
                    // changed | 1 always sets bit 1. defaults is passed unchanged, so the no-op is
                    // chosen again on rerun.
                    DriverDistractionScreenKt.DriverDistractionScreen(action, restartComposer, H0_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new RestartAction());
        }
    }
}
