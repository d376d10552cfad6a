/*
 * The checks and the request for one permission type at a time; request can report its outcome
 * through an optional callback.
 */
package app.permission

interface PermissionController {
	fun isGranted(permissionType: PermissionType): Boolean

	fun shouldShowRationale(permissionType: PermissionType): Boolean

	/**
	 * Suspending call; its result is delivered through the continuation.
	 */
	suspend fun request(permissionType: PermissionType, callback: ((PermissionType, BluetoothState?, Boolean?) -> Unit)?)
}
