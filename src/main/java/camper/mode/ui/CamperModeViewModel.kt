/*
 * Turns each widget's loading flag into one switch state for the mode picker. In init, every
 * widget's isLoading flow writes into a shared mode-to-flag map. That map is debounced, reduced to
 * the true entry whose widget comes first in the list, and mapped to a UiState that is exposed as
 * both state and uiState. A non-null initialState skips this pipeline and is exposed as a fixed
 * flow. Both shared flows run in the view model scope only while they have subscribers.
 */
package camper.mode.ui

import app.resources.ColorRole
import app.resources.FormattedResource
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.state.setLoading
import app.widget.model.SwitchWidget
import app.widget.model.SwitchWidget.SwitchWidgetState
import camper.mode.ui.CamperMode.AltitudeMode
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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

/**
 * ViewModel responsible for UI interactions when selecting a mode
 */
class CamperModeViewModel(
    private val myCamperModeWidgets: List<AltitudeModeWidget>,
    private val viewModelScope: ViewModelScope,
    initialState: UiState? = null,
) : SwitchWidget {

    override val title: StringResource = ResourceKeys.myCamperTitle
    /**
     * isDataAvailable is a constant true, so the switch always reports checked.
     */
    override val isChecked: Boolean
        get() = isDataAvailable

    private val isDataAvailable: Boolean = true

    override val state: StateFlow<UiState> get() = uiStateFlow

    val widgets get() = myCamperModeWidgets

    /** The detail screen's name for [state]. */
    val uiState: StateFlow<UiState> get() = uiStateFlow

    /**
     * Holds the last flag reported per mode. The init collectors write it and selectedModeFlow
     * reads it.
     */
    private val loadingState: MutableStateFlow<Map<AltitudeMode, Boolean>> = MutableStateFlow(emptyMap())

    /**
     * debounce(10) waits for 10 ms without a change, so widgets that report together give one
     * selection instead of several. The shared value starts at null.
     */
    private val selectedModeFlow: StateFlow<AltitudeModeWidget?> =
        loadingState
            .debounce(10)
            .let { SelectedModeFlow(it, this) }
            .flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    private val uiStateFlow: StateFlow<UiState> =
        when(initialState){
            // onStart emits null first, so subscribers get a UiState with modeIsLoading true
            // before the debounced selection arrives.
            null ->
                selectedModeFlow
                    .let { UiStateFlow(it.onStart { emit(null) }) }
                    .flowOn(EmptyCoroutineContext)
                    .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
            else -> MutableStateFlow(initialState)
        }

    /**
     * Runs after the property initializers above, so loadingState and the flows already exist when
     * the collectors start writing.
     */
    init{
        // Watch all widgets and accumulate mode loading state to reflect what the current mode is.
        myCamperModeWidgets.forEach { w ->
            w.isLoading.onEach { loading ->
                loadingState.setLoading(w.mode, loading)
            }.launchIn(viewModelScope.coroutineScope)
        }
    }


    /**
     * UI state representing the current selected mode and whether data is available for that mode.
     */
    data class UiState(
        /**
         * Whether updated data was able to be acquired for the selected mode.
         */
        val isUpdatedDataAvailable: Boolean = true,

        /**
         * The currently selected mode, or null if no mode is selected.
         */
        val selectedMode: AltitudeModeWidget? = null,

        /**
         * Whether the mode data is loading.
         */
        val modeIsLoading: Boolean = true,
    ) : SwitchWidgetState {
        /**
         * With no selected widget, the label falls back to the off text.
         */
        override val label: FormattedResource
            get() = selectedMode?.mode?.label ?: ResourceKeys.off
        override val icon: ColorRole = IconResources.lightOn
        override val isLoading: Boolean get() = modeIsLoading
        override val isEnabled: Boolean get() = isUpdatedDataAvailable

        /** The detail screen's radio group loading flag: no mode reported active yet. */
        val groupState: Boolean get() = modeIsLoading
    }

    /**
     * A cold flow that wraps each collector so that every map from upstream is reduced to a
     * widget.
     */
    private class SelectedModeFlow(
        private val f: Flow<Map<AltitudeMode, Boolean>>,
        private val viewModel: CamperModeViewModel,
    ) : Flow<AltitudeModeWidget?> {
        override suspend fun collect(collector: FlowCollector<AltitudeModeWidget?>) =
            f.collect(SelectedModeCollector(collector, viewModel))
    }

    private class SelectedModeCollector(
        private val collector: FlowCollector<AltitudeModeWidget?>,
        private val viewModel: CamperModeViewModel,
    ) : FlowCollector<Map<AltitudeMode, Boolean>> {
        /**
         * Example: with widgets [A, B] and map {B=true, A=true}, sorting gives A then B, so A is
         * chosen. With {A=false, B=true}, B is chosen.
         */
        override suspend fun emit(value: Map<AltitudeMode, Boolean>) {
            val selectedMode =
                value.entries
                    .sortedWith(ModeOrderComparator(viewModel))
                    .find { it.value == true }?.key

            // If several widgets share the chosen mode, the first one in the list is emitted.
            collector.emit(viewModel.widgets.find { it.mode == selectedMode })
        }
    }

    private class UiStateFlow(
        private val f: Flow<AltitudeModeWidget?>,
    ) : Flow<UiState> {
        /**
         * Each selection becomes a fresh UiState, so isUpdatedDataAvailable always keeps its
         * default value of true here.
         */
        override suspend fun collect(collector: FlowCollector<UiState>) = f.collect(UpdateUiStateCollector(collector))
    }

    private class UpdateUiStateCollector(
        private val collector: FlowCollector<UiState>,
    ) : FlowCollector<AltitudeModeWidget?> {
        /**
         * modeIsLoading is true exactly when no widget was selected.
         */
        override suspend fun emit(value: AltitudeModeWidget?) {
            collector.emit(UiState(
                selectedMode = value,
                modeIsLoading = value == null,
            ))
        }
    }

    /**
     * Orders map entries by the position of their mode's widget in the list, so the list order
     * decides which true entry wins.
     */
    private class ModeOrderComparator(
        private val viewModel: CamperModeViewModel
    ) : Comparator<Map.Entry<AltitudeMode, Boolean>> {
        override fun compare(
            o1: Map.Entry<AltitudeMode, Boolean>,
            o2: Map.Entry<AltitudeMode, Boolean>
        ): Int {
            // indexOfFirst gives -1 for a mode that no widget has, so such an entry sorts ahead of
            // every listed mode. Both lookups rescan the list on every comparison.
            val index1 = viewModel.widgets.indexOfFirst { it.mode == o1.key }
            val index2 = viewModel.widgets.indexOfFirst { it.mode == o2.key }
            return compareValues(index1, index2)
        }
    }

    companion object {
    }
}
