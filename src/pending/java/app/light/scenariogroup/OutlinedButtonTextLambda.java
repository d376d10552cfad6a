/*
 * Wrapped once as lambda4 in DalvoRioGroupDetailSingletons under key 593699114, which matches its
 * trace key, so every outlined button using it shares one instance.
 */
package app.light.scenariogroup;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import components.TextKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import app.resources.ResourceKeys;

/**
 * Row content for an outlined button that renders the reset-scenarios string in a style taken from
 * MaterialTheme.
 */
final class OutlinedButtonTextLambda extends Lambda implements Function3 {
    public static final OutlinedButtonTextLambda INSTANCE = new OutlinedButtonTextLambda();

    OutlinedButtonTextLambda() {
        super(3);
    }

    public final void Content(RowScope OutlinedButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Skips when the masked flags equal 16 and the composer allows it: i = 16 keeps the
        // previous text, while i = 17 forces a rerun.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(593699114, i, -1, "com.ixtatia.mbac.ui.widget.light.lightscenariogroup.ComposableSingletons$DalvoRioGroupDetailScreenKt.lambda-4.<anonymous> (DalvoRioGroupDetailScreen.kt:396)");
        }
        // The trailing 46 differs from the usual 62 by bit 16, which matches the style argument
        // being supplied rather than defaulted. The typography is read on every run, so a theme
        // change restyles the text.
        TextKt.StringResourceText(ResourceKeys.instance.getLightsScenariosReset(), null, 0L, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).c(), null, composer, 8, 46);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
