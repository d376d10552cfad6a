/*
 * Builds a sunroof widget whose actions do nothing, so extend and retract only log events, bound
 * to a new anonymous view model's scope.
 */
@file:JvmName("SunroofWidgetFactory")

package com.ixtatia.kmp.mbac.widget.living.sunroof

import app.widget.model.KillSwitchDefaults

fun KillSwitchDefaults.create(): SunroofWidget {

    return SunroofWidget(
        onExtend = { },
        onRetract = { },
        viewModelScope = object : com.rickclephas.kmm.viewmodel.KMMViewModel() {}.viewModelScope
    )
}
