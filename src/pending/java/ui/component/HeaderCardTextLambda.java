package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderCardTextLambda extends Lambda implements Function3 {
    public static final HeaderCardTextLambda INSTANCE = new HeaderCardTextLambda();

    HeaderCardTextLambda() {
        super(3);
    }

    public final void render(c0.L_2 columnScope, o0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        if ((changed & 0x51) != 16 || !composer.w()) {
            if (o0.o_2.G()) {
                o0.o_2.S(-252171787, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-4.<anonymous> (WidgetHeader.kt:47)");
            }
            // Builds a WidgetHeader with settings icon and switch content. The trailing 1 sets
            // only bit 0, matching the single null first argument; HeaderTextLambda passes 5
            // instead.
            WidgetHeaderKt.WidgetHeader(null, WidgetHeaderLambdas.INSTANCE.getSettingsIconContent(), WidgetHeaderLambdas.INSTANCE.getDividerContent(), composer, 432, 1);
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
