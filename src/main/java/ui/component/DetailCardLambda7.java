/*
 * Composes a whole DetailCard with no receiver scope, titled by ResourceKeys.getLightsAll and
 * filled from lambda3, lambda5 and lambda6 of DetailCardSingletons. This body is itself wrapped as
 * lambda7, under the key its trace span uses.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/* compiled from: DetailCard.kt */
final class DetailCardLambda7 extends Lambda implements Function2 {
    public static final DetailCardLambda7 INSTANCE = new DetailCardLambda7();

    DetailCardLambda7() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // With two parameters the mask is 11 rather than 81. For example, i = 2 with a skipping
        // composer skips the card, while i = 3 fails the test and the card is composed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-189339620, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$DetailCardKt.lambda-7.<anonymous> (DetailCard.kt:193)");
            }
            StringResource lightsAll = ResourceKeys.INSTANCE.getLightsAll();
            DetailCardSingletons detailCardSingletons = DetailCardSingletons.INSTANCE;
            // The row-scoped lambda3 is passed ahead of the two column-scoped bodies, lambda5 and
            // then lambda6, and the two false flags and the nulls are passed as they are.
            DetailCardKt.DetailCard(null, lightsAll, false, false, null, detailCardSingletons.getLambda3$app_release(), detailCardSingletons.getLambda5$app_release(), detailCardSingletons.getLambda6$app_release(), composer, 14352448, 29);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
