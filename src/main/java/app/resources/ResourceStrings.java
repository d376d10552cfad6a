/*
 * A singleton of string resources by fixed key: every getter builds a new StringResource from a
 * literal, so nothing is cached and each call allocates. Getter names mostly echo their keys in
 * upper case, ACCEPT for accept, but several differ in wording, spelling or digits, so trace a
 * text by its key literal rather than by the getter name.
 */
package app.resources;

/**
 * The string keys under the names KeyMapping matches them by; each getter returns a resource equal
 * (by key) to the one ResourceKeys hands out.
 */
public final class ResourceStrings {
    /**
     * The only instance; the private constructor below keeps callers on it, and the class holds no
     * other state, so one instance serves every caller.
     */
    public static final ResourceStrings INSTANCE = new ResourceStrings();

    private ResourceStrings() {
    }

    /**
     * Each call returns a new object, so in Java getACCEPT() == getACCEPT() is false; compare
     * resources with equals, and keep the result if a caller needs one instance.
     */
    public final StringResource getACCEPT() {
        return new StringResource("accept");
    }

    public final StringResource getACTIVE() {
        return new StringResource("active");
    }

    public final StringResource getADD_YOUR_VEHICLE() {
        return new StringResource("add_your_vehicle");
    }

    public final StringResource getAIR_CONDITIONER_TITLE() {
        return new StringResource("air_conditioner_title");
    }

    /**
     * The off and on keys differ only in their last word; swapping the two literals would swap the
     * texts with no compile error, since both are plain strings.
     */
    public final StringResource getALL_LIGHTS_OFF() {
        return new StringResource("all_lights_off");
    }

    public final StringResource getALL_LIGHTS_ON() {
        return new StringResource("all_lights_on");
    }

    public final StringResource getALLOW_ANALYTICS() {
        return new StringResource("allow_analytics");
    }

    /**
     * A format key: the resource carries only the key, so the values travel separately, the way
     * TemperatureViewModel pairs a format key with a value list in FormattedStringResource.
     */
    public final StringResource getAMPERAGE_FORMAT() {
        return new StringResource("amperage_format");
    }

    public final StringResource getANALYTICS_PERMISSION_DESC() {
        return new StringResource("analytics_permission_desc");
    }

    public final StringResource getANALYTICS_PERMISSION_TITLE() {
        return new StringResource("analytics_permission_title");
    }

    /**
     * First of the app_settings_ keys; each getter in this run upper-cases its key with the same
     * word split, so APP_SETTINGS_VERSION reads app_settings_version.
     */
    public final StringResource getAPP_SETTINGS() {
        return new StringResource("app_settings");
    }

    public final StringResource getAPP_SETTINGS_ACU_DEFAULT_NAME() {
        return new StringResource("app_settings_acu_default_name");
    }

    public final StringResource getAPP_SETTINGS_CONFIG_VERSION() {
        return new StringResource("app_settings_config_version");
    }

    public final StringResource getAPP_SETTINGS_CONNECT_NEW_DEVICE() {
        return new StringResource("app_settings_connect_new_device");
    }

    public final StringResource getAPP_SETTINGS_CONNECTED() {
        return new StringResource("app_settings_connected");
    }

    public final StringResource getAPP_SETTINGS_MY_VEHICLE() {
        return new StringResource("app_settings_my_vehicle");
    }

    public final StringResource getAPP_SETTINGS_NO_VEHICLES() {
        return new StringResource("app_settings_no_vehicles");
    }

    public final StringResource getAPP_SETTINGS_VERSION() {
        return new StringResource("app_settings_version");
    }

    /**
     * The authentication keys come as title and description pairs for an error and a timeout; each
     * of the four is its own key, so changing a title leaves its description as it is.
     */
    public final StringResource getAUTHENTICATION_ERROR_DESC() {
        return new StringResource("authentication_error_desc");
    }

    public final StringResource getAUTHENTICATION_ERROR_TITLE() {
        return new StringResource("authentication_error_title");
    }

    public final StringResource getAUTHENTICATION_TIMEOUT_DESC() {
        return new StringResource("authentication_timeout_desc");
    }

    public final StringResource getAUTHENTICATION_TIMEOUT_TITLE() {
        return new StringResource("authentication_timeout_title");
    }

    /**
     * Three amperage keys share this prefix; the suffix (none, _charging, _power_plugged) selects
     * the text, and each is a separate lookup chosen by the caller.
     */
    public final StringResource getAUXBATTERY_AMPERAGE() {
        return new StringResource("auxbattery_amperage");
    }

    public final StringResource getAUXBATTERY_AMPERAGE_CHARGING() {
        return new StringResource("auxbattery_amperage_charging");
    }

    public final StringResource getAUXBATTERY_AMPERAGE_POWER_PLUGGED() {
        return new StringResource("auxbattery_amperage_power_plugged");
    }

    /**
     * The long and short capacity texts are separate keys, so a layout that needs the other length
     * calls the other getter rather than shortening one text.
     */
    public final StringResource getAUXBATTERY_CAPACITY_LONG() {
        return new StringResource("auxbattery_capacity_long");
    }

    public final StringResource getAUXBATTERY_CAPACITY_SHORT() {
        return new StringResource("auxbattery_capacity_short");
    }

    public final StringResource getAUXBATTERY_POWER() {
        return new StringResource("auxbattery_power");
    }

    /**
     * Two power formats, plain and long, are separate keys; both need their value supplied through
     * a formatted resource, since the key itself carries none.
     */
    public final StringResource getAUXBATTERY_POWER_FORMAT() {
        return new StringResource("auxbattery_power_format");
    }

    public final StringResource getAUXBATTERY_POWER_LONG_FORMAT() {
        return new StringResource("auxbattery_power_long_format");
    }

    public final StringResource getAUXBATTERY_TITLE() {
        return new StringResource("auxbattery_title");
    }

    public final StringResource getAWNING_TITLE() {
        return new StringResource("awning_title");
    }

    public final StringResource getAWNING_USE_HINT() {
        return new StringResource("awning_use_hint");
    }

    public final StringResource getBLACKWATER() {
        return new StringResource("blackwater");
    }

    public final StringResource getBLACKWATER_VALVE() {
        return new StringResource("blackwater_valve");
    }

    /**
     * The platform is part of the key: the Android and iOS descriptions below are separate
     * resources, and code showing one has to call the getter for its own platform.
     */
    public final StringResource getBLUETOOTH_REQUIRED_ACTIVATE_ANDROID() {
        return new StringResource("bluetooth_required_activate_android");
    }

    public final StringResource getBLUETOOTH_REQUIRED_DESC_ANDROID() {
        return new StringResource("bluetooth_required_desc_android");
    }

    public final StringResource getBLUETOOTH_REQUIRED_DESC_IOS() {
        return new StringResource("bluetooth_required_desc_ios");
    }

    public final StringResource getBLUETOOTH_REQUIRED_TITLE() {
        return new StringResource("bluetooth_required_title");
    }

    /**
     * The canceled and rejected descriptions share the single bonding_error_title key; which
     * description goes with the title is up to the caller.
     */
    public final StringResource getBONDING_ERROR_CANCELED_DESC() {
        return new StringResource("bonding_error_canceled_desc");
    }

    public final StringResource getBONDING_ERROR_REJECTED_DESC() {
        return new StringResource("bonding_error_rejected_desc");
    }

    public final StringResource getBONDING_ERROR_TITLE() {
        return new StringResource("bonding_error_title");
    }

    /**
     * Camping mode options follow camping_mode_all_option_ plus one word; ROOF is the only getter
     * whose word is not the one in its key.
     */
    public final StringResource getCAMPING_MODE_ALL_OPTION_AIR() {
        return new StringResource("camping_mode_all_option_air");
    }

    /**
     * The key is camping_mode_all_option_ambient_light although the getter says ROOF, so a text
     * search for roof finds no key.
     */
    public final StringResource getCAMPING_MODE_ALL_OPTION_ROOF() {
        return new StringResource("camping_mode_all_option_ambient_light");
    }

    public final StringResource getCAMPING_MODE_ALL_OPTION_INDOOR_LIGHT() {
        return new StringResource("camping_mode_all_option_indoor_light");
    }

