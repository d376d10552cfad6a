package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Placeholder content for the Card in HeaderLayoutLambda. Takes a c0.h_2 scope and draws nothing
 * beyond the guarded o0.o_2 calls.
 */
final class HeaderPlaceholderLambda extends Lambda implements Function3 {
    public static final HeaderPlaceholderLambda INSTANCE = new HeaderPlaceholderLambda();

    HeaderPlaceholderLambda() {
        super(3);
    }

    public final void render(c0.h_2 boxScope, o0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "$this$Card");
        if ((changed & 0x51) != 16 || !composer.w()) {
            if (o0.o_2.G()) {
                o0.o_2.S(375274458, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-9.<anonymous> (WidgetHeader.kt:103)");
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
        // The casts throw ClassCastException if the scope is not a c0.h_2 or changed is not a
        // Number.
        render((c0.h_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
