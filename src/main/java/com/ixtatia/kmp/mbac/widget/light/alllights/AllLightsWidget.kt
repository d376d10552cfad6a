package com.ixtatia.kmp.mbac.widget.light.alllights

/** The all-lights widget under the name MainActivity's detail dispatch matches it by. */
typealias AllLightsWidget = AllLightsViewModel