    public final StringResource getCAMPING_MODE_ALL_OPTION_OUTDOOR_LIGHT() {
        return new StringResource("camping_mode_all_option_outdoor_light");
    }

    /**
     * The all-options keys use options in the plural, while the single-option keys above use
     * option; the literal has to match exactly.
     */
    public final StringResource getCAMPING_MODE_ALL_OPTIONS_OFF() {
        return new StringResource("camping_mode_all_options_off");
    }

    public final StringResource getCAMPING_MODE_ALL_OPTIONS_ON() {
        return new StringResource("camping_mode_all_options_on");
    }

    /**
     * This key spells out description, where most description keys here end in _desc.
     */
    public final StringResource getCAMPING_MODE_DESCRIPTION() {
        return new StringResource("camping_mode_description");
    }

    public final StringResource getCAMPING_MODE_TITLE() {
        return new StringResource("camping_mode_title");
    }

    public final StringResource getCANCEL() {
        return new StringResource("cancel");
    }

    /**
     * Unprefixed, unlike the auxbattery capacity keys above; as a format key it needs its value
     * supplied alongside.
     */
    public final StringResource getCAPACITY_FORMAT() {
        return new StringResource("capacity_format");
    }

    /**
     * Res.string lists charger, charger_error_state and the charger mode and power state entries
     * under these same literals, reaching them through ResourceKeys instead of this class.
     */
    public final StringResource getCHARGER() {
        return new StringResource("charger");
    }

    public final StringResource getCHARGER_AMPERAGE() {
        return new StringResource("charger_amperage");
    }

    public final StringResource getCHARGER_BOOST() {
        return new StringResource("charger_boost");
    }

    public final StringResource getCHARGER_ERROR_STATE() {
        return new StringResource("charger_error_state");
    }

    /**
     * The no-error case has a text of its own, so an error state display always has a key to show,
     * even without an error.
     */
    public final StringResource getCHARGER_ERROR_STATE_STATUS_NO_ERROR() {
        return new StringResource("charger_error_state_status_no_error");
    }

    public final StringResource getCHARGER_ERROR_TITLE() {
        return new StringResource("charger_error_title");
    }

    public final StringResource getCHARGER_MODE() {
        return new StringResource("charger_mode");
    }

    public final StringResource getCHARGER_MODE_NORMAL() {
        return new StringResource("charger_mode_normal");
    }

    public final StringResource getCHARGER_MODE_SILENT() {
        return new StringResource("charger_mode_silent");
    }

    /**
     * Off and on are two keys with no key for an unknown power state here; a display that can lack
     * a value needs another text, such as loading.
     */
    public final StringResource getCHARGER_POWER_STATE_STATUS_OFF() {
        return new StringResource("charger_power_state_status_off");
    }

    public final StringResource getCHARGER_POWER_STATE_STATUS_ON() {
        return new StringResource("charger_power_state_status_on");
    }

    public final StringResource getCHARGER_POWER_TITLE() {
        return new StringResource("charger_power_title");
    }

    public final StringResource getCHARGER_SILENT_TITLE() {
        return new StringResource("charger_silent_title");
    }

    public final StringResource getCHARGER_SOLAR_PRIORITY() {
        return new StringResource("charger_solar_priority");
    }

    public final StringResource getCHARGER_STATE() {
        return new StringResource("charger_state");
    }

    public final StringResource getCHOICE_PAIRING_DESC() {
        return new StringResource("choice_pairing_desc");
    }

    public final StringResource getCHOICE_PAIRING_GRANT_CAMERA_PERMISSION() {
        return new StringResource("choice_pairing_grant_camera_permission");
    }

    /**
     * The key is spelled choice_pairing_manuel_pin and the getter keeps that spelling, so renaming
     * one without the other breaks the match between them.
     */
    public final StringResource getCHOICE_PAIRING_MANUEL_PIN() {
        return new StringResource("choice_pairing_manuel_pin");
    }

    public final StringResource getCHOICE_PAIRING_SCAN_PIN() {
        return new StringResource("choice_pairing_scan_pin");
    }

    public final StringResource getCHOICE_PAIRING_TITLE() {
        return new StringResource("choice_pairing_title");
    }

    /**
     * First of the climate_control_ keys: the fan level has plain, _format and _night keys, and
     * the mode has one key per setting plus the bare mode key.
     */
    public final StringResource getCLIMATE_CONTROL() {
        return new StringResource("climate_control");
    }

    public final StringResource getCLIMATE_CONTROL_AUTO() {
        return new StringResource("climate_control_auto");
    }

    public final StringResource getCLIMATE_CONTROL_FAN_LEVEL() {
        return new StringResource("climate_control_fan_level");
    }

    /**
     * The format variant of the fan level key above; the level goes in as a value of a formatted
     * resource, not as part of the key.
     */
    public final StringResource getCLIMATE_CONTROL_FAN_LEVEL_FORMAT() {
        return new StringResource("climate_control_fan_level_format");
    }

    public final StringResource getCLIMATE_CONTROL_FAN_LEVEL_NIGHT() {
        return new StringResource("climate_control_fan_level_night");
    }

    public final StringResource getCLIMATE_CONTROL_LEVEL() {
        return new StringResource("climate_control_level");
    }

    public final StringResource getCLIMATE_CONTROL_MODE() {
        return new StringResource("climate_control_mode");
    }

    /**
     * Two auto keys exist, climate_control_auto and climate_control_mode_auto; they are distinct
     * resources and can hold different texts.
     */
    public final StringResource getCLIMATE_CONTROL_MODE_AUTO() {
        return new StringResource("climate_control_mode_auto");
    }

    public final StringResource getCLIMATE_CONTROL_MODE_COOL() {
        return new StringResource("climate_control_mode_cool");
    }

    public final StringResource getCLIMATE_CONTROL_MODE_DRY() {
        return new StringResource("climate_control_mode_dry");
    }

    public final StringResource getCLIMATE_CONTROL_MODE_FAN() {
        return new StringResource("climate_control_mode_fan");
    }

    public final StringResource getCLIMATE_CONTROL_MODE_HEATING() {
        return new StringResource("climate_control_mode_heating");
    }

    public final StringResource getCLIMATE_CONTROL_MODE_OFF() {
        return new StringResource("climate_control_mode_off");
    }

    public final StringResource getCLIMATE_CONTROL_TEMPERATURE() {
        return new StringResource("climate_control_temperature");
    }

    /**
     * close and closed are distinct keys, as are open and opened further down; the action and the
     * resulting state are picked separately.
     */
    public final StringResource getCLOSE() {
        return new StringResource("close");
    }

    public final StringResource getCLOSED() {
        return new StringResource("closed");
    }

    /**
     * Three connection states, connected, connecting and disconnected, each with its own key;
     * mapping a state value to one of them is left to the caller.
     */
    public final StringResource getCONNECTION_STATE_CONNECTED() {
        return new StringResource("connection_state_connected");
    }

    public final StringResource getCONNECTION_STATE_CONNECTING() {
        return new StringResource("connection_state_connecting");
    }

    public final StringResource getCONNECTION_STATE_DISCONNECTED() {
        return new StringResource("connection_state_disconnected");
    }

    /**
     * The key is continue_text rather than the getter's word; trace this text by that literal.
     */
    public final StringResource getCONTINUE() {
        return new StringResource("continue_text");
    }

    public final StringResource getCOOLBOX_LEVEL() {
        return new StringResource("coolbox_level");
    }

    public final StringResource getCOOLBOX_MODE() {
        return new StringResource("coolbox_mode");
    }

    public final StringResource getCOOLBOX_MODE_AUTOMATIC() {
        return new StringResource("coolbox_mode_automatic");
    }

    public final StringResource getCOOLBOX_MODE_BOOST() {
        return new StringResource("coolbox_mode_boost");
    }

    /**
     * The two electric mode keys keep an upper-case V, the only mixed-case keys in this class;
     * copy the literal as it stands.
     */
    public final StringResource getCOOLBOX_MODE_ELECTRIC_12V() {
        return new StringResource("coolbox_mode_electric_12V");
    }

    public final StringResource getCOOLBOX_MODE_ELECTRIC_230V() {
        return new StringResource("coolbox_mode_electric_230V");
    }

