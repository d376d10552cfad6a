/*
 * Returns the current BluetoothSession's analytics manager, or a new MockAnalyticsBridge on each
 * call when there is no session or the session has no manager.
 */
package app.bluetooth.session;

public abstract class BridgeFactory {
   public static final AnalyticsBridge getBridge() {
      BluetoothSession session = BluetoothSession.Companion.getInstance();
      if (session != null) {
         AnalyticsBridge bridge = session.getAnalyticManager();
         if (bridge != null) {
            return bridge;
         }
      }

      return new MockAnalyticsBridge();
   }
}
