/*
 * Supplies an empty column-scoped composable body that emits no UI. When invoked it either skips
 * its group or opens and closes a trace span with nothing between. DetailCardSingletons wraps the
 * single INSTANCE as lambda1, under the same key this body passes to traceEventStart.
 */
package ui.component;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/* compiled from: DetailCard.kt */
final class DetailCardLambda1 extends Lambda implements Function3 {
    public static final DetailCardLambda1 INSTANCE = new DetailCardLambda1();

    DetailCardLambda1() {
        // The 3 passed to Lambda is the arity, which matches the scope, Composer and int arguments
        // that invoke unpacks.
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope content, Composer composer, int i) {
        // Throws if the ColumnScope receiver is null, before the composer is touched.
        Intrinsics.checkNotNullParameter(content, "<this>");
        // 81 is 0b1010001, so this holds only with bit 4 set and bits 0 and 6 clear. Only then is
        // composer.getSkipping() consulted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1023741229, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$DetailCardKt.lambda-1.<anonymous> (DetailCard.kt:56)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
