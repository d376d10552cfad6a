/*
 * Implements AnalyticsBridge by writing each event to the log rather than sending it anywhere.
 * BridgeFactory falls back to it when no session analytics manager exists.
 */
package app.bluetooth.session;

import java.util.Map;

import logging.Logs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MockAnalyticsBridge implements AnalyticsBridge {
   public static final Companion Companion = new Companion(null);

   @Override
   public void logEvent(String name, Map params) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(params, "params");
      String tag = "MockAnalyticBridge";
      StringBuilder message = new StringBuilder();
      message.append("Event logged: ");
      message.append(name);
      message.append(" with params: ");
      // The params map is rendered through Map.toString. Example output: Event logged: login with
      // params: {method=pin}.
      message.append(params);
      Logs.info(tag, message.toString());
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
