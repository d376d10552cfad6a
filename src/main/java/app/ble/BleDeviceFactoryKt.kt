/*
 * Exposes BleDeviceFactoryLambda.INSTANCE as a top-level property; each read returns that field.
 */
@file:JvmName("BleDeviceFactoryKt")

package app.ble

val bleDeviceFactory: BleDeviceFactoryLambda
    get() = BleDeviceFactoryLambda.INSTANCE
