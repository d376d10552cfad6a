/*
 * Singleton composable body used as lambda3, the middle step of the nesting: within a SimpleCard's
 * BoxScope it places a BottomSheet whose content is lambda2.
 */
package ui.component;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BottomSheetLambda3 extends Lambda implements Function3 {
    public static final BottomSheetLambda3 INSTANCE = new BottomSheetLambda3();

    BottomSheetLambda3() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(BoxScope $this$SimpleCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$SimpleCard, "$this$SimpleCard");
        // When the masked flags equal 16 and the composer is skipping, the previous output is kept
        // and BottomSheet is not called again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1008135463, $changed, -1, "com.example.app.ui.component.ComposableSingletons$BottomSheetKt.lambda-3.<anonymous> (BottomSheet.kt:53)");
        }
        // lambda2 is read from the singleton holder on each run, so BottomSheet always gets the
        // same static lambda instance.
        BottomSheetKt.BottomSheet(null, ComposableSingletonsBottomSheet.INSTANCE.getLambda2(), $composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
