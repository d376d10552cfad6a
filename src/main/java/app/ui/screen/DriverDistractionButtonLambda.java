/*
 * Supplies the label for a button on the driver-distraction screen. It renders the
 * driver-distraction-understood string in the theme's button typography. It is a stateless
 * singleton that DriverDistractionComposables wraps under key 1775573226, which matches its trace
 * key.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import ui.component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;

final class DriverDistractionButtonLambda extends Lambda implements Function3 {
    public static final DriverDistractionButtonLambda INSTANCE = new DriverDistractionButtonLambda();

    DriverDistractionButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the Function3 arguments. Wrong argument types fail with ClassCastException
        // before composing, and the Unit return satisfies the generic interface.
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer $composer, int $changed) {
        // A null Button scope is rejected at once, with an exception that names $this$Button.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // When the flags match and the composer is skipping, the earlier text is kept without
        // reading resources or typography again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1775573226,
                    $changed,
                    -1,
                    "com.example.app.ui.screen.ComposableSingletons$DriverDistractionScreenKt.lambda-2.<anonymous> (DriverDistractionScreen.kt:61)"
            );
        }
        final StringResource stringResource = ResourceKeys.INSTANCE.getDriverDistractionUnderstood();
        final TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getButton();
        TextKt.StringResourceText(
                stringResource,
                null,
                0L,
                0,
                textStyle,
                null,
                $composer,
                8,
                46
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
