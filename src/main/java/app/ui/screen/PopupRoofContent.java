/*
 * Composes a preview of the popup roof detail screen over the app background, using a popup built
 * by createPopup from KillSwitchDefaults with null in its type slot.
 * PopupRoofDetailComposables.lambda1 wraps the single INSTANCE under key -526745005, which is also
 * its trace key.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.AppBackgroundKt;
import app.widget.model.KillSwitchDefaults;
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupProofKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PopupRoofContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final PopupRoofContent INSTANCE = new PopupRoofContent();

    PopupRoofContent() {
        super(2);
    }

    public final void renderContent(Composer composer, int i) {
        // i = 2 gives 2 & 11 = 2 and may skip; i = 3 gives 3 and renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -526745005,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofDetailScreenKt.lambda-1.<anonymous> (PopupRoofDetailScreen.kt:158)"
            );
        }

        // There is no box here, so the background and the screen are emitted one after the other
        // into the current composition.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);

        // The popup is built anew on each run of this body.
        PopupRoofDetailScreenKt.PopupRoofDetailScreen(
                PopupProofKt.createPopup(KillSwitchDefaults.INSTANCE, false, false, null, 5, null),
                null,
                composer,
                8, 2);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        renderContent(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
