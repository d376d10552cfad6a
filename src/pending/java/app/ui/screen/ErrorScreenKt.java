package app.ui.screen;

import android.content.Context;

import app.pairing.state.PairingState;
import app.pairing.state.PairingStateHolder;
import app.pairing.state.PairingStateKt;
import app.resources.IconResources;
import assets.StringResource;
import app.resources.ThemeColors;
import ui.component.ButtonKt;
import ui.component.CardKt;
import ui.component.TextKt;
import app.navigation2.FeatureFlags;
import o0.H0_2;
import o0.R0_2;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;

/**
 * Card showing the error held in uiState, with a title row, message, optional details and a
 * dismiss button.
 */
public abstract class ErrorScreenKt {
    /**
     * Bit 2 of defaults set means no onDismiss was given. There is no skip check here, so the body
     * runs on every call.
     */
    public static final void ErrorScreen(final PairingStateHolder.UiState uiState, w9.l_2 onDismiss, o0.l_2 composer, final int changed, final int defaults) {
        x9.t_2.g(uiState, "uiState");
        o0.l_2 composer2;
        o0.l_2 composerStartRestartGroup = composer.t(287280418);
        // Final so the dismiss action and the restart lambda capture the same handler.
        final w9.l_2 dismissHandler = (defaults & 2) != 0 ? ErrorDismissHandler.instance : onDismiss;
        if (o0.o_2.G()) {
            // Started before the null check, so both branches below must end it with R().
            o0.o_2.S(287280418, changed, -1, "com.example.app.ui.screen.ErrorScreen (ErrorScreen.kt:36)");
        }
        // When null, nothing is drawn, but the restart scope is still registered below.
        final PairingState pairingState = uiState.getError();
        if (pairingState != null) {
            final class TitleContent extends x9.u_2 implements w9.q_2 {
                TitleContent() {
                    super(3);
                }

                @Override
                public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((c0.L_2) scopeArg, (o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return i9.I_2.a;
                }

                public final void invoke(c0.L_2 cardScope, o0.l_2 titleComposer, int titleChanged) {
                    x9.t_2.g(cardScope, "$this$Card");
                    // The bits under mask 14 describe cardScope. They are filled with 4 or 2
                    // depending on T(cardScope) only when empty.
                    if ((titleChanged & 14) == 0) {
                        titleChanged |= titleComposer.T(cardScope) ? 4 : 2;
                    }
                    // Mask 91 is 64|16|8|2|1. The title is skipped only on exactly 18 (16|2) with
                    // w() true.
                    if ((titleChanged & 91) == 18 && titleComposer.w()) {
                        titleComposer.C();
                        return;
                    }
                    if (o0.o_2.G()) {
                        o0.o_2.S(-1197543895, titleChanged, -1, "com.example.app.ui.screen.ErrorScreen.<anonymous> (ErrorScreen.kt:41)");
                    }
                    J0.c_2 painter = ImageResourceKt.painter(IconResources.INSTANCE.titleInfo(), titleComposer, 8);
                    androidx.compose.ui.e_2 modifierIcon = cardScope.c(androidx.compose.foundation.layout.t_2.p(androidx.compose.foundation.layout.q_2.l(androidx.compose.ui.e_2.a_6, 0.0f, 0.0f, o1.h_2.l(8), 0.0f, 11, null), o1.h_2.l(24)), A0.b_2.a.g());
                    G0.p0_2.a_2 colorFilterCompanion = G0.p0_2.b;
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    Y.v_2.a(painter, "title info", modifierIcon, null, null, 0.0f, G0.p0_2.a_2.b(colorFilterCompanion, ColorResourcesKt.color(themeColors.titleColor(), titleComposer, 8), 0, 2, null), titleComposer, 56, 56);
                    StringResource title = pairingState.getTitle();
                    b1.G_2 titleStyle = m0.a0_2.a.c(titleComposer, m0.a0_2.b).g();
                    TextKt.ResourceText(title, null, ColorResourcesKt.color(themeColors.titleColor(), titleComposer, 8), 0, titleStyle, null, titleComposer, 8, 42);
                    if (o0.o_2.G()) {
                        o0.o_2.R();
                    }
                }
            }
            final class BodyContent extends x9.u_2 implements w9.q_2 {
                BodyContent() {
                    super(3);
                }

                @Override
                public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((c0.h_2) scopeArg, (o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return i9.I_2.a;
                }

                public final void invoke(c0.h_2 cardScope, o0.l_2 bodyComposer, int bodyChanged) {
                    x9.t_2.g(cardScope, "$this$Card");
                    if ((bodyChanged & 81) == 16 && bodyComposer.w()) {
                        bodyComposer.C();
                        return;
                    }
                    if (o0.o_2.G()) {
                        o0.o_2.S(-872593006, bodyChanged, -1, "com.example.app.ui.screen.ErrorScreen.<anonymous> (ErrorScreen.kt:58)");
                    }
                    // Message and reason are resolved against the same context, read through q().
                    final String message = StringResourceKt.resolve(pairingState.getMessage(), (Context) bodyComposer.q(androidx.compose.ui.platform.Y_2.g()));
                    final String reason = StringResourceKt.resolve(PairingStateKt.reason(pairingState), (Context) bodyComposer.q(androidx.compose.ui.platform.Y_2.g()));
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
                    float spacing = 20;
                    androidx.compose.ui.e_2 modifierMessage = androidx.compose.foundation.layout.q_2.l(companion, 0.0f, o1.h_2.l(spacing), 0.0f, 0.0f, 13, null);
                    // One space joins them. For example, "A" and "B" give "A B", and an empty
                    // reason leaves a trailing space.
                    String fullMessage = message + " " + reason;
                    m0.a0_2 materialTheme = m0.a0_2.a;
                    int themeKey = m0.a0_2.b;
                    b1.G_2 messageStyle = materialTheme.c(bodyComposer, themeKey).a();
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    TextKt.Text(fullMessage, modifierMessage, ColorResourcesKt.color(themeColors.textPrimary(), bodyComposer, 8), 0, messageStyle, null, bodyComposer, 48, 40);
                    String details = pairingState.getDetails();
                    // Paired with the P() below, which runs whether or not the details block is
                    // drawn.
                    bodyComposer.e(-579438630);
                    // Extra details are only shown when the flag is on
                    if (FeatureFlags.enabled && details != null) {
                        androidx.compose.ui.e_2 modifierDetails = androidx.compose.foundation.layout.q_2.l(companion, 0.0f, o1.h_2.l(spacing), 0.0f, 0.0f, 13, null);
                        b1.G_2 detailsStyle = materialTheme.c(bodyComposer, themeKey).a();
                        TextKt.Text(details, modifierDetails, ColorResourcesKt.color(themeColors.detailColor(), bodyComposer, 8), 0, detailsStyle, null, bodyComposer, 48, 40);
                    }
                    bodyComposer.P();
                    final class DismissAction extends x9.u_2 implements w9.a_2 {
                        DismissAction() {
                            super(0);
                        }

                        @Override
                        public Object d() {
                            dismiss();
                            return i9.I_2.a;
                        }

                        public final void dismiss() {
                            // The handler receives the same pairingState that is on screen.
                            dismissHandler.i(pairingState);
                        }
                    }
                    final class ButtonContent extends x9.u_2 implements w9.q_2 {
                        ButtonContent() {
                            super(3);
                        }

                        @Override
                        public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                            invoke((c0.L_2) scopeArg, (o0.l_2) composerArg, ((Number) changedArg).intValue());
                            return i9.I_2.a;
                        }

                        public final void invoke(c0.L_2 buttonScope, o0.l_2 buttonComposer, int buttonChanged) {
                            x9.t_2.g(buttonScope, "$this$Button");
                            if ((buttonChanged & 81) == 16 && buttonComposer.w()) {
                                buttonComposer.C();
                                return;
                            }
                            if (o0.o_2.G()) {
                                o0.o_2.S(480937852, buttonChanged, -1, "com.example.app.ui.screen.ErrorScreen.<anonymous>.<anonymous> (ErrorScreen.kt:86)");
                            }
                            TextKt.ResourceText(pairingState.getButtonText(), null, 0L, 0, m0.a0_2.a.c(buttonComposer, m0.a0_2.b).c(), null, buttonComposer, 8, 46);
                            if (o0.o_2.G()) {
                                o0.o_2.R();
                            }
                        }
                    }
                    // The button label comes from ButtonContent, built from the state's button
                    // text.
                    ButtonKt.PrimaryButton(androidx.compose.foundation.layout.q_2.j(companion, 0.0f, o1.h_2.l(24), 1, null), new DismissAction(), false, w0.c_2.b(bodyComposer, 480937852, true, new ButtonContent()), bodyComposer, 3078, 4);
                    if (o0.o_2.G()) {
                        o0.o_2.R();
                    }
                }
            }
            // The keys -1197543895 and -872593006 must match the trace keys inside TitleContent
            // and BodyContent.
            CardKt.Card(false, false, w0.c_2.b(composerStartRestartGroup, -1197543895, true, new TitleContent()), w0.c_2.b(composerStartRestartGroup, -872593006, true, new BodyContent()), composerStartRestartGroup, 3456, 3);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
            composer2 = composerStartRestartGroup;
        } else {
            // Ends the trace started before the null check when there is no error.
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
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
                    // The rerun passes dismissHandler, already defaulted, along with the same
                    // defaults.
                    ErrorScreenKt.ErrorScreen(uiState, dismissHandler, restartComposer, H0_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new RestartAction());
        }
    }
}
