package dalvorio.session;

import M9.N;
import M9.e_2;
import kotlin.jvm.functions.Function0;

/**
 * Session hooks: expose the channel, handle one request flow with a callback, and react to
 * disconnection.
 */
public interface SessionHandler {
   N getChannel();

   void handleRequest(e_2 flow, Function0 callback);

   void onDisconnect();
}
