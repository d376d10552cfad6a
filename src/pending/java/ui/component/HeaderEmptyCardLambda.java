package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Empty second content for the Card in HeaderToggleLambda. Its render draws nothing beyond the
 * guarded o0.o_2 calls.
 */
final class HeaderEmptyCardLambda extends Lambda implements Function3 {
    public static final HeaderEmptyCardLambda INSTANCE = new HeaderEmptyCardLambda();

    HeaderEmptyCardLambda() {
        super(3);
    }

    public final void render(c0.h_2 boxScope, o0.l_2 composer, int changed) {
        // A null scope fails this check and throws before anything runs.
        Intrinsics.checkNotNullParameter(boxScope, "$this$Card");
        if ((changed & 0x51) != 16 || !composer.w()) {
            if (o0.o_2.G()) {
                o0.o_2.S(-1451175060, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-5.<anonymous> (WidgetHeader.kt:71)");
            }
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        } else {
            composer.C();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((c0.h_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
