/*
 * Supplies a column-scoped body that places one button inside the detail card. The button's own
 * content is lambda4, fetched from DetailCardSingletons on each run. DetailCardLambda7 hands this
 * body to DetailCard as lambda5.
 */
package ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/* compiled from: DetailCard.kt */
final class DetailCardLambda5 extends Lambda implements Function3 {
    public static final DetailCardLambda5 INSTANCE = new DetailCardLambda5();

    DetailCardLambda5() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope DetailCard, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
        // With i = 16 and a skipping composer, the Button call below is not reached.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1893331080, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$DetailCardKt.lambda-5.<anonymous> (DetailCard.kt:197)");
            }
            // The modifier pads only the bottom edge, by 32 dp, and leaves the other three edges
            // at 0. The label comes from getLambda4$app_release, so changing lambda4 changes what
            // this button shows.
            ButtonKt.Button(UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(32)), null, false, DetailCardSingletons.INSTANCE.getLambda4$app_release(), composer, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
