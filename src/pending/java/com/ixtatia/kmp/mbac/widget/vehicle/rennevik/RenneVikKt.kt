/*
 * Builds fixed RenneVikModel instances that never react to input: createDefaultCampingState passes
 * a preset option list into createCampingState, which does all model assembly, so changes to flows
 * or counts belong there. The functions share no state, and each call creates a new anonymous
 * object to get its coroutine scope.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.rennevik

import app.resources.ResourceKeys.instance as ResourceKeys
import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow

/**
 * Creates a default [RenneVikModel] with the four camping mode options.
 *
 * The control is off, enabled and not loading.
 */
internal fun KillSwitchDefaults.createDefaultCampingState(): RenneVikModel {
    // The options get only name keys, so their starting selection comes from createItemModel's
    // defaults, while isOn stays false either way.
    return createCampingState(
        isOn = false,
        isEnabled = true,
        onOffIsLoading = false,
        options =
            listOf(
                KillSwitchDefaults.createItemModel(
                    nameStringKey = ResourceKeys.renneVikAllOptionOutdoorLight,
                ),
                KillSwitchDefaults.createItemModel(
                    nameStringKey = ResourceKeys.renneVikAllOptionIndoorLight,
                ),
                KillSwitchDefaults.createItemModel(
                    nameStringKey = ResourceKeys.renneVikAllOptionAir,
                ),
                KillSwitchDefaults.createItemModel(
                    nameStringKey = ResourceKeys.renneVikAllOptionWater,
                ),
            ),
    )
}

/**
 * Creates a [RenneVikModel] from the given options, with empty flows and a no-op selection handler.
 */
internal fun KillSwitchDefaults.createCampingState(
    isOn: Boolean,
    isEnabled: Boolean,
    onOffIsLoading: Boolean,
    options: List<RenneVikItemModel>,
): RenneVikModel {
    val scope =
        object : w8.a_2() {
        }.h0()
    // Both counts are read once here: four options with two whose state.value.selected is true
    // give optionCount 4 and numberOfSelected 2, and later option changes do not rerun this count.
    return RenneVikModel(
        optionViewModels = options,
        setSelectedState = { _ -> },
        coroutineScope = scope,
        onErrorFlow = emptyFlow(),
        showInfo = emptyFlow(),
        uiState =
            RenneVikModel.RenneVikUiState(
                isOn = isOn,
                onOffIsLoading = onOffIsLoading,
                onOffIsEnabled = isEnabled,
                optionCount = options.size,
                numberOfSelected = options.count { it.state.value.selected },
            ),
    )
}
