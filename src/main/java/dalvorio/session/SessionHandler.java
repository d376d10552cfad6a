package dalvorio.session;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

/**
 * Session hooks: expose the channel, handle one request flow with a callback, and react to
 * disconnection.
 */
public interface SessionHandler {
   StateFlow getChannel();

   void handleRequest(Flow flow, Function0 callback);

   void onDisconnect();
}
