/*
 * Returns the permission controller configured on the global AppConfig instance. It throws
 * IllegalArgumentException when either the config or its permission entry is null.
 */
package app.permission;

import app.config.AppConfig;

public abstract class PermissionProvider {
	public static final PermissionController provide() {
		AppConfig appConfig = AppConfig.Companion.getInstance();
		if (appConfig != null) {
			PermissionManagerImpl permissionConfig = appConfig.getPermissionConfig();
			if (permissionConfig != null) {
				return permissionConfig;
			}
		}

		throw new IllegalArgumentException("Required value was null.");
	}
}
