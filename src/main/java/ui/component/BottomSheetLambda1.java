/*
 * Singleton three-argument composable body that, given a ColumnScope receiver, a Composer and
 * change flags, emits no UI of its own, only optional trace start and end markers;
 * ComposableSingletonsBottomSheet wraps it as lambda1.
 */
package ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BottomSheetLambda1 extends Lambda implements Function3 {
    public static final BottomSheetLambda1 INSTANCE = new BottomSheetLambda1();

    BottomSheetLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope $this$BottomSheet, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BottomSheet, "<this>");
        // The whole body is skipped when the masked flags equal 16 and the composer allows
        // skipping; otherwise only tracing runs, and the trace end fires only while a trace is in
        // progress.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1897758045, $changed, -1, "com.example.app.ui.component.ComposableSingletons$BottomSheetKt.lambda-1.<anonymous> (BottomSheet.kt:21)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