    public final StringResource getCOOLBOX_MODE_GAS() {
        return new StringResource("coolbox_mode_gas");
    }

    public final StringResource getCOOLBOX_MODE_PERFORMANCE() {
        return new StringResource("coolbox_mode_performance");
    }

    public final StringResource getCOOLBOX_MODE_SILENT() {
        return new StringResource("coolbox_mode_silent");
    }

    public final StringResource getCOOLBOX_TITLE() {
        return new StringResource("coolbox_title");
    }

    public final StringResource getDATA_PROTECTION() {
        return new StringResource("data_protection");
    }

    public final StringResource getDATA_REFRESH_DESC() {
        return new StringResource("data_refresh_desc");
    }

    /**
     * The counterpart of accept at the top; the two keys share no prefix, so they are not found
     * together by a prefix search.
     */
    public final StringResource getDECLINE() {
        return new StringResource("decline");
    }

    public final StringResource getDEICING_TITLE() {
        return new StringResource("deicing_title");
    }

    /**
     * The door title key uses door_ in the singular, while the locked and unlocked state keys use
     * doors_.
     */
    public final StringResource getDOOR_STATUS_TITLE() {
        return new StringResource("door_status_title");
    }

    public final StringResource getDOORS_LOCKED() {
        return new StringResource("doors_locked");
    }

    public final StringResource getDOORS_UNLOCKED() {
        return new StringResource("doors_unlocked");
    }

    public final StringResource getDRIVER_DISTRACTION_DESC() {
        return new StringResource("driver_distraction_desc");
    }

    public final StringResource getDRIVER_DISTRACTION_TITLE() {
        return new StringResource("driver_distraction_title");
    }

    public final StringResource getDRIVER_DISTRACTION_UNDERSTOOD() {
        return new StringResource("driver_distraction_understood");
    }

    public final StringResource getEDIT() {
        return new StringResource("edit");
    }

    /**
     * Its key is the word empty; Res.string.empty exposes the same key through ResourceKeys.
     */
    public final StringResource getEMPTY() {
        return new StringResource("empty");
    }

    /**
     * HMI pairing has two numbered description keys, _desc_1 and _desc_2, rather than one; getter
     * and key carry the same number.
     */
    public final StringResource getENABLE_HMI_PAIRING_CONTINUE() {
        return new StringResource("enable_hmi_pairing_continue");
    }

    public final StringResource getENABLE_HMI_PAIRING_DESC_1() {
        return new StringResource("enable_hmi_pairing_desc_1");
    }

    public final StringResource getENABLE_HMI_PAIRING_DESC_2() {
        return new StringResource("enable_hmi_pairing_desc_2");
    }

    public final StringResource getENABLE_HMI_PAIRING_TITLE() {
        return new StringResource("enable_hmi_pairing_title");
    }

    /**
     * The timeout error has its own title and description keys;
     * AnalyticsFlags.connectionTimeoutFlag is an analytics name, not a resource key, despite the
     * similar wording.
     */
    public final StringResource getERROR_CONNECTION_TIMEOUT_DESC() {
        return new StringResource("error_connection_timeout_desc");
    }

    public final StringResource getERROR_CONNECTION_TIMEOUT_TITLE() {
        return new StringResource("error_connection_timeout_title");
    }

    public final StringResource getERROR_CONTINUE() {
        return new StringResource("error_continue");
    }

    public final StringResource getERROR_PAIRING_AGAIN_ACTION() {
        return new StringResource("error_pairing_again_action");
    }

    public final StringResource getERROR_PAIRING_AGAIN_DESC() {
        return new StringResource("error_pairing_again_desc");
    }

    public final StringResource getERROR_REMOVE_ACU() {
        return new StringResource("error_remove_acu");
    }

    /**
     * The key is error_try_again while the getter says RETRY, so search for this text by the
     * literal.
     */
    public final StringResource getERROR_RETRY() {
        return new StringResource("error_try_again");
    }

    public final StringResource getEULA() {
        return new StringResource("eula");
    }

    /**
     * Action and state come in pairs, extend and extended here, retract and retracted later; each
     * is its own key.
     */
    public final StringResource getEXTEND() {
        return new StringResource("extend");
    }

    public final StringResource getEXTENDED() {
        return new StringResource("extended");
    }

    /**
     * Four file transfer keys: title, description, in progress and done; progress and completion
     * are separate texts, so moving between them means changing the resource, not formatting one
     * text.
     */
    public final StringResource getFILE_TRANSFER_DESC() {
        return new StringResource("file_transfer_desc");
    }

    public final StringResource getFILE_TRANSFER_DONE() {
        return new StringResource("file_transfer_done");
    }

    public final StringResource getFILE_TRANSFER_IN_PROGRESS() {
        return new StringResource("file_transfer_in_progress");
    }

    public final StringResource getFILE_TRANSFER_TITLE() {
        return new StringResource("file_transfer_title");
    }

    public final StringResource getFLOOR_HEATING_LEVEL() {
        return new StringResource("floor_heating_level");
    }

    public final StringResource getFLOOR_HEATING_TITLE() {
        return new StringResource("floor_heating_title");
    }

    /**
     * Tank keys are freshwater, graywater and blackwater, each with a _valve key, and freshwater
     * also has an outside pair; the spelling is graywater here but greywater in the message keys
     * further down.
     */
    public final StringResource getFRESHWATER() {
        return new StringResource("freshwater");
    }

    public final StringResource getFRESHWATER_OUTSIDE() {
        return new StringResource("freshwater_outside");
    }

    public final StringResource getFRESHWATER_OUTSIDE_VALVE() {
        return new StringResource("freshwater_outside_valve");
    }

    public final StringResource getFRESHWATER_VALVE() {
        return new StringResource("freshwater_valve");
    }

    public final StringResource getFUEL_TITLE() {
        return new StringResource("fuel_title");
    }

    public final StringResource getGAS_AUTOMATIC() {
        return new StringResource("gas_automatic");
    }

    public final StringResource getGAS_HEATING() {
        return new StringResource("gas_heating");
    }

    public final StringResource getGAS_TITLE() {
        return new StringResource("gas_title");
    }

    public final StringResource getGRAYWATER() {
        return new StringResource("graywater");
    }

    public final StringResource getGRAYWATER_VALVE() {
        return new StringResource("graywater_valve");
    }

    /**
     * The bare heating key; the heating_ keys after it form the largest group here, covering
     * modes, fan levels, altitude, night reduction, power level, temperature, time profiles and
     * weekdays.
     */
    public final StringResource getHEATING() {
        return new StringResource("heating");
    }

    public final StringResource getHEATING_ADOPT() {
        return new StringResource("heating_adopt");
    }

    /**
     * The three altitude keys differ only by their number suffix, which is part of the literal; no
     * key in this class is built from a number at run time.
     */
    public final StringResource getHEATING_ALTITUDE_MODE_0() {
        return new StringResource("heating_altitude_mode_0");
    }

    public final StringResource getHEATING_ALTITUDE_MODE_1500() {
        return new StringResource("heating_altitude_mode_1500");
    }

    public final StringResource getHEATING_ALTITUDE_MODE_2000() {
        return new StringResource("heating_altitude_mode_2000");
    }

    public final StringResource getHEATING_ALTITUDE_MODE_TITLE() {
        return new StringResource("heating_altitude_mode_title");
    }

    public final StringResource getHEATING_BATH() {
        return new StringResource("heating_bath");
    }

    public final StringResource getHEATING_FAN_LEVEL() {
        return new StringResource("heating_fan_level");
    }

    public final StringResource getHEATING_FAN_LEVEL_AUTO_HIGH() {
        return new StringResource("heating_fan_level_auto_high");
    }

    public final StringResource getHEATING_FAN_LEVEL_AUTO_LOW() {
        return new StringResource("heating_fan_level_auto_low");
    }

    public final StringResource getHEATING_FAN_LEVEL_OFF() {
        return new StringResource("heating_fan_level_off");
    }

    public final StringResource getHEATING_LIVING() {
        return new StringResource("heating_living");
    }

    /**
     * One key per heating mode, automatic, diesel, electric, gas and power, plus the bare
     * heating_mode key.
     */
    public final StringResource getHEATING_MODE() {
        return new StringResource("heating_mode");
    }

