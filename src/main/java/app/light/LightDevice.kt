/*
 * A light or scenario widget exposing its state flow, icon and the reset action. DeviceState
 * bundles the on, loading and usable flags, and isActive is the same flag as isColored.
 */
package app.light

import app.resources.ColorRole
import app.widget.model.Widget
import kotlinx.coroutines.flow.StateFlow

/**
 * A switchable light or light scenario. Java callers read getDeviceState(), getIcon() and call reset()
 * (which switches the light over / selects the scenario).
 */
interface LightDevice : Widget {
    /**
     * A StateFlow, so readers always get a current value.
     */
    val deviceState: StateFlow<DeviceState>

    val icon: ColorRole

    fun reset()

    interface DeviceState {
        val isOn: Boolean

        /** True while the on/off state is still loading (the widgets show a loading skeleton). */
        val isDimmed: Boolean

        /** True while the on/off switch may be used. */
        val isColored: Boolean

        /** [isColored] under the name the light spots' states give it. */
        val isActive: Boolean get() = isColored
    }
}
