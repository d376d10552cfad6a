package app.bluetooth.session;

import java.util.Map;

import j9.N;

public interface AnalyticsBridge {
   void logEvent(String name, Map params);

   public abstract static class DefaultImpls {
      // Default-argument bridge: an omitted params map becomes an empty map.
      public static void logEvent$default(
         AnalyticsBridge bridge, String name, Map params, int mask, Object handler
      ) {
         // A non-null handler marks a super call, which is rejected.
         if (handler != null) {
            throw new UnsupportedOperationException(
               "Super calls with default arguments not supported in this target, function: logEvent"
            );
         } else {
            // Mask bit 2 marks params as omitted.
            if ((mask & 2) != 0) {
               params = N.g();
            }

            bridge.logEvent(name, params);
         }
      }
   }
}
