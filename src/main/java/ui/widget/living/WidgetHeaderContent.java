/*
 * Renders the trailing part of the card header: nothing while the collected UI state has no switch
 * state, otherwise a LoadingSkeleton padded by values of 0 and 16 dp whose content is
 * LoadingSkeletonContent. The uiState held here is the value HeatingTimeProfileXLWidget collected,
 * and a new instance is created each time the card header renders.
 */
package ui.widget.living;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import bridge.UiBridges;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;

import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import ui.component.LoadingSkeletonKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetHeaderContent extends Lambda implements Function3 {
    final HeatingTimeProfileViewModel.UiState uiState;
    final HeatingTimeProfileViewModel widget;

    WidgetHeaderContent(HeatingTimeProfileViewModel.UiState uiState, HeatingTimeProfileViewModel widget) {
        super(3);
        this.uiState = uiState;
        this.widget = widget;
    }

    public final void renderWidgetHeader(RowScope WidgetHeader, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1518304645, changed, -1,
                        "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget.<anonymous>.<anonymous> (HeatingTimeProfileXLWidget.kt:77)");
            }
            // A null switch state returns early, still ending the trace, so neither switch nor
            // skeleton appears; TRUE or FALSE shows them.
            if (uiState.getSwitchState() == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // uiState.isLoading() is passed as the second argument; key 78624567 equals the one
            // LoadingSkeletonContent passes to traceEventStart.
            LoadingSkeletonKt.LoadingSkeleton(
                    UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(16)), uiState.isLoading(),
                    ComposableLambdaKt.composableLambda(composer, 78624567, true, new LoadingSkeletonContent(widget, uiState)), composer, 390, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        renderWidgetHeader((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
