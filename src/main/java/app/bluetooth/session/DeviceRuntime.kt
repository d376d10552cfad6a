package app.bluetooth.session

/** The solar card factory's name for the connected unit's services. */
typealias DeviceRuntime = ServiceRegistry
