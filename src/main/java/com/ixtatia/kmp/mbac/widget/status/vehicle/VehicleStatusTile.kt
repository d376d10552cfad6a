package com.ixtatia.kmp.mbac.widget.status.vehicle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.vehiclestatus.VehicleStatusLWidgetKt
import com.ixtatia.mbac.DetailItem

/** The dashboard's (ui.component.WidgetsViewKt) entry to the vehicle-status L tile (Java VehicleStatusLWidgetKt). */
@Composable
fun VehicleStatusWidget(widget: VehicleStatusWidget, onCheck: (DetailItem) -> Unit) =
    VehicleStatusLWidgetKt.VehicleStatusLWidget(widget, onCheck, currentComposer, 0)
