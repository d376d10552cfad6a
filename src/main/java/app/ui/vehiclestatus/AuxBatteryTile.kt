package app.ui.vehiclestatus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel
import com.ixtatia.mbac.DetailItem

/** The dashboard's (ui.component.WidgetsViewKt) entry to the aux battery's M tile (Java AuxBatteryWidgetContent). */
@Composable
fun AuxBatteryWidget(widget: AuxBatteryViewModel, onCheck: (DetailItem) -> Unit) =
    AuxBatteryWidgetContent.AuxBatteryWidget(widget, onCheck, currentComposer, 0)
