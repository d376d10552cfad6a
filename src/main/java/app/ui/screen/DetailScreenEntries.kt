/*
 * Maps each widget view model type to its detail screen, so the caller picks a screen by the
 * widget's type and passes only the widget and a dismiss callback. Every function is an expression
 * body that returns whatever its target returns and does nothing before or after the call. State,
 * recomposition and dismissal are therefore handled entirely by the target screen.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.charger.ChargerViewModel
import app.meter.MeterViewModel
import app.vehicle.VehicleItem
import app.vehicle.door.DoorLockViewModel
import com.ixtatia.kmp.mbac.widget.status.inverter.FanLevelWidget
import app.ui.vehiclestatus.KillSwitchWidgetDetailScreenKt
import com.ixtatia.kmp.mbac.widget.status.killswitch.KillSwitchWidget
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveBaseModel
import com.ixtatia.kmp.mbac.widget.vehicle.step.VehicleStepViewModel

/*
 * Kotlin entry points of the detail screens written in Java, with the parameter names MainActivity's
 * detail dispatch calls them by (widget, onDismiss). Each passes the composer and no defaults on.
 */

@Composable
fun ChargerDetailScreen(widget: ChargerViewModel, onDismiss: () -> Unit) =
    ChargerDetailScreenKt.ChargerDetailScreen(widget, onDismiss, currentComposer, 0, 0)

/**
 * Despite its name, this renders StarterBatteryDetailContent and takes a MeterViewModel.
 */
@Composable
fun SimpleSwitchDetailScreen(widget: MeterViewModel, onDismiss: () -> Unit) =
    StarterBatteryDetailScreen.StarterBatteryDetailContent(widget, onDismiss, currentComposer, 0, 0)

@Composable
fun TankValveDetailScreen(widget: TankValveBaseModel, onDismiss: () -> Unit) =
    TankValveDetailScreenKt.TankValveDetailScreen(widget, onDismiss, currentComposer, 0, 0)

/**
 * The lower-case name mirrors its target, killSwitchWidgetDetailScreen in
 * KillSwitchWidgetDetailScreenKt.
 */
@Composable
fun killSwitchWidgetDetailScreen(widget: KillSwitchWidget, onDismiss: () -> Unit) =
    KillSwitchWidgetDetailScreenKt.killSwitchWidgetDetailScreen(widget, onDismiss, currentComposer, 0, 0)

/**
 * This entry and InverterDetailScreen are internal, so they can be called only from within this
 * module.
 */
@Composable
internal fun DoorStatusDetailScreen(widget: DoorLockViewModel, onDismiss: () -> Unit) =
    DoorStatusDetailScreenKt.DoorStatusDetailScreen(widget, onDismiss, currentComposer, 0, 0)

@Composable
internal fun InverterDetailScreen(widget: FanLevelWidget, onDismiss: () -> Unit) =
    InverterDetailScreenKt.InverterDetailScreen(widget, onDismiss, currentComposer, 0, 0)

/**
 * Takes a VehicleItem rather than a view model and passes it on unchanged.
 */
@Composable
fun VehicleDimensionsDetail(widget: VehicleItem, onDismiss: () -> Unit) =
    VehicleDimensionsDetailScreen.VehicleDimensionsDetail(widget, onDismiss, currentComposer, 0, 0)

@Composable
fun StepDetailScreen(widget: VehicleStepViewModel, onDismiss: () -> Unit) =
    StepDetailScreenKt.StepDetailScreen(widget, onDismiss, currentComposer, 0, 0)
