/*
 * Fills the WidgetHeader slot with a LoadingSkeleton whose content is the switch drawn by
 * ToggleContent. The skeleton receives the snapshot's onOffIsLoading flag. The state snapshot and
 * the model pass unchanged to the switch, so it reflects the same state as the header around it.
 */
package rennevik.ui;

import bridge.UiBridges;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.RowScope;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.component.LoadingSkeletonKt;

final class WidgetHeaderSlot extends Lambda implements Function3 {

    final RenneVikModel.RenneVikUiState renneVikUiState;

    final RenneVikModel renneVikModel;

    WidgetHeaderSlot(RenneVikModel.RenneVikUiState renneVikUiState, RenneVikModel renneVikModel) {
        super(3);
        this.renneVikUiState = renneVikUiState;
        this.renneVikModel = renneVikModel;
    }

    public final void invoke(RowScope headerScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(headerScope, "$this$WidgetHeader");
        // Skips only when the masked flags equal 16 and the composer allows skipping. For example,
        // changed 17 gives 17 and always runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1230255108, changed, -1, "com.example.app.ui.widget.vehicle.RenneVikDetailScreen.<anonymous>.<anonymous> (RenneVikDetailScreen.kt:49)");
        }
        // The slot key -4327992 matches the trace key in ToggleContent. The padding passes 0 in
        // the first position and 16 dp in the second.
        LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp(16)), this.renneVikUiState.getOnOffIsLoading(), ComposableLambdaKt.composableLambda(composer, -4327992, true, new ToggleContent(this.renneVikUiState, this.renneVikModel)), composer, 390, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
