/*
 * Renders the Bluetooth screen on its own as a preview, with nothing around it; invoke casts the
 * two generic arguments and forwards them to renderPreview.
 */
package app.ui.screen;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PreviewContent extends Lambda implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    PreviewContent() {
        super(2);
    }

    public final void renderPreview(Composer composer, int changed) {
        // Returns early only when changed & 11 equals 2 and the composer is skipping, which leaves
        // the earlier output in place.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1341866291, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$BluetoothScreenKt.lambda-2.<anonymous> (BluetoothScreen.kt:73)");
        }
        BluetoothScreen.show(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        renderPreview((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }
}
