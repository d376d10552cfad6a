package com.ixtatia.kmp.mbac.widget.living.satelliteantenna

import com.rickclephas.kmm.viewmodel.KMMViewModel
import app.widget.model.KillSwitchDefaults

/**
 * Creates a SatelliteAntennaViewModel with no-op command actions, bound to the scope of a fresh view model.
 */
fun KillSwitchDefaults.createViewModel(): SatelliteAntennaViewModel {
    // Only this throwaway view model's scope is kept, and the actions do nothing, so the handlers
    // only log analytics.
    val scope = object : KMMViewModel() {}.viewModelScope

    return SatelliteAntennaViewModel(
        onTurnOn = { },
        onTurnOff = { },
        onStop = { },

        viewModelScope = scope,
    )
}
