/*
 * Renders the all-lights widget as a card. It collects the view model's UiState flow as Compose
 * state, then hands that snapshot, the view model and the openDetailScreen callback to nested
 * lambdas. The header lambda places SettingsHeaderContent and StatusHeaderContent inside
 * WidgetHeader, and the body lambda shows LightsToggleButtonView for the sorted lights. Each new
 * emission changes the state that is read, so Compose reruns content and the lambdas are rebuilt
 * with the fresh snapshot.
 */
package ixsaRen;

import ui.component.CardKt;
import ui.component.LightsToggleButtonViewKt;
import ui.component.WidgetHeaderKt;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    /**
     * Abstract, so it cannot be instantiated; callers use the static content method.
     */
    public abstract class AllLightsWidget {

        /**
         * The view model supplies state, sorted lights and toggle actions, while openDetailScreen
         * receives a DetailItem when the header title or the settings icon is clicked.
         */
        public static final void content(final AllLightsViewModel widget, final Function1 openDetailScreen, Composer $composer, final int $changed) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");
            // Opens a restart group under this key; the matching endRestartGroup below must run on
            // every path, or the composer's groups are left unbalanced.
            Composer $composer2 = $composer.startRestartGroup(-436967593);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-436967593, $changed, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsLWidget (AllLightsLWidget.kt:40)");
            }
            // Reading the value during composition subscribes this group to the state, so each
            // emission from getUiState causes a recomposition with the new snapshot.
            final AllLightsViewModel.UiState uiState = (AllLightsViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(widget.getUiState(), (LifecycleOwner) null, null, null, $composer2, 8, 7).getValue();

            // Captures widget, openDetailScreen and uiState from the enclosing call, so the header
            // always draws the snapshot read in the same composition.
            final class CardHeaderContent extends Lambda implements Function3 {
                CardHeaderContent() {
                    super(3);
                }

                public final void content(RowScope Card, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(Card, "$this$Card");
                    // Skip when nothing changed and the composer allows skipping.
                    if (($changed2 & 81) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-565655906, $changed2, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsLWidget.<anonymous> (AllLightsLWidget.kt:47)");
                    }
                    // The keys of these two lambdas reappear in the traceEventStart calls inside
                    // SettingsHeaderContent and StatusHeaderContent.
                    WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda($composer3, -564112041, true, new SettingsHeaderContent(openDetailScreen, widget)),
                            ComposableLambdaKt.composableLambda($composer3, -800729866, true, new StatusHeaderContent(uiState, widget)), $composer3, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }

            final class CardBodyContent extends Lambda implements Function3 {
                CardBodyContent() {
                    super(3);
                }

                public final void content(ColumnScope Card, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(Card, "$this$Card");
                    // Same skip test as the header, written inverted: the body draws unless the
                    // masked flags equal 16 and the composer is skipping.
                    if (($changed2 & 81) != 16 || !$composer3.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-717813817, $changed2, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsLWidget.<anonymous> (AllLightsLWidget.kt:86)");
                        }
                        // Reads the sorted lights from the view model on each run rather than from
                        // uiState.
                        LightsToggleButtonViewKt.LightsToggleButtonView(widget.getSortedLights(), $composer3, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    $composer3.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Card's first argument is true only when getIsOn is non-null, the same condition
            // under which StatusHeaderContent shows the switch.
            CardKt.Card(uiState.getIsOn() != null, false, ComposableLambdaKt.composableLambda($composer2, -565655906, true, new CardHeaderContent()),
                    ComposableLambdaKt.composableLambda($composer2, -717813817, true, new CardBodyContent()), $composer2, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // When a scope is returned, RecomposeAction is registered so that Compose can rerun
            // this function on its own.
            ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
            if (scopeUpdateScope != null) {
                // Recomposes this widget with the same arguments.
                final class RecomposeAction extends Lambda implements Function2 {
                    RecomposeAction() {
                        super(2);
                    }

                    public final void content(Composer $composer4, int $changed2) {
                        // Reuses the captured widget and callback, and passes the original
                        // $changed with its lowest bit set through updateChangedFlags.
                        AllLightsWidget.content(widget, openDetailScreen, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        content((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                scopeUpdateScope.updateScope(new RecomposeAction());
            }
        }
    }
