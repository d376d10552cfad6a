/*
 * Wraps one camper mode as a widget. Its enabled status is a StateFlow shared in the view model's
 * scope, and selecting it runs a supplied suspend action in that same scope. Status starts enabled
 * only when no enabled flow is given. With a flow, it starts disabled until that flow's first
 * value arrives. WhileSubscribed collects the enabled flow only while status has subscribers.
 */
package camper.mode.ui

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.widget.model.Widget
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** CamperModeViewModel's name for a camper mode option. */
typealias AltitudeModeWidget = CamperMode

/**
 * One "my camper" mode option: the detail screen lists each (label, icon, enabled) and selects it;
 * [isLoading] is the unit's report that this mode is the active one (CamperModeViewModel shows the
 * first active mode of its list).
 */
class CamperMode(
    val mode: AltitudeMode,
    private val viewModelScope: ViewModelScope,
    private val onSelect: suspend () -> Unit,
    val isLoading: Flow<Boolean>,
    enabledFlow: Flow<Boolean>?,
) : Widget {
    val type: AltitudeMode get() = mode

    /** Without an enabled flow the option is always selectable. */
    val status: StateFlow<Status> = (enabledFlow ?: flowOf(true))
        .map { Status(it) }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), Status(enabledFlow == null))

    fun select() {
        // launch returns at once. The choice shows only after isLoading reports this mode as
        // active.
        viewModelScope.coroutineScope.launch { onSelect() }
    }

    data class Status(val isEnabled: Boolean)

    /**
     * Each mode pairs its label with its icon role.
     */
    enum class AltitudeMode(val label: StringResource, val colorRole: ColorRole) {
        Dinette(ResourceKeys.myCamperModeDinette, IconResources.dinette),
        Night(ResourceKeys.myCamperModeNight, IconResources.moonIcon),
    }
}
