package com.ixtatia.kmp.mbac.widget.light.colorlight

/** The colour light as MainActivity's detail dispatch names it. */
typealias ColorLightWidget = ColorLightViewModel
