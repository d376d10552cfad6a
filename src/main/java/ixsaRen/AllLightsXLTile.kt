/*
 * Lets Kotlin callers draw the XL all-lights tile as a plain composable, forwarding the view model
 * with the current composer and a zero change mask.
 */
package ixsaRen

// Kotlin entry point of the XL all-lights tile written in Java, under the name ui/component/WidgetsViewKt.kt
// draws it by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel

@Composable
fun AllLightsXLWidget(widget: AllLightsViewModel) = AllLightsXLWidgetKt.AllLightsXLWidget(widget, currentComposer, 0)
