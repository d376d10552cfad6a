/*
 * Provides factory functions on KillSwitchDefaults that build a GasStatusViewModel with a fixed
 * state, empty input flows and callbacks that do nothing. Because an initial state is always
 * passed, the view model's uiState never collects the input flows and stays at the given values.
 * The JvmName sets the class name that Java callers see.
 */
@file:JvmName("GasStatusViewModelKt")

package com.ixtatia.kmp.mbac.widget.status.gas

import kotlinx.coroutines.flow.emptyFlow
import app.widget.model.KillSwitchDefaults

/**
 * Gives a preset where both switches are on, enabled and not loading.
 */
fun KillSwitchDefaults.createGasStatusViewModel(): GasStatusViewModel {
    return createGasStatusViewModelWith(
        isAutomaticOn = true,
        automaticOnOffIsLoading = false,
        automaticOnOffIsEnabled = true,
        isHeatingOn = true,
        heatingOnOffIsLoading = false,
        heatingOnOffIsEnabled = true
    )
}

fun KillSwitchDefaults.createGasStatusViewModelWith(
    isAutomaticOn: Boolean,
    automaticOnOffIsLoading: Boolean,
    automaticOnOffIsEnabled: Boolean,
    isHeatingOn: Boolean,
    heatingOnOffIsLoading: Boolean,
    heatingOnOffIsEnabled: Boolean,
): GasStatusViewModel {

    // These flows would complete without emitting anything, but they are never collected, because
    // initialState below is non-null.
    val isAutomaticOnOffFlow = emptyFlow<Boolean?>()
    val automaticOnOffEnabledFlow = emptyFlow<Boolean?>()
    val isHeatingOnOffFlow = emptyFlow<Boolean?>()
    val heatingOnOffEnabledFlow = emptyFlow<Boolean?>()
    // Takes the scope from a throwaway anonymous KMMViewModel. Toggle calls launch into this
    // scope, and since the callbacks do nothing, a toggle leaves the state unchanged.
    val viewModelScope = object : com.rickclephas.kmm.viewmodel.KMMViewModel() {}.viewModelScope

    val initialState = GasStatusViewModel.UiState(
        isAutomaticOn = isAutomaticOn,
        automaticOnOffIsEnabled = automaticOnOffIsEnabled,
        automaticOnOffIsLoading = automaticOnOffIsLoading,
        isHeatingOn = isHeatingOn,
        heatingOnOffIsEnabled = heatingOnOffIsEnabled,
        heatingOnOffIsLoading = heatingOnOffIsLoading
    )

    return GasStatusViewModel(
        onAutomaticChange = { },
        onHeatingChange = { },
        viewModelScope = viewModelScope,
        isAutomaticOnOffFlow = isAutomaticOnOffFlow,
        automaticOnOffEnabledFlow = automaticOnOffEnabledFlow,
        isHeatingOnOffFlow = isHeatingOnOffFlow,
        heatingOnOffEnabledFlow = heatingOnOffEnabledFlow,
        initialState = initialState
    )
}
