/*
 * Preview lambda with no captured state. It renders AltitudeModeWidget with a default camping
 * state built from KillSwitchDefaults and passes null for the other two values.
 */
package rennevik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikKt;

import app.widget.model.KillSwitchDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: RenneVikDetailScreen.kt */
final class PreviewContent extends Lambda implements Function2 {
    /**
     * Shared singleton; every use draws the same fixed state.
     */
    public static final PreviewContent INSTANCE = new PreviewContent();

    PreviewContent() {
        super(2);
    }

    public final void invoke(Composer $composer, int it) {
        // Skips when the masked flags equal 2 and the composer can skip. For example, it = 2 gives
        // 2 & 11 = 2 and skips, while it = 3 gives 3 and runs.
        if ((it & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1973815401, it, -1, "com.ixtatia.mbac.ui.widget.vehicle.ComposableSingletons$RenneVikDetailScreenKt.lambda-3.<anonymous> (RenneVikDetailScreen.kt:106)");
        }
        AltitudeModeWidget.render(null, RenneVikKt.createDefaultCampingState(KillSwitchDefaults.INSTANCE), null, $composer, 64, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
