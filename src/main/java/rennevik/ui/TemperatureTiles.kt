package rennevik.ui

// Kotlin entry point of the dashboard tile written in Java (TemperatureLWidgetKt takes the composer and
// the change mask by hand), under the name ui/component/WidgetsViewKt.kt draws it by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.region.TemperatureViewModel

/** The large tile of an inside / outside temperature (TemperatureLWidgetKt): title, icon, the reported value. */
@Composable
fun TemperatureLWidget(widget: TemperatureViewModel) = TemperatureLWidgetKt.TemperatureLWidget(widget, currentComposer, 0)
