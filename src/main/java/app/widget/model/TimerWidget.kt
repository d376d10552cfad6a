/*
 * Declares an on/off widget driven by one callback, with two state views joined in State: the
 * visible/enabled/active trio and the tile switch's loading/enabled/on view.
 */
package app.widget.model

import app.resources.ColorRole
import app.resources.StringResource
import kotlinx.coroutines.flow.StateFlow

/**
 * One flow carries visibility, enabled flag and active flag together; a single callback serves
 * both starting and stopping.
 */
interface TimerWidget : Widget {
    val state: StateFlow<*>
    /**
     * No direction is passed in; whether a call switches on or off is up to the implementer.
     */
    fun reset()

    /** The stepper tile's (ui.widget.living.StepperMWidgetKt) name for the one on/off callback, [reset]. */
    fun toggleOnOff() = reset()
    val title: StringResource
    val icon: ColorRole

    interface TimerWidgetState {
        val isVisible: Boolean
        val isEnabled: Boolean
        val isActive: Boolean
    }

    /** The state as the stepper tile's header switch reads it: loading, enabled, on. */
    interface IvTimerState {
        val isLoading: Boolean
        val isEnabled: Boolean
        val isOn: Boolean
    }

    /** The climate view model's state form: both of the above, on while visible. */
    interface State : TimerWidgetState, IvTimerState {
        /**
         * On follows visibility, not activity: visible true with active false still shows the
         * switch on.
         */
        override val isOn: Boolean get() = isVisible

        /** The level control's name for the on/off flag's loading ([isLoading]). */
        val onOffIsLoading: Boolean get() = isLoading
    }
}
