/*
 * Draws a button label from the string resource given at construction, in the theme's button
 * typography. Compose calls it as a three-argument function with the row scope, the composer and
 * the changed flags. invoke unboxes the flags and hands off to drawLabel. The key -655626777 in
 * the trace call is the same key HintCardWithButtons gives the composable lambda that wraps this
 * label for its primary button.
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

final class ButtonLabel extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    final StringResource label;

    ButtonLabel(StringResource stringResource) {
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
     * allows skipping. Otherwise it emits StringResourceText with the stored label, inside a trace
     * event when tracing is active.
     */
    public final void drawLabel(RowScope $this$Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-655626777, i, -1, "com.example.app.ui.component.HintCardWithButtons.<anonymous>.<anonymous>.<anonymous> (HintCardWithButtons.kt:76)");
        }
        TextKt.StringResourceText(label, null, 0L, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(), null, composer, 8, 46);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
