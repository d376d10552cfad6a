/*
 * Narrows the detail item's widget to AuxBatteryViewModel; at runtime the item is still a
 * HeatingTimeProfileAction, so checks on that class match it.
 */
package com.ixtatia.mbac

import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel

/**
 * Detail items under the names the aux battery tile (app.ui.vehiclestatus.AuxBatteryWidgetContent)
 * hands on: the item every tile opens its widget's detail screen with (MainActivity's dispatch).
 */
object DetailScreen {
    class AuxBattery(widget: AuxBatteryViewModel) : DetailItem.HeatingTimeProfileAction(widget)
}
