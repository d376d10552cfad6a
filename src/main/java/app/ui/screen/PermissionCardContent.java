/*
 * Renders the title line inside the permission screen's card as text from the permission-title
 * string resource, in the theme's h3 typography and the card-primary theme colour.
 * PermissionScreenComposables.lambda1 wraps the single INSTANCE under key -370636395, which
 * matches the trace key below, and getCardLambda exposes it. The composition calls invoke, which
 * unboxes the flags and passes them to renderContent.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import ui.component.TextKt;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;

final class PermissionCardContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

    public static final PermissionCardContent INSTANCE = new PermissionCardContent();

    PermissionCardContent() {
        super(3);
    }

    public final void renderContent(RowScope cardScope, Composer composer, int i) {
        // The receiver check comes before the skip test, so a null scope fails with an exception
        // even when the body would be skipped.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Worked case: i = 16 gives 16 & 81 = 16, so a skipping composer jumps to the group end.
        // Any i with a different masked value, such as 0 or 1, renders the title.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -370636395,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PermissionScreenKt.lambda-1.<anonymous> (PermissionScreen.kt:34)"
            );
        }

        StringResource OpenSans_SemiBold = ResourceKeys.INSTANCE.getPermissionTitle();
        // The typography and the colour are both read through this composer, so the text picks up
        // the current theme each time the body runs.
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH3();
        TextKt.StringResourceText(
                OpenSans_SemiBold,
                null,
                ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8),
                0,
                textStyle,
                null,
                composer,
                8,
                0x2A
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(
            RowScope cardScope,
            Composer composer,
            Integer num
    ) {
        // A null num throws during unboxing, before the receiver check in renderContent.
        renderContent(cardScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