    public final StringResource getHEATING_MODE_AUTOMATIC() {
        return new StringResource("heating_mode_automatic");
    }

    public final StringResource getHEATING_MODE_DIESEL() {
        return new StringResource("heating_mode_diesel");
    }

    public final StringResource getHEATING_MODE_ELECTRIC() {
        return new StringResource("heating_mode_electric");
    }

    public final StringResource getHEATING_MODE_GAS() {
        return new StringResource("heating_mode_gas");
    }

    public final StringResource getHEATING_MODE_POWER() {
        return new StringResource("heating_mode_power");
    }

    /**
     * The night time reduction keys follow the same shape as the time profile ones: a changed
     * title and description, save and saved.
     */
    public final StringResource getHEATING_NIGHT_TIME_REDUCTION() {
        return new StringResource("heating_night_time_reduction");
    }

    public final StringResource getHEATING_NIGHT_TIME_REDUCTION_CHANGED_DESC() {
        return new StringResource("heating_night_time_reduction_changed_desc");
    }

    public final StringResource getHEATING_NIGHT_TIME_REDUCTION_CHANGED_TITLE() {
        return new StringResource("heating_night_time_reduction_changed_title");
    }

    public final StringResource getHEATING_NIGHT_TIME_REDUCTION_HINT_TEXT() {
        return new StringResource("heating_night_time_reduction_hint_text");
    }

    public final StringResource getHEATING_NIGHT_TIME_REDUCTION_SAVE() {
        return new StringResource("heating_night_time_reduction_save");
    }

    public final StringResource getHEATING_NIGHT_TIME_REDUCTION_SAVED() {
        return new StringResource("heating_night_time_reduction_saved");
    }

    /**
     * Power level has plain, _format and _off keys; the warm-water power level keys later follow
     * that shape with eco and hot added.
     */
    public final StringResource getHEATING_POWER_LEVEL() {
        return new StringResource("heating_power_level");
    }

    public final StringResource getHEATING_POWER_LEVEL_FORMAT() {
        return new StringResource("heating_power_level_format");
    }

    public final StringResource getHEATING_POWER_LEVEL_OFF() {
        return new StringResource("heating_power_level_off");
    }

    public final StringResource getHEATING_TEMPERATURE() {
        return new StringResource("heating_temperature");
    }

    public final StringResource getHEATING_TEMPERATURE_FORMAT() {
        return new StringResource("heating_temperature_format");
    }

    public final StringResource getHEATING_TIME_PROFILE() {
        return new StringResource("heating_time_profile");
    }

    /**
     * The getter name ends in an underscore that the key, heating_time_profile_add_time_profile,
     * does not have.
     */
    public final StringResource getHEATING_TIME_PROFILE_ADD_TIME_PROFILE_() {
        return new StringResource("heating_time_profile_add_time_profile");
    }

    public final StringResource getHEATING_TIME_PROFILE_CHANGED_DESC() {
        return new StringResource("heating_time_profile_changed_desc");
    }

    public final StringResource getHEATING_TIME_PROFILE_CHANGED_TITLE() {
        return new StringResource("heating_time_profile_changed_title");
    }

    public final StringResource getHEATING_TIME_PROFILE_DELETED_DESC() {
        return new StringResource("heating_time_profile_deleted_desc");
    }

    public final StringResource getHEATING_TIME_PROFILE_END_TIME() {
        return new StringResource("heating_time_profile_end_time");
    }

    public final StringResource getHEATING_TIME_PROFILE_REPEAT() {
        return new StringResource("heating_time_profile_repeat");
    }

    public final StringResource getHEATING_TIME_PROFILE_SAVE() {
        return new StringResource("heating_time_profile_save");
    }

    public final StringResource getHEATING_TIME_PROFILE_SAVED() {
        return new StringResource("heating_time_profile_saved");
    }

    public final StringResource getHEATING_TIME_PROFILE_SHORT() {
        return new StringResource("heating_time_profile_short");
    }

    public final StringResource getHEATING_TIME_PROFILE_START_TIME() {
        return new StringResource("heating_time_profile_start_time");
    }

    public final StringResource getHEATING_TIME_PROFILE_TABLE_IS_FULL_DESC() {
        return new StringResource("heating_time_profile_table_is_full_desc");
    }

    public final StringResource getHEATING_TIME_PROFILE_TABLE_RECREATE() {
        return new StringResource("heating_time_profile_table_recreate");
    }

    /**
     * A time format key; the time values have to be supplied with it, since the resource carries
     * only the key.
     */
    public final StringResource getHEATING_TIME_PROFILE_TIME_FORMAT() {
        return new StringResource("heating_time_profile_time_format");
    }

    public final StringResource getHEATING_TIME_PROFILE_WEEKDAYS() {
        return new StringResource("heating_time_profile_weekdays");
    }

    public final StringResource getHEATING_TIME_PROFILE_WEEKEND() {
        return new StringResource("heating_time_profile_weekend");
    }

    /**
     * Seven weekday keys, listed alphabetically with Friday first rather than in week order;
     * nothing here maps a day number to a key, so a caller doing so has to cover all seven.
     */
    public final StringResource getHEATING_WEEKDAY_FRIDAY() {
        return new StringResource("heating_weekday_friday");
    }

    public final StringResource getHEATING_WEEKDAY_MONDAY() {
        return new StringResource("heating_weekday_monday");
    }

    public final StringResource getHEATING_WEEKDAY_SATURDAY() {
        return new StringResource("heating_weekday_saturday");
    }

    public final StringResource getHEATING_WEEKDAY_SUNDAY() {
        return new StringResource("heating_weekday_sunday");
    }

    public final StringResource getHEATING_WEEKDAY_THURSDAY() {
        return new StringResource("heating_weekday_thursday");
    }

    public final StringResource getHEATING_WEEKDAY_TUESDAY() {
        return new StringResource("heating_weekday_tuesday");
    }

    public final StringResource getHEATING_WEEKDAY_WEDNESDAY() {
        return new StringResource("heating_weekday_wednesday");
    }

    public final StringResource getHINT() {
        return new StringResource("hint");
    }

    public final StringResource getINACTIVE() {
        return new StringResource("inactive");
    }

    /**
     * inside_temperature and outside_temperature are plain keys here; the region tiles take their
     * title from the region's destination instead of calling these getters.
     */
    public final StringResource getINSIDE_TEMPERATURE() {
        return new StringResource("inside_temperature");
    }

    public final StringResource getINTERFERENCE() {
        return new StringResource("interference");
    }

    /**
     * The inverter state has ok, error and overload keys under inverter_state_, besides the plain
     * state key.
     */
    public final StringResource getINVERTER() {
        return new StringResource("inverter");
    }

    public final StringResource getINVERTER_POWER() {
        return new StringResource("inverter_power");
    }

    public final StringResource getINVERTER_POWER_FORMAT() {
        return new StringResource("inverter_power_format");
    }

    public final StringResource getINVERTER_STATE() {
        return new StringResource("inverter_state");
    }

    public final StringResource getINVERTER_STATE_ERROR() {
        return new StringResource("inverter_state_error");
    }

    public final StringResource getINVERTER_STATE_OK() {
        return new StringResource("inverter_state_ok");
    }

    public final StringResource getINVERTER_STATE_OVERLOAD() {
        return new StringResource("inverter_state_overload");
    }

    public final StringResource getKILL_SWITCH_DESC() {
        return new StringResource("kill_switch_desc");
    }

    public final StringResource getKILL_SWITCH_DIALOG_DESC() {
        return new StringResource("kill_switch_dialog_desc");
    }

    public final StringResource getKILL_SWITCH_TURN_OFF() {
        return new StringResource("kill_switch_turn_off");
    }

    public final StringResource getLEGAL() {
        return new StringResource("legal");
    }

    public final StringResource getLIGHT_FAST_ACCESS() {
        return new StringResource("light_fast_access");
    }

    /**
     * Scenario keys start with light_scenarios_ and the light keys with lights_; the s sits in a
     * different place, so the two prefixes are not interchangeable in a search.
     */
    public final StringResource getLIGHT_SCENARIOS_BALANCE() {
        return new StringResource("light_scenarios_balance");
    }

    public final StringResource getLIGHT_SCENARIOS_BALANCE_DYNAMIC() {
        return new StringResource("light_scenarios_balance_dynamic");
    }

