/*
 * Renders the app background, then the inverter detail screen with a status built by
 * InverterStatusFactory.defaultStatus from KillSwitchDefaults.instance. The background is emitted
 * first so the screen follows it in the same parent.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.ixtatia.kmp.mbac.widget.status.inverter.InverterStatusFactory;
import ui.component.AppBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.widget.model.KillSwitchDefaults;

final class InverterDetailBodyContent extends Lambda implements Function2 {

    public static final InverterDetailBodyContent instance = new InverterDetailBodyContent();

    InverterDetailBodyContent() { super(2); }

    public final void renderBody(Composer composer, int changed) {
        // changed = 2 masks to 2 and passes the first test; changed = 10 masks to 10 and always
        // renders.
        if ((changed & 0xb) == 2 && composer.w()) { composer.C(); return; }
        if (ComposerKt.G()) {
            ComposerKt.S(1702850789, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$InverterDetailScreenKt.lambda-2.<anonymous> (InverterDetailScreen.kt:91)");
        }
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // A new default status is built each time this body runs, so it is not kept across
        // recompositions.
        InverterDetailScreenKt.InverterDetailScreen(InverterStatusFactory.defaultStatus(KillSwitchDefaults.instance), null, composer, 8, 2);
        if (ComposerKt.G()) { ComposerKt.R(); }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderBody((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
