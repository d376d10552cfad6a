/*
 * Draws the file-transfer title as one text inside a row-scoped card slot, in the theme's
 * card-primary colour and the typography's h3 style. FileTransferSingletons wraps the shared
 * instance in a composable lambda under the same key this body passes to the trace call, so the
 * two numbers must change together. Compose calls invoke, which casts the three arguments and
 * forwards them to renderCard.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import ui.component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;

final class FileTransferCardContent extends Lambda implements Function3 {

    public static final FileTransferCardContent instance = new FileTransferCardContent();

    /**
     * Arity 3 matches the scope, composer and change-mask arguments that invoke expects.
     */
    FileTransferCardContent() { super(3); }

    public final void renderCard(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // The mask keeps bits 0, 4 and 6: changed = 16 gives 16, so the body is skipped if the
        // composer allows it, while changed = 17 gives 17 and the title is drawn.
        if ((changed & 0x51) == 16 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-10624482, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$FileTransferScreenKt.lambda-1.<anonymous> (FileTransferScreen.kt:27)");
        }
        StringResource title = ResourceKeys.INSTANCE.getFileTransferTitle();
        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH3();
        TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, titleStyle, null, composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    /**
     * The casts throw ClassCastException if Compose passes other types; the Unit result satisfies
     * Function3.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderCard((RowScope) scope, (Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
