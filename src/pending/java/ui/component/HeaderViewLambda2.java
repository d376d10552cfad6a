/*
 * Composes a header with no title text. It draws AppBackground first, then calls
 * HeaderView.headerView with the empty resource key and true as the fourth argument. The skip test
 * uses mask 11, as the other two-parameter bodies do.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.resources.ResourceKeys;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/* compiled from: HeaderView.kt */
final class HeaderViewLambda2 extends Lambda implements Function2 {
    public static final HeaderViewLambda2 INSTANCE = new HeaderViewLambda2();

    HeaderViewLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1201760948, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$HeaderViewKt.lambda-2.<anonymous> (HeaderView.kt:264)");
            }
            // AppBackground is called before headerView, so the header is emitted after the
            // background within the same group.
            AppBackgroundKt.AppBackground(null, composer, 0, 1);
            HeaderView.headerView(ResourceKeys.INSTANCE.getEmpty(), null, null, true, false, null, null, null, composer, 3080, 246);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
