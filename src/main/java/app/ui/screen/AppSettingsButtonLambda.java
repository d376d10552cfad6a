/*
 * Renders a button label inside the button's RowScope: the string from the app settings connect
 * new device key, in the theme's button typography. AppSettingsDetailComposables wraps INSTANCE
 * under the same key this class passes to traceEventStart.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.TextKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;

final class AppSettingsButtonLambda extends Lambda implements Function3 {
    public static final AppSettingsButtonLambda INSTANCE = new AppSettingsButtonLambda();

    // Button content: the label text.
    AppSettingsButtonLambda() {
        // Arity 3 matches invoke's three parameters: the scope receiver, the composer and the
        // changed flags.
        super(3);
    }

    public final void render(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is skipped only when the composer is skipping and the masked flags equal 16.
        // For example, $changed 16 gives 16 & 81 = 16, so it skips, while 17 gives 17, so the
        // label is drawn.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1305723839, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$AppSettingsDetailScreenKt.lambda-3.<anonymous> (AppSettingsDetailScreen.kt:264)");
            }

            StringResource text = ResourceKeys.instance.getAppSettingsConnectNewDevice();
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getButton();
            TextKt.StringResourceText(text, null, 0L, 0, bodyStyle, null, $composer, 8, 46);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
