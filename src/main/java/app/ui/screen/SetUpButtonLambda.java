package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import ui.component.TextKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument body; the 3 handed to Lambda matches the three arguments h accepts.
 */
final class SetUpButtonLambda extends Lambda implements Function3 {
    public static final SetUpButtonLambda INSTANCE = new SetUpButtonLambda();

    SetUpButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-Number obj3 throws ClassCastException and a null one NullPointerException before
        // render is reached.
        render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // 81 keeps bits 0, 4 and 6 of i: i = 18 skips when composer.getSkipping() holds (18 & 81 = 16),
        // while i = 17 always renders.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-633648653, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SetUpVehicleScreenKt.lambda-1.<anonymous> (SetUpVehicleScreen.kt:62)");
        }
        StringResource welcomeSetupVehicle = ResourceKeys.INSTANCE.getWelcomeSetupVehicle();
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton();
        TextKt.StringResourceText(welcomeSetupVehicle, null, 0L, 1, textStyle, null, composer, 3080, 38);
        // Guarded by the same ComposerKt.isTraceInProgress() test as ComposerKt.S above, so the two calls stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
