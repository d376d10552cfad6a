/*
 * Draws the on/off switch that sits inside the header's loading skeleton. The switch shows the
 * enabled and on flags from the state snapshot, and its action is bound to the model's
 * toggleOnOff.
 */
package rennevik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScope;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.component.SwitchKt;

final class ToggleContent extends Lambda implements Function4 {

    final RenneVikModel.RenneVikUiState renneVikUiState;

    final RenneVikModel renneVikModel;

    ToggleContent(RenneVikModel.RenneVikUiState renneVikUiState, RenneVikModel renneVikModel) {
        super(4);
        this.renneVikUiState = renneVikUiState;
        this.renneVikModel = renneVikModel;
    }

    public final void invoke(BoxScope loadingScope, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(loadingScope, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the caller left the modifier's bits unset, this asks the composer and records 32 if
        // the modifier changed or 16 if it did not.
        if ((changed & 112) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // The body skips only when the masked flags equal exactly 144. For example, changed 16
        // after the check gives 16 & 721 = 16 and runs, while changed 144 may skip.
        if ((changed & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-4327992, changed, -1, "com.example.app.ui.widget.vehicle.RenneVikDetailScreen.<anonymous>.<anonymous>.<anonymous> (RenneVikDetailScreen.kt:53)");
        }
        // (changed >> 3) & 14 moves the modifier bits from 4-6 down to 1-3, Switch's first slot;
        // for example, 32 becomes 4. A new ToggleOnOffRef is made on each run.
        SwitchKt.Switch(modifier, this.renneVikUiState.getIsEnabled(), this.renneVikUiState.getIsOn(), new ToggleOnOffRef(this.renneVikModel), composer, (changed >> 3) & 14, 0);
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
