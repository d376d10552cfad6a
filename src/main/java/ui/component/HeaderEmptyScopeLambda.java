package ui.component;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renders nothing. Its render only makes the ComposerKt S and R calls, each guarded by ComposerKt.isTraceInProgress().
 */
final class HeaderEmptyScopeLambda extends Lambda implements Function3 {
    public static final HeaderEmptyScopeLambda INSTANCE = new HeaderEmptyScopeLambda();

    HeaderEmptyScopeLambda() {
        super(3);
    }

    public final void render(RowScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        // 0x51 keeps bits 0, 4 and 6. The composer.skipToGroupEnd() branch is taken only when the masked value
        // is exactly 16 and composer.getSkipping() is true. For example, changed=17 masks to 17, so the body
        // still runs.
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1370034423, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-1.<anonymous> (WidgetHeader.kt:27)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
