/*
 * Forwards the names used by the tank view model and its factory to members of the configuration,
 * bar graph and theme classes. Only buildColorSource does more: it flattens the menu item, keeps
 * the first TriggerButtonConfig and returns that button's runActions for the device, so an item
 * with several buttons refreshes through the first one.
 */
package com.ixtatia.kmp.mbac.widget.status.tank

import app.bluetooth.session.ServiceRegistry
import app.device.flows.NumberValue
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.resources.ColorToken
import app.resources.ResourceKeys
import app.resources.StringResource
import app.resources.ThemeColors
import app.uiconfig.detail.BarGraphConfig
import app.uiconfig.detail.LabelConfig
import app.uiconfig.resource.TextResourceBase
import app.uiconfig.detail.TriggerButtonConfig
import app.uiconfig2.GuiConfig
import app.uiconfig2.RootMenuItemConfig
import app.uiconfig2.UiConfig

// Names the tank view model and its factory use for members that stand elsewhere under other names.

/** The root menu items (GuiConfig.getMenu). */
@Suppress("UNCHECKED_CAST")
internal val GuiConfig.items: List<RootMenuItemConfig>? get() = menu as List<RootMenuItemConfig>?

/** A label's text. */
internal val LabelConfig.primaryLabel: TextResourceBase? get() = text

/** A fixed number's value. */
internal val NumberValue.value: Int get() = number

/** Asks the unit for frequent updates of the bar graph's values (its items) or for the normal pace (its alternate items). */
internal suspend fun BarGraphConfig.setEnabled(enabled: Boolean, device: ServiceRegistry) {
    render(enabled, device)
}

/** The tank item's refresh: the actions of its trigger button, or null without one. */
internal fun buildColorSource(
    uiConfig: UiConfig,
    device: ServiceRegistry,
    menuItem: BaseMenuItemConfig.MenuItemConfig,
): (suspend () -> Unit)? =
    menuItem.flatten().filterIsInstance<TriggerButtonConfig>().firstOrNull()?.runActions(device)

/** Text while a value is unknown. */
internal val ResourceKeys.none: StringResource get() = loading

/** Tile colours of a level: as the auxiliary battery's (neutral, good, bad). */
internal val ThemeColors.neutral: ColorToken get() = cardVehicleCapacityBackground
internal val ThemeColors.positive: ColorToken get() = green
/**
 * A bad level takes the input-error card colour.
 */
internal val ThemeColors.negative: ColorToken get() = cardInputError
internal val ThemeColors.neutralSecondary: ColorToken get() = cardVehicleStatusBackground
/**
 * positive and positiveSecondary both resolve to green, so a good level looks the same on both
 * surfaces, while the neutral pair uses two different card tokens.
 */
internal val ThemeColors.positiveSecondary: ColorToken get() = green
