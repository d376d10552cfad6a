/*
 * Builds the sound settings tile and detail screen state from optional device flows, and forwards
 * user edits to suspend callbacks. A null flow or an empty sound focus list means that feature is
 * absent. The has-flags record this once at construction and turn the matching loading flags to
 * null. Level and range flows are paired and clamped, sound focus selections are gathered into a
 * map keyed by title, and everything is combined into one UiState. The setters launch their
 * callback in the view model scope; new values arrive only through the input flows.
 */
package app.screen.sections

import app.resources.ColorRole
import app.resources.IconResources
import app.resources.ResourceKeys
import app.resources.StringResource
import app.slider.SliderRange
import app.soundfocus.SoundFocusItem
import app.util.clamp
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.SwitchWidget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SoundSettingsViewModel(
    bassLevelFlow: Flow<Int?>?,
    private val bassRangeFlow: Flow<SliderRange.State?>?,
    val onBassLevelChange: suspend (Int) -> Unit,
    isOnFlow: Flow<Boolean?>?,
    val onOnOffChange: suspend (Boolean) -> Unit,
    val onVolumeChange: suspend (Int) -> Unit,
    private val viewModelScope: ViewModelScope,
    volumeFlow: Flow<Int?>?,
    private val volumeRangeFlow: Flow<SliderRange.State?>?,
    onOffEnabledFlow: Flow<Boolean?>?,
    soundFocusElements: List<SoundFocusItem>,
    initialUiState: UiState? = null,
) : SwitchWidget {

    private val bassLevelFlow = bassLevelFlow
    private val isOnFlow = isOnFlow
    private val volumeFlow = volumeFlow

    val hasBassLevel = bassLevelFlow != null

    val hasOnOff = isOnFlow != null

    val hasSoundFocusElements = soundFocusElements.isNotEmpty()

    val hasVolume = volumeFlow != null

    override val title: StringResource = ResourceKeys.SOUND_SYSTEM_TITLE

    override val isChecked: Boolean = true

    /**
     * sortedBy is stable, so elements with equal sortOrder keep their order from the constructor
     * list.
     */
    val sortedSoundFocusElements = soundFocusElements.sortedBy {
        it.sortOrder
    }

    // Selection state reported by each sound focus element, keyed by its title.
    private val uiStateStore = MutableStateFlow<Map<StringResource, Boolean>>(
        emptyMap()
    )

    /**
     * sample(10) passes on only the latest map every 10 ms, so bursts of selection changes
     * collapse into one lookup. The first title mapped to true, in the map's insertion order,
     * wins. That title is then matched against the unsorted list, so with duplicate titles the
     * earliest element is chosen. The result is null when nothing is selected.
     */
    private val soundFocusSelection = uiStateStore
        .sample(10)
        .map { currentState: Map<StringResource, Boolean> ->
            val selectedElement = currentState.entries.firstNotNullOfOrNull { entry ->
                val isSelected = entry.value

                entry.key.takeIf {
                    isSelected
                }
            }

            soundFocusElements.find {
                it.title == selectedElement
            }
        }
        .flowOn(EmptyCoroutineContext)

    /**
     * With WhileSubscribed the sampling runs only while someone collects, and it starts from null,
     * which counts as loading.
     */
    private val combinedState =
        soundFocusSelection.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    /**
     * A given initialUiState is served as a fixed flow and no input flow is ever combined.
     */
    private val uiState = if (initialUiState != null) {
        MutableStateFlow(initialUiState)
    } else {
        // Each source is prefixed with null so that combine emits at once instead of waiting for
        // every source. An absent flow becomes emptyFlow, which then yields only that single null.
        // An absent enabled flow yields true.
        combine(
            combineBassLevel(),
            combineVolume(),
            combinedState,
            (isOnFlow ?: emptyFlow()).onStart { emit(null) },
            onOffEnabledFlow?.onStart { emit(null) } ?: flowOf(true),
        ) {
            (bassLevel: Int?, bassRange: SliderRange.State?),
            (volume: Int?, volumeRangeConfig: SliderRange.State?),
            selectedSoundFocusValue: SoundFocusItem?,
            isOnValue: Boolean?,
            isOnOffEnabled: Boolean?,
                ->
            UiState(
                bassLevel = bassLevel,
                bassLevelIsLoading = (bassLevel == null || bassRange == null).takeIf {
                    // takeIf gives null when the feature is absent, otherwise true until both
                    // value and range are known. For example, volume 5 with range still null gives
                    // volumeIsLoading true.
                    hasBassLevel
                },
                bassLevelRangeConfig = bassRange,
                isOnIsEnabled = isOnOffEnabled,
                isOn = isOnValue,
                isOnIsLoading = (isOnValue == null).takeIf { hasOnOff },
                selectedSoundFocus = selectedSoundFocusValue,
                soundFocusIsLoading = (selectedSoundFocusValue == null).takeIf { hasSoundFocusElements },
                volume = volume,
                volumeIsLoading = (volume == null || volumeRangeConfig == null).takeIf { hasVolume },
                volumeRangeConfig = volumeRangeConfig,
            )
        }
            .flowOn(
                EmptyCoroutineContext
            )
            .stateIn(
                viewModelScope.coroutineScope,
                SharingStarted.WhileSubscribed(),
                UiState(),
            )
    }

    /**
     * Before the first collection, or with no subscriber, value is the default UiState(), in which
     * isOn is null.
     */
    override val state = uiState

    /* The names the detail screen reads the view model by. */
    fun getUiState(): StateFlow<UiState> = state
    val isVolumeSupported: Boolean get() = hasVolume
    val isBassSupported: Boolean get() = hasBassLevel
    val isSoundFocusSupported: Boolean get() = hasSoundFocusElements
    val sortedSoundFocus: List<SoundFocusItem> get() = sortedSoundFocusElements

    /** Whether the header shows the on/off switch (the widget has on/off). */
    fun hasBassRangeSet(): Boolean = hasOnOff

    /**
     * Each element's selection flow is collected for the whole life of the scope, and each update
     * replaces the map with a copy. A later emission for the same title overwrites the earlier
     * one.
     */
    init {
        soundFocusElements.forEach { soundFocusElement ->
            soundFocusElement.isSelectedFlow.onEach { isSelected ->
                uiStateStore.update { previous ->
                    previous.toMutableMap().apply {
                        put(soundFocusElement.title, isSelected)
                    }
                }
            }.launchIn(viewModelScope.coroutineScope)
        }
    }

    /**
     * The level is clamped with the range's max then min, and paired with the range so UiState can
     * judge loading. With no level the pair's first value stays null.
     */
    private fun combineBassLevel() = combine(
        (this.bassLevelFlow ?: emptyFlow()).onStart { emit(null) },
        (this.bassRangeFlow ?: emptyFlow()).onStart { emit(null) },
    ) { bassLevel, bassRange ->
        bassLevel?.clamp(
            bassRange?.max,
            bassRange?.min,
        ) to bassRange
    }

    private fun combineVolume() = combine(
        (this.volumeFlow ?: emptyFlow()).onStart { emit(null) },
        (this.volumeRangeFlow ?: emptyFlow()).onStart { emit(null) },
    ) { volume, volumeRange ->
        volume?.clamp(
            volumeRange?.max,
            volumeRange?.min,
        ) to volumeRange
    }

    /**
     * Null fields mean a value that is not yet known or a feature that is absent; the has-flags
     * decide which.
     */
    data class UiState(
        override val isUpdatedDataAvailable: Boolean = true,
        val bassLevel: Int? = null,
        val bassLevelRangeConfig: SliderRange.State? = null,
        val bassLevelIsLoading: Boolean? = null,
        val isOn: Boolean? = null,
        val isOnIsEnabled: Boolean? = null,
        val isOnIsLoading: Boolean? = null,
        val selectedSoundFocus: SoundFocusItem? = null,
        val soundFocusIsLoading: Boolean? = null,
        val volume: Int? = null,
        val volumeRangeConfig: SliderRange.State? = null,
        val volumeIsLoading: Boolean? = null,
    ) : SwitchWidget.SwitchWidgetState, SoundSwitchState {

        override val icon: ColorRole = IconResources.SOUND_SYSTEM_ICON

        /* The tile's names: loading while on/off loads, a status text while updated data is there. */
        override val isLoading: Boolean get() = isOnLoaded
        override val isEnabled: Boolean get() = isUpdatedDataAvailable

        /* The detail screen's names. */
        val bassRangeConfig: SliderRange.State? get() = bassLevelRangeConfig
        val volumeValue: Int? get() = volume
        val isOnIsLoadingFlag: Boolean? get() = isOnIsLoading
        val isOnIsEnabledFlag: Boolean? get() = isOnIsEnabled

        /**
         * This is evaluated once per instance, and it is false when isOnIsLoading is null, as
         * happens without on/off.
         */
        override val isOnLoaded: Boolean = isOnIsLoading == true

        /**
         * When the sound is on, the label shows the selected focus title, or ON if none is
         * selected. A null isOn shows LOADING.
         */
        override val label: StringResource
            get() = when {
                isOn == true -> selectedSoundFocus?.title ?: ResourceKeys.ON
                isOn == false -> ResourceKeys.OFF
                else -> ResourceKeys.LOADING
            }
    }

    /**
     * The value is passed on unclamped, and the fire-and-forget launch means the callback's
     * failures do not reach the caller.
     */
    fun setBassLevel(value: Int) {
        viewModelScope.coroutineScope.launch {
            onBassLevelChange(value)
        }
    }

    fun setVolume(value: Int) {
        viewModelScope.coroutineScope.launch {
            onVolumeChange(value)
        }
    }

    /**
     * The toggle is based on the current snapshot. When isOn is null, because it is loading,
     * absent or not yet collected, the toggle does nothing.
     */
    fun toggleOnOff() {
        val isOn = state.value.isOn

        if (isOn != null) {
            viewModelScope.coroutineScope.launch {
                onOnOffChange(!isOn)
            }
        }
    }

    /**
     * Both defaults are built from the same three arguments.
     */
    companion object {
        val bassRangeConfig = SliderRange.State(0, 10, 1)

        val volumeRangeConfig = SliderRange.State(0, 10, 1)

        /* The detail screen's names of the default ranges. */
        val defaultBassRange: SliderRange.State get() = bassRangeConfig
        val defaultVolumeRange: SliderRange.State get() = volumeRangeConfig
    }
}
