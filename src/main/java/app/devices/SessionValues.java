/*
 * Returns the app version from the shared AppConfig instance, throwing IllegalArgumentException
 * when either the instance or its version is null.
 */
package app.devices;

import app.config.AppConfig;

public abstract class SessionValues {
  public static final String requireCurrentValue() {
    AppConfig appConfig = AppConfig.Companion.getInstance();
    String appVersion = appConfig != null ? appConfig.getAppVersion() : null;
    if (appVersion == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    return appVersion;
  }
}
