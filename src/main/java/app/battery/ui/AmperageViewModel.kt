/*
 * Turns a stream of raw amperage values into the state of a switch widget. AmperageFlowWrapper
 * maps each upstream value to a UiState as it is collected. stateIn then shares the result in the
 * view-model scope, so subscribers see a loading UiState until the first value arrives. UiState
 * answers the widget's loading, enabled, label and icon queries, and picks the label from the
 * loading flag and the amperage.
 */
package app.battery.ui

import app.resources.ColorRole
import app.resources.FormattedResource
import app.resources.FormattedStringResource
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

class AmperageViewModel(
    viewModelScope: ViewModelScope,
    amperageFlow: Flow<Any?>,
    initialState: UiState? = null
) : SwitchWidget {

    private var updated = false

    override val title: StringResource = ResourceKeys.chargerBoost

    override val isChecked: Boolean
        get() = updated

    // A given initial state is used as a fixed state; otherwise the amperage flow drives it.
    override val state: StateFlow<UiState> = if (initialState != null) {
        MutableStateFlow(initialState)
    } else {
        // WhileSubscribed keeps the upstream collected only while the state has subscribers, and
        // the default UiState() is loading, enabled and without amperage.
        AmperageFlowWrapper(amperageFlow)
            .flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }


    data class UiState(
        val isUpdatedDataAvailable: Boolean = true,
        val amperage: Any? = null,
        val amperageIsLoading: Boolean = true
    ) : SwitchWidget.SwitchWidgetState {

        override val isLoading: Boolean
            get() = amperageIsLoading

        override val isEnabled: Boolean
            get() = isUpdatedDataAvailable

        override val label: FormattedResource
            get() = buildLabel()
        override val icon: ColorRole = IconResources.chargerBoost

        /**
         * Loading is checked first, so a loading state shows the loading text even if it carries a
         * value. For example, amperage "1.2" that is not loading gives amperageFormat with "1.2",
         * and null amperage that is not loading gives it with "-".
         */
        fun buildLabel(): FormattedResource {
            return when {
                amperageIsLoading -> {
                    ResourceKeys.loading
                }

                // States built by AmperageFlowCollector never reach this branch, because a null
                // value there becomes ResourceKeys.empty; only a state passed in directly, such as
                // initialState, can.
                amperage == null -> {
                    FormattedStringResource(ResourceKeys.amperageFormat, listOf("-"))

                }

                else -> {
                    FormattedStringResource(ResourceKeys.amperageFormat, listOf(amperage))
                }
            }

        }

        companion object
    }

    class AmperageFlowWrapper(
        private val upstream: Flow<Any?>
    ) : Flow<UiState> {
        override suspend fun collect(collector: FlowCollector<UiState>) {
            upstream.collect(AmperageFlowCollector(collector))
        }

        class AmperageFlowCollector(private val downstream: FlowCollector<UiState>) :
            FlowCollector<Any?> {
            /**
             * A null value yields amperage ResourceKeys.empty with loading set, so the label shows
             * the loading text; any other value is shown as the formatted amperage.
             */
            override suspend fun emit(value: Any?) {
                downstream.emit(
                    UiState(
                        amperage = value ?: ResourceKeys.empty,
                        amperageIsLoading = value == null
                    )
                )
            }
        }

    }
}
