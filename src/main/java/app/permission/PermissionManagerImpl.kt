package app.permission

import app.bluetooth.session.PreferencesProvider

/**
 * Implementation of [PermissionController].
 *
 * Permissions are checked using [checkPermission] and requested using [requestPermissionHandler].
 */

class PermissionManagerImpl(
	private val checkPermission: (permission: String) -> Int,
	private val requestPermissionHandler: suspend (permission: PermissionType) -> PermissionResult,
) : PermissionController {

	/**
	 * Read once at construction; both the flag check and the write below use this same store.
	 */
	private val preferences = PreferencesProvider.preferences

	/**
	 * False once the user chose not to be asked again for [permission].
	 */
	override fun shouldShowRationale(permission: PermissionType): Boolean =
		!preferences.hasKey(permission.name + "_do_not_ask_again")

	/**
	 * True when every manifest permission behind [permission] is granted (check result 0).
	 */
	override fun isGranted(permission: PermissionType): Boolean =
		PermissionManifest.getManifestPermissions(permission)
			.map { checkPermission(it) }
			.let { results ->
				if (results.isEmpty()) true
				else results.all { it == 0 }
			}

	override suspend fun request(
		permission: PermissionType,
		callback: ((PermissionType, BluetoothState?, Boolean?) -> Unit)?
	) = requestPermissionHandler(permission).let { result ->
		if (result == PermissionResult.DeniedDoNotAskAgain) {
			// Uses the key isGranted checks, so isGranted returns false for this permission from
			// now on; nothing in this class removes the key.
			preferences.putBoolean(permission.name + "_do_not_ask_again", true)
		}
		if (callback != null) callback(permission, null, result == PermissionResult.Granted)
	}
}
