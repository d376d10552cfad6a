/*
 * Maps resource-file style names onto ResourceKeys properties, so code written as Res.string.name
 * compiles. Every entry is a getter, so it reads ResourceKeys on each access and returns whatever
 * that property gives at that moment.
 */
package app.resources

import app.resources.ResourceKeys.instance as ResourceKeys

/** The string keys under their resource names (Res.string.charger_mode_normal = ResourceKeys.chargerModeNormal). */
object Res {
    /**
     * The lower-case object name is what makes the Res.string.name call form work.
     */
    object string {
        val active: StringResource get() = ResourceKeys.active
        val amperage_format: StringResource get() = ResourceKeys.amperageFormat
        val charger: StringResource get() = ResourceKeys.charger
        val charger_error_state: StringResource get() = ResourceKeys.chargerErrorState
        val charger_error_state_status_no_error: StringResource get() = ResourceKeys.chargerErrorStateStatusNoError
        val charger_mode_normal: StringResource get() = ResourceKeys.chargerModeNormal
        val charger_mode_silent: StringResource get() = ResourceKeys.chargerModeSilent
        val charger_power_state_status_off: StringResource get() = ResourceKeys.chargerPowerStateStatusOff
        val charger_power_state_status_on: StringResource get() = ResourceKeys.chargerPowerStateStatusOn
        val empty: StringResource get() = ResourceKeys.empty
        val inactive: StringResource get() = ResourceKeys.inactive
        val interference: StringResource get() = ResourceKeys.interference
        /**
         * TemperatureViewModel reads ResourceKeys.loading directly; this entry returns that same
         * property.
         */
        val loading: StringResource get() = ResourceKeys.loading
    }
}
