/*
 * Composes a preview of the popup roof detail screen over the app background, with a popup of type
 * WrongIgnitionPosition built from KillSwitchDefaults. PopupRoofDetailComposables.lambda2 wraps
 * the single INSTANCE under key -1293192175, which is also its trace key.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.AppBackgroundKt;
import app.widget.model.KillSwitchDefaults;
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupProofKt;
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupProofType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PopupRoofWrongIgnitionContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final PopupRoofWrongIgnitionContent INSTANCE = new PopupRoofWrongIgnitionContent();

    PopupRoofWrongIgnitionContent() {
        super(2);
    }

    public final void renderContent(Composer composer, int i) {
        // i = 2 gives 2 & 11 = 2 and may skip when the composer is skipping; i = 3 gives 3 and
        // renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1293192175,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofDetailScreenKt.lambda-2.<anonymous> (PopupRoofDetailScreen.kt:170)"
            );
        }

        // Emitted before the detail screen, directly into the current composition, with no
        // enclosing box.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);

        // Differs from PopupRoofContent only in the popup type and in the integer that follows it.
        PopupRoofDetailScreenKt.PopupRoofDetailScreen(
                PopupProofKt.createPopup(KillSwitchDefaults.INSTANCE, false, false, PopupProofType.WrongIgnitionPosition, 1, null),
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
