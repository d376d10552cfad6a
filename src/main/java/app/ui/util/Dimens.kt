/*
 * A composable-only float property: each read calls getIconHeightRatio and converts the result to
 * Float.
 */
@file:JvmName("DimensKt")

package app.ui.util

import androidx.compose.runtime.Composable

/** The icon size in dp as the stepper tile (ui.widget.living.StepperMWidgetKt) reads it: [getIconHeightRatio]. */
val iconSize: Float
    @Composable get() = getIconHeightRatio().toFloat()
