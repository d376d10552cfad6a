/*
 * Content lambda for the header's LoadingSkeleton. It receives the skeleton's box scope and
 * modifier, reads the colored and on flags from the captured device state, and draws a Switch with
 * that modifier. Toggling the switch calls toggleOnOff on the captured light item through
 * ToggleOnOffAction.
 */
package ui.widget.light;

import ui.component.SwitchKt;

import app.light.LightDevice;
import app.light.LightItem;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SkeletonContent extends Lambda implements Function4 {
    final LightDevice.DeviceState deviceState;
    final LightItem widget;

    SkeletonContent(LightDevice.DeviceState deviceState, LightItem widget) {
        super(4);
        this.deviceState = deviceState;
        this.widget = widget;
    }

    public final void renderSkeleton(BoxScope arg1, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(arg1, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // If the caller left the modifier's bits 4 to 6 (0x70) unset, the composer is asked and
        // records 32 for a changed modifier or 16 for the same one.
        if ((changed & 0x70) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // 721 covers bits 0, 4, 6, 7 and 9, and equality with 144 requires the modifier bits to
        // read 16, unchanged, before skipping is allowed.
        if ((changed & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1062464143, changed, -1, "com.example.app.ui.widget.light.LightLWidget.<anonymous>.<anonymous>.<anonymous> (LightLWidget.kt:68)");
        }
        boolean colored = this.deviceState.isColored();
        boolean on = this.deviceState.isOn();
        
        // A fresh action bound to this item is built on every composition that gets this far.
        ToggleOnOffAction toggleOnOffAction = new ToggleOnOffAction(widget);
        // Shifting by 3 moves the modifier's bits 4 to 6 into bits 1 to 3, the Switch's first
        // parameter slot; for example, changed = 32 gives i = 4.
        int i = (changed >> 3) & 14;
        
        SwitchKt.Switch(modifier, colored, on, toggleOnOffAction, composer, i, 0);
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object obj) {
        renderSkeleton((BoxScope) arg1, (Modifier) arg2, (Composer) arg3, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
