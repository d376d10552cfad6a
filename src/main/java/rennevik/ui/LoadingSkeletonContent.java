package rennevik.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import ui.component.LoadingSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Trailing header slot: wraps the on/off toggle in a loading skeleton driven by onOffIsLoading.
 */
final class LoadingSkeletonContent extends Lambda implements Function3 {
    final RenneVikModel.RenneVikUiState $uiState;
    final RenneVikModel $widget;

    LoadingSkeletonContent(RenneVikModel.RenneVikUiState renneVikUiState, RenneVikModel renneVikModel) {
        super(3);
        this.$uiState = renneVikUiState;
        this.$widget = renneVikModel;
    }

    public final void invoke(RowScope $this$WidgetHeader, Composer $composer, int it) {
        Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
        if ((it & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-93781602, it, -1, "com.ixtatia.mbac.ui.widget.vehicle.RenneVikMWidget.<anonymous>.<anonymous>.<anonymous> (RenneVikMWidget.kt:81)");
        }
        // The model is passed down only so the toggle can call toggleOnOff. The displayed state
        // comes from the uiState snapshot, so the switch changes only when a new state is emitted.
        LoadingSkeletonKt.LoadingSkeleton(null, this.$uiState.getOnOffIsLoading(), ComposableLambdaKt.composableLambda($composer, 877496410, true, new SkeletonBody(this.$uiState, this.$widget)), $composer, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
