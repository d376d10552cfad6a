package app.ui.screen;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import com.ixtatia.kmp.mbac.widget.status.inverter.InverterStatusViewModel;
import functions.Function3;
import x9.Intrinsics;
import x9.Lambda;
import layout.RowScope;
import runtime.Composer;
import runtime.ComposerKt;
import runtimeinternal.ComposableLambdaKt;
import stdlib.Unit;
import ui.component.LoadingSkeletonKt;
import unit.Dp;

/**
 * Row content of the inverter header. It passes state.isLoading() to LoadingSkeleton and wraps the
 * switch content for it.
 */
final class WidgetHeaderContent extends Lambda implements Function3 {
    final InverterStatusViewModel.UiState state;
    final InverterStatusViewModel widget;

    WidgetHeaderContent(InverterStatusViewModel.UiState uiState, InverterStatusViewModel inverterStatusViewModel) {
        super(3);
        this.state = uiState;
        this.widget = inverterStatusViewModel;
    }

    public final void invoke(RowScope WidgetHeader, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");

        // Mask 81 keeps bit 0 and bits 4 and 6. The body is skipped only when it is not forced and
        // that slot reads 16, meaning same.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1088927552, changed, -1, "com.example.app.ui.screen.InverterDetailScreen.<anonymous>.<anonymous> (InverterDetailScreen.kt:52)");
        }

        // A new LoadingSkeletonContent is built on every pass under the same group key, so the
        // slot is kept while it captures the newest state and widget.
        LoadingSkeletonKt.LoadingSkeleton(
                PaddingKt.j(
                        Modifier.Companion,
                        0.0F,
                        Dp.l(16),
                        1,
                        null
                ),
                state.isLoading(),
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
