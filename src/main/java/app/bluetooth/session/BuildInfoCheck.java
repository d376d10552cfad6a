/*
 * Records once, at class load, whether Build.BOARD and Build.MANUFACTURER are both null, and
 * isBuildInfoNull returns that cached flag.
 */
package app.bluetooth.session;

import android.os.Build;

public abstract class BuildInfoCheck {
   private static final boolean hasNullBuildInfo;

   static {
      boolean nullInfo;
      if (Build.BOARD == null && Build.MANUFACTURER == null) {
         nullInfo = true;
      } else {
         nullInfo = false;
      }

      hasNullBuildInfo = nullInfo;
   }

   public static final boolean isBuildInfoNull() {
      return hasNullBuildInfo;
   }
}
