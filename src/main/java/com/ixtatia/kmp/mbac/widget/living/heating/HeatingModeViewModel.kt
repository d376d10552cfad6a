/*
 * Builds the UI state of one heating-mode choice and runs its action when the choice is selected.
 * uiState either holds a fixed initial state, or combines the selection flow with an optional
 * enabled flow into a UiState that is shared in the view-model scope while it has subscribers.
 * Selecting launches the supplied suspend action in that same scope. The secondary constructor
 * turns nullable Boolean flows into plain ones, where only true counts as true.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * When initialState is given, the flow pipeline is not built, so isSelectedFlow and
 * extraSelectedFlow are never collected.
 */
class HeatingModeViewModel(
    val type: HeatingMode,
    val isSelectedFlow: Flow<Boolean>,
    private val viewModelScope: ViewModelScope,
    private val onModeSelected: suspend () -> Unit = {},
    extraSelectedFlow: Flow<Boolean>?,
    initialState: UiState? = null
) {

    /** The factory's form: the radio button's selector, the group's enabled conditions, its actions. */
    constructor(
        mode: HeatingMode,
        onClickCondition: Flow<Boolean?>,
        scope: ViewModelScope,
        enabledFlow: Flow<Boolean?>?,
        onOffViewModel: suspend () -> Unit,
    ) : this(mode, onClickCondition.map { it == true }, scope, onOffViewModel, enabledFlow?.map { it == true })
    // Until the enabled flow first emits, its leading null gives isEnabled false. With no extra
    // flow, flowOf(true) keeps the mode enabled. Before the combine first produces a value,
    // subscribers see UiState(), which is enabled and unselected.
    val uiState: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: run {
        // Both flows start with null so the combined state is produced before either emits.
        isSelectedFlow
            .onStart<Boolean?> { emit(null) }
            .combine(extraSelectedFlow?.onStart<Boolean?> { emit(null) } ?: flowOf(true)) { isSelected, enabled ->
                UiState(
                    isSelected = isSelected == true,
                    isEnabled = enabled == true
                )
            }
            .flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }

    // The action is launched rather than awaited, so the caller returns before onModeSelected
    // finishes.
    fun observeModeSelection() {
        viewModelScope.coroutineScope.launch {
            onModeSelected()
        }
    }

    /** Name the heating detail screen calls. */
    fun onSelected() = observeModeSelection()

    // The defaults match the value that stateIn starts with.
    data class UiState(
        val isEnabled: Boolean = true,
        val isSelected: Boolean = false
    )

    enum class HeatingMode {
        Automatic, Electric, Gas, Power, Diesel;

        val icon: ColorRole
            get() = when (this) {
                Automatic -> IconResources.automaticBox
                Electric -> IconResources.electricBox
                Gas -> IconResources.gasBox
                Power -> IconResources.gasBox
                Diesel -> IconResources.gasBox
            }

        val label: StringResource
            get() = when (this) {
                Automatic -> ResourceKeys.heatingModeAutomatic
                Electric -> ResourceKeys.heatingModeElectric
                Gas -> ResourceKeys.heatingModeGas
                Power -> ResourceKeys.heatingModePower
                Diesel -> ResourceKeys.heatingModeDiesel
            }
    }
}
