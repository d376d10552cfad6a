package ixsaRen

// Kotlin entry point of the dashboard tile written in Java (AllLightsWidget.content takes the composer
// and the change mask by hand), under the name ui/component/WidgetsViewKt.kt draws it by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel
import com.ixtatia.mbac.DetailItem

/** The large card of all lights (AllLightsWidget): header with on/off state, a round toggle button per light. */
@Composable
fun AllLightsWidget(widget: AllLightsViewModel, onCheck: (DetailItem) -> Unit) = AllLightsWidget.content(widget, onCheck, currentComposer, 0)
