/*
 * Pairs one status icon of a tile with its state, and ties each icon to its drawable, its image
 * names and its place on the tile.
 */
package ui.state

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources

/**
 * One status icon of the vehicle-status tile: which icon and its state. Written from its callers
 * (StatusIconFactory, StatusIconHolder, VehicleStatusWidget and its tile VehicleStatusLWidgetKt).
 */
data class LoadingItem(
    val identifier: Identifier,
    val status: LoadingItemStatus,
) {
    /** The icon drawn for this item (the tile's name for [identifier]). */
    val icon: Identifier get() = identifier

    /**
     * The status icons. A configured status icon is matched by the names of its images: one of
     * [activeNames] shows it active, one of [errorNames] in error (chosen names, see the README).
     * Lower [priority] values come first on the tile.
     */
    enum class Identifier(val resource: ColorRole, key: String) {
        /**
         * The key is used only to build the image names and is not kept as a property.
         */
        Bluetooth(IconResources.bluetooth, "bluetooth"),
        BatteryCharging(IconResources.batteryCharging, "battery_charging"),
        Heating(IconResources.heatingClimate, "heating"),
        Fridge(IconResources.fridge, "fridge"),
        Roof(IconResources.roof, "roof"),
        WaterTank(IconResources.waterTank, "water_tank"),
        WaterDischarge(IconResources.waterDischarge, "water_discharge"),
        HeatingTimer(IconResources.heatingTimer, "heating_timer"),
        NightTimeReduction(IconResources.nightTimeReduction, "night_time_reduction"),
        Battery(IconResources.battery, "battery"),
        ;

        /**
         * Example: Heating matches "ACU_icons/status/heating" as active and
         * "ACU_icons/status/heating_error" as error.
         */
        val activeNames: List<String> = listOf("ACU_icons/status/$key")
        val errorNames: List<String> = listOf("ACU_icons/status/${key}_error")
        /**
         * Follows declaration order: Bluetooth is 0 and comes first, Battery is 9 and comes last,
         * so reordering the constants reorders the tile.
         */
        val priority: Int get() = ordinal
    }

    /**
     * Inactive, Loading, Active and Error are the only states an item can hold.
     */
    enum class LoadingItemStatus {
        Inactive,
        Loading,
        Active,
        Error,
    }
}
