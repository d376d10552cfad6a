/*
 * Supplies a loading skeleton's content as a four-argument lambda. Given the box scope, a
 * modifier, the composer and change flags, it draws a Switch whose enabled and checked values come
 * from the captured FanLevel state. Its change callback wraps the captured widget in a
 * ToggleOnOffFunction.
 */
package app.ui.screen;

import androidx.compose.ui.Modifier;
import com.ixtatia.kmp.mbac.widget.status.inverter.FanLevelWidget;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import ui.component.SwitchKt;

final class LoadingSkeletonContent extends Lambda implements Function4 {
    /**
     * Both fields are fixed at construction and read on every pass, so showing a different state
     * needs a new instance.
     */
    final FanLevelWidget.FanLevel state;
    final FanLevelWidget widget;

    LoadingSkeletonContent(FanLevelWidget.FanLevel uiState, FanLevelWidget inverterStatusViewModel) {
        super(4);
        this.state = uiState;
        this.widget = inverterStatusViewModel;
    }

    public final void invoke(BoxScope LoadingSkeleton, Modifier modifier, Composer composer, int changed) {
        int localChanged;

        Intrinsics.checkNotNullParameter(LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");

        // When the caller left the modifier's bits (mask 112) at zero, the composer is asked
        // whether the modifier changed: 32 is added if it did, 16 if not. For example, changed = 0
        // becomes 32 or 16.
        if ((changed & 112) == 0)
            localChanged = changed | (composer.changed(modifier) ? 32 : 16);
        else
            localChanged = changed;

        // Skips only when the masked flags equal 144 and the composer allows skipping; the early
        // return bypasses both trace calls.
        if ((localChanged & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1639888772, localChanged, -1, "com.example.app.ui.screen.InverterDetailScreen.<anonymous>.<anonymous>.<anonymous> (InverterDetailScreen.kt:56)");
        }

        boolean isEnabled = state.isEnabled();
        // (localChanged >> 3) & 14 moves the modifier's bits down for Switch; localChanged = 32
        // gives 4, and 16 gives 2.
        SwitchKt.Switch(modifier, isEnabled, state.isOn(), new ToggleOnOffFunction(widget), composer, (localChanged >> 3) & 14, 0);

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((BoxScope) o, (Modifier) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
