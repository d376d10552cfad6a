/*
 * Immutable value that pairs a permission type with two facts: whether it is granted and whether
 * the app can still ask for it. From those it picks the matching action label.
 */
package app.permission;

import app.resources.ResourceKeys;
import app.resources.StringResource;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionState {
	private final PermissionType permission;
	private final boolean granted;
	private final boolean canAsk;

	public PermissionState(PermissionType permission, boolean granted, boolean canAsk) {
		Intrinsics.checkNotNullParameter(permission, "permission");

		this.permission = permission;
		this.granted = granted;
		this.canAsk = canAsk;
	}

	public final StringResource getActionIntent() {
		// Offers the grant label only when asking is possible and the permission is not yet
		// granted. For example, granted=false with canAsk=false, or any state with granted=true,
		// yields the open-app-settings label.
		return this.canAsk && !this.granted ? ResourceKeys.instance.getPermissionGrant() : ResourceKeys.instance.getPermissionOpenAppSettings();
	}

	public final boolean getCanAsk() {
		return this.canAsk;
	}

	public final PermissionType getPermission() {
		return this.permission;
	}

	public final boolean isGranted() {
		return this.granted;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PermissionState)) {
			return false;
		} else {
			PermissionState state = (PermissionState)other;
			// States are equal only when type, granted and canAsk all match; comparing the type by
			// reference is enough for enum constants.
			if (this.permission != state.permission) {
				return false;
			} else if (this.granted != state.granted) {
				return false;
			} else {
				return this.canAsk == state.canAsk;
			}
		}
	}

	public int hashCode() {
		// Combines the three fields with the usual multiply-by-31 scheme, so equal states always
		// hash equally.
		return (this.permission.hashCode() * 31 + Boolean.hashCode(this.granted)) * 31 + Boolean.hashCode(this.canAsk);
	}

	public String toString() {
		PermissionType permission = this.permission;
		boolean granted = this.granted;
		boolean canAsk = this.canAsk;
		return "PermissionState(permission=" + permission + ", isGranted=" + granted + ", canAsk=" + canAsk + ")";
	}
}
