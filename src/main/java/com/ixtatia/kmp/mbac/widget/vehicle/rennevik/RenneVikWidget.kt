package com.ixtatia.kmp.mbac.widget.vehicle.rennevik

/** The camping mode's widget as MainActivity's detail dispatch names it: the model its factory builds. */
typealias RenneVikWidget = RenneVikModel
