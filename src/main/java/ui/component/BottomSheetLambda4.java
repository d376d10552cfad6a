/*
 * Singleton two-argument composable body used as lambda4, the outermost step: it composes a
 * SimpleCard whose content is lambda3, which in turn shows the BottomSheet.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class BottomSheetLambda4 extends Lambda implements Function2 {
    public static final BottomSheetLambda4 INSTANCE = new BottomSheetLambda4();

    BottomSheetLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        // With no receiver parameter the skip test masks with 11 and expects 2, rather than the 81
        // and 16 pair used by the three-argument bodies.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1669622144, $changed, -1, "com.example.app.ui.component.ComposableSingletons$BottomSheetKt.lambda-4.<anonymous> (BottomSheet.kt:52)");
        }
        SimpleCardKt.SimpleCard(null, ComposableSingletonsBottomSheet.INSTANCE.getLambda3(), $composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
