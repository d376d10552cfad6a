package app.ui.widget;

import ui.component.SwitchKt;

import app.widget.model.TimerWidget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import c0.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Switch content shown inside the loading skeleton. The Modifier the skeleton passes in is applied
 * to the switch unchanged.
 */
final class ToggleLoadingContent extends Lambda implements Function4 {
    final TimerWidget.TimerWidgetState val$state;
    final TimerWidget val$widget;

    ToggleLoadingContent(TimerWidget.TimerWidgetState state, TimerWidget widget) {
        super(4);
        val$state = state;
        val$widget = widget;
    }

    public final void invoke(c_2 LoadingSkeleton, Modifier it, Composer composer, int i) {
        Intrinsics.g(LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.g(it, "it");
        // Mask 112 covers bits 4 to 6, which hold the flag for it. If none is set, 32 or 16 is
        // stored depending on composer.T(it).
        if ((i & 112) == 0) {
            i |= composer.T(it) ? 32 : 16;
        }
        // Mask 721 keeps bits 0, 4, 6, 7 and 9. Example: 16 | 128 = 144 matches, so the switch is
        // skipped when composer.w() is also true.
        if ((i & 721) == 144 && composer.w()) {
            composer.C();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-930298083, i, -1, "com.example.app.ui.widget.ToggleSWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ToggleSWidget.kt:66)");
        }
        // The flag for it is shifted down into bits 1 to 3 for ToggleSwitch. Example: i = 32 gives
        // (32 >> 3) & 14 = 4.
        SwitchKt.ToggleSwitch(it, this.val$state.isOn(), this.val$state.isEnabled(), new ToggleOnOffAction(this.val$widget), composer, (i >> 3) & 14, 0);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((c_2) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
