/*
 * Builds sample TankStatusViewModel instances as extension functions on KillSwitchDefaults. Every
 * factory here delegates to createWithOptions. That function passes fixed constants, no-op
 * lambdas, empty flows, a scope taken from a new anonymous KMMViewModel and a flow of the shared
 * percent range. It then assembles a TankStatusUi from the chosen options.
 */
package com.ixtatia.kmp.mbac.widget.status.tank

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import app.widget.model.KillSwitchDefaults
import app.slider.SliderRange
import com.rickclephas.kmm.viewmodel.KMMViewModel

/**
 * Shared range of 0 to 100 in steps of 1. It is emitted as the slider range and also bounds the
 * fill percent, so 120 becomes 100 and -5 becomes 0.
 */
private val percentRange = SliderRange.State(
    min = 0,
    max = 100,
    step = 1
)

/**
 * Create a sample [TankStatusViewModel]
 */
fun KillSwitchDefaults.create(type: TankKind): TankStatusViewModel {
    // With all defaults the tank is 80 percent full, animated and not highlighted. Every nullable
    // option is null, so all six optional flows are null.
    return createWithOptions(type, isInverted = false)
}

/**
 * Create a sample [TankStatusViewModel]
 */
fun KillSwitchDefaults.createWithOptions(
    type: TankKind,
    isHighlighted: Boolean = false,
    fillPercent: Int = 80,
    isAnimated: Boolean = true,
    heatingOnOffIsEnabled: Boolean? = null,
    waterPumpIsOnOff: Boolean? = null,
    valveOpenCloseIsLoading: Boolean? = null,
    valveAvailable: Boolean? = null,
    waterPumpOnOffIsEnabled: Boolean? = null,
    heatingOnOffIsLoading: Boolean? = null,
    isInverted: Boolean,
    capacityLoading: Boolean? = null,
    valveOpenCloseEnabled: Boolean? = null,
    waterPumpEnabled: Boolean? = null
): TankStatusViewModel {
    // Each pair of optional flows is an empty flow when its gating option is non-null, whatever
    // its value, and null otherwise. For example, heatingOnOffIsEnabled = false still supplies the
    // first two flows.
    return TankStatusViewModel(
        type,
        50,
        21,
        {},
        {},
        {},
        emptyFlow(),
        null,
        emptyFlow(),
        emptyFlow(),
        {},
        object : KMMViewModel() {}.viewModelScope,
        emptyFlow(),
        flowOf(percentRange),
        {},
        // Optional flows are only provided when the matching option is set
        if (heatingOnOffIsEnabled != null) emptyFlow() else null,
        if (heatingOnOffIsEnabled != null) emptyFlow() else null,
        if (valveAvailable != null) emptyFlow() else null,
        if (valveAvailable != null) emptyFlow() else null,
        if (capacityLoading != null) emptyFlow() else null,
        if (capacityLoading != null) emptyFlow() else null,
        TankStatusViewModel.TankStatusUi(
            dataValid = true,
            capacityPercent = fillPercent.coerceIn(percentRange.min, percentRange.max),
            highlighted = isHighlighted,
            valveOpenedInverted = waterPumpIsOnOff,
            valveLoading = valveOpenCloseIsLoading,
            heatingEmphasized = heatingOnOffIsEnabled,
            type = type,
            waterPumpEmphasized = waterPumpOnOffIsEnabled,
            heatingInverted = heatingOnOffIsLoading,
            valveEnabled = valveAvailable,
            isInverted = isInverted,
            animationEnabled = isAnimated,
            fillPercentEmphasized = valveOpenCloseEnabled,
            capacityLevelWarning = waterPumpEnabled,
            fillPercentLoading = capacityLoading
        )
    )
}

/**
 * Create a sample tank, which is emphasized
 */
fun KillSwitchDefaults.createEmphasized(type: TankKind): TankStatusViewModel {
    // Only heatingOnOffIsEnabled gates flows here, so the first two optional flows are empty flows
    // and the valve and capacity pairs are null.
    return createWithOptions(
        type = type,
        heatingOnOffIsEnabled = true,
        waterPumpIsOnOff = false,
        valveOpenCloseIsLoading = true,
        isInverted = false
    )
}

/**
 * Create a sample tank, which is inverted
 */
fun KillSwitchDefaults.createInverted(type: TankKind): TankStatusViewModel {
    // valveAvailable is non-null, so only the third and fourth optional flows are supplied.
    return createWithOptions(
        type = type,
        valveAvailable = true,
        waterPumpOnOffIsEnabled = false,
        heatingOnOffIsLoading = true,
        isInverted = true
    )
}

/**
 * Create a sample tank with a low fill level, which is inverted
 */
fun KillSwitchDefaults.createFast(type: TankKind): TankStatusViewModel {
    // 20 lies within 0 to 100, so the clamp leaves it unchanged.
    return createWithOptions(
        type = type,
        fillPercent = 20,
        isInverted = true
    )
}

/**
 * Create a sample tank, which is plain i.e no animations and no other effects
 */
fun KillSwitchDefaults.createPlain(type: TankKind): TankStatusViewModel {
    // No gating option is set, so all optional flows are null.
    return createWithOptions(
        type = type,
        isAnimated = false,
        isInverted = false
    )
}
