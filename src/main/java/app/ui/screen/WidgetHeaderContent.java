/*
 * Supplies the content of InverterDetailScreen's header row from a FanLevel state and its
 * FanLevelWidget, both captured when the parent composes. It wraps LoadingSkeleton around content
 * built by LoadingSkeletonContent from the same state and widget, passing the state's on/off
 * loading flag.
 */
package app.ui.screen;

import bridge.UiBridges;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import com.ixtatia.kmp.mbac.widget.status.inverter.FanLevelWidget;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import ui.component.LoadingSkeletonKt;
import androidx.compose.ui.unit.Dp;

final class WidgetHeaderContent extends Lambda implements Function3 {
    /**
     * Fields are fixed at construction, so a newer state reaches the header only through a new
     * instance.
     */
    final FanLevelWidget.FanLevel state;
    final FanLevelWidget widget;

    WidgetHeaderContent(FanLevelWidget.FanLevel uiState, FanLevelWidget inverterStatusViewModel) {
        super(3);
        this.state = uiState;
        this.widget = inverterStatusViewModel;
    }

    public final void invoke(RowScope WidgetHeader, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");

        // Skips only when the masked bits equal 16 and the composer allows it; the previous
        // skeleton and its content then stay as they were.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1088927552, changed, -1, "com.example.app.ui.screen.InverterDetailScreen.<anonymous>.<anonymous> (InverterDetailScreen.kt:52)");
        }

        // The loading flag comes from getOnOffIsLoading on the captured state, not from a fresh
        // read of the widget.
        LoadingSkeletonKt.LoadingSkeleton(
                UiBridges.padding(
                        Modifier.Companion,
                        0.0F,
                        UiBridges.Dp(16)),
                state.getOnOffIsLoading(),
                ComposableLambdaKt.composableLambda(composer, 1639888772, true, new LoadingSkeletonContent(state, widget)),
                composer,
                390,
                0
        );

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        invoke((RowScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
