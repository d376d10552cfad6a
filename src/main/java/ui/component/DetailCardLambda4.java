/*
 * Supplies the content of the button that DetailCardLambda5 builds: a single text row read from
 * ResourceKeys. It reaches that button through DetailCardSingletons.lambda4, whose key matches the
 * trace key used here.
 */
package ui.component;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.resources.ResourceKeys;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/* compiled from: DetailCard.kt */
final class DetailCardLambda4 extends Lambda implements Function3 {
    public static final DetailCardLambda4 INSTANCE = new DetailCardLambda4();

    DetailCardLambda4() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a RowScope, or the cast throws ClassCastException.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope Button, Composer composer, int i) {
        // A null RowScope receiver throws here, with the name $this$Button in the message.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-742372658, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$DetailCardKt.lambda-4.<anonymous> (DetailCard.kt:198)");
            }
            // The text is read from getLightScenariosReset on the shared ResourceKeys instance.
            // The other arguments are passed as null or zero, and the last two ints go to TextKt
            // unchanged.
            TextKt.StringResourceText(ResourceKeys.INSTANCE.getLightScenariosReset(), null, 0L, 0, null, null, composer, 8, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
