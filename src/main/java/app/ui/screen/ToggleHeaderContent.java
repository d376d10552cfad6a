/*
 * Fills the toggle slot of the coolbox card header. It wraps a CoolboxSwitchContent lambda, built
 * from the captured UI state and view model, in a LoadingSkeleton padded via UiBridges with 0 and
 * 16 dp, and passes the state's on flag along with it.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.levelcontrol.ModesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.LoadingSkeletonKt;

final class ToggleHeaderContent extends Lambda implements Function3 {
    /**
     * Both values come from DetailScreen's current pass, so the slot reflects that pass's state
     * until a new instance is built.
     */
    final ModesViewModel.UiState $uiState;
    final ModesViewModel $viewModel;

    ToggleHeaderContent(ModesViewModel.UiState uiState, ModesViewModel modesViewModel) {
        super(3);
        this.$uiState = uiState;
        this.$viewModel = modesViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawToggleHeader((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawToggleHeader(RowScope WidgetHeader, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
        // Skips when the masked flags equal 16 and the composer allows skipping; the row receiver
        // is only null-checked.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(76106109, i, -1, "com.example.app.ui.screen.CoolboxDetailScreen.<anonymous>.<anonymous> (CoolboxDetailScreen.kt:52)");
            }
            // The content lambda's key stays fixed across passes, while a fresh
            // CoolboxSwitchContent holding the latest state is built on each pass.
            LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp(16)), this.$uiState.isOn(), ComposableLambdaKt.composableLambda(composer, -1618808519, true, new CoolboxSwitchContent(this.$uiState, this.$viewModel)), composer, 390, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
