/*
 * A switch widget whose state follows a flow of slide-out states. LoadingStateFlow maps each
 * upstream value to a new UiState, where null means loading. stateIn then holds the latest value
 * in the view model scope, starting from a default UiState. If an initial state is given, the
 * state is a fixed MutableStateFlow and the slide-out flow is never collected.
 */
package app.slideout

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.SwitchWidget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class SlideOutViewModel(
    viewModelScope: ViewModelScope,
    slideOutStateFlow:Flow<SlideOutState?>,
    initialState: UiState? = null
):SwitchWidget{
    override val title = ResourceKeys.slideoutTitle

    data class UiState(
        val isUpdatedDataAvailable: Boolean = true,
        val slideOutStateIsLoading: Boolean = false,
        val slideOutState: SlideOutState? = null,
    ):SwitchWidget.SwitchWidgetState {
        override val isEnabled: Boolean get() = isUpdatedDataAvailable
        override val isLoading: Boolean get() = slideOutStateIsLoading
        /**
         * While the slide-out state is null, the label shows the loading resource.
         */
        override val label: StringResource get() = slideOutState?.label ?: ResourceKeys.loading
        override val icon: ColorRole get() = IconResources.slideout
    }

    class LoadingStateFlow(
        private val upstream: Flow<SlideOutState?>
    ) : Flow<UiState> {

        override suspend fun collect(collector: FlowCollector<UiState>) {
            upstream.collect(internalCollector(collector))
        }

        class internalCollector(
            private val downstream: FlowCollector<UiState>
        ): FlowCollector<SlideOutState?> {
            override suspend fun emit(value: SlideOutState?) {
                // Each value builds a fresh UiState whose isUpdatedDataAvailable keeps its default
                // of true, so the widget stays enabled.
                downstream.emit(UiState(
                    slideOutStateIsLoading = value == null,
                    slideOutState = value
                ))
            }
        }
    }

    /**
     * The elvis operator binds looser than the call chain, so flowOn and stateIn apply only to the
     * LoadingStateFlow branch. WhileSubscribed stops collecting when the last subscriber leaves
     * and starts again on the next one, keeping the last value.
     */
    override val state:StateFlow<UiState> =
        initialState?.let{MutableStateFlow(it)}?:LoadingStateFlow(slideOutStateFlow)
            .flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope,SharingStarted.WhileSubscribed(),UiState())

    override val isChecked: Boolean get() = loaded

    private var loaded = false
}
