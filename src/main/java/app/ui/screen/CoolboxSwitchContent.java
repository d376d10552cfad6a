/*
 * Draws an on/off switch as the body of a loading skeleton. The skeleton calls the four-argument
 * invoke with its box scope, the modifier it wants applied, the composer and a change bitmask.
 * drawLoadingSkeleton then hands that modifier and the captured state's isOn value to Switch. The
 * view model is captured only to build the tap callback, and the state is read as it was at
 * construction, so a new UiState needs a new instance.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.levelcontrol.ModesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.SwitchKt;

/**
 * Content drawn inside LoadingSkeleton: the on/off switch, using the modifier the skeleton
 * supplies.
 */
final class CoolboxSwitchContent extends Lambda implements Function4 {
    final ModesViewModel.UiState $uiState;
    final ModesViewModel $viewModel;

    CoolboxSwitchContent(ModesViewModel.UiState uiState, ModesViewModel modesViewModel) {
        // Arity 4 matches the four arguments invoke unpacks.
        super(4);
        this.$uiState = uiState;
        this.$viewModel = modesViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument must be a Number, because it carries the caller's change bits.
        drawLoadingSkeleton((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void drawLoadingSkeleton(BoxScope LoadingSkeleton, Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the caller left the modifier bits unset, compare with the last value: 32 means
        // changed, 16 means unchanged.
        if ((i & 112) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        // When i arrives as 0, the check above leaves 16 or 32; 16 & 721 = 16 and 32 & 721 = 0,
        // neither of them 144, so skipping happens only when the caller itself passed bit 128
        // together with 16.
        if ((i & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1618808519, i, -1, "com.example.app.ui.screen.CoolboxDetailScreen.<anonymous>.<anonymous>.<anonymous> (CoolboxDetailScreen.kt:56)");
            }
            // (i >> 3) & 14 moves the modifier bits into Switch's first slot, so 32 becomes 4. A
            // tap calls toggleOnOff on the view model.
            SwitchKt.Switch(modifier, false, this.$uiState.isOn(), new ToggleOnOffReference(this.$viewModel), composer, (i >> 3) & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
