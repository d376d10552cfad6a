package app.ui.widget

// Kotlin entry points of the dashboard tiles written in Java (they take the composer and the change
// masks by hand), under the names ui/component/WidgetsViewKt.kt draws them by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.widget.model.TimerWidget
import app.widget.model.TitledWidget
import com.ixtatia.mbac.DetailItem

/** The small tile of a widget without state of its own (SimpleSWidgetKt): icon, title, settings icon; both open the detail screen. */
@Composable
fun SimpleSWidget(widget: TitledWidget, onCheck: (DetailItem) -> Unit) = SimpleSWidgetKt.simpleSWidget(widget, onCheck, currentComposer, 0)

/** The small tile of an on/off widget (ToggleSWidgetKt): icon, title and the switch. */
@Composable
fun ToggleSWidget(widget: TimerWidget) = ToggleSWidgetKt.toggleSWidget(widget, currentComposer, 0)

/** The large card shown for a configuration the app cannot read (UiConfigErrorLWidgetKt). */
@Composable
fun uiConfigErrorLWidget() = UiConfigErrorLWidgetKt.uiConfigErrorLWidget(currentComposer, 0)
