/*
 * Extension properties that give existing members the names the climate code uses. Each getter
 * reads its member directly, so both names stay in step.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import app.slider.SliderRange
import app.uiconfig2.RootMenuItemConfig

/** The climate builder's name for a root menu item that is read only on demand (frequent updates). */
internal val RootMenuItemConfig.shouldUpdateOnlyOnDemand: Boolean get() = isFrequentUpdateEnabled

/** The climate widget's name for a range's step size. */
internal val SliderRange.State.step: Int get() = stepSize

/** The climate view model's names for the fan and mode options. */
typealias FanControl = FanWidget
typealias ModeControl = ModeWidget
