/*
 * Renders a list of FanControl layout definitions as Compose UI by walking them recursively.
 * drawWidgets hands each entry to drawGroup, which dispatches on its kind: a RowGroup stacks its
 * children vertically, a FanType lays them side by side in equal-width columns, and a FanUiState
 * becomes a single card. Children of groups go back through drawGroup, so groups can nest to any
 * depth. For a single card, drawGroupSingle first picks a frame from the definition's WidgetSize,
 * then picks a composable from the widget model's runtime type. One onCheck handler is passed down
 * unchanged through every level to the leaf composables that accept it.
 */
@file:JvmName("WidgetsViewKt")

package ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.util.getMediumCardAspectRatio
import app.ui.util.getSmallCardAspectRatio
import app.ui.widget.SimpleSWidget
import app.ui.widget.ToggleSWidget
import app.ui.widget.uiConfigErrorLWidget
import app.ui.widget2.lightGroupWidget
import app.ui.fastaccess.LightFastAccessWidget
import app.ui.vehiclestatus.AuxBatteryWidget
import com.ixtatia.kmp.mbac.widget.status.vehicle.VehicleStatusWidget
import app.widget.model.DefaultWidget
import app.widget.model.SwitchWidget as StateWidget
import app.widget.model.TimerWidget
import app.widget.model.TitledWidget
import app.widgets.FanControl
import app.widgets.WidgetSize
import app.lights.spots.LightSpotsViewModel
import app.bidding.ToggleViewModel
import app.toggle.PowerToggleViewModel
import app.toggle2.ToggleViewModel as ToggleViewModel2
import app.meter.MeterViewModel
import app.region.TemperatureViewModel
import app.vehicle.VehicleItem
import app.levelcontrol.ModesViewModel
import app.levelcontrol2.LevelControlViewModel
import ixsaRen.AllLightsWidget
import app.light.scenariogroup.DalvoRioGroupWidget
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.LightScenariosViewModel
import ixsaRen.AllLightsXLWidget
import ui.widget.living.HeatingTimeProfileXLWidget
import ui.widget.living.StepperMWidget
import ui.widget.living.StateSWidget
import rennevik.ui.renderRenneVikWidget
import rennevik.ui.TemperatureLWidget
import rennevik.ui.VehicleItemWidget
import com.ixtatia.mbac.DetailItem
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlWidget
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlWidget2
import com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionViewModel
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidget
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel
import com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaViewModel
import com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWidget
import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel
import com.ixtatia.kmp.mbac.widget.status.gas.GasStatusViewModel
import com.ixtatia.kmp.mbac.widget.status.killswitch.KillSwitchWidget
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggleList
import ui.widget.light.LightLWidget
import app.widget.colorlight.ColorLightXLWidget
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveBaseModel
import com.ixtatia.kmp.mbac.widget.status.inverter.InverterWidget
import com.ixtatia.kmp.mbac.widget.status.vehicle.VehicleStatusWidget as VehicleStatusModel
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel
import com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningViewModel
import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel

/**
 * Lays out a RowGroup's children top to bottom, left-aligned, in list order.
 */
@Composable
private fun drawGroupColumn(
    group: FanControl.RowGroup,
    onCheck: (it: DetailItem) -> Unit = ColumnNoOpHandler
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        group.items.forEach {
            // Each child goes back through drawGroup, so a child can itself be a row, a column or
            // a single card.
            drawGroup(it, onCheck)
        }
    }
}

/**
 * Central dispatch of the recursion: every definition, whether top-level or nested, is routed here
 * before it is drawn.
 */
@Composable
private fun drawGroup(
    definition: FanControl,
    onCheck: (it: DetailItem) -> Unit = GroupNoOpHandler
) {
    // The `is` branches test the subtype, while ModeControl is matched by equality as a single
    // value.
    when (definition) {
        is FanControl.FanUiState -> drawGroupSingle(definition, onCheck)
        is FanControl.FanType -> drawGroupRow(definition, onCheck)
        is FanControl.RowGroup -> drawGroupColumn(definition, onCheck)
        // ModeControl draws nothing, so it takes no space in the enclosing row or column.
        FanControl.ModeControl -> {
        }
    }
}

/**
 * Places a FanType's children in one full-width row of equally weighted columns.
 */
@Composable
private fun drawGroupRow(
    group: FanControl.FanType,
    onCheck: (it: DetailItem) -> Unit = RowNoOpHandler
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        group.items.forEach {
            // Weight 1f on every child splits the row width evenly: with three items, each column
            // gets one third of the width whatever its content.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A nested group inside this column is drawn within that column's share of the
                // width.
                drawGroup(it, onCheck)
            }
        }
    }
}

/**
 * Draws one card in two steps: the size selects the frame, then the widget's type selects the
 * composable inside it. Because of this order, the same model type can render differently by size;
 * for example, ColorLightViewModel uses LightLWidget at L and ColorLightXLWidget at XL.
 */
