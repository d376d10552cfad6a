/*
 * Shows the set-up vehicle screen on its own, without the background and Box that
 * SetUpColumnLambda adds. SetUpVehicleComposables wraps it as textLambda under key 920179375.
 */
package app.ui.screen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


final class SetUpTextLambda extends Lambda implements Function2 {
    public static final SetUpTextLambda INSTANCE = new SetUpTextLambda();

    SetUpTextLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // For example, i = 2 skips when composer.getSkipping() holds, while i = 3 gives 3 & 11 = 3
        // and renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(920179375, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SetUpVehicleScreenKt.lambda-2.<anonymous> (SetUpVehicleScreen.kt:76)");
        }
        // Both nulls take their defaults, because mask 3 sets bits 0 and 1.
        SetUpVehicleScreen.show(null, null, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