    public final StringResource getLIGHT_SCENARIOS_BATHROOM() {
        return new StringResource("light_scenarios_bathroom");
    }

    public final StringResource getLIGHT_SCENARIOS_COMFORT() {
        return new StringResource("light_scenarios_comfort");
    }

    public final StringResource getLIGHT_SCENARIOS_DRIVER() {
        return new StringResource("light_scenarios_driver");
    }

    public final StringResource getLIGHT_SCENARIOS_DYNAMIC() {
        return new StringResource("light_scenarios_dynamic");
    }

    public final StringResource getLIGHT_SCENARIOS_EXTERIOR_LIGHTING() {
        return new StringResource("light_scenarios_exterior_lighting");
    }

    public final StringResource getLIGHT_SCENARIOS_KITCHEN() {
        return new StringResource("light_scenarios_kitchen");
    }

    public final StringResource getLIGHT_SCENARIOS_NIGHT() {
        return new StringResource("light_scenarios_night");
    }

    public final StringResource getLIGHT_SCENARIOS_READING() {
        return new StringResource("light_scenarios_reading");
    }

    /**
     * Reset has three keys, plain, _action and _title, each changed separately.
     */
    public final StringResource getLIGHT_SCENARIOS_RESET() {
        return new StringResource("light_scenarios_reset");
    }

    public final StringResource getLIGHT_SCENARIOS_RESET_ACTION() {
        return new StringResource("light_scenarios_reset_action");
    }

    public final StringResource getLIGHT_SCENARIOS_RESET_TITLE() {
        return new StringResource("light_scenarios_reset_title");
    }

    public final StringResource getLIGHT_SCENARIOS_SLEEPING() {
        return new StringResource("light_scenarios_sleeping");
    }

    public final StringResource getLIGHT_SCENARIOS_SURROUND() {
        return new StringResource("light_scenarios_surround");
    }

    public final StringResource getLIGHT_SCENARIOS_TITLE() {
        return new StringResource("light_scenarios_title");
    }

    /**
     * USER_1 reads light_scenarios_user1, with no underscore before the digit; USER_2 likewise.
     */
    public final StringResource getLIGHT_SCENARIOS_USER_1() {
        return new StringResource("light_scenarios_user1");
    }

    public final StringResource getLIGHT_SCENARIOS_USER_2() {
        return new StringResource("light_scenarios_user2");
    }

    public final StringResource getLIGHTS_ALCOVE() {
        return new StringResource("lights_alcove");
    }

    public final StringResource getLIGHTS_ALL() {
        return new StringResource("lights_all");
    }

    public final StringResource getLIGHTS_AMBIENT() {
        return new StringResource("lights_ambient");
    }

    /**
     * Reads lights_awning although the getter calls it the second outdoor light, so the key is the
     * only name here that mentions the awning.
     */
    public final StringResource getLIGHTS_OUTDOOR_2() {
        return new StringResource("lights_awning");
    }

    public final StringResource getLIGHTS_BATH() {
        return new StringResource("lights_bath");
    }

    public final StringResource getLIGHTS_BATH_AMBIENT() {
        return new StringResource("lights_bath_ambient");
    }

    /**
     * Brightness, color and temperature keys sit among the area keys; lights_temperature also has
     * a _short variant.
     */
    public final StringResource getLIGHTS_BRIGHTNESS() {
        return new StringResource("lights_brightness");
    }

    public final StringResource getLIGHTS_CEILING_LIGHT() {
        return new StringResource("lights_ceiling_light");
    }

    public final StringResource getLIGHTS_CEILING_SPOT_LIGHT() {
        return new StringResource("lights_ceiling_spot_light");
    }

    public final StringResource getLIGHTS_COLOR() {
        return new StringResource("lights_color");
    }

    public final StringResource getLIGHTS_CONTOUR_LIGHTING_OUTSIDE() {
        return new StringResource("lights_contour_lighting_outside");
    }

    public final StringResource getLIGHTS_DAY_LIGHT() {
        return new StringResource("lights_day_light");
    }

    public final StringResource getLIGHTS_DINETTE() {
        return new StringResource("lights_dinette");
    }

    public final StringResource getLIGHTS_ENTRY_DOOR() {
        return new StringResource("lights_entry_door");
    }

    public final StringResource getLIGHTS_FRONT_TENT() {
        return new StringResource("lights_front_tent");
    }

    public final StringResource getLIGHTS_GARAGE() {
        return new StringResource("lights_garage");
    }

    public final StringResource getLIGHTS_HALLWAY() {
        return new StringResource("lights_hallway");
    }

    public final StringResource getLIGHTS_HEAD_LIGHT() {
        return new StringResource("lights_head_light");
    }

    public final StringResource getLIGHTS_INDIRECT_CEILING_SPOT_LIGHT() {
        return new StringResource("lights_indirect_ceiling_spot_light");
    }

    public final StringResource getLIGHTS_KITCHEN() {
        return new StringResource("lights_kitchen");
    }

    public final StringResource getLIGHTS_KITCHEN_AMBIENT() {
        return new StringResource("lights_kitchen_ambient");
    }

    public final StringResource getLIGHTS_LIVING() {
        return new StringResource("lights_living");
    }

    public final StringResource getLIGHTS_LIVING_AMBIENT() {
        return new StringResource("lights_living_ambient");
    }

    public final StringResource getLIGHTS_LIVING_AREA() {
        return new StringResource("lights_living_area");
    }

    public final StringResource getLIGHTS_LIVING_ROOM() {
        return new StringResource("lights_living_room");
    }

    public final StringResource getLIGHTS_MAIN() {
        return new StringResource("lights_main");
    }

    public final StringResource getLIGHTS_NIGHT() {
        return new StringResource("lights_night");
    }

    public final StringResource getLIGHTS_NIGHT_LIGHTING() {
        return new StringResource("lights_night_lighting");
    }

    public final StringResource getLIGHTS_NORTH_LIGHT() {
        return new StringResource("lights_north_light");
    }

    public final StringResource getLIGHTS_OUTDOOR() {
        return new StringResource("lights_outdoor");
    }

    public final StringResource getLIGHTS_POPUP_ROOF_AMBIENT() {
        return new StringResource("lights_popup_roof_ambient");
    }

    public final StringResource getLIGHTS_REAR() {
        return new StringResource("lights_rear");
    }

    public final StringResource getLIGHTS_REAR_AMBIENT() {
        return new StringResource("lights_rear_ambient");
    }

    public final StringResource getLIGHTS_SEATING_AREA() {
        return new StringResource("lights_seating_area");
    }

    public final StringResource getLIGHTS_SIDE_VIEW() {
        return new StringResource("lights_side_view");
    }

    public final StringResource getLIGHTS_SLEEP() {
        return new StringResource("lights_sleep");
    }

    public final StringResource getLIGHTS_SLEEP_AMBIENT() {
        return new StringResource("lights_sleep_ambient");
    }

    public final StringResource getLIGHTS_STOWAGE_SPACE() {
        return new StringResource("lights_stowage_space");
    }

    /**
     * The key is spelled lights_surronding_light, unlike the getter, so copy the literal, not the
     * name.
     */
    public final StringResource getLIGHTS_SURROUNDING_LIGHT() {
        return new StringResource("lights_surronding_light");
    }

    public final StringResource getLIGHTS_TEMPERATURE() {
        return new StringResource("lights_temperature");
    }

    public final StringResource getLIGHTS_TEMPERATURE_SHORT() {
        return new StringResource("lights_temperature_short");
    }

    public final StringResource getLIVING_ROOM_BATTERY_TITLE() {
        return new StringResource("living_room_battery_title");
    }

    /**
     * TemperatureViewModel shows ResourceKeys.loading while a tile has no value, and
     * Res.string.loading returns that same property.
     */
    public final StringResource getLOADING() {
        return new StringResource("loading");
    }

    public final StringResource getMAIN_SWITCH() {
        return new StringResource("main_switch");
    }

    /**
     * Message keys come as _message and _title pairs, one pair per warning; the getter names
     * follow their keys except in the undervoltage entries below.
     */
    public final StringResource getMESSAGE_AUXBATTERY_PLEASE_CHARGE_MESSAGE() {
        return new StringResource("message_auxbattery_please_charge_message");
    }

