/*
 * Renders the text of the popup roof screen's hint card: the popup-roof-use-hint string resource
 * in the theme's subtitle2 typography and the card-usage-hint theme colour. Unlike the button and
 * card contents, its receiver is a column scope. PopupRoofDetailComposables.lambda3 wraps the
 * single INSTANCE under key 368821609, matching the trace key, and getHintCardLambda hands it out.
 * The composition calls invoke, which unboxes the flags and passes them to renderContent.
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
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.MaterialTheme;

final class PopupRoofHintCardContent extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {

    public static final PopupRoofHintCardContent INSTANCE = new PopupRoofHintCardContent();

    PopupRoofHintCardContent() {
        super(3);
    }

    public final void renderContent(ColumnScope hintCardScope, Composer composer, int i) {
        // The receiver check runs before the skip test, so a null scope fails with an exception
        // even when the body would be skipped.
        Intrinsics.checkNotNullParameter(hintCardScope, "$this$HintCard");
        // For example, i = 16 gives 16 & 81 = 16 and may skip under a skipping composer. i = 0
        // gives 0 and renders the hint.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    368821609,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofDetailScreenKt.lambda-3.<anonymous> (PopupRoofDetailScreen.kt:207)"
            );
        }

        StringResource OpenSans_SemiBold = ResourceKeys.INSTANCE.getPopupRoofUseHint();
        // Typography and colour are both read through this composer, so each run of the body uses
        // the current theme values.
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle2();

        TextKt.StringResourceText(
                OpenSans_SemiBold,
                null,
                ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardUsageHint(), composer, 8),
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
            ColumnScope hintCardScope,
            Composer composer,
            Integer num
    ) {
        // A null num throws during unboxing, before the receiver check.
        renderContent(hintCardScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
