@file:JvmName("ClientNameSource")

package ble.acu

import app.bluetooth.session.BluetoothSession

/** The name this phone gives itself towards the unit, as the platform session provides it. */
fun getClientName(): String = BluetoothSession.instance?.bluetoothClientName?.invoke().orEmpty()
