package ui.widget.living

// Kotlin entry point of the dashboard tile written in Java (StateSWidgetKt takes the composer and
// the change mask by hand), under the name ui/component/WidgetsViewKt.kt draws it by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.widget.model.SliderWidget
import app.widget.model.SwitchWidget
import com.ixtatia.mbac.DetailItem

/** The small tile of a widget with a state line (StateSWidgetKt): icon, title, state text, settings icon while checked. */
@Composable
fun StateSWidget(widget: SwitchWidget, onCheck: (DetailItem) -> Unit) = StateSWidgetKt.StateSWidget(widget, onCheck, currentComposer, 0)

/** The medium tile of a stepper widget (StepperMWidgetKt): icon, title, on/off switch for on/off widgets, stepper. */
@Composable
fun StepperMWidget(widget: SliderWidget, onCheck: (DetailItem) -> Unit) = StepperMWidgetKt.StepperMWidget(widget, onCheck, currentComposer, 0)
