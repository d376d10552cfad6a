package app.permission;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

public interface PermissionController {
	boolean isGranted(PermissionType permissionType);

	boolean shouldShowRationale(PermissionType permissionType);

	/**
	 * Suspending call; its result is delivered through the continuation.
	 */
	Object request(PermissionType permissionType, Function3 function3, Continuation continuation);
}
