/*
 * Renders the label of the permission screen's button as text from the permission-next string
 * resource, styled with the theme's button typography. PermissionScreenComposables.lambda2 wraps
 * the single INSTANCE under key 1522875240, the same key this code reports when tracing, and
 * getButtonLambda hands it out. The composition calls invoke, which unboxes the flags and passes
 * them to renderContent.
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

final class PermissionButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

    public static final PermissionButtonContent INSTANCE = new PermissionButtonContent();

    PermissionButtonContent() {
        super(3);
    }

    public final void renderContent(RowScope buttonScope, Composer composer, int i) {
        // The receiver check runs before the skip test, so a null scope fails with an exception
        // even during a skippable recomposition.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skips only when the masked flags equal 16 and the composer allows skipping. For example,
        // i = 16 gives 16 & 81 = 16 and may skip, while i = 0 gives 0 and renders.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1522875240,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PermissionScreenKt.lambda-2.<anonymous> (PermissionScreen.kt:66)"
            );
        }

        StringResource OpenSans_SemiBold = ResourceKeys.INSTANCE.getPermissionNext();

        TextKt.StringResourceText(
                OpenSans_SemiBold,
                null,
                0L,
                1,
                MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(),
                null,
                composer,
                3080,
                0x26
        );

        // Tracing is ended under the same check that started it, so the trace sections stay
        // paired.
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
        // Unboxing num means a null Integer throws before anything renders.
        renderContent(buttonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
