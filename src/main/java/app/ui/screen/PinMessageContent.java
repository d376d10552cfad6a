/*
 * Composes a preview of the pin screen with a sample pairing state that uses the pin-enter
 * description and null in the third slot, with no background or box. PinScreenComposables.lambda2
 * wraps the single INSTANCE under key -1661845037, which is also its trace key.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.pairing.PairingScreen;
import app.resources.ResourceKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PinMessageContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final PinMessageContent INSTANCE = new PinMessageContent();

    PinMessageContent() {
        super(2);
    }

    public final void renderContent(Composer composer, int i) {
        // i = 2 gives 2 & 11 = 2 and may skip when the composer is skipping. i = 3 gives 3 and
        // renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1661845037,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PinScreenKt.lambda-2.<anonymous> (PinScreen.kt:203)"
            );
        }

        // The state is rebuilt each time the body runs, because nothing here remembers it.
        PinScreenKt.PinScreen(
                new PairingScreen.UiState(
                        "MBAC000210024A",
                        ResourceKeys.INSTANCE.getPinEnterDesc(),
                        null,
                        false,
                        true,
                        null,
                        40,
                        null
                ),
                null,
                null,
                null,
                composer,
                8, 14);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null num throws while unboxing.
        renderContent(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
