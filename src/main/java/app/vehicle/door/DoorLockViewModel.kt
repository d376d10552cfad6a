/*
 * Merges the door lock value, the door list, the optional lock/toggle flows and the optional
 * refresh flow into one UiState, published as a StateFlow for a switch widget. When initialState
 * is given, state stays fixed at that value and none of the flows are collected. toggleDoor reads
 * the current open/closed value from state and sends its inverse to toggleHandler. refresh runs
 * refreshHandler and then logs an analytics event.
 */
package app.vehicle.door

import app.bluetooth.session.BridgeFactory
import app.resources.AnalyticsEvents
import app.resources.WidgetKeys.INSTANCE as WidgetKeys
import app.resources.ColorRole
import app.resources.FormattedResource
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * This primary constructor expects a non-null door list; the secondary constructor maps null lists
 * to empty before calling it.
 */
internal class DoorLockViewModel(
    private val scope: ViewModelScope,
    private val toggleHandler: (suspend (Boolean) -> Unit)? = null,
    private val refreshHandler: (suspend () -> Unit)? = null,
    lockFlow: Flow<Boolean?>?,
    toggleEnabledFlow: Flow<Boolean?>?,
    isLockedFlow: Flow<Boolean?>,
    doorStateFlow: Flow<List<Door>>,
    refreshingFlow: Flow<Boolean?>?,
    initialState: UiState? = null
) :
    SwitchWidget {

    /**
     * The door factory's form: the lock label's value (true = locked, null = unknown) and the
     * unit's doors (null = none reported yet, shown as no doors).
     */
    constructor(
        scope: ViewModelScope,
        toggleHandler: (suspend (Boolean) -> Unit)?,
        refreshHandler: (suspend () -> Unit)?,
        lockFlow: Flow<Boolean?>?,
        toggleEnabledFlow: Flow<Boolean?>?,
        isLockedFlow: Flow<Any?>,
        doorStateFlow: Flow<List<Door>?>,
        refreshingFlow: Flow<Boolean?>?,
    ) : this(
        scope, toggleHandler, refreshHandler, lockFlow, toggleEnabledFlow,
        isLockedFlow.map { it as Boolean? }, doorStateFlow.map { it.orEmpty() }, refreshingFlow, null
    )

    /**
     * The getter returns true without consulting state.
     */
    override val isChecked: Boolean
        get() = true
    override val state: StateFlow<UiState>
    override val title: StringResource =
        ResourceKeys.doorStatusTitle

    /**
     * The bridge is fetched once, when the object is built, and reused by every trackTitleShown
     * call.
     */
    private val analytics = BridgeFactory.getBridge()


    private val canToggle = (refreshingFlow != null) && (refreshHandler != null)

    val icon: ColorRole = IconResources.vanDoorsBase

    /**
     * This decides the toggle's isLoading value: with a lock flow it is true until a lock value
     * arrives, and without one it stays null.
     */
    val hasLockFlow = lockFlow != null
    /**
     * Each optional flow is seeded with null so combine emits at once, and a missing flow becomes
     * flowOf(null). For example, with a lock flow and no value yet, this gives (isEnabled = true,
     * isLoading = true, isOpenClosed = null); once the lock emits false, it gives (true, false,
     * false).
     */
    private val combinedState: Flow<DoorToggleUiState> =
        combine(
            lockFlow?.onStart { emit(null) } ?: flowOf(null),
            toggleEnabledFlow?.onStart { emit(null) } ?: flowOf(null)
        ) { lock, toggleEnabled ->
            DoorToggleUiState(
                toggleEnabled ?: true,
                if (hasLockFlow) (lock == null) else null,
                lock
            )
        }

    init {
        // isLockedFlow is seeded with null, so the first emission shows the lock as loading
        // (isLocked false). doorStateFlow has no seed, so combine waits for the first door list.
        // Until then subscribers see the default UiState(). WhileSubscribed collects upstream only
        // while state has observers.
        state = initialState?.let { MutableStateFlow(it) } ?: combine(
            isLockedFlow.onStart { emit(null) },
            doorStateFlow,
            combinedState,
            refreshingFlow?.onStart { emit(false) } ?: flowOf(true)
        ) { locked, doorState, buttonState, refreshing ->
            UiState(
                (locked == null),
                locked ?: false,
                doorState,
                buttonState.isLoading,
                buttonState.isEnabled,
                buttonState.isOpenClosed,
                refreshing == true
            )
        }.flowOn(EmptyCoroutineContext)
            .stateIn(scope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }

    private fun trackTitleShown() {
        val parameters = mapOf(WidgetKeys.widgetTitle to title.toString())
        analytics.logEvent(AnalyticsEvents.titleShown, parameters)
    }

    fun toggleDoor() {
        // A null value, meaning no lock flow or no lock value yet, makes the call a no-op.
        // Otherwise the inverse is sent, so true becomes toggleHandler(false).
        val isOpen = this.state.value.doorToggleIsOpenClosed
        isOpen?.let { openClosed ->
            scope.coroutineScope.launch {
                toggleHandler?.invoke(!openClosed)
            }
        }
    }

    /**
     * Refreshes data in the view model
     */
    fun refresh() {
        // The event is logged only after refreshHandler returns, so an exception from the handler
        // skips it.
        scope.coroutineScope.launch {
            refreshHandler?.invoke()
            trackTitleShown()
        }
    }

    /**
     * The defaults describe a loading, locked state with no doors, and they serve as the
     * StateFlow's value before the first emission.
     */
    data class UiState(
        private val lockedIsLoading: Boolean = true,
        val isLocked: Boolean = true,
        val doors: List<Door> = emptyList(),
        val doorToggleIsLoading: Boolean? = null,
        val doorToggleIsEnabled: Boolean? = null,
        val doorToggleIsOpenClosed: Boolean? = null,
        val dataRefreshOngoing: Boolean = false
    ) : SwitchWidget.SwitchWidgetState {

        private val _icon = IconResources.doors
        override val icon: ColorRole get() = _icon
        override val isEnabled: Boolean = dataRefreshOngoing

        /**
         * The label depends only on isLocked, so a loading state still shows a locked or unlocked
         * text.
         */
        override val label: FormattedResource
            get() = if (isLocked) ResourceKeys.doorsLocked else ResourceKeys.doorsUnlocked

        override val isLoading: Boolean
            get() = lockedIsLoading
    }

    data class DoorToggleUiState(
        val isEnabled: Boolean?, val isLoading: Boolean?,
        val isOpenClosed: Boolean?
    )
}
