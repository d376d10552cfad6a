/*
 * Supplies an empty row-scoped composable body, which DetailCardLambda7 passes to DetailCard
 * through lambda3. When run, it either skips its group or opens and closes a trace span without
 * emitting anything.
 */
package ui.component;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/* compiled from: DetailCard.kt */
final class DetailCardLambda3 extends Lambda implements Function3 {
    public static final DetailCardLambda3 INSTANCE = new DetailCardLambda3();

    DetailCardLambda3() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to RowScope, and any other type throws ClassCastException. A
        // null third argument fails in the unboxing.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope DetailCard, Composer composer, int i) {
        // The second argument is the parameter name reported if the RowScope receiver is null.
        Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
        // With i = 16 and a skipping composer the group is skipped. With i = 17 the low bit makes
        // the masked value 17, so the body runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-702421055, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$DetailCardKt.lambda-3.<anonymous> (DetailCard.kt:195)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
