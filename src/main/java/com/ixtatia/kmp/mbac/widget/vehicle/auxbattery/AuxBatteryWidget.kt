package com.ixtatia.kmp.mbac.widget.vehicle.auxbattery

/** The name MainActivity's detail dispatch gives the auxiliary battery widget. */
typealias AuxBatteryWidget = AuxBatteryViewModel
