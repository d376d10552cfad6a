/*
 * Draws the outlined-button label from the string resource given at construction, in the theme's
 * button typography. Compose calls it as a three-argument function with the row scope, the
 * composer and the changed flags. invoke unboxes the flags and hands off to drawLabel. Its trace
 * key -117841686 is the key HintCardWithButtons uses for the composable lambda around the
 * secondary button's label, which comes from that card's description argument.
 */
package ui.component;

import androidx.compose.material.MaterialTheme;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.resources.StringResource;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OutlinedButtonLabel extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    final StringResource label;

    OutlinedButtonLabel(StringResource stringResource) {
        super(3);
        this.label = stringResource;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        drawLabel(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips when the flags show no forced recomposition and an unchanged scope and the composer
     * allows skipping. Otherwise it emits StringResourceText with the stored label.
     */
    public final void drawLabel(RowScope $this$OutlinedButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-117841686, i, -1, "com.example.app.ui.component.HintCardWithButtons.<anonymous>.<anonymous>.<anonymous> (HintCardWithButtons.kt:83)");
        }
        TextKt.StringResourceText(label, null, 0L, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(), null, composer, 8, 46);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
