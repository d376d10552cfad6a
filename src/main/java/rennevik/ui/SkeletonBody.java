/*
 * Content for the header's LoadingSkeleton: a Switch that takes its enabled and on values from the
 * captured state. Its change handler calls toggleOnOff on the widget through ToggleOnOffReference.
 */
package rennevik.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import ui.component.SwitchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SkeletonBody extends Lambda implements Function4 {
    final RenneVikModel.RenneVikUiState $uiState;
    final RenneVikModel $widget;

    SkeletonBody(RenneVikModel.RenneVikUiState renneVikUiState, RenneVikModel renneVikModel) {
        super(4);
        this.$uiState = renneVikUiState;
        this.$widget = renneVikModel;
    }

    public final void invoke(BoxScope $this$LoadingSkeleton, Modifier modifier, Composer $composer, int i) {
        Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the modifier's flag bits (mask 112) are unset, the composer is asked whether the
        // modifier changed, and the result is recorded as 32 for changed or 16 for unchanged.
        if ((i & 112) == 0) {
            i |= $composer.changed(modifier) ? 32 : 16;
        }
        // For example, i = 128 with an unchanged modifier becomes 144, and 144 & 0x2d1 = 144 lets
        // the body skip. A changed modifier gives 160, whose masked value is 128, so the body
        // runs.
        if ((i & 0x2d1) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(877496410, i, -1, "com.ixtatia.mbac.ui.widget.vehicle.RenneVikMWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenneVikMWidget.kt:84)");
        }
        // i >> 3 & 14 shifts the modifier's flags into the Switch's first slot: 144 gives 2 and
        // 160 gives 4.
        SwitchKt.Switch(modifier, this.$uiState.isEnabled(), this.$uiState.isOn(), new ToggleOnOffReference(this.$widget), $composer, i >> 3 & 14, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((BoxScope) o, (Modifier) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
