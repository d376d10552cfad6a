package com.ixtatia.kmp.mbac.widget.status.tankvalve

/** The name MainActivity's detail dispatch gives the tank valve widget. */
typealias TankValveWidget = TankValveBaseModel
