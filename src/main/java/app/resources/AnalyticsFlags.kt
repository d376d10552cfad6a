/*
 * Analytics names of Bluetooth events as fixed strings; editing one renames that event in the
 * logged data.
 */
package app.resources

/**
 * Names of the Bluetooth events the app logs through AnalyticsBridge (scan, GATT connection and
 * bonding); their parameter keys are in AnalyticsParams.
 */
object AnalyticsFlags {
    /**
     * A compile-time constant, unlike the event functions, so it can appear in when branches and
     * annotations.
     */
    const val connectionTimeoutFlag = "connection_timeout"

    fun startScanEvent() = "ble_start_scan"
    fun scanResultEvent() = "ble_scan_result"
    fun stopScanEvent() = "ble_stop_scan"
    fun connectionStateChanged() = "ble_connection_state_changed"
    fun connect() = "ble_connect"
    fun disconnect() = "ble_disconnect"
    fun createBond() = "ble_create_bond"
    fun removeBond() = "ble_remove_bond"
}
