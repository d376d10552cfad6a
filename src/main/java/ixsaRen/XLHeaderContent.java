/*
 * Header content for the XL card's WidgetHeader. When the captured state has a non-null isOn, it
 * shows the group switch inside a LoadingSkeleton padded by 0 and 16 dp that receives
 * onOffIsLoading. When isOn is null, it emits nothing of its own. The switch is drawn by
 * XLSkeletonContent, which gets this instance's state and view model.
 */
package ixsaRen;

import bridge.UiBridges;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import ui.component.LoadingSkeletonKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final class XLHeaderContent extends Lambda implements Function3 {
    /**
     * The state snapshot and view model, captured by the XL header lambda on each run of the
     * parent.
     */
    final AllLightsViewModel.UiState uiState;
    final AllLightsViewModel widget;

    XLHeaderContent(AllLightsViewModel.UiState uiState, AllLightsViewModel widget) {
        super(3);
        this.uiState = uiState;
        this.widget = widget;
    }

    public final void render(RowScope WidgetHeader, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(142314025, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsXLWidget.<anonymous>.<anonymous> (AllLightsXLWidget.kt:51)");
        }
        // With no known on/off value, the skeleton and switch are left out entirely.
        if (this.uiState.getIsOn() == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // LoadingSkeleton receives the loading flag and a keyed lambda that builds
            // XLSkeletonContent from the same snapshot.
            LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(Modifier.Companion, UiBridges.Dp(0), UiBridges.Dp(16)), this.uiState.getOnOffIsLoading(), ComposableLambdaKt.composableLambda(composer, -1611403035, true, new XLSkeletonContent(this.uiState, this.widget)), composer, 390, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
