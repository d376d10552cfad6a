/*
 * Backs a tank valve widget. It holds open, close and optional action callbacks, runs each one on
 * the view model's coroutine scope when the matching request method is called, and then logs an
 * analytics event tagged with the widget title. Its state gives enabled flags. These come from a
 * fixed state if one is passed, else from the enabled flow mapped to a boolean, else they are
 * always enabled. Subclasses may override state with a richer type built on ValveFlags.
 */
package com.ixtatia.kmp.mbac.widget.status.tankvalve

import app.bluetooth.session.BridgeFactory
import app.resources.AnalyticsEvents
import app.resources.ColorRole
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.resources.WidgetKeys.INSTANCE as WidgetKeys
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.PressMode
import app.widget.model.TitledWidget
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind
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

open class TankValveBaseModel(
    val movementControlType: PressMode,
    val type: TankKind,
    private val viewModelScope: ViewModelScope,
    private val onOpen: suspend () -> Unit,
    private val onClose: suspend () -> Unit,
    private val onAction: (suspend () -> Unit)?,
    enabled: Flow<Boolean?>?,
    uiState: ValveFlags? = null,
) : TitledWidget {

    /**
     * The bridge is fetched once per instance, and each request method logs through it after its
     * callback finishes.
     */
    private val messageStore = BridgeFactory.getBridge()

    /**
     * Falls back to the empty resource when the tank type has no label.
     */
    override val title: StringResource = type.label ?: ResourceKeys.empty
    override val icon: ColorRole = type.fillMeasure

    // Without a fixed state, the enabled flow starts with null so a value exists before it emits.
    open val state: StateFlow<ValveFlags> = uiState?.let {
        // A fixed uiState is wrapped unchanged and never updates, so the enabled flow is then
        // ignored.
        MutableStateFlow(it)
    } ?: (enabled?.onStart { emit(null) } ?: flowOf(true))
        .map { ValveFlags(it == true) }
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), ValveFlags())

    fun onCloseRequested() {
        viewModelScope.coroutineScope.launch {
            // The event is logged only after onClose returns; if onClose throws, the coroutine
            // fails before logging.
            onClose()
            sendTitledMessage(AnalyticsEvents.valveClosed())
        }
    }

    fun onOpenRequested() {
        viewModelScope.coroutineScope.launch {
            onOpen()
            sendTitledMessage(AnalyticsEvents.valveOpened())

        }
    }

    fun onActionRequested() {
        viewModelScope.coroutineScope.launch {
            // With no onAction the call is skipped, but the action event is still logged.
            onAction?.invoke()
            sendTitledMessage(AnalyticsEvents.valveAction())
        }
    }

    private fun sendTitledMessage(s: String) {
        // The title is passed as the string form of its StringResource under the widget title key.
        val params = mapOf(WidgetKeys.widgetTitle to title.toString())
        messageStore.logEvent(s, params)
    }

    /**
     * Holds only the enabled flag and defaults to enabled, which is also the state's initial value
     * before any flow emits.
     */
    open class ValveFlags(
        val enabled: Boolean = true,
    )
}
