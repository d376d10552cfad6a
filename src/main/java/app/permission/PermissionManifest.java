/*
 * Maps each permission type to the Android manifest permission strings it needs, and builds the
 * default list of types to request once, when the class loads. The default list depends on the
 * device API level, so its content stays fixed for the life of the process.
 */
package app.permission;

import android.os.Build;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionManifest {
	private final static List defaultPermissions;

	static {
		List list = new ArrayList();
		// From API 31 the nearby-devices permissions are requested instead of location.
		if (Build.VERSION.SDK_INT >= 31) {
			list.add(PermissionType.NearByDevices);
		} else {
			list.add(PermissionType.Location);
		}

		// Camera always comes second, so on API 30 the list is [Location, Camera] and on API 33 it
		// is [NearByDevices, Camera].
		list.add(PermissionType.Camera);
		defaultPermissions = list;
	}

	public static final List<String> getManifestPermissions(PermissionType permissionType) {
		Intrinsics.checkNotNullParameter(permissionType, "<this>");
		switch (permissionType) {
			// Bluetooth needs no manifest entry here, so it yields an empty list.
			case Bluetooth:
				return CollectionsKt.emptyList();
			case Camera:
				return CollectionsKt.listOf("android.permission.CAMERA");
			case Location:
				return CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION");
			case NearByDevices:
				// Nearby devices needs two permissions, connect and scan, in that order.
				return CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"});
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	public static final List<PermissionType> getDefaultPermissions() {
		// Returns the list built in the static block, the same instance on every call.
		return defaultPermissions;
	}
}
