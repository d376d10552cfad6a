package app.ui.fastaccess

// Kotlin entry point of the dashboard tile written in Java (LightFastAccessWidgetKt takes the
// composer and the change mask by hand), under the name ui/component/WidgetsViewKt.kt draws it by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggleList

/** The large card of the light switches (LightFastAccessWidgetKt): a round toggle button per light. */
@Composable
fun LightFastAccessWidget(widget: LightToggleList) = LightFastAccessWidgetKt.LightFastAccessWidget(widget, currentComposer, 0)
