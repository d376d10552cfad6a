/*
 * Content for the loading skeleton in the toggle card. It draws a Switch on the Modifier it
 * receives and passes in state.isActive(), state.isVisible() and a ToggleOnOffAction for the
 * widget, so a change calls toggleOnOff(). The state and widget are captured when ToggleSWidgetKt
 * builds this lambda, and each pass of that card builds a new instance holding the state it has
 * just read.
 */
package app.ui.widget;

import ui.component.SwitchKt;

import app.widget.model.TimerWidget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleLoadingContent extends Lambda implements Function4 {
    final TimerWidget.TimerWidgetState val$state;
    final TimerWidget val$widget;

    ToggleLoadingContent(TimerWidget.TimerWidgetState state, TimerWidget widget) {
        super(4);
        val$state = state;
        val$widget = widget;
    }

    /**
     * LoadingSkeleton and it must be non-null. Only the flags for it are checked for skipping. The
     * BoxScope receiver is not otherwise used.
     */
    public final void invoke(BoxScope LoadingSkeleton, Modifier it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 112 covers bits 4 to 6, which hold the flag for it. If none is set, 32 or 16 is
        // stored depending on composer.changed(it).
        if ((i & 112) == 0) {
            i |= composer.changed(it) ? 32 : 16;
        }
        // Mask 721 keeps bits 0, 4, 6, 7 and 9. Example: 16 | 128 = 144 matches, so the switch is
        // skipped when composer.getSkipping() is also true.
        if ((i & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-930298083, i, -1, "com.example.app.ui.widget.ToggleSWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ToggleSWidget.kt:66)");
        }
        // (i >> 3) & 14 moves the flag bits for it from bits 4 to 6 down to bits 1 to 3, and the
        // result is passed to Switch together with it. Example: i = 32 gives 4, and i = 16 gives
        // 2. A new ToggleOnOffAction is built on every pass.
        SwitchKt.Switch(it, this.val$state.isActive(), this.val$state.isVisible(), new ToggleOnOffAction(this.val$widget), composer, (i >> 3) & 14, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