    public final StringResource getMESSAGE_AUXBATTERY_PLEASE_CHARGE_TITLE() {
        return new StringResource("message_auxbattery_please_charge_title");
    }

    public final StringResource getMESSAGE_BLACKWATER_ALMOST_FULL_MESSAGE() {
        return new StringResource("message_blackwater_almost_full_message");
    }

    public final StringResource getMESSAGE_BLACKWATER_ALMOST_FULL_TITLE() {
        return new StringResource("message_blackwater_almost_full_title");
    }

    public final StringResource getMESSAGE_BLACKWATER_FULL_MESSAGE() {
        return new StringResource("message_blackwater_full_message");
    }

    public final StringResource getMESSAGE_BLACKWATER_FULL_TITLE() {
        return new StringResource("message_blackwater_full_title");
    }

    public final StringResource getMESSAGE_COOLBOX_TEMPERATURE_MESSAGE() {
        return new StringResource("message_coolbox_temperature_message");
    }

    public final StringResource getMESSAGE_COOLBOX_TEMPERATURE_TITLE() {
        return new StringResource("message_coolbox_temperature_title");
    }

    public final StringResource getMESSAGE_EXTERNALPOWERSUPPLY_CONNECTED_MESSAGE() {
        return new StringResource("message_externalpowersupply_connected_message");
    }

    public final StringResource getMESSAGE_EXTERNALPOWERSUPPLY_CONNECTED_TITLE() {
        return new StringResource("message_externalpowersupply_connected_title");
    }

    /**
     * Two message date formats, one for today and one for older messages; choosing between them by
     * the message's date is the caller's job.
     */
    public final StringResource getMESSAGE_FORMAT_OLDER() {
        return new StringResource("message_format_older");
    }

    public final StringResource getMESSAGE_FORMAT_TODAY() {
        return new StringResource("message_format_today");
    }

    public final StringResource getMESSAGE_FRESHWATER_ALMOSTEMPTY_MESSAGE() {
        return new StringResource("message_freshwater_almostempty_message");
    }

    public final StringResource getMESSAGE_FRESHWATER_ALMOSTEMPTY_TITLE() {
        return new StringResource("message_freshwater_almostempty_title");
    }

    /**
     * The key is message_freshwater_less50_message, with no underscore before 50 unlike the
     * getter; over75 in the greywater keys below works the same way.
     */
    public final StringResource getMESSAGE_FRESHWATER_LESS_50_MESSAGE() {
        return new StringResource("message_freshwater_less50_message");
    }

    public final StringResource getMESSAGE_FRESHWATER_LESS_50_TITLE() {
        return new StringResource("message_freshwater_less50_title");
    }

    public final StringResource getMESSAGE_FRESHWATER_LOW_MESSAGE() {
        return new StringResource("message_freshwater_low_message");
    }

    public final StringResource getMESSAGE_FRESHWATER_LOW_TITLE() {
        return new StringResource("message_freshwater_low_title");
    }

    public final StringResource getMESSAGE_GREYWATER_ALMOST_FULL_MESSAGE() {
        return new StringResource("message_greywater_almost_full_message");
    }

    public final StringResource getMESSAGE_GREYWATER_ALMOST_FULL_TITLE() {
        return new StringResource("message_greywater_almost_full_title");
    }

    public final StringResource getMESSAGE_GREYWATER_FULL_MESSAGE() {
        return new StringResource("message_greywater_full_message");
    }

    public final StringResource getMESSAGE_GREYWATER_FULL_TITLE() {
        return new StringResource("message_greywater_full_title");
    }

    public final StringResource getMESSAGE_GREYWATER_OVER_75_MESSAGE() {
        return new StringResource("message_greywater_over75_message");
    }

    public final StringResource getMESSAGE_GREYWATER_OVER_75_TITLE() {
        return new StringResource("message_greywater_over75_title");
    }

    public final StringResource getMESSAGE_HEATING_CHECK_DEVICE_MESSAGE() {
        return new StringResource("message_heating_check_device_message");
    }

    public final StringResource getMESSAGE_HEATING_CHECK_DEVICE_TITLE() {
        return new StringResource("message_heating_check_device_title");
    }

    public final StringResource getMESSAGE_HEATING_CHECK_TANKLEVEL_MESSAGE() {
        return new StringResource("message_heating_check_tanklevel_message");
    }

    public final StringResource getMESSAGE_HEATING_CHECK_TANKLEVEL_TITLE() {
        return new StringResource("message_heating_check_tanklevel_title");
    }

    public final StringResource getMESSAGE_HEATING_OVERHEATING_MESSAGE() {
        return new StringResource("message_heating_overheating_message");
    }

    public final StringResource getMESSAGE_HEATING_OVERHEATING_TITLE() {
        return new StringResource("message_heating_overheating_title");
    }

    public final StringResource getMESSAGE_HEATING_SERVICE_REQUIRED_MESSAGE() {
        return new StringResource("message_heating_service_required_message");
    }

    public final StringResource getMESSAGE_HEATING_SERVICE_REQUIRED_TITLE() {
        return new StringResource("message_heating_service_required_title");
    }

    /**
     * The key is message_undervoltage_fault_message; the heating undervoltage message comes from
     * getMESSAGE_UNDERVOLTAGE_FAULT_MESSAGE_2, so the suffix 2 points at a different key.
     */
    public final StringResource getMESSAGE_UNDERVOLTAGE_FAULT_MESSAGE() {
        return new StringResource("message_undervoltage_fault_message");
    }

    /**
     * Title partner of getMESSAGE_UNDERVOLTAGE_FAULT_MESSAGE_2, whose key is
     * message_heating_undervoltage_message.
     */
    public final StringResource getMESSAGE_HEATING_UNDERVOLTAGE_TITLE() {
        return new StringResource("message_heating_undervoltage_title");
    }

    public final StringResource getMESSAGE_NO_MESSAGES() {
        return new StringResource("message_no_messages");
    }

    public final StringResource getMESSAGE_TITLE() {
        return new StringResource("message_title");
    }

    /**
     * Matches getMESSAGE_HEATING_UNDERVOLTAGE_TITLE by key, not
     * getMESSAGE_UNDERVOLTAGE_FAULT_TITLE below it.
     */
    public final StringResource getMESSAGE_UNDERVOLTAGE_FAULT_MESSAGE_2() {
        return new StringResource("message_heating_undervoltage_message");
    }

    public final StringResource getMESSAGE_UNDERVOLTAGE_FAULT_TITLE() {
        return new StringResource("message_undervoltage_fault_title");
    }

    /**
     * Camper mode has dinette, night and off keys, plus a separate my_camper_title key.
     */
    public final StringResource getMY_CAMPER_MODE() {
        return new StringResource("my_camper_mode");
    }

    public final StringResource getMY_CAMPER_MODE_DINETTE() {
        return new StringResource("my_camper_mode_dinette");
    }

    public final StringResource getMY_CAMPER_MODE_NIGHT() {
        return new StringResource("my_camper_mode_night");
    }

    public final StringResource getMY_CAMPER_MODE_OFF() {
        return new StringResource("my_camper_mode_off");
    }

    public final StringResource getMY_CAMPER_TITLE() {
        return new StringResource("my_camper_title");
    }

    /**
     * The three vehicle keys, name, length and width, use a prefix that differs from the getter's
     * MY_VEHICLE, so search for them by the literal.
     */
    public final StringResource getMY_VEHICLE() {
        return new StringResource("my_marco_polo");
    }

    public final StringResource getMY_VEHICLE_LENGTH() {
        return new StringResource("my_marco_polo_length");
    }

    public final StringResource getMY_VEHICLE_WIDTH() {
        return new StringResource("my_marco_polo_width");
    }

    public final StringResource getNIGHT_MODE_TITLE() {
        return new StringResource("night_mode_title");
    }

    /**
     * A generic number format, separate from the unit formats such as voltage_format and
     * temperature_format.
     */
    public final StringResource getNUMBER_FORMAT() {
        return new StringResource("number_format");
    }

    /**
     * Plain off and on keys, distinct from the plurals ids in ModifierCodes, which need a count to
     * resolve.
     */
    public final StringResource getOFF() {
        return new StringResource("off");
    }

