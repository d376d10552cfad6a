/*
 * Shows the messages detail screen over the app background with a UI state that carries no
 * explicit values. MessagesDetailSingletons holds it as emptyListLambda.
 */
package app.ui.screen;

import app.ui.state.WidgetUpdateListener;
import ui.component.AppBackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class MessagesEmptyListLambda extends Lambda implements Function2 {

    public static final MessagesEmptyListLambda INSTANCE = new MessagesEmptyListLambda();

    MessagesEmptyListLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1395568166, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$MessagesDetailScreenKt.lambda-6.<anonymous> (MessagesDetailScreen.kt:286)");
        }

        // Composed before the screen. Its mask 1 defaults the null modifier argument.
        AppBackgroundKt.AppBackground(null, $composer, 0, 1);

        MessagesDetailScreenKt.MessagesDetailScreen(
                new WidgetUpdateListener.UiState(false, false, null, false, 15, null), null, $composer, 8, 2);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }
}
