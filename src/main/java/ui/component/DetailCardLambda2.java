/*
 * Provides a second column-scoped composable body that emits nothing. It only skips its group or
 * records a trace span under key -1555309086, which is the key DetailCardSingletons uses when it
 * wraps INSTANCE as lambda2.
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
final class DetailCardLambda2 extends Lambda implements Function3 {
    public static final DetailCardLambda2 INSTANCE = new DetailCardLambda2();

    DetailCardLambda2() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A null or non-Number third argument throws during the cast or the unboxing, before
        // content runs.
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(content, "<this>");
        // 81 is 0b1010001, so this requires bit 4 set and bits 0 and 6 clear. Only then does
        // composer.getSkipping() matter.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key and the label string are the only data this call carries, and
                // nothing is emitted between the start and end events.
                ComposerKt.traceEventStart(-1555309086, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$DetailCardKt.lambda-2.<anonymous> (DetailCard.kt:57)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
