/*
 * Enumerates the permissions the app asks for and attaches to each one its UI texts, its icon and
 * whether it needs a runtime request. Each accessor switches on the constant. getPlatformSettings
 * first branches on the current platform and then on the constant, and returns an empty text where
 * a platform has no detail for that permission.
 */
package app.permission;

import app.bytes.Platform;
import app.bytes.PlatformKt;
import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionType {
	Bluetooth,
	Camera,
	Location,
	NearByDevices;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	/**
	 * Android detail text; Bluetooth has none and gets the empty resource.
	 */
	private final StringResource getAndroidSettings() {
		switch (this) {
			case Bluetooth:
				return ResourceKeys.instance.getEmpty();
			case Camera:
				return ResourceKeys.instance.getPermissionCameraDetailAndroid();
			case Location:
				return ResourceKeys.instance.getPermissionLocationDetailAndroid();
			case NearByDevices:
				return ResourceKeys.instance.getPermissionNearByDevicesDetailAndroid();
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * iOS detail text; Location and NearByDevices have none and get the empty resource.
	 */
	private final StringResource getIosSettings() {
		switch (this) {
			case Bluetooth:
				return ResourceKeys.instance.getPermissionBluetoothDetailIos();
			case Camera:
				return ResourceKeys.instance.getPermissionCameraDetailIos();
			case Location:
				return ResourceKeys.instance.getEmpty();
			case NearByDevices:
				return ResourceKeys.instance.getEmpty();
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Example: Location on iOS returns the empty resource, while on Android it returns its Android
	 * detail; any other platform value throws.
	 */
	public final StringResource getPlatformSettings() {
		Platform platform = PlatformKt.getCurrent();
		switch (platform) {
			case Android:
				return this.getAndroidSettings();
			case iOS:
				return this.getIosSettings();
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Returns the icon box resource that matches the permission.
	 */
	public final ColorRole getRequestAction() {
		switch (this) {
			case Bluetooth:
				return IconResources.INSTANCE.getBluetoothBox();
			case Camera:
				return IconResources.INSTANCE.getCameraBox();
			case Location:
				return IconResources.INSTANCE.getLocationBox();
			case NearByDevices:
				return IconResources.INSTANCE.getNearByDeviceBox();
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	public final StringResource getSettingsAction() {
		// Runtime-request permissions get the required label and the rest get suggested; with the
		// current constants only Camera is suggested.
		return isRuntimeRequest() ? ResourceKeys.instance.getPermissionRequired() : ResourceKeys.instance.getPermissionSuggested();
	}

	public final StringResource getOpenSettings() {
		switch (this) {
			case Bluetooth:
				return ResourceKeys.instance.getPermissionBluetoothTitle();
			case Camera:
				return ResourceKeys.instance.getPermissionCameraTitle();
			case Location:
				return ResourceKeys.instance.getPermissionLocationTitle();
			case NearByDevices:
				return ResourceKeys.instance.getPermissionNearByDevicesTitle();
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Camera is the only constant that returns false.
	 */
	public final boolean isRuntimeRequest() {
		return switch (this) {
			case Bluetooth -> true;
			case Camera -> false;
			case Location -> true;
			case NearByDevices -> true;
			default -> throw new NoWhenBranchMatchedException();
		};
	}
}