    public final StringResource getOK_UNDERSTOOD() {
        return new StringResource("ok_understood");
    }

    public final StringResource getON() {
        return new StringResource("on");
    }

    public final StringResource getOPEN() {
        return new StringResource("open");
    }

    public final StringResource getOPENED() {
        return new StringResource("opened");
    }

    public final StringResource getOUTSIDE_TEMPERATURE() {
        return new StringResource("outside_temperature");
    }

    public final StringResource getPAIRING_CANCELED_BY_USER_DESC() {
        return new StringResource("pairing_canceled_by_user_desc");
    }

    public final StringResource getPAIRING_CANCELED_BY_USER_TITLE() {
        return new StringResource("pairing_canceled_by_user_title");
    }

    public final StringResource getPAIRING_DESC_LEADING() {
        return new StringResource("pairing_desc_leading");
    }

    public final StringResource getPAIRING_DESC_TRAILING() {
        return new StringResource("pairing_desc_trailing");
    }

    public final StringResource getPAIRING_TITLE() {
        return new StringResource("pairing_title");
    }

    /**
     * Bluetooth has only an iOS detail key, the camera has both, and location and nearby devices
     * only Android ones.
     */
    public final StringResource getPERMISSION_BLUETOOTH_DETAIL_IOS() {
        return new StringResource("permission_bluetooth_detail_ios");
    }

    public final StringResource getPERMISSION_BLUETOOTH_TITLE() {
        return new StringResource("permission_bluetooth_title");
    }

    public final StringResource getPERMISSION_CAMERA_DETAIL_ANDROID() {
        return new StringResource("permission_camera_detail_android");
    }

    public final StringResource getPERMISSION_CAMERA_DETAIL_IOS() {
        return new StringResource("permission_camera_detail_ios");
    }

    public final StringResource getPERMISSION_CAMERA_TITLE() {
        return new StringResource("permission_camera_title");
    }

    public final StringResource getPERMISSION_GRANT() {
        return new StringResource("permission_grant");
    }

    public final StringResource getPERMISSION_LOCATION_DETAIL_ANDROID() {
        return new StringResource("permission_location_detail_android");
    }

    public final StringResource getPERMISSION_LOCATION_TITLE() {
        return new StringResource("permission_location_title");
    }

    public final StringResource getPERMISSION_NEAR_BY_DEVICES_DETAIL_ANDROID() {
        return new StringResource("permission_near_by_devices_detail_android");
    }

    public final StringResource getPERMISSION_NEAR_BY_DEVICES_TITLE() {
        return new StringResource("permission_near_by_devices_title");
    }

    public final StringResource getPERMISSION_NEXT() {
        return new StringResource("permission_next");
    }

    public final StringResource getPERMISSION_OPEN_APP_SETTINGS() {
        return new StringResource("permission_open_app_settings");
    }

    public final StringResource getPERMISSION_REQUIRED() {
        return new StringResource("permission_required");
    }

    public final StringResource getPERMISSION_SUGGESTED() {
        return new StringResource("permission_suggested");
    }

    /**
     * WarmWaterWidgetViewModel's label falls back to ResourceKeys.permissionTitle while no power
     * level is selected.
     */
    public final StringResource getPERMISSION_TITLE() {
        return new StringResource("permission_title");
    }

    public final StringResource getPIN_ACCEPT() {
        return new StringResource("pin_accept");
    }

    public final StringResource getPIN_ENTER_DESC() {
        return new StringResource("pin_enter_desc");
    }

    /**
     * There is no key here for a remaining-attempts count; ModifierCodes holds a plurals id for
     * that instead.
     */
    public final StringResource getPIN_ENTER_WRONG_DESC() {
        return new StringResource("pin_enter_wrong_desc");
    }

    public final StringResource getPIN_ERROR_DESC() {
        return new StringResource("pin_error_desc");
    }

    public final StringResource getPIN_ERROR_TITLE() {
        return new StringResource("pin_error_title");
    }

    public final StringResource getPIN_OTHER_VEHICLE() {
        return new StringResource("pin_other_vehicle");
    }

    public final StringResource getPIN_SCANNED_DESC() {
        return new StringResource("pin_scanned_desc");
    }

    public final StringResource getPIN_TITLE() {
        return new StringResource("pin_title");
    }

    /**
     * The ignition hint has start, position and end keys and the motor hint start, middle and end
     * keys; each piece is a separate lookup.
     */
    public final StringResource getPOPUP_ROOF_CLOSE() {
        return new StringResource("popup_roof_close");
    }

    public final StringResource getPOPUP_ROOF_IGNITION_HINT_END() {
        return new StringResource("popup_roof_ignition_hint_end");
    }

    public final StringResource getPOPUP_ROOF_IGNITION_HINT_POSITION() {
        return new StringResource("popup_roof_ignition_hint_position");
    }

    public final StringResource getPOPUP_ROOF_IGNITION_HINT_START() {
        return new StringResource("popup_roof_ignition_hint_start");
    }

    public final StringResource getPOPUP_ROOF_MOTOR_HINT_END() {
        return new StringResource("popup_roof_motor_hint_end");
    }

    public final StringResource getPOPUP_ROOF_MOTOR_HINT_MIDDLE() {
        return new StringResource("popup_roof_motor_hint_middle");
    }

    public final StringResource getPOPUP_ROOF_MOTOR_HINT_START() {
        return new StringResource("popup_roof_motor_hint_start");
    }

    public final StringResource getPOPUP_ROOF_OPEN() {
        return new StringResource("popup_roof_open");
    }

    public final StringResource getPOPUP_ROOF_TITLE() {
        return new StringResource("popup_roof_title");
    }

    public final StringResource getPOPUP_ROOF_USE_HINT() {
        return new StringResource("popup_roof_use_hint");
    }

    public final StringResource getPOPUP_ROOF_WARNING_CLOSE() {
        return new StringResource("popup_roof_warning_close");
    }

    public final StringResource getPOPUP_ROOF_WARNING_OPEN() {
        return new StringResource("popup_roof_warning_open");
    }

    public final StringResource getPOPUP_ROOF_WARNING_TITLE() {
        return new StringResource("popup_roof_warning_title");
    }

    public final StringResource getREMOVE_IGNORE_THIS_DEVICE() {
        return new StringResource("remove_ignore_this_device");
    }

    /**
     * The REMOVE_CONTROL_UNIT_ getters read keys with a different prefix from their names, and the
     * step keys also drop the underscore before the digit.
     */
    public final StringResource getREMOVE_CONTROL_UNIT_CONNECTED() {
        return new StringResource("remove_mbac_connected");
    }

    public final StringResource getREMOVE_CONTROL_UNIT_DEVICE() {
        return new StringResource("remove_mbac_device");
    }

    public final StringResource getREMOVE_CONTROL_UNIT_MY_DEVICES() {
        return new StringResource("remove_mbac_my_devices");
    }

    public final StringResource getREMOVE_CONTROL_UNIT_NOT_CONNECTED() {
        return new StringResource("remove_mbac_not_connected");
    }

    public final StringResource getREMOVE_CONTROL_UNIT_STEP_1_IOS() {
        return new StringResource("remove_mbac_step1_ios");
    }

    public final StringResource getREMOVE_CONTROL_UNIT_STEP_2_IOS() {
        return new StringResource("remove_mbac_step2_ios");
    }

    public final StringResource getREMOVE_CONTROL_UNIT_STEP_3_IOS() {
        return new StringResource("remove_mbac_step3_ios");
    }

    public final StringResource getRETRACT() {
        return new StringResource("retract");
    }

    public final StringResource getRETRACTED() {
        return new StringResource("retracted");
    }

    public final StringResource getSATELLITE_ANTENNA_SURROUNDING_HINT() {
        return new StringResource("satellite_antenna_surrounding_hint");
    }

    public final StringResource getSATELLITE_ANTENNA_TITLE() {
        return new StringResource("satellite_antenna_title");
    }

    /**
     * The generic save and saved keys, separate from the heating-specific save keys above.
     */
    public final StringResource getSAVE() {
        return new StringResource("save");
    }

    public final StringResource getSAVED() {
        return new StringResource("saved");
    }

    public final StringResource getSCAN_HMI_DESC() {
        return new StringResource("scan_hmi_desc");
    }

