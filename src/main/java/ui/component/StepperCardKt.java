/*
 * Shows a full-width detail card for a stepper widget. The card body is a lambda that draws the
 * title text and then a StepperControlView for the widget, with the control's own title turned
 * off. The card collects no widget state itself, so value changes are handled inside the control.
 * A Restart lambda registered after the restart group closes lets the runtime re-run the card with
 * the same title and widget.
 */
package ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.widget.model.SliderWidget;

public abstract class StepperCardKt {
    /**
     * title and widget must be non-null and are checked before any composition work. changed
     * carries the caller's change flags and is reused on restart.
     */
    public static final void StepperCard(StringResource title, SliderWidget widget, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer composer = parentComposer.startRestartGroup(271335503);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(271335503, changed, -1, "com.example.app.ui.component.StepperCard (StepperCard.kt:23)");
        }
        // Card body: title text followed by the stepper control
        final class CardContent extends Lambda implements Function3 {
            CardContent() {
                super(3);
            }

            /**
             * Draws the title first and the control second, so the title always sits above the
             * control inside the DetailView column.
             */
            public final void content(ColumnScope detailScope, Composer cardComposer, int changedFlags) {
                Intrinsics.checkNotNullParameter(detailScope, "$this$DetailView");
                // The body is skipped only when the bits under 0x51 (64 + 16 + 1) equal 16 and
                // cardComposer.getSkipping() is true.
                if ((changedFlags & 0x51) == 16 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(888485123, changedFlags, -1,
                            "com.example.app.ui.component.StepperCard.<anonymous> (StepperCard.kt:25)");
                }
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(cardComposer, MaterialTheme.$stable).getBody1();
                // The title uses body1 typography and the card link button colour token, unlike
                // the widget title in StepperControlView, which uses subtitle2 and the card
                // tertiary token.
                long titleColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardLinkButton(), cardComposer, 8);
                Modifier.Companion companion = Modifier.Companion;
                float verticalPadding = UiBridges.Dp(12);
                // horizontalPadding is a plain 16 that goes through Dp.l at each use. The same
                // value sets the title's horizontal padding and one side of the control's padding,
                // so changing it moves both.
                float horizontalPadding = 16;
                // With horizontalPadding at 16 and verticalPadding at 12, the title gets 16 dp and
                // 12 dp as its two padding values.
                Modifier titleModifier = UiBridges.padding(companion, UiBridges.Dp(horizontalPadding), verticalPadding);
                TextKt.StringResourceText(title, titleModifier, titleColor, 0, titleStyle, null, cardComposer, 8, 40);
                // The control's modifier stacks two paddings: first horizontalPadding as one of
                // four values, then 76 dp as the first of two values. showTitle is passed as
                // false, so the widget's own title is not drawn under the card title.
                StepperControlKt.StepperControlView(UiBridges.padding(UiBridges.padding(companion, 0.0F, 0.0F,
                        0.0F, UiBridges.Dp(horizontalPadding)), UiBridges.Dp(76), 0.0F), widget, false, cardComposer, 454, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                content((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // DetailView gets a full-width modifier and the body wrapped by composableLambda at a
        // fixed key, which keeps one lambda holder at this position across compositions.
        DetailView.showDetailView(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                ComposableLambdaKt.composableLambda(composer, 888485123, true, new CardContent()), composer, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When composer.endRestartGroup() returns null, no Restart is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int flags) {
                    // Passes changed with bit 0 set, through RecomposeScopeImplKt.a. StepperCard takes no defaults
                    // mask, so no arguments are replaced on restart.
                    StepperCardKt.StepperCard(title, widget, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    restart((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registers Restart so the runtime can re-run just this card for its scope.
            scope.updateScope(new Restart());
        }
    }
}
