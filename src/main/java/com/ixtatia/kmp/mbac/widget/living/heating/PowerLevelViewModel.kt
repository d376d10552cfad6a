package com.ixtatia.kmp.mbac.widget.living.heating

import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.ResourceKeys.instance as ResourceKeys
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

class PowerLevelViewModel(
    val type: PowerLevel,
    val isSelectedFlow: Flow<Boolean>,
    private val viewModelScope: ViewModelScope,
    private val onPowerLevelSelected: suspend () -> Unit = {},
    extraSelectedFlow: Flow<Boolean>?,
    initialState: UiState? = null
) {

    /** The factory's form: the radio button's selector, the group's enabled conditions, its actions. */
    constructor(
        powerLevel: PowerLevel,
        onOffViewModel: suspend () -> Unit,
        onClickCondition: Flow<Boolean?>,
        scope: ViewModelScope,
        enabledFlow: Flow<Boolean?>?,
    ) : this(powerLevel, onClickCondition.map { it == true }, scope, onOffViewModel, enabledFlow?.map { it == true })
    // Same rules as the heating mode state: initialState freezes the value, a null
    // extraSelectedFlow keeps it enabled, and a present one reads as disabled until it emits.
    val uiState: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: run {
        // Both flows start with null so the combined state is produced before either emits.
        isSelectedFlow
            .onStart<Boolean?> { emit(null) }
            .combine(extraSelectedFlow?.onStart<Boolean?> { emit(null) } ?: flowOf(true)) { isSelected, enabled ->
                UiState(isSelected = isSelected == true, isEnabled = enabled == true)
            }
            .flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }

    // Each call launches a separate coroutine in the view model scope, so repeated calls run the
    // callback repeatedly.
    fun observePowerLevelSelection() {
        viewModelScope.coroutineScope.launch {
            onPowerLevelSelected()
        }
    }

    /** Name the heating / warm-water detail screens call. */
    fun onSelected() = observePowerLevelSelection()

    data class UiState(
        val isEnabled: Boolean = true,
        val isSelected: Boolean = false,
    )

    sealed class PowerLevel {
        /** The level's text under the name the warm-water detail screen reads (same as toStatus()). */
        val endpointDefinition: FormattedResource
            get() = toStatus()

        data class Level(val value: String) : PowerLevel()
        data object Off : PowerLevel()
        data object On : PowerLevel()

        /** The warm-water levels (the warm-water factory, app.powerlevel.ScreenCardsProvider). */
        data object Eco : PowerLevel()
        data object Hot : PowerLevel()

        // The warm-water factory's Java names for the fixed levels.
        class OffLevel private constructor() { companion object { @JvmField val INSTANCE: PowerLevel = Off } }
        class EcoLevel private constructor() { companion object { @JvmField val INSTANCE: PowerLevel = Eco } }
        class HotLevel private constructor() { companion object { @JvmField val INSTANCE: PowerLevel = Hot } }

        /** The fixed warm-water levels in the order the warm-water factory matches a label's id. */
        object Levels {
            fun all(): List<PowerLevel> = listOf(Off, Hot, Eco)
        }

        companion object {
            @JvmField val levels = Levels
        }

        /**
         * Level text is passed unchanged as the single format argument, e.g. Level("3") gives the
         * power level format with arguments ["3"].
         */
        fun toStatus(): FormattedResource {
            return when (this) {
                is On -> ResourceKeys.on
                is Off -> ResourceKeys.off
                is Eco -> ResourceKeys.warmwaterPowerLevelEco
                is Hot -> ResourceKeys.warmwaterPowerLevelHot
                is Level -> FormattedStringResource(
                    ResourceKeys.heatingPowerLevelFormat,
                    listOf(value)
                )
            }
        }

    }
}
