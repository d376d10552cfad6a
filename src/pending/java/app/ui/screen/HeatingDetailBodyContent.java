/*
 * Renders the heating detail screen with a heating widget built from KillSwitchDefaults.instance,
 * true in its fourth position, and defaults elsewhere. HeatingDetailSingletons registers this body
 * under the key passed to S here.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidgetsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.widget.model.KillSwitchDefaults;

final class HeatingDetailBodyContent extends Lambda implements Function2 {

    public static final HeatingDetailBodyContent instance = new HeatingDetailBodyContent();

    HeatingDetailBodyContent() { super(2); }

    public final void renderBody(Composer composer, int changed) {
        // changed & 0xb equals 2 only when bit 1 is set and bits 0 and 3 are clear: changed = 2
        // gives 2, changed = 3 gives 3 and always renders.
        if ((changed & 0xb) == 2 && composer.w()) { composer.C(); return; }
        if (ComposerKt.G()) {
            ComposerKt.S(1185324691, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$HeatingDetailScreenKt.lambda-2.<anonymous> (HeatingDetailScreen.kt:232)");
        }
        // The widget is created anew on every run of this body, so nothing it holds is kept across
        // recompositions.
        HeatingDetailScreenKt.HeatingDetailScreen(null, HeatingWidgetsKt.createHeatingWidget(KillSwitchDefaults.instance, null, false, true, false, 0, null, null, null, null, null, null, null, null, 8185, null), null, composer, 64, 5);
        if (ComposerKt.G()) { ComposerKt.R(); }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderBody((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
