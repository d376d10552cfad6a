/*
 * Fills a detail card's row with a widget header whose content is the header lambda from
 * MessagesDetailSingletons. The card's title therefore comes from MessagesHeaderLambda. This
 * lambda is itself held by that singleton under the key its trace call uses.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.WidgetHeaderKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class MessagesDetailCardLambda extends Lambda implements Function3 {

    public static final MessagesDetailCardLambda INSTANCE = new MessagesDetailCardLambda();

    MessagesDetailCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        render((RowScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$DetailCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
        if ((($changed & 81) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(583101338, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$MessagesDetailScreenKt.lambda-2.<anonymous> (MessagesDetailScreen.kt:72)");
        }
        // Mask 5 is binary 101, so the first and third parameters (both null) take their defaults
        // and only the header content is passed. Reading the header lambda here requires
        // MessagesDetailSingletons to be initialized, which Java does on first access.
        WidgetHeaderKt.WidgetHeader(null, MessagesDetailSingletons.INSTANCE.getHeaderLambda(), null, $composer, 0x30, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
