/*
 * Exposes one status icon's LoadingItem status to the UI as a StateFlow of UiState. It either
 * holds a fixed state passed in, or shares the given status flow in the view model scope while it
 * has subscribers, showing null statuses as Loading.
 */
package ui.state

import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope as viewModelScope
import app.widget.model.Widget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class StatusIconHolder(
    val identifier: LoadingItem.Identifier,
    private val viewModelScope: ViewModelScope,
    stateFlow: Flow<LoadingItem.LoadingItemStatus?>,
    state: UiState? = null,
) : Widget {
    /**
     * With a given state, stateFlow is never collected and the value never changes. Otherwise the
     * value starts as UiState() (Inactive), becomes Loading once collection starts because of the
     * leading null, and then follows stateFlow. WhileSubscribed stops collection after the last
     * subscriber leaves and restarts it, with another leading null, for the next subscriber.
     */
    val scope: StateFlow<UiState> = state?.let {
        MutableStateFlow(it)
    } ?: WrappedStateFlow(
        stateFlow.onStart {
            emit(null)
        },
    ).flowOn(EmptyCoroutineContext)
        .stateIn(
            viewModelScope.viewModelScope,
            SharingStarted.WhileSubscribed(),
            UiState(),
        )

    /**
     * The default Inactive is the value scope holds before the wrapped flow first emits.
     */
    data class UiState(
        val state: LoadingItem.LoadingItemStatus = LoadingItem.LoadingItemStatus.Inactive,
    )

    private class WrappedStateFlow(
        private val upstream: Flow<LoadingItem.LoadingItemStatus?>,
    ) : Flow<UiState> {
        private class WrappedCollector(
            private val downstream: FlowCollector<UiState>,
        ) : FlowCollector<LoadingItem.LoadingItemStatus?> {
            /**
             * A null becomes Loading, so the onStart null shows as Loading rather than the
             * Inactive default.
             */
            override suspend fun emit(value: LoadingItem.LoadingItemStatus?) {
                downstream.emit(
                    UiState(
                        state = value ?: LoadingItem.LoadingItemStatus.Loading,
                    ),
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<UiState>) {
            upstream.collect(
                WrappedCollector(collector),
            )
        }
    }
}
