/*
 * Shows the current pairing error as a card, or draws nothing when uiState has no error case.
 * ErrorScreen reads uiState.getErrorCase() once and hands that PairingState to three nested
 * lambdas. TitleContent draws an alert icon with the subtitle, and BodyContent writes the resolved
 * title and getPairingIcon text with optional details. ButtonContent labels a button whose
 * DismissAction passes the same PairingState to the dismiss callback. Unlike the other screens,
 * this one has no skip check of its own, so each pass through its restart group rebuilds the card.
 * RestartAction re-enters with the same uiState and callback.
 */
package app.ui.screen;

import android.content.Context;

import app.pairing.state.PairingState;
import app.pairing.state.PairingStateHolder;
import app.pairing.state.PairingStateKt;
import app.resources.IconResources;
import app.resources.StringResource;
import app.resources.ThemeColors;
import ui.component.ButtonKt;
import ui.component.CardKt;
import ui.component.TextKt;
import app.navigation2.FeatureFlags;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import bridge.ScreenBridges;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ErrorScreenKt {
    /**
     * uiState must be non-null; onDismiss receives the shown PairingState when the button is
     * pressed.
     */
    public static final void ErrorScreen(final PairingStateHolder.UiState uiState, Function1 onDismiss, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Composer composer2;
        Composer composerStartRestartGroup = composer.startRestartGroup(287280418);
        // The bit with value 2 in defaults belongs to onDismiss, the second parameter; for example
        // defaults 2 selects ErrorDismissHandler.instance, while defaults 0 keeps onDismiss.
        final Function1 dismissHandler = (defaults & 2) != 0 ? ErrorDismissHandler.instance : onDismiss;
        if (ComposerKt.isTraceInProgress()) {
            // changed is traced as given, since no parameter comparison is made at this level.
            ComposerKt.traceEventStart(287280418, changed, -1, "com.example.app.ui.screen.ErrorScreen (ErrorScreen.kt:36)");
        }
        // The error case is read once and captured by every lambda below, so the title, body and
        // button all describe the same state within one pass.
        final PairingState pairingState = uiState.getErrorCase();
        // With a null error case nothing is emitted, but the restart group is still ended and its
        // restart lambda still registered.
        if (pairingState != null) {
            final class TitleContent extends Lambda implements Function3 {
                TitleContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope cardScope, Composer titleComposer, int titleChanged) {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // TitleContent is the only lambda here that compares its scope: when bits 1 to
                    // 3 are unset, the RowScope is checked and marked 4 if it changed or 2 if not.
                    if ((titleChanged & 14) == 0) {
                        titleChanged |= titleComposer.changed(cardScope) ? 4 : 2;
                    }
                    // Mask 91 keeps bits 0, 1, 3, 4 and 6; titleChanged 16 with the same scope
                    // becomes 18 and may skip, while a changed scope gives 20, and 20 & 91 is 16,
                    // so the title is drawn again.
                    if ((titleChanged & 91) == 18 && titleComposer.getSkipping()) {
                        titleComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1197543895, titleChanged, -1, "com.example.app.ui.screen.ErrorScreen.<anonymous> (ErrorScreen.kt:41)");
                    }
                    Painter painter = ImageResourceKt.painterResource(IconResources.INSTANCE.getRoundAlert(), titleComposer, 8);
                    // The icon is vertically centred in the row through the scope's align, with 8
                    // dp as the third of four padding values, applied before a 24 dp size.
                    Modifier modifierIcon = cardScope.align(UiBridges.size(UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, UiBridges.Dp(8), 0.0f), UiBridges.Dp(24)), Alignment.Companion.getCenterVertically());
                    ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    // The alert icon is tinted with the card primary colour using SrcIn, the same
                    // colour as the title text beside it.
                    ImageKt.Image(painter, "title info", modifierIcon, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), titleComposer, 8), ScreenBridges.BlendModeSrcIn()), titleComposer, 56, 56);
                    // The row's text comes from getSubtitle of the error case, in the h3 style.
                    StringResource title = pairingState.getSubtitle();
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(titleComposer, MaterialTheme.$stable).getH3();
                    TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), titleComposer, 8), 0, titleStyle, null, titleComposer, 8, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            final class BodyContent extends Lambda implements Function3 {
                BodyContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope cardScope, Composer bodyComposer, int bodyChanged) {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // BodyContent skips only when the 81 mask reads 16 and the composer is
                    // skipping; it does not compare its ColumnScope.
                    if ((bodyChanged & 81) == 16 && bodyComposer.getSkipping()) {
                        bodyComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-872593006, bodyChanged, -1, "com.example.app.ui.screen.ErrorScreen.<anonymous> (ErrorScreen.kt:58)");
                    }
                    // Both strings are resolved against the Context read from LocalContext through
                    // the composer, so the body works with plain strings rather than resources.
                    final String message = StringResourceKt.resolveString(pairingState.getTitle(), (Context) bodyComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    final String reason = StringResourceKt.resolveString(PairingStateKt.getPairingIcon(pairingState), (Context) bodyComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    Modifier.Companion companion = Modifier.Companion;
                    float spacing = 20;
                    Modifier modifierMessage = UiBridges.padding(companion, 0.0f, UiBridges.Dp(spacing), 0.0f, 0.0f);
                    // The two resolved strings are joined with one space; for example "A" and "B"
                    // become "A B".
                    String fullMessage = message + " " + reason;
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeKey = MaterialTheme.$stable;
                    TextStyle messageStyle = materialTheme.getTypography(bodyComposer, themeKey).getBody1();
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    // The main message uses body1 in the card secondary colour, with 20 dp as the
                    // second padding value.
                    TextKt.Text(fullMessage, modifierMessage, ColorResourcesKt.colorResource(themeColors.getCardSecondary(), bodyComposer, 8), 0, messageStyle, null, bodyComposer, 48, 40);
                    String details = pairingState.getLabel();
                    // The optional details sit in their own replaceable group, so showing or
                    // hiding them does not shift the slots of the button that follows.
                    bodyComposer.startReplaceableGroup(-579438630);
                    // Extra details are only shown when the flag is on
                    if (FeatureFlags.enabled && details != null) {
                        Modifier modifierDetails = UiBridges.padding(companion, 0.0f, UiBridges.Dp(spacing), 0.0f, 0.0f);
                        TextStyle detailsStyle = materialTheme.getTypography(bodyComposer, themeKey).getBody1();
                        // Details use the tertiary card colour, which sets them apart from the
                        // secondary main message.
                        TextKt.Text(details, modifierDetails, ColorResourcesKt.colorResource(themeColors.getCardTertiary(), bodyComposer, 8), 0, detailsStyle, null, bodyComposer, 48, 40);
                    }
                    bodyComposer.endReplaceableGroup();
                    // DismissAction calls dismissHandler with the captured pairingState, so the
                    // callback learns which error was dismissed; a new instance is created on each
                    // body pass.
                    final class DismissAction extends Lambda implements Function0 {
                        DismissAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }

                        public final void dismiss() {
                            dismissHandler.invoke(pairingState);
                        }
                    }
                    final class ButtonContent extends Lambda implements Function3 {
                        ButtonContent() {
                            super(3);
                        }

                        @Override
                        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                            invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(RowScope buttonScope, Composer buttonComposer, int buttonChanged) {
                            Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                            if ((buttonChanged & 81) == 16 && buttonComposer.getSkipping()) {
                                buttonComposer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(480937852, buttonChanged, -1, "com.example.app.ui.screen.ErrorScreen.<anonymous>.<anonymous> (ErrorScreen.kt:86)");
                            }
                            // The button label is the StringResource from getIcon of the error
                            // case, set in the theme's button typography.
                            TextKt.StringResourceText(pairingState.getIcon(), null, 0L, 0, MaterialTheme.INSTANCE.getTypography(buttonComposer, MaterialTheme.$stable).getButton(), null, buttonComposer, 8, 46);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                    // The button has 0 and 24 dp padding, runs DismissAction on click, and shows
                    // ButtonContent wrapped under key 480937852, which matches its trace key.
                    ButtonKt.Button(UiBridges.padding(companion, 0.0f, UiBridges.Dp(24)), new DismissAction(), false, ComposableLambdaKt.composableLambda(bodyComposer, 480937852, true, new ButtonContent()), bodyComposer, 3078, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Both card slots are composable lambdas whose keys match their trace keys:
            // -1197543895 for the title row and -872593006 for the body column.
            CardKt.Card(false, false, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1197543895, true, new TitleContent()), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -872593006, true, new BodyContent()), composerStartRestartGroup, 3456, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = composerStartRestartGroup;
        } else {
            // With no error case the trace begun above is closed here, so traceEventStart and
            // traceEventEnd stay paired on both paths.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = composerStartRestartGroup;
        }
        // A restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartAction extends Lambda implements Function2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Re-entry passes the same uiState object, the resolved dismissHandler and the
                    // same defaults, with bit 0 set on changed; getErrorCase is then read again
                    // from that same uiState.
                    ErrorScreenKt.ErrorScreen(uiState, dismissHandler, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new RestartAction());
        }
    }
}
