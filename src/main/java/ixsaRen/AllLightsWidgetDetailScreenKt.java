/*
 * Renders the full-screen detail card for the all-lights widget. It reads the view model's UI
 * state once per composition and gives DetailCard two slots built from local lambda classes: a
 * header slot and a body slot. The header slot goes through WidgetHeader to DetailHeaderContent,
 * which shows the group switch only when the state has an isOn value. The body walks
 * widget.getLights() and wraps each item in a DetailView drawn by DetailItemContent. After the
 * card is emitted, the function registers RecomposeLambda so Compose can rerun it with the same
 * resolved arguments.
 */
package ixsaRen;

import bridge.LightsBridges;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import ui.component.DetailCardKt;
import ui.component.DetailViewKt;
import bridge.UiBridges;
import app.ui.screen.NoOpAction;
import ui.component.WidgetHeaderKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

import app.light.LightItem;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources.ResourceKeys;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.LifecycleOwner;

public abstract class AllLightsWidgetDetailScreenKt {
    /**
     * The defaults mask marks which optional arguments were omitted: bit 1 stands for modifier and
     * bit 4 for onClose, so defaults = 5 replaces both. widget is required and is null-checked
     * before any group is opened.
     */
    public static final void AllLightsWidgetDetailScreen(Modifier modifier, AllLightsViewModel widget, Function0 onClose, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer restartGroup = composer.startRestartGroup(-1737628465);
        // Defaults are resolved once and reused both for the card and for the restart lambda, so a
        // rerun gets the same modifier and close action as this call.
        Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        Function0 resolvedOnClose = (defaults & 4) != 0 ? NoOpAction.INSTANCE : onClose;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1737628465, changed, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsWidgetDetailScreen (AllLightsWidgetDetailScreen.kt:41)");
        }
        // The flow is collected through the lifecycle-aware collector and its current value is
        // read at once, so every slot built below works on this one state snapshot. A later
        // emission triggers recomposition, which reads the state again and builds fresh lambdas.
        AllLightsViewModel.UiState uiState = (AllLightsViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(widget.getUiState(), (LifecycleOwner) null, null, null, restartGroup, 8, 7).getValue();
        // Header slot for DetailCard. It captures uiState and widget from this call, so the nested
        // header content sees the state collected above.
        final class HeaderLambda extends Lambda implements Function3 {
            HeaderLambda() {
                super(3);
            }

            public final void render(RowScope DetailCard, Composer composer2, int i) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                // The body is skipped only when the changed bits under mask 0x51 equal 16 and the
                // composer allows skipping. In that case the header emitted earlier is kept as it
                // was.
                if ((i & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1744267956, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsWidgetDetailScreen.<anonymous> (AllLightsWidgetDetailScreen.kt:48)");
                }
                // WidgetHeader receives the shared header slot and a keyed composable lambda
                // around DetailHeaderContent. Keeping that key constant lets Compose match the
                // lambda's group across recompositions.
                WidgetHeaderKt.WidgetHeader(null, DetailScreenHeaderSlots.INSTANCE.getHeaderSlot(), ComposableLambdaKt.composableLambda(composer2, -653200548, true, new DetailHeaderContent(uiState, widget)), composer2, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Body slot for DetailCard. It emits a 32 dp spacer, then one DetailView per light with 8
        // dp gaps between them, and finally a 16 dp spacer.
        final class ItemsLambda extends Lambda implements Function3 {
            ItemsLambda() {
                super(3);
            }

            public final void render(ColumnScope DetailCard, Composer composer2, int i) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                if ((i & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(889215114, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsWidgetDetailScreen.<anonymous> (AllLightsWidgetDetailScreen.kt:75)");
                }
                SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(32)), composer2, 6);
                // The loop runs inside a replaceable group because the number of children it emits
                // follows the light count. The group lets Compose replace the whole run when that
                // count changes.
                composer2.startReplaceableGroup(648778241);
                Iterable iterable = (Iterable) widget.getLights();
                AllLightsViewModel widgetCopy = widget;
                Iterator iterator = iterable.iterator();
                // i2 is the running index. The overflow check throws if the index ever wraps
                // negative, which only a list longer than Int.MAX_VALUE could cause.
                int i2 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    LightItem lightItem = (LightItem) next;
                    Modifier.Companion companion = Modifier.Companion;
                    // Every iteration wraps a DetailItemContent bound to that LightItem under the
                    // same lambda key. The items are told apart by their position inside the
                    // replaceable group.
                    DetailViewKt.DetailView(LightsBridges.animateContentSize(companion), ComposableLambdaKt.composableLambda(composer2, -193774777, true, new DetailItemContent(lightItem)), composer2, 48, 0);
                    // The optional spacer gets its own replaceable group, so leaving it out after
                    // the last item does not shift the groups that follow.
                    composer2.startReplaceableGroup(648779105);
                    // Spacing only between items, not after the last one
                    if (i2 < CollectionsKt.getLastIndex(widgetCopy.getLights())) {
                        SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp(8)), composer2, 6);
                    }
                    composer2.endReplaceableGroup();
                    i2 = i3;
                }
                composer2.endReplaceableGroup();
                SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(16)), composer2, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                render((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The title comes from ResourceKeys. (changed & 0xE) forwards the modifier's change bits.
        // (changed << 6) & 0xE000 moves the change bits of onClose, the third parameter, into
        // DetailCard's fifth-parameter slot. The two slot lambdas carry fixed keys so Compose can
        // reuse them.
        DetailCardKt.DetailCard(resolvedModifier, ResourceKeys.instance.getLightsAll(), false, false, resolvedOnClose, ComposableLambdaKt.composableLambda(restartGroup, 1744267956, true, new HeaderLambda()), null, ComposableLambdaKt.composableLambda(restartGroup, 889215114, true, new ItemsLambda()), restartGroup, (changed & 0xE) | 12779584 | ((changed << 6) & 0xE000), 76);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this scope can invalidate it. Otherwise the
        // scope is handed a lambda that calls this function again.
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        if (updateScope != null) {
            Modifier capturedModifier = resolvedModifier;
            Function0 capturedOnClose = resolvedOnClose;
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void render(Composer composer2, int i) {
                    // changed | 1 forces the rerun not to skip. defaults is passed through
                    // unchanged, but the captured modifier and onClose are already resolved, so
                    // the same values are used again.
                    AllLightsWidgetDetailScreenKt.AllLightsWidgetDetailScreen(capturedModifier, widget, capturedOnClose, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }

}