    public final StringResource getSEARCH_DEVICE_BUSY() {
        return new StringResource("search_device_busy");
    }

    public final StringResource getSEARCH_DEVICE_DESC() {
        return new StringResource("search_device_desc");
    }

    public final StringResource getSEARCH_DEVICE_PROGRESS() {
        return new StringResource("search_device_progress");
    }

    public final StringResource getSEARCH_DEVICE_TITLE() {
        return new StringResource("search_device_title");
    }

    public final StringResource getSECONDARY_SOLAR_POWER() {
        return new StringResource("secondary_solar_power");
    }

    public final StringResource getSETTINGS() {
        return new StringResource("settings");
    }

    public final StringResource getSLIDEOUT_TITLE() {
        return new StringResource("slideout_title");
    }

    /**
     * Solar power has plain, _format and _long_format keys, while solar amperage has only a plain
     * and a long format key.
     */
    public final StringResource getSOLAR_AMPERAGE() {
        return new StringResource("solar_amperage");
    }

    public final StringResource getSOLAR_AMPERAGE_LONG_FORMAT() {
        return new StringResource("solar_amperage_long_format");
    }

    public final StringResource getSOLAR_OUTSIDE_TITLE() {
        return new StringResource("solar_outside_title");
    }

    public final StringResource getSOLAR_POWER() {
        return new StringResource("solar_power");
    }

    public final StringResource getSOLAR_POWER_FORMAT() {
        return new StringResource("solar_power_format");
    }

    public final StringResource getSOLAR_POWER_LONG_FORMAT() {
        return new StringResource("solar_power_long_format");
    }

    /**
     * Solar state active and inactive are keys of their own, distinct from the bare active and
     * inactive near the top.
     */
    public final StringResource getSOLAR_STATE_ACTIVE() {
        return new StringResource("solar_state_active");
    }

    public final StringResource getSOLAR_STATE_INACTIVE() {
        return new StringResource("solar_state_inactive");
    }

    public final StringResource getSOLAR_STATE_TITLE() {
        return new StringResource("solar_state_title");
    }

    public final StringResource getSOLAR_TITLE() {
        return new StringResource("solar_title");
    }

    public final StringResource getSOLAR_VEHICLE_TITLE() {
        return new StringResource("solar_vehicle_title");
    }

    public final StringResource getSOLAR_VOLTAGE() {
        return new StringResource("solar_voltage");
    }

    public final StringResource getSOUND_SYSTEM_BASS() {
        return new StringResource("sound_system_bass");
    }

    public final StringResource getSOUND_SYSTEM_DRIVER() {
        return new StringResource("sound_system_driver");
    }

    public final StringResource getSOUND_SYSTEM_FOCUS() {
        return new StringResource("sound_system_focus");
    }

    public final StringResource getSOUND_SYSTEM_LIVING() {
        return new StringResource("sound_system_living");
    }

    public final StringResource getSOUND_SYSTEM_TITLE() {
        return new StringResource("sound_system_title");
    }

    public final StringResource getSOUND_SYSTEM_VOLUME() {
        return new StringResource("sound_system_volume");
    }

    public final StringResource getSTARTERBATTERY_TITLE() {
        return new StringResource("starterbattery_title");
    }

    public final StringResource getSTATUS_VEHICLE() {
        return new StringResource("status_vehicle");
    }

    public final StringResource getSTEP_AUTOMATIC() {
        return new StringResource("step_automatic");
    }

    public final StringResource getSTEP_TITLE() {
        return new StringResource("step_title");
    }

    public final StringResource getSUNROOF_TITLE() {
        return new StringResource("sunroof_title");
    }

    public final StringResource getSUPPLY_TITLE() {
        return new StringResource("supply_title");
    }

    public final StringResource getSURROUNDING_HINT() {
        return new StringResource("surrounding_hint");
    }

    /**
     * Six tab keys, listed alphabetically here; that order says nothing about how the tabs are
     * shown.
     */
    public final StringResource getTAB_HEATING() {
        return new StringResource("tab_heating");
    }

    public final StringResource getTAB_LIGHT() {
        return new StringResource("tab_light");
    }

    public final StringResource getTAB_LIVING() {
        return new StringResource("tab_living");
    }

    public final StringResource getTAB_OVERVIEW() {
        return new StringResource("tab_overview");
    }

    public final StringResource getTAB_STATUS() {
        return new StringResource("tab_status");
    }

    public final StringResource getTAB_VEHICLE() {
        return new StringResource("tab_vehicle");
    }

    public final StringResource getTANK_DRAIN() {
        return new StringResource("tank_drain");
    }

    public final StringResource getTANK_DRAIN_HINT() {
        return new StringResource("tank_drain_hint");
    }

    public final StringResource getTANK_VALVE_USE_HINT() {
        return new StringResource("tank_valve_use_hint");
    }

    /**
     * TemperatureViewModel formats with ResourceKeys.temperatureFormat and a one-element value
     * list; per the class contract this getter gives a resource equal to it.
     */
    public final StringResource getTEMPERATURE_FORMAT() {
        return new StringResource("temperature_format");
    }

    public final StringResource getTERMS_OF_USE_TITLE() {
        return new StringResource("terms_of_use_title");
    }

    /**
     * Error screens come in _title and _desc pairs: uiconfig here and unknown next, alongside the
     * authentication, connection timeout and bonding pairs above.
     */
    public final StringResource getUICONFIG_ERROR_DESC() {
        return new StringResource("uiconfig_error_desc");
    }

    public final StringResource getUICONFIG_ERROR_TITLE() {
        return new StringResource("uiconfig_error_title");
    }

    public final StringResource getUNKNOWN_ERROR_DESC() {
        return new StringResource("unknown_error_desc");
    }

    public final StringResource getUNKNOWN_ERROR_TITLE() {
        return new StringResource("unknown_error_title");
    }

    public final StringResource getUSAGE_DATA_ANALYTICS() {
        return new StringResource("usage_data_analytics");
    }

    /**
     * Four dimension views, back, front, side and top, each its own key.
     */
    public final StringResource getVEHICLE_DIMENSION_BACK() {
        return new StringResource("vehicle_dimension_back");
    }

    public final StringResource getVEHICLE_DIMENSION_FRONT() {
        return new StringResource("vehicle_dimension_front");
    }

    public final StringResource getVEHICLE_DIMENSION_SIDE() {
        return new StringResource("vehicle_dimension_side");
    }

    public final StringResource getVEHICLE_DIMENSION_TOP() {
        return new StringResource("vehicle_dimension_top");
    }

    public final StringResource getVOLTAGE_FORMAT() {
        return new StringResource("voltage_format");
    }

    /**
     * The warm-water power level keys are eco, hot, off and a _format key;
     * WarmWaterWidgetViewModel takes its title from ResourceKeys.warmwaterTitle.
     */
    public final StringResource getWARMWATER_MODE() {
        return new StringResource("warmwater_mode");
    }

    public final StringResource getWARMWATER_POWER_LEVEL_ECO() {
        return new StringResource("warmwater_power_level_eco");
    }

    public final StringResource getWARMWATER_POWER_LEVEL_FORMAT() {
        return new StringResource("warmwater_power_level_format");
    }

    public final StringResource getWARMWATER_POWER_LEVEL_HOT() {
        return new StringResource("warmwater_power_level_hot");
    }

    public final StringResource getWARMWATER_POWER_LEVEL_OFF() {
        return new StringResource("warmwater_power_level_off");
    }

    public final StringResource getWARMWATER_TITLE() {
        return new StringResource("warmwater_title");
    }

    public final StringResource getWARNING_EMPTY_HINT() {
        return new StringResource("warning_empty_hint");
    }

    public final StringResource getWATER_PUMP() {
        return new StringResource("water_pump");
    }

    /**
     * welcome_screen_title and welcome_title are two distinct keys that can hold different texts.
     */
    public final StringResource getWELCOME_SCREEN_TITLE() {
        return new StringResource("welcome_screen_title");
    }

    public final StringResource getWELCOME_SETUP_VEHICLE() {
        return new StringResource("welcome_setup_vehicle");
    }

    public final StringResource getWELCOME_TITLE() {
        return new StringResource("welcome_title");
    }
}
