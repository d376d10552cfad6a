package com.ixtatia.kmp.mbac.widget.vehicle.auxbattery

import app.uiconfig.detail.BarGraphConfig
import app.uiconfig.detail.ConfigNode
import app.uiconfig.resource.Layer
import app.uiconfig2.GuiConfig
import app.uiconfig2.RootMenuItemConfig
import app.uiconfig2.UiConfig

// Names the aux battery factory uses for members that stand elsewhere under other names.

/** The configuration's tree (UiConfig.gui). */
internal val UiConfig.menuConfig: GuiConfig get() = gui

/** The root menu items (GuiConfig.getMenu). */
internal val GuiConfig.rootMenuItems: List<RootMenuItemConfig>? get() = menu

/** A node's hidden flag (ConfigNode.isHidden). */
internal val ConfigNode.hidden: Boolean get() = isHidden

/** Whether the battery's capacity is measured (the bar graph's isMeasurementApplicable layer). */
internal val BarGraphConfig.mainValueIcon: Layer? get() = measurementApplicable
