/*
 * Draws a Card whose content comes entirely from two lambdas read from
 * ComposableSingletons$UiConfigErrorLWidgetKt, along with two false values. It takes no data of
 * its own, only the composer and the flags value i. So it can skip its whole body when nothing
 * forces a pass, and Restart runs it again when its scope is invalidated.
 */
package app.ui.widget;

import ui.component.CardKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public abstract class UiConfigErrorLWidgetKt {
    public static final void uiConfigErrorLWidget(Composer composer, int i) {
        Composer composerT = composer.startRestartGroup(1224611022);
        // The body is skipped only when i is 0 and composerT.getSkipping() is true. Any nonzero i always
        // composes the card again.
        if (i != 0 || !composerT.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1224611022, i, -1, "com.example.app.ui.widget.UiConfigErrorLWidget (UiConfigErrorLWidget.kt:20)");
            }
            // getLambda2() and getLambda3() are read from
            // ComposableSingletons$UiConfigErrorLWidgetKt.INSTANCE on every composition and passed
            // as the Card's third and fourth arguments.
            CardKt.Card(false, false, ComposableSingletons$UiConfigErrorLWidgetKt.INSTANCE.getLambda2(), ComposableSingletons$UiConfigErrorLWidgetKt.INSTANCE.getLambda3(), composerT, 3504, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerT.skipToGroupEnd();
        }
        // composerT.endRestartGroup() may return null. In that case no Restart is registered.
        ScopeUpdateScope scopeUpdateScopeA = composerT.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            // Recomposes this widget when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // Calls uiConfigErrorLWidget again with i | 1 passed through
                    // RecomposeScopeImplKt.updateChangedFlags. Since there are no other arguments,
                    // the flags value is the only thing carried over.
                    UiConfigErrorLWidgetKt.uiConfigErrorLWidget(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new Restart());
        }
    }

}
