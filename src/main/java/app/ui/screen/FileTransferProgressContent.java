/*
 * Renders the file-transfer screen alone, with no background or box, from a fixed UiState built
 * from 0.75 and false. It is registered in FileTransferSingletons under the key passed to the
 * trace call.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import filetransfer2.WidgetModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FileTransferProgressContent extends Lambda implements Function2 {

    public static final FileTransferProgressContent instance = new FileTransferProgressContent();

    FileTransferProgressContent() { super(2); }

    public final void renderProgress(Composer composer, int changed) {
        // changed = 2 masks to 2 and can skip when the composer allows it; changed = 10 masks to
        // 10 and always renders.
        if ((changed & 0xb) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-806236865, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$FileTransferScreenKt.lambda-2.<anonymous> (FileTransferScreen.kt:84)");
        }
        // A new UiState is created on each run of this body, so it is never remembered between
        // recompositions.
        FileTransferScreenKt.FileTransferScreen(new WidgetModel.UiState(0.75, false, 2, null), composer, 8);
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderProgress((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
