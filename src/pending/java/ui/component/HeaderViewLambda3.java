/*
 * Composes the app background and then a header titled by ResourceKeys.getTabLight. Unlike
 * HeaderViewLambda2, it passes Boolean.TRUE as the second argument and false as the fourth. It is
 * wrapped as lambda3 in HeaderViewSingletons.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.resources.ResourceKeys;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/* compiled from: HeaderView.kt */
final class HeaderViewLambda3 extends Lambda implements Function2 {
    public static final HeaderViewLambda3 INSTANCE = new HeaderViewLambda3();

    HeaderViewLambda3() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // For example, i = 2 with a skipping composer skips both calls below. i = 6 also gives 6 &
        // 11 = 2, so bit 2 does not affect the test.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1377906708, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$HeaderViewKt.lambda-3.<anonymous> (HeaderView.kt:274)");
            }
            AppBackgroundKt.AppBackground(null, composer, 0, 1);
            HeaderView.headerView(ResourceKeys.INSTANCE.getTabLight(), Boolean.TRUE, null, false, false, null, null, null, composer, 56, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
