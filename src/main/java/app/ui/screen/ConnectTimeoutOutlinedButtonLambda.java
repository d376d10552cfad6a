/*
 * Supplies the label of an outlined button on the connection-timeout screen. It renders the
 * connect-new-device settings string in button typography. It is a stateless singleton that
 * ConnectTimeoutComposables wraps under key -1539224468.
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

final class ConnectTimeoutOutlinedButtonLambda extends Lambda implements Function3 {
    public static final ConnectTimeoutOutlinedButtonLambda INSTANCE = new ConnectTimeoutOutlinedButtonLambda();

    ConnectTimeoutOutlinedButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        invoke((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer $composer, int $changed) {
        // A null receiver is rejected immediately, with an exception that names
        // $this$OutlinedButton.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // When the flags match during a skipping pass, nothing is redrawn. Otherwise the label is
        // emitted again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1539224468,
                    $changed,
                    -1,
                    "com.example.app.ui.screen.ComposableSingletons$ConnectTimeoutScreenKt.lambda-3.<anonymous> (ConnectTimeoutScreen.kt:90)"
            );
        }
        final StringResource stringResource = ResourceKeys.INSTANCE.getAppSettingsConnectNewDevice();
        final TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getButton();
        // Only the string and the style are set here. The card title lambdas also pass the card
        // primary colour explicitly.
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
