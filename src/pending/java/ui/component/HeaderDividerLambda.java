package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renders a WidgetSwitch, passing 16 to q_2.j. The trailing 1 flags the leading 0.0f.
 */
final class HeaderDividerLambda extends Lambda implements Function3 {
    public static final HeaderDividerLambda INSTANCE = new HeaderDividerLambda();

    HeaderDividerLambda() {
        super(3);
    }

    public final void render(c0.L_2 columnScope, o0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$WidgetHeader");
        if ((changed & 0x51) != 16 || !composer.w()) {
            if (o0.o_2.G()) {
                o0.o_2.S(-1486935395, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-3.<anonymous> (WidgetHeader.kt:65)");
            }
            // The callback is the no-op singleton, so acting on the switch changes no state here.
            WidgetSwitchKt.WidgetSwitch(androidx.compose.foundation.layout.q_2.j(androidx.compose.ui.e_2.a_6, 0.0f, o1.h_2.l(16), 1, null), false, true, HeaderDividerNoopAction.INSTANCE, composer, 3462, 2);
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