@Composable
private fun drawGroupSingle(
    group: FanControl.FanUiState,
    onCheck: (it: DetailItem) -> Unit = SingleNoOpHandler
) {
    // Both the model and its size come from the same definition, so the size branch chosen below
    // decides which type checks are tried at all.
    val widget = group.definition.widget
    when (group.definition.widgetSize) {
        WidgetSize.S -> {
            // Small and medium cards take their height from an aspect ratio supplied by the helper
            // functions, with 4 dp padding applied inside that ratio.
            Column(
                modifier = Modifier
                    .aspectRatio(getSmallCardAspectRatio())
                    .padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Conditions are tried in order and the first match wins; any model that is not in
                // the two lists falls through to StateSWidget.
                when {
                    // These five model types share the toggle card, which gets only the widget and
                    // not onCheck.
                    widget is ClimateControlWidget
                            || widget is InverterWidget
                            || widget is PowerToggleViewModel
                            || widget is ToggleViewModel
                            || widget is ToggleViewModel2
                            -> ToggleSWidget(
                        widget as TimerWidget
                    )

                    // These seven model types share the simple card, which does receive the click
                    // handler.
                    widget is AwningViewModel
                            || widget is GasStatusViewModel
                            || widget is KillSwitchWidget
                            || widget is SatelliteAntennaViewModel
                            || widget is MeterViewModel
                            || widget is SunroofWidget
                            || widget is TankValveBaseModel -> SimpleSWidget(
                        widget as TitledWidget,
                        onCheck
                    )

                    else -> StateSWidget(widget as StateWidget, onCheck)
                }
            }
        }

        WidgetSize.M -> {
            // Because the aspect ratio is set on the frame, it keeps its size even when no branch
            // below matches and the card stays empty.
            Column(
                modifier = Modifier
                    .aspectRatio(getMediumCardAspectRatio())
                    .padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This branch has no else, so a model type not listed here draws nothing inside
                // the frame. Five different model types all go to StepperMWidget.
                when (widget) {
                    is AuxBatteryViewModel -> AuxBatteryWidget(
                        widget,
                        onCheck
                    )

                    is RenneVikModel -> renderRenneVikWidget(
                        widget,
                        onCheck
                    )

                    is ClimateControlWidget2 -> StepperMWidget(
                        widget,
                        onCheck
                    )

                    is ModesViewModel -> StepperMWidget(
                        widget,
                        onCheck
                    )

                    is LevelControlViewModel -> StepperMWidget(
                        widget,
                        onCheck
                    )

                    is HeatingNightTimeReductionViewModel -> StepperMWidget(
                        widget,
                        onCheck
                    )

                    is HeatingWidget -> StepperMWidget(
                        widget,
                        onCheck
                    )

                    is LightSpotsViewModel -> lightGroupWidget(
                        widget,
                        onCheck
                    )

                    is VehicleItem -> VehicleItemWidget(
                        widget,
                        onCheck
                    )
                }
            }
        }

        WidgetSize.L -> {
            // Large frames only pad and do not fix an aspect ratio, so their height comes from the
            // chosen content.
            Column(
                modifier = Modifier
                    .padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Several of these composables take only the widget and never receive onCheck, for
                // example both light types that go to LightLWidget.
                when (widget) {
                    is AllLightsViewModel -> AllLightsWidget(widget, onCheck)
                    is BrightnessLight -> LightLWidget(widget)
                    is ColorLightViewModel -> LightLWidget(widget)
                    is LightToggleList -> LightFastAccessWidget(widget)
                    is LightScenariosViewModel -> DalvoRioGroupWidget(
                        widget,
                        onCheck
                    )

                    is TemperatureViewModel -> TemperatureLWidget(widget)
                    is DefaultWidget -> uiConfigErrorLWidget()
                    is VehicleStatusModel -> VehicleStatusWidget(widget, onCheck)
                }
            }
        }

        // Extra-large cards handle just three model types; any other model leaves the padded
        // column empty.
        WidgetSize.XL -> {
            Column(
                modifier = Modifier
                    .padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                when (widget) {
                    is AllLightsViewModel -> AllLightsXLWidget(widget)
                    is ColorLightViewModel -> ColorLightXLWidget(widget, onCheck)
                    is HeatingTimeProfileViewModel -> HeatingTimeProfileXLWidget(widget, onCheck)
                }
            }
        }
    }
}

/**
 * Public entry point. The default handler ignores clicks, so callers must supply onCheck for taps
 * in the leaf cards to have any effect.
 */
@Composable
fun drawWidgets(
    widgets: List<FanControl>,
    onCheck: (it: DetailItem) -> Unit = WidgetsNoOpHandler
) {
    // Top-level definitions are emitted one after another in list order, with no container of
    // their own, so the caller's layout decides how they are arranged.
    widgets.forEach {
        drawGroup(it, onCheck)
    }
}
