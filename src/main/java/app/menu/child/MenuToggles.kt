package app.menu.child

import app.bluetooth.session.ServiceRegistry
import app.device.flows.ToggleListSource

/** The button's on/off action with its suspend type (the Java override of createWidget erases it). */
fun BaseMenuItemConfig.MenuToggleButtonConfig.toWidget(device: ServiceRegistry): suspend (Boolean) -> Unit =
    (this as ToggleListSource).createWidget(device)
