/*
 * Declares the one suspending call that sends the client's properties and reports whether it
 * succeeded.
 */
package ble.acu

/** Tells the unit about this client (name and properties) once the session is up. */
interface BluetoothSource {
    suspend fun sendClientProperties(): Boolean
}
