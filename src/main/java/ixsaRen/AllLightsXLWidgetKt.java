/*
 * Renders the large all-lights card. It collects the view model's UI state and builds a header
 * slot through XLHeaderContent, which shows the group switch. It also builds a body slot that
 * lists the BrightnessLight items with a divider between them. Lights of any other type are
 * filtered out before the loop, so they never appear. Card's first argument is true only when the
 * state has a non-null isOn value. After the card is emitted, a restart lambda is registered that
 * calls this function again with the same widget.
 */
package ixsaRen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;

import ui.component.BrightnessLightControlViewKt;
import ui.component.CardKt;
import ui.component.WidgetHeaderKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import bridge.UiBridges;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AllLightsXLWidgetKt {
    /**
     * Restartable composable with no defaults mask, since widget is its only argument and it is
     * required.
     */
    public static final void AllLightsXLWidget(AllLightsViewModel widget, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer restartGroup = composer.startRestartGroup(-1905324662);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1905324662, changed, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsXLWidget (AllLightsXLWidget.kt:34)");
        }
        // collectAsState reads the current state and subscribes this scope to later emissions. The
        // header lambda captures this snapshot for the current composition.
        AllLightsViewModel.UiState uiState = (AllLightsViewModel.UiState) SnapshotStateKt.collectAsState(widget.getUiState(), null, restartGroup, 8, 1).getValue();
        // Header slot for Card. It hands WidgetHeader the XL header slot plus an XLHeaderContent
        // bound to this call's state and view model.
        final class HeaderLambda extends Lambda implements Function3 {
            HeaderLambda() {
                super(3);
            }

            public final void render(RowScope Card, Composer composer2, int i) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if ((i & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(230597585, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsXLWidget.<anonymous> (AllLightsXLWidget.kt:40)");
                }
                WidgetHeaderKt.WidgetHeader(null, XLWidgetHeaderSlots.INSTANCE.getHeaderSlot(), ComposableLambdaKt.composableLambda(composer2, 142314025, true, new XLHeaderContent(uiState, widget)), composer2, 432, 1);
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
        // Body slot for Card. It shows a brightness control for each BrightnessLight in the view
        // model's list.
        final class ListLambda extends Lambda implements Function3 {
            ListLambda() {
                super(3);
            }

            public final void render(ColumnScope Card, Composer composer2, int i) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if ((i & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-623829510, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsXLWidget.<anonymous> (AllLightsXLWidget.kt:67)");
                }
                // A new list is built that keeps only BrightnessLight instances, so the cast
                // inside the loop cannot fail. Items of any other type are dropped here.
                Iterable iterable = (Iterable) widget.getLights();
                ArrayList list = new ArrayList<>();
                for (Object o : iterable) {
                    if (o instanceof BrightnessLight) {
                        list.add(o);
                    }
                }
                AllLightsViewModel widgetCopy = widget;
                Iterator iterator = list.iterator();
                int i2 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i3 = i2 + 1;
                    // The index overflow check throws only if the count wraps negative.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    BrightnessLight light = (BrightnessLight) next;
                    Modifier.Companion companion = Modifier.Companion;
                    // Each kept light gets a full-width BrightnessLightControlWidget.
                    BrightnessLightControlViewKt.BrightnessLightControlWidget(light, SizeKt.fillMaxWidth(companion, 1.0f), true, false, composer2, 440, 8);
                    // The divider sits in its own replaceable group, so leaving it out does not
                    // shift the groups of later siblings.
                    composer2.startReplaceableGroup(-1954917586);
                    // A divider follows an item when its index is below widget.getLights().size()
                    // - 1. With three lights that are all BrightnessLight, items 0 and 1 get a
                    // divider and item 2 gets none.
                    if (i2 < widgetCopy.getLights().size() - 1) {
                        // The divider colour is resolved from the theme's card divider resource
                        // each time a divider is drawn.
                        long dividerColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardDivider(), composer2, 8);
                        UiBridges.Divider(SizeKt.fillMaxWidth(companion, 1.0f), dividerColor, 0.0f, 0.0f, composer2, 6, 12);
                    }
                    composer2.endReplaceableGroup();
                    i2 = i3;
                }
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
        // The header and body lambdas are keyed with the same values their traces use. The first
        // argument depends only on whether isOn is non-null.
        CardKt.Card(uiState.getIsOn() != null, false, ComposableLambdaKt.composableLambda(restartGroup, 230597585, true, new HeaderLambda()), ComposableLambdaKt.composableLambda(restartGroup, -623829510, true, new ListLambda()), restartGroup, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this composition read state that can invalidate it, so it needs a
        // way to rerun.
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        if (updateScope != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void render(Composer composer2, int i) {
                    // Bit 1 is set on the forwarded flags so the rerun is forced rather than
                    // skipped.
                    AllLightsXLWidgetKt.AllLightsXLWidget(widget, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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
