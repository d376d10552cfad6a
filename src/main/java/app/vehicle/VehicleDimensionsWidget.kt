package app.vehicle

/** The name MainActivity's detail dispatch gives the vehicle (dimensions) widget. */
typealias VehicleDimensionsWidget = VehicleItem
