package com.ixtatia.kmp.mbac.widget.status.tank

/** The name MainActivity's detail dispatch gives the tank widget. */
typealias TankWidget = TankStatusViewModel
