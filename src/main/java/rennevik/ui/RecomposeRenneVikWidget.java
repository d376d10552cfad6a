/*
 * Restart lambda that renderRenneVikWidget registers, so Compose can re-run that function with the
 * same widget, callback and flags when its scope is invalidated.
 */
package rennevik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RecomposeRenneVikWidget extends Lambda implements Function2 {
    final RenneVikModel $widget;
    final Function1 $openDetailScreen;
    /**
     * Change flags from the first call, reused on every restart.
     */
    final int $i;

    RecomposeRenneVikWidget(RenneVikModel widget, Function1 openDetailScreen, int i) {
        super(2);
        this.$widget = widget;
        this.$openDetailScreen = openDetailScreen;
        this.$i = i;
    }

    public final void invoke(Composer $composer, int it) {
        // OR-ing with 1 sets the lowest flag bit before updateChangedFlags adjusts the flags; for
        // example, i = 0 becomes 1. The composer's own flag argument it is ignored.
        RenneVikWidget.renderRenneVikWidget(this.$widget, this.$openDetailScreen, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$i | 1));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
