/*
 * Forwards the light group's M tile to its Java implementation, passing the current composer and
 * change mask 0.
 */
package app.ui.widget2

// Kotlin entry point of the light group's M tile written in Java, under the name ui/component/WidgetsViewKt.kt
// draws it by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.lights.spots.LightSpotsViewModel
import com.ixtatia.mbac.DetailItem

/**
 * Callable only from composition, since it reads currentComposer.
 */
@Composable
fun lightGroupWidget(widget: LightSpotsViewModel, openDetailScreen: (DetailItem) -> Unit) =
    LightGroupMWidgetKt.lightGroupWidget(widget, openDetailScreen, currentComposer, 0)
