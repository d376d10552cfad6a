/*
 * Aggregates the on/off states of a light's spots into a summary state for display. Each spot's
 * onOffFlow writes its latest value into a shared map keyed by spot. StateCollector turns every
 * debounced snapshot of that map into a UiState with counts of spots on, off and still loading. A
 * given initial state replaces this pipeline with a fixed state flow.
 */
package app.lights.spots

import app.light.LightType
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResources
import app.widget.model.Widget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

class LightSpotsViewModel(
    viewModelScope: ViewModelScope,
    val lightDevice: LightType,
    val spots: List<BrightnessViewModel>,
    initialUiState: UiState? = null
) : Widget {

    /**
     * Spots that have not reported yet are absent from the map, while spots reporting null count
     * as loading.
     */
    private val spotStates = MutableStateFlow<Map<BrightnessViewModel, Boolean?>>(emptyMap())

    val uiState: StateFlow<UiState> = if (initialUiState != null) {
        MutableStateFlow(initialUiState)
    } else {
        // Debouncing by 1000 ms turns a burst of spot updates into one recount. stateIn shares the
        // result in the view model scope while subscribed, starting from the loading default
        // UiState().
        StateCollector(spotStates.debounce(1000))
            .flowOn(EmptyCoroutineContext)
            .stateIn(
                viewModelScope.coroutineScope,
                SharingStarted.WhileSubscribed(),
                UiState()
            )
    }

    init {
        // Track each spot's on/off state in the shared map
        spots.forEach { spot ->
            spot.onOffFlow
                .onEach { value ->
                    spotStates.update {
                        // A new map is built on every update so the StateFlow sees a changed
                        // value; update retries the copy if another spot writes at the same time.
                        it.toMutableMap().apply { put(spot, value) }
                    }
                }
                .launchIn(viewModelScope.coroutineScope)
        }
    }

    data class UiState(
        val isLoading: Boolean = true,
        val lightsOn: Int? = 0,
        val lightsOff: Int? = 0
    ) {
        /**
         * The on count text appears only when some spots are on and some are off. For example,
         * lightsOn 2 and lightsOff 1 give the plural on text for 2 and the plural off text for 1.
         */
        val onColor = if (lightsOff != 0 && lightsOn != 0 && lightsOn != null) {
            StringResources.INSTANCE.lightCountOn.plural(lightsOn)
        } else {
            null
        }

        /**
         * With no spots off, the text is noLightsOff; with all reporting spots off (lightsOn 0),
         * it is allLightsOff; otherwise it is the plural off count.
         */
        val offColor = if (lightsOff != 0 && lightsOff != null) {
            if (lightsOn != 0) {
                StringResources.INSTANCE.lightCountOff.plural(lightsOff)
            } else {
                ResourceKeys.allLightsOff
            }
        } else {
            ResourceKeys.noLightsOff
        }
    }

    // Counts the spots' states; a null state means the spot is still loading
    private class StateCollector(
        private val upstream: Flow<Map<BrightnessViewModel, Boolean?>>
    ) : Flow<UiState> {
        override suspend fun collect(collector: FlowCollector<UiState>) {
            // Any null in the snapshot keeps isLoading true. For example, {A: true, B: false, C:
            // null} gives isLoading true, lightsOn 1 and lightsOff 1.
            return upstream.collect { states: Map<BrightnessViewModel, Boolean?> ->
                collector.emit(
                    UiState(
                        isLoading = states.values.count { it == null } != 0,
                        lightsOn = states.values.count { it == true },
                        lightsOff = states.values.count { it == false }
                    )
                )
            }
        }
    }

}
