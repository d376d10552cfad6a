/*
 * Draws the inside of a button row: a white-tinted edit icon, then the edit label padded 8 dp on
 * its left and styled from the MaterialTheme typography. Callers reach it through invoke, which
 * unboxes the receiver, composer and flags and hands them to Content. Content either skips to the
 * group end or emits the icon and then the text, wrapped in trace events that are opened and
 * closed only while tracing is on.
 */
package app.light.scenariogroup;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.unit.Dp;

import components.TextKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

/**
 * Row content for a button: a white edit icon followed by the edit label.
 */
final class ButtonIconLambda extends Lambda implements Function3 {
    /**
     * The lambda has no fields, so one shared instance serves every caller.
     */
    public static final ButtonIconLambda INSTANCE = new ButtonIconLambda();

    ButtonIconLambda() {
        // Arity 3 matches the receiver, composer and changed-flags arguments that invoke accepts.
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Same skip rule as the other row lambdas: the changed bits under mask 81 must equal 16
        // and the composer must be skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end tracing are each guarded by the same check, so a trace event is opened
        // only when tracing is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-376638356, i, -1, "com.ixtatia.mbac.ui.widget.light.lightscenariogroup.ComposableSingletons$DalvoRioGroupDetailScreenKt.lambda-3.<anonymous> (DalvoRioGroupDetailScreen.kt:373)");
        }
        // The content description is a fixed English string, not a string resource.
        ImageKt.Image(
                ImageResourceKt.painterResource(IconResources.INSTANCE.getEdit(), composer, 8),
                "Edit light scenario button image",
                null,
                null,
                null,
                0.0f,
                ColorFilter.Companion.b(ColorFilter.Companion, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getWhite(), composer, 8), 0, 2, null),
                composer,
                56,
                60
        );
        // 8 dp padding keeps the label apart from the icon.
        Modifier textModifier = PaddingKt.l(Modifier.Companion, Dp.l(8), 0.0f, 0.0f, 0.0f, 14, null);
        // Emitted after the image, so the label sits to the icon's right in the row; its style is
        // read from the current theme through the composer.
        TextKt.StringResourceText(
                ResourceKeys.instance.getEdit(),
                textModifier,
                0L,
                0,
                MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).c(),
                null,
                composer,
                56,
                44
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type fails here with ClassCastException, and a null flags value fails
        // with NullPointerException, before Content runs.
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        // Unit is returned because the Kotlin function type expects a result.
        return Unit.INSTANCE;
    }
}
