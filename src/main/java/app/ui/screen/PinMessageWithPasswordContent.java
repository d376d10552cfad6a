/*
 * Composes a preview of the pin screen in the wrong-entry case, with no background or box. The
 * sample state uses the wrong-entry description and the code "12345678".
 * PinScreenComposables.lambda3 wraps the single INSTANCE under key -1094991185, matching its trace
 * key.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.pairing.PairingScreen;
import app.resources.ResourceKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PinMessageWithPasswordContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final PinMessageWithPasswordContent INSTANCE = new PinMessageWithPasswordContent();

    PinMessageWithPasswordContent() {
        super(2);
    }

    public final void renderContent(Composer composer, int i) {
        // Worked case: i = 2 gives 2 & 11 = 2, so a skipping composer skips. i = 3 gives 3 and
        // runs the body.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1094991185,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PinScreenKt.lambda-3.<anonymous> (PinScreen.kt:219)"
            );
        }

        // Compared with PinMessageContent, this state adds the sample code, passes Integer 2 in
        // the sixth slot and 8 instead of 40 in the seventh.
        PinScreenKt.PinScreen(
                new PairingScreen.UiState(
                        "MBAC000210024A",
                        ResourceKeys.INSTANCE.getPinEnterWrongDesc(),
                        "12345678",
                        false,
                        true,
                        Integer.valueOf(2),
                        8,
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
