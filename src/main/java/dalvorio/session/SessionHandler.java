package dalvorio.session;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

import app.acu3.ACUDevice;
import app.widget.model.Widget;

import java.util.List;

/**
 * Session hooks: expose the channel, handle one request flow with a callback, and read the
 * configuration again once a new one is downloaded.
 */
public interface SessionHandler {
   StateFlow<List<Widget>> getChannel();

   void handleRequest(Flow<ACUDevice> flow, Function0<kotlin.Unit> callback);

   void onUiConfigDownloaded();
}
