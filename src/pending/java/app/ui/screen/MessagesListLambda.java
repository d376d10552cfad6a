/*
 * Shows the messages detail screen over the app background with a two-item list. The items are a
 * state-kind auxiliary battery message and an event-kind blackwater message, both built by the
 * status message factory from the kill-switch defaults. The list goes into a UI state built with
 * all four arguments given, so none falls back to a default, unlike in the empty-list variant.
 */
package app.ui.screen;

import app.ui.state.WidgetUpdateListener;
import com.ixtatia.kmp.mbac.widget.status.messages.StatusMessage;
import com.ixtatia.kmp.mbac.widget.status.messages.StatusMessageFactory;
import com.ixtatia.kmp.mbac.widget.status.messages.StatusMessageWidget;
import com.ixtatia.kmp.mbac.widget.status.messages.MessageKind;
import app.widget.model.KillSwitchDefaults;
import ui.component.AppBackgroundKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class MessagesListLambda extends Lambda implements Function2 {

    public static final MessagesListLambda INSTANCE = new MessagesListLambda();

    MessagesListLambda() {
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
            ComposerKt.traceEventStart(-1091186477, $changed, -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$MessagesDetailScreenKt.lambda-5.<anonymous> (MessagesDetailScreen.kt:266)");
        }

        AppBackgroundKt.AppBackground(null, $composer, 0, 1);

        // The trailing 0 and false are the parameters' defaults, as in the status preview.
        StatusMessageWidget warnMessage = StatusMessageFactory.createStatusMessage(KillSwitchDefaults.INSTANCE,
                StatusMessage.AuxBatteryPleaseCharge, MessageKind.State, 0, false);

        StatusMessageWidget alertMessage = StatusMessageFactory.createStatusMessage(KillSwitchDefaults.INSTANCE,
                StatusMessage.BlackwaterAlmostFull, MessageKind.Event, 0, false);

        // listOf keeps the order given, so the state message comes before the event message.
        List messages = CollectionsKt.listOf(warnMessage, alertMessage);

        MessagesDetailScreenKt.MessagesDetailScreen(
                new WidgetUpdateListener.UiState(false, true, messages, true), null, $composer, 8, 2);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
