package ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Placeholder content for the Card in HeaderLayoutLambda. Takes a ColumnScope scope and draws nothing
 * beyond the guarded ComposerKt calls.
 */
final class HeaderPlaceholderLambda extends Lambda implements Function3 {
    public static final HeaderPlaceholderLambda INSTANCE = new HeaderPlaceholderLambda();

    HeaderPlaceholderLambda() {
        super(3);
    }

    public final void render(ColumnScope boxScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "$this$Card");
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(375274458, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-9.<anonymous> (WidgetHeader.kt:103)");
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
        // The casts throw ClassCastException if the scope is not a ColumnScope or changed is not a
        // Number.
        render((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
