/*
 * Keeps one process-wide AppConfig in the companion. init builds it from the app version and two
 * permission callbacks, and each instance makes its permission manager once from those callbacks.
 * Readers must go through instance after init has run.
 */
package app.config

import app.permission.PermissionManagerImpl
import app.permission.PermissionResult
import app.permission.PermissionType

/**
 * Process-wide holder reached through Companion. getInstance returns null until init or
 * setInstance has run.
 */
class AppConfig private constructor(
    val appVersion: String,
    checkPermission: (permission: String) -> Int,
    requestPermissionHandler: suspend (permission: PermissionType) -> PermissionResult,
) {
    /**
     * The manager is built at construction, so the callbacks given to init stay fixed for this
     * instance's lifetime.
     */
    val permissionConfig: PermissionManagerImpl = PermissionManagerImpl(checkPermission, requestPermissionHandler)

    companion object {
        /**
         * This is public, so any caller can replace the held instance or clear it with null.
         */
        var instance: AppConfig? = null

        /**
         * Each call builds a fresh config and replaces the held one. References taken earlier keep
         * the old permission manager.
         */
        fun init(
            appVersion: String,
            checkPermission: (permission: String) -> Int,
            requestPermissionHandler: suspend (permission: PermissionType) -> PermissionResult,
        ) {
            instance = AppConfig(appVersion, checkPermission, requestPermissionHandler)
        }
    }
}
