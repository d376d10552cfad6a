/*
 * Backs the awning widget with an enabled-state flow and extend, retract and stop commands. Each
 * command launches a coroutine in the given scope, awaits the injected suspend action, then logs
 * an analytics event carrying the widget title. UI state comes from a fixed initial state when one
 * is given; otherwise it comes from the nullable config flow, shared only while collected.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.awning

import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import app.widget.model.PressMode
import app.widget.model.TitledWidget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.resources.AnalyticsEvents
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.resources.WidgetKeys.INSTANCE as WidgetKeys
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

class AwningViewModel(
    val movementControlType: PressMode,
    val onHold: (suspend () -> Unit)? = null,
    private val onExtend: suspend () -> Unit,
    private val onRetract: suspend () -> Unit,
    private val viewModelScope: ViewModelScope,
    configHolder: Flow<Boolean?>?,
    initialState: UiState? = null
) : TitledWidget {

    data class UiState(val isEnabled: Boolean = true) {
        /** Name the awning detail screen reads. */
        val enabled: Boolean get() = isEnabled
    }

    override val icon: ColorRole = IconResources.awningIcon
    override val title: StringResource = ResourceKeys.awningTitle

    /**
     * A given initialState takes precedence and configHolder is then ignored, and nothing in this
     * class updates that state afterwards.
     */
    val uiState: StateFlow<UiState> = initialState?.let {
        MutableStateFlow(initialState)
    } ?: run {
        // Emits null first so the widget stays disabled until the config flow reports a value
        val enabledFlow = configHolder?.onStart<Boolean?> { emit(null) } ?: flowOf(true)
        // Only an explicit true enables the widget, so null and false both give UiState(false),
        // and a null configHolder means always enabled. Until the first value arrives, stateIn
        // reports the default UiState(), which is enabled.
        enabledFlow.map {
            UiState(it == true)
        }.flowOn(EmptyCoroutineContext).stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiState()
        )
    }

    fun extend() {
        // The event is logged only after onExtend returns normally; an exception skips the
        // logging.
        viewModelScope.coroutineScope.launch {
            onExtend()
            logEvent(AnalyticsEvents.AwningExtend)
        }
    }

    fun retract() {
        viewModelScope.coroutineScope.launch {
            onRetract()
            logEvent(AnalyticsEvents.AwningRetract)
        }
    }

    fun stopMovement() {
        viewModelScope.coroutineScope.launch {
            // With a null onHold, only the event is logged.
            onHold?.invoke()
            logEvent(AnalyticsEvents.AwningStopMovement)
        }
    }

    /** Name the awning detail screen's hold slider calls. */
    fun stop() = stopMovement()

    private val deviceInfo: AnalyticsBridge = BridgeFactory.getBridge()

    /**
     * The widget title, converted to a string, is the only parameter attached to every event.
     */
    private fun logEvent(event: String) {
        deviceInfo.logEvent(
            event, mapOf(
                WidgetKeys.widgetTitle to title.toString()
            )
        )
    }
}
