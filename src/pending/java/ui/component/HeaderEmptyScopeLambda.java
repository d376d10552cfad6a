package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renders nothing. Its render only makes the o0.o_2 S and R calls, each guarded by o0.o_2.G().
 */
final class HeaderEmptyScopeLambda extends Lambda implements Function3 {
    public static final HeaderEmptyScopeLambda INSTANCE = new HeaderEmptyScopeLambda();

    HeaderEmptyScopeLambda() {
        super(3);
    }

    public final void render(c0.L_2 columnScope, o0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        // 0x51 keeps bits 0, 4 and 6. The composer.C() branch is taken only when the masked value
        // is exactly 16 and composer.w() is true. For example, changed=17 masks to 17, so the body
        // still runs.
        if ((changed & 0x51) != 16 || !composer.w()) {
            if (o0.o_2.G()) {
                o0.o_2.S(-1370034423, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-1.<anonymous> (WidgetHeader.kt:27)");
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
        render((c0.L_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
