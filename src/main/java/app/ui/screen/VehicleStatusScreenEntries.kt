package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel

/** Kotlin entry of the auxiliary battery's detail screen (Java), as MainActivity's detail dispatch calls it. */
@Composable
fun AuxBatteryDetailScreen(widget: AuxBatteryViewModel, onDismiss: () -> Unit) =
    AuxBatteryDetailScreenKt.AuxBatteryDetailScreen(widget, onDismiss, currentComposer, 0, 0)
