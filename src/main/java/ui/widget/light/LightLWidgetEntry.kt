@file:JvmName("LightLWidgetKt")

package ui.widget.light

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.light.LightItem

/** The L tile of a brightness or colour light, as the dashboard calls it: [LightLWidget.LightLWidgetContent]. */
@Composable
fun LightLWidget(widget: LightItem) = LightLWidget.LightLWidgetContent(widget, currentComposer, 0)
