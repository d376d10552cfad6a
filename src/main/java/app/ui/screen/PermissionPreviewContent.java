/*
 * Composes a bare preview of the permission screen with the same two-entry sample state as
 * PermissionFullPreviewContent, but without the box or background.
 * PermissionScreenComposables.lambda3 wraps the single INSTANCE under key 1499818159, which is
 * also its trace key.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.permission.PermissionState;
import app.permission.PermissionType;
import app.permission.PermissionView;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PermissionPreviewContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final PermissionPreviewContent INSTANCE = new PermissionPreviewContent();

    PermissionPreviewContent() {
        super(2);
    }

    public final void renderContent(Composer composer, int i) {
        // i = 2 gives 2 & 11 = 2 and may skip when the composer is skipping. i = 3 gives 3 and
        // always renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1499818159,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PermissionScreenKt.lambda-3.<anonymous> (PermissionScreen.kt:80)"
            );
        }

        // The sample state and its list are built anew on each run of this body, since nothing
        // here remembers them.
        PermissionScreenKt.PermissionScreen(
                new PermissionView.UiState(
                        CollectionsKt.listOf(new PermissionState[]{
                                new PermissionState(PermissionType.NearByDevices, false, true),
                                new PermissionState(PermissionType.Camera, true, false)
                        }), false),
                null,
                null,
                composer,
                8, 6);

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
