/*
 * Builds a KillSwitchWidget on the scope of an anonymous view model created on the spot, with an
 * empty turn-off action.
 */
package com.ixtatia.kmp.mbac.widget.status.killswitch

import com.rickclephas.kmm.viewmodel.KMMViewModel
import app.widget.model.KillSwitchDefaults

fun KillSwitchDefaults.createKillSwitchWidget(): KillSwitchWidget = object : KMMViewModel() {}.run {
    KillSwitchWidget(viewModelScope) {

    }
}
