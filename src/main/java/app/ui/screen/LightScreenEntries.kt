/*
 * Opens the all-lights and light-group detail screens from their view models. These targets take a
 * leading modifier: null is passed in its place, and the final 1 sets bit 0, marking that first
 * parameter as defaulted so the target uses its own value.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel
import ixsaRen.AllLightsWidgetDetailScreenKt
import app.lights.spots.LightSpotsViewModel
import app.ui.widget2.LightGroupWidgetDetailScreenKt

/*
 * Kotlin entry points of the light detail screens written in Java, with the parameter names MainActivity's
 * detail dispatch calls them by (widget, onDismiss). Each passes the composer and leaves only the modifier
 * to its default.
 */

@Composable
fun AllLightsWidgetDetailScreen(widget: AllLightsViewModel, onDismiss: () -> Unit) =
    AllLightsWidgetDetailScreenKt.AllLightsWidgetDetailScreen(null, widget, onDismiss, currentComposer, 0, 1)

/**
 * Light spots view models open the light-group screen.
 */
@Composable
fun LightDetailScreen(widget: LightSpotsViewModel, onDismiss: () -> Unit) =
    LightGroupWidgetDetailScreenKt.LightGroupWidgetDetailScreen(null, widget, onDismiss, currentComposer, 0, 1)
