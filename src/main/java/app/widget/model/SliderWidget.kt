/*
 * Defines the stepper widget contract: implementers supply the state flow, texts, icon and the two
 * step actions, and the defaults derive button enablement, the value text and the alias names from
 * the flow's current value. The optional flags use safe casts to SliderWidgetState,
 * TimerWidget.IvTimerState or State and fall back to true, unlike canIncrease and canDecrease.
 * State lets a climate-style state supply only active, loading, value and range, and derives the
 * rest.
 */
package app.widget.model

import app.resources.ColorRole
import app.resources.FormattedStringResource
import app.resources.StringResource
import app.slider.SliderRange
import kotlinx.coroutines.flow.StateFlow

/**
 * A widget whose value moves in steps inside a range (the stepper of the dashboard tile and of the
 * detail screens). The flow's current value must be a [SliderValueState]; the defaults cast it
 * without checking and re-read it on every call.
 */
interface SliderWidget : Widget {
    val state: StateFlow<*>
    val title: StringResource
    val subtitle: StringResource
    val icon: ColorRole

    /**
     * Nothing in this interface checks canIncrease before stepping; that gate is left to callers
     * and implementers.
     */
    fun increase()

    fun decrease()

    /** True while the current value is below the range maximum and the state is editable. */
    fun canIncrease(): Boolean =
        (state.value as SliderValueState).let { it.value < it.range.max && it.isEditable }

    /** True while the current value is above the range minimum and the state is editable. */
    fun canDecrease(): Boolean =
        (state.value as SliderValueState).let { it.value > it.range.min && it.isEditable }

    /** The subtitle formatted with the value as its only argument (42 gives "42"). */
    fun formatValue(value: Int): FormattedStringResource =
        FormattedStringResource(subtitle, listOf(value.toString()))

    /** Whether MainActivity shows a detail screen for this widget (the stepper tile's icon, settings icon and title open it). */
    fun hasDetailScreen(): Boolean = false

    /** The climate widget's name for the value's format ([subtitle]). */
    val description: StringResource get() = subtitle

    /** A line under the stepper; none unless the widget names one (the climate widget does). */
    val footer: StringResource? get() = null

    /** The label of the value on the detail screen; the value's format unless the widget names one (the night reduction does). */
    val temperatureLabel: StringResource get() = subtitle

    /** The night reduction's name for [increase]. */
    fun increment() = increase()

    /** The night reduction's name for [decrease]. */
    fun decrement() = decrease()

    /** The level control's name for [increase]. */
    fun refresh() = increase()

    /** The level control's name for [decrease]. */
    fun reset2() = decrease()

    /** Whether the widget takes input; the state's flag where it has one ([SliderWidgetState]). */
    fun isEnabled(): Boolean = (state.value as? SliderWidgetState)?.isEnabled ?: true

    /** Whether the widget is switched on; the state's on flag where it has one ([TimerWidget.IvTimerState]). */
    fun isOn(): Boolean = (state.value as? TimerWidget.IvTimerState)?.isOn ?: true

    /** Whether the value can be stepped; the state's flag where it has one ([State.isAvailable]). */
    fun isAvailable(): Boolean = (state.value as? State)?.isAvailable ?: true

    /** The spoken description of the value; the value's format unless the widget names one (the level control does). */
    fun getValueContentDescription(): StringResource = subtitle

    /**
     * canIncrease and canDecrease ignore isIncrementable and isDecrementable and recompute from
     * value, range and isEditable.
     */
    interface SliderValueState {
        val value: Int
        val isDecrementable: Boolean
        val isIncrementable: Boolean
        val isEditable: Boolean
        /**
         * The step limits are strict comparisons: with min 0 and max 10, value 10 blocks increase
         * and value 0 blocks decrease.
         */
        val range: SliderRange.State
    }

    /** The state as the stepper tile (ui.widget.living.StepperMWidgetKt) reads it besides [SliderValueState]. */
    interface SliderWidgetState {
        /**
         * isEnabled() reads this through a safe cast; a state without this interface counts as
         * enabled.
         */
        val isEnabled: Boolean
        val isLoading: Boolean
    }

    /**
     * The climate widget's state form: the [SliderValueState] and [SliderWidgetState] flags follow
     * from whether it is active and loading (editable while active and loaded, steps inside the range).
     */
    interface State : SliderValueState, SliderWidgetState {
        /**
         * isActive alone decides isEnabled; isVisible is not used by any default in this
         * interface.
         */
        val isActive: Boolean
        val isVisible: Boolean
        override val isEnabled: Boolean get() = isActive
        /**
         * Active but loading gives false, which also clears both step flags and isAvailable.
         */
        override val isEditable: Boolean get() = isActive && !isLoading
        /**
         * Same test as canIncrease, so for this state the flag and the method always agree;
         * likewise for decrease.
         */
        override val isIncrementable: Boolean get() = isEditable && value < range.max
        override val isDecrementable: Boolean get() = isEditable && value > range.min

        /** The level control's names: loading of the value, the range as its config, whether the value can be stepped. */
        val isValueLoading: Boolean get() = isLoading
        /**
         * A new RangeConfig is built on every read.
         */
        val valueRangeConfigState: SliderRange.RangeConfig get() = SliderRange.RangeConfig(range.min, range.max, range.stepSize)
        /**
         * This is what isAvailable() finds through its safe cast; other state types make that
         * method return true.
         */
        val isAvailable: Boolean get() = isEditable
    }
}
