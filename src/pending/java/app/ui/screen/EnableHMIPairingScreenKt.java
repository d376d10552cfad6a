package app.ui.screen;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import assets.StringResource;
import app.resources.ThemeColors;
import ui.component.CardKt;
import ui.component.OutlinedButtonKt;
import ui.component.TextKt;
import icons.ThemedIcons;
import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

/**
 * Scrollable card with a title, a description, a pairing image and an outlined button that runs
 * the action.
 */
public abstract class EnableHMIPairingScreenKt {
    /**
     * Bit 1 of defaults set means no onAction was given. The bits under mask 14 of changed
     * describe onAction.
     */
    public static final void EnableHMIPairingScreen(w9.a_2 onAction, o0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        o0.l_2 composer2;
        final w9.a_2 action;
        o0.l_2 composerStartRestartGroup = composer.t(-148458372);
        int useDefaultAction = defaults & 1;
        if (useDefaultAction != 0) {
            // OR-ing 6 sets the bits for the default action, so n(onAction) is not consulted.
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                // Filled only when the caller left the bits empty: 4 or 2 depending on
                // n(onAction).
                dirty |= composerStartRestartGroup.n(onAction) ? 4 : 2;
            }
        }
        // Mask 11 is 8|2|1. The body is skipped only when that part is exactly 2 and w() holds.
        // Dirty 6 may skip, while 4 or 3 runs.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.w()) {
            // The default goes straight into action, and onAction is left as passed. Both the
            // button and the restart use action.
            action = useDefaultAction != 0 ? EnableHMIPairingNoOp.instance : onAction;
            if (o0.o_2.G()) {
                o0.o_2.S(-148458372, dirty, -1, "com.example.app.ui.screen.EnableHMIPairingScreen (EnableHMIPairingScreen.kt:31)");
            }
            // Created outside CardContent and captured by it, so it belongs to the screen call
            // rather than to the card content.
            Y.S scrollState = Y.Q_2.a(0, composerStartRestartGroup, 0, 1);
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
                    // Mask 81 is 64|16|1. The content is skipped only on exactly 16 with w() true.
                    if ((cardChanged & 81) == 16 && cardComposer.w()) {
                        cardComposer.C();
                        return;
                    }
                    if (o0.o_2.G()) {
                        o0.o_2.S(1565125868, cardChanged, -1, "com.example.app.ui.screen.EnableHMIPairingScreen.<anonymous> (EnableHMIPairingScreen.kt:42)");
                    }
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
                    // Applied to the column, so title, description, image and button all scroll
                    // together.
                    androidx.compose.ui.e_2 modifierScroll = Y.Q_2.d(androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null), scrollState, false, null, false, 14, null);
                    w9.a_2 buttonAction = action;
                    cardComposer.e(-483455358);
                    T0.D_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), A0.b_2.a.i(), cardComposer, 0);
                    cardComposer.e(-1323940314);
                    int compositeKeyHash = o0.i_2.a(cardComposer, 0);
                    o0.w_2 localMap = cardComposer.H();
                    V0.g_2.a_2 nodeCompanion = V0.g_2.f_4;
                    w9.a_2 nodeFactory = nodeCompanion.a();
                    w9.q_2 modifierMaterializerOf = T0.v_2.c(modifierScroll);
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
                    androidx.compose.ui.e_2 modifierTitle = androidx.compose.foundation.layout.q_2.l(companion, 0.0f, o1.h_2.l(20), 0.0f, 0.0f, 13, null);
                    ResourceKeys resourceKeys = ResourceKeys.INSTANCE;
                    StringResource title = resourceKeys.hmiPairingTitle();
                    m0.a0_2 materialTheme = m0.a0_2.a;
                    int themeKey = m0.a0_2.b;
                    b1.G_2 titleStyle = materialTheme.c(cardComposer, themeKey).a();
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    TextKt.ResourceText(title, modifierTitle, ColorResourcesKt.color(themeColors.textPrimary(), cardComposer, 8), 0, titleStyle, null, cardComposer, 56, 40);
                    androidx.compose.ui.e_2 modifierDescription = androidx.compose.foundation.layout.q_2.l(companion, 0.0f, o1.h_2.l(16), 0.0f, 0.0f, 13, null);
                    StringResource description = resourceKeys.hmiPairingDescription();
                    b1.G_2 descriptionStyle = materialTheme.c(cardComposer, themeKey).a();
                    TextKt.ResourceText(description, modifierDescription, ColorResourcesKt.color(themeColors.textPrimary(), cardComposer, 8), 0, descriptionStyle, null, cardComposer, 56, 40);
                    // Shared top spacing for the image and the button. Changing it moves both.
                    float spacing = 32;
                    // The ratio 1.7237569f is passed as it stands. Fill width is applied after it.
                    androidx.compose.ui.e_2 modifierImage = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.q_2.l(companion, 0.0f, o1.h_2.l(spacing), 0.0f, 0.0f, 13, null), 1.7237569f, false, 2, null), 0.0f, 1, null);
                    Y.v_2.a(ImageResourceKt.painter(ThemedIcons.hmiBluetoothConnection(IconResources.INSTANCE, cardComposer, 8), cardComposer, 8), "hmiBluetoothConnection", modifierImage, null, T0.f_2.a.b(), 0.0f, null, cardComposer, 25016, 104);
                    // The button uses the shared 32 spacing on top and 24 below.
                    OutlinedButtonKt.OutlinedButton(androidx.compose.foundation.layout.q_2.l(companion, 0.0f, o1.h_2.l(spacing), 0.0f, o1.h_2.l(24), 5, null), buttonAction, false, EnableHMIPairingSingletons.INSTANCE.buttonLabel(), cardComposer, 3078, 4);
                    // These close the e, e, v, e calls above in reverse order. Keep them paired.
                    cardComposer.P();
                    cardComposer.Q();
                    cardComposer.P();
                    cardComposer.P();
                    if (o0.o_2.G()) {
                        o0.o_2.R();
                    }
                }
            }
            // The key 1565125868 must match the trace key inside CardContent.
            CardKt.Card(false, false, EnableHMIPairingSingletons.INSTANCE.title(), w0.c_2.b(composerStartRestartGroup, 1565125868, true, new CardContent()), composerStartRestartGroup, 3456, 3);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
            composer2 = composerStartRestartGroup;
        } else {
            composerStartRestartGroup.C();
            composer2 = composerStartRestartGroup;
            // Skipped path. action is set so the restart lambda has a value to capture.
            action = onAction;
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
                    // changed | 1 always sets bit 1. defaults passes unchanged, so the no-op is
                    // chosen again on rerun.
                    EnableHMIPairingScreenKt.EnableHMIPairingScreen(action, restartComposer, H0_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new RestartAction());
        }
    }
}
