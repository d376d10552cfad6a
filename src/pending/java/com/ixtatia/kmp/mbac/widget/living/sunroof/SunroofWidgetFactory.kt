package com.ixtatia.kmp.mbac.widget.living.sunroof

import Q4.KillSwitchDefaults

/**
 * Both callbacks are empty, so extend and retract only log analytics.
 */
fun KillSwitchDefaults.create(): SunroofWidget {

    return SunroofWidget(
        onExtend = { },
        onRetract = { },
        viewModelScope = object : w8.a_2() {}.h0()
    )
}
