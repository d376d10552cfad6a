/*
 * Declares the climate contract the options screen reads. The screen collects state and calls the
 * step and toggle methods, and the has- queries report which parts the builder found.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import app.widget.model.SliderWidget
import kotlinx.coroutines.flow.StateFlow

/**
 * The climate widget as its options screen (ClimateControlOptionsDetailScreen) reads it: the
 * temperature stepper, the automatic switch, the level stepper, the fan and mode options.
 * [ClimateControlWidget2] (and with it [ClimateControlViewModel]) is the one implementation.
 */
interface ClimateControlWidgetState : SliderWidget {
    /**
     * Narrows SliderWidget's state to ClimateState, so readers get the climate fields without a
     * cast.
     */
    override val state: StateFlow<ClimateState>
    val modeWidgets: List<ModeWidget>
    val fanWidgets: List<FanWidget>

    /** Whether the automatic switch shows (the builder found its toggle). */
    fun hasTemperatureFlow(): Boolean
    fun hasLevelFlow(): Boolean
    fun hasFanWidgets(): Boolean
    /**
     * canStepDown and canStepUp let callers check a step before calling decreaseLevel or
     * increaseLevel.
     */
    fun canStepDown(): Boolean
    fun canStepUp(): Boolean
    fun decreaseLevel()
    fun increaseLevel()
    fun toggleAutomaticOnOff()

    /** The options screen's view of the state: automatic switch (on, enabled, loading), level, active fan and mode. */
    interface ClimateState : SliderWidget.State {
        // The nullable Boolean and Int fields allow a third, unset value; isSeatHeatingOn always
        // has one.
        val powerOn: Boolean?
        val acOn: Boolean?
        val defrostOn: Boolean?
        val level: Int?
        val heatedSeatOn: Boolean?
        val fanWidget: FanWidget?
        val modeWidget: ModeWidget?
        val isSeatHeatingOn: Boolean
    }
}
