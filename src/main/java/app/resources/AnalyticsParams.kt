/*
 * Fixed analytics parameter names, some as constants and some as functions; both forms return the
 * same literal every time.
 */
package app.resources

/**
 * Parameter keys of the analytics events (see AnalyticsEvents).
 */
object AnalyticsParams {
    const val enabled = "enabled"
    const val currentStateParam = "current_state"
    const val previousStateParam = "previous_state"

    fun actionKey() = "action"
    fun stateKey() = "state"
    fun deviceKey() = "device"
    fun deviceIdKey() = "device_id"
    fun permissionGrantedKey() = "permission_granted"
    fun permissionDeniedKey() = "permission_denied"
}
