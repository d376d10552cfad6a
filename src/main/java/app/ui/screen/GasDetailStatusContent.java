/*
 * Renders the app background followed by the gas detail screen, whose view model is built from
 * KillSwitchDefaults.instance each time this body runs. GasDetailSingletons registers it under the
 * key passed to the trace call.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.ixtatia.kmp.mbac.widget.status.gas.GasStatusViewModelKt;
import ui.component.AppBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.widget.model.KillSwitchDefaults;

final class GasDetailStatusContent extends Lambda implements Function2 {

    public static final GasDetailStatusContent instance = new GasDetailStatusContent();

    GasDetailStatusContent() { super(2); }

    public final void renderStatus(Composer composer, int changed) {
        // changed = 2 gives 2 and may skip; changed = 3 gives 3 and renders.
        if ((changed & 0xb) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1479535181, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$GasDetailScreenKt.lambda-3.<anonymous> (GasDetailScreen.kt:76)");
        }
        // The background is emitted first so the screen that follows comes after it in the same
        // parent.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // A fresh view model is created on every recomposition, so any state it holds does not
        // survive a recomposition of this body.
        GasDetailScreenKt.GasDetailScreen(GasStatusViewModelKt.createGasStatusViewModel(KillSwitchDefaults.instance), null, composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderStatus((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
