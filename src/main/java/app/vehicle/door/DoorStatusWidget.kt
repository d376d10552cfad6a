package app.vehicle.door

/** The name MainActivity's detail dispatch gives the door status widget. */
internal typealias DoorStatusWidget = DoorLockViewModel
