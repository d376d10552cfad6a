/*
 * Renders the pin screen's button label as text from the pin-accept string resource, in the
 * theme's button typography. PinScreenComposables.lambda1 wraps the single INSTANCE under key
 * 531520783, matching the trace key, and getButtonLambda hands it out. The composition calls
 * invoke, which unboxes the flags and passes them to renderContent.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import ui.component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;

final class PinButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

    public static final PinButtonContent INSTANCE = new PinButtonContent();

    PinButtonContent() {
        super(3);
    }

    public final void renderContent(RowScope buttonScope, Composer composer, int i) {
        // The receiver check runs before the skip test, so a null scope fails with an exception
        // even when the body would be skipped.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // For example, i = 16 gives 16 & 81 = 16 and may skip under a skipping composer, while i =
        // 0 gives 0 and renders the label.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    531520783,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PinScreenKt.lambda-1.<anonymous> (PinScreen.kt:173)"
            );
        }

        StringResource OpenSans_SemiBold = ResourceKeys.INSTANCE.getPinAccept();

        TextKt.StringResourceText(
                OpenSans_SemiBold,
                null,
                0L,
                0,
                MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(),
                null,
                composer,
                8,
                46
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(
            RowScope buttonScope,
            Composer composer,
            Integer num
    ) {
        // Unboxing num means a null Integer throws before rendering.
        renderContent(buttonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
