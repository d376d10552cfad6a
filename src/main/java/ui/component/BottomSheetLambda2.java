/*
 * Singleton composable body used as lambda2: inside a ColumnScope it composes
 * ResetDalvoRioBottomSheetContent, and BottomSheetLambda3 hands it to BottomSheet as content.
 * Calls arrive through invoke, which casts the three arguments and unboxes the flag number.
 */
package ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BottomSheetLambda2 extends Lambda implements Function3 {
    public static final BottomSheetLambda2 INSTANCE = new BottomSheetLambda2();

    BottomSheetLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope $this$BottomSheet, Composer $composer, int $changed) {
        // Throws if the ColumnScope receiver is null, before any composition work is done.
        Intrinsics.checkNotNullParameter($this$BottomSheet, "$this$BottomSheet");
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1313903665, $changed, -1, "com.example.app.ui.component.ComposableSingletons$BottomSheetKt.lambda-2.<anonymous> (BottomSheet.kt:53)");
        }
        // Both leading arguments are passed as null, and the current composer is forwarded so the
        // content joins this composition.
        ResetDalvoRioBottomSheetContentKt.ResetDalvoRioBottomSheetContent(null, null, $composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
