/*
 * Defines a fixed catalogue of ColorRole values, each built once from a lower-case string key when
 * the class loads, and read through getters on the single INSTANCE. Every getter returns the same
 * stored object on each call, so results compare equal by reference and nothing here changes after
 * loading. Some getters hand out another getter's value under a second name, so different callers
 * can reach one entry by the name they use. Getters do not follow field order, so find them by
 * name rather than position.
 */
package app.resources;

public final class IconResources {
    /**
     * Static fields initialise in textual order, so INSTANCE is built before any ColorRole below
     * exists; this is harmless only because the constructor reads none of them, and a getter
     * called from the constructor would return null.
     */
    public static final IconResources INSTANCE = new IconResources();
    /**
     * Each key string is the constant's name in lower case, e.g. ADD_BOX is built from "add_box";
     * renaming a constant does not change its key, so edit the string itself to change what is
     * looked up.
     */
    private static final ColorRole ADD = new ColorRole("add");
    private static final ColorRole ADD_BOX = new ColorRole("add_box");
    private static final ColorRole AIR_CONDITIONER = new ColorRole("air_conditioner");
    private static final ColorRole ALCOVE = new ColorRole("alcove");
    private static final ColorRole AMBIENT_LIGHT = new ColorRole("ambient_light");
    private static final ColorRole AMBIENT_LIGHT_ICON = new ColorRole("ambient_light_icon");
    private static final ColorRole ARROW_LEFT = new ColorRole("arrow_left");
    private static final ColorRole ARROW_RIGHT = new ColorRole("arrow_right");
    private static final ColorRole AUTOMATIC_BOX = new ColorRole("automatic_box");
    private static final ColorRole AUX_BATTERY = new ColorRole("aux_battery");
    private static final ColorRole AWNING_ICON = new ColorRole("awning_icon");
    /**
     * Entries whose names end in _dark and _light come as twins with separate getters, as here for
     * background; nothing in this class chooses between the two, so the caller must pick one.
     */
    private static final ColorRole BACKGROUND_DARK = new ColorRole("background_dark");
    private static final ColorRole BACKGROUND_LIGHT = new ColorRole("background_light");
    private static final ColorRole BATH_AMBIENT_LIGHT = new ColorRole("bath_ambient_light");
    private static final ColorRole BATH_LIGHT = new ColorRole("bath_light");
    private static final ColorRole BATTERY = new ColorRole("battery");
    private static final ColorRole BATTERY_CHARGING = new ColorRole("battery_charging");
    private static final ColorRole BLUETOOTH = new ColorRole("bluetooth");
    private static final ColorRole BLUETOOTH_BOX = new ColorRole("bluetooth_box");
    private static final ColorRole BOOK_ICON = new ColorRole("book_icon");
    private static final ColorRole BURGER = new ColorRole("burger");
    private static final ColorRole CAMERA_BOX = new ColorRole("camera_box");
    private static final ColorRole CAMPING = new ColorRole("camping");
    private static final ColorRole CARD_BACKGROUND = new ColorRole("card_background");
    private static final ColorRole CARET_DOWN = new ColorRole("caret_down");
    private static final ColorRole CARET_UP = new ColorRole("caret_up");
    private static final ColorRole CARET_UP_DOWN = new ColorRole("caret_up_down");
    private static final ColorRole CEILING_LIGHT = new ColorRole("ceiling_light");
    private static final ColorRole CEILING_SPOT_LIGHT = new ColorRole("ceiling_spot_light");
    private static final ColorRole CHARGER = new ColorRole("charger");
    private static final ColorRole CHARGER_BOOST = new ColorRole("charger_boost");
    private static final ColorRole CHECKMARK = new ColorRole("checkmark");
    private static final ColorRole CLOSE = new ColorRole("close");
    private static final ColorRole DELETE_BOX = new ColorRole("delete_box");
    private static final ColorRole DINETTE = new ColorRole("dinette");
    private static final ColorRole DOORS = new ColorRole("doors");
    private static final ColorRole DRIVER_ICON = new ColorRole("driver_icon");
    private static final ColorRole EDIT = new ColorRole("edit");
    private static final ColorRole EDIT_BOX = new ColorRole("edit_box");
    private static final ColorRole ELECTRIC_BOX = new ColorRole("electric_box");
    private static final ColorRole ENTRY_DOOR = new ColorRole("entry_door");
    private static final ColorRole FLOOR_HEATING = new ColorRole("floor_heating");
    private static final ColorRole FRIDGE = new ColorRole("fridge");
    private static final ColorRole FUEL_ICON = new ColorRole("fuel_icon");
    private static final ColorRole GARAGE = new ColorRole("garage");
    private static final ColorRole GAS_BOX = new ColorRole("gas_box");
    private static final ColorRole HALLWAY = new ColorRole("hallway");
    private static final ColorRole HEATING_BATH = new ColorRole("heating_bath");
    private static final ColorRole HEATING_CLIMATE = new ColorRole("heating_climate");
    private static final ColorRole HEATING_CLIMATE_BOX = new ColorRole("heating_climate_box");
    private static final ColorRole HEATING_CLIMATE_NIGHT_TIME_REDUCTION = new ColorRole("heating_climate_night_time_reduction");
    private static final ColorRole HEATING_EDIT = new ColorRole("heating_edit");
    private static final ColorRole HEATING_TIMER = new ColorRole("heating_timer");
    /**
     * The hmi_bluetooth_connection entries are another dark/light twin pair, distinct from both
     * the plain bluetooth key and bluetooth_box.
     */
    private static final ColorRole HMI_BLUETOOTH_CONNECTION_DARK = new ColorRole("hmi_bluetooth_connection_dark");
    private static final ColorRole HMI_BLUETOOTH_CONNECTION_LIGHT = new ColorRole("hmi_bluetooth_connection_light");
    private static final ColorRole HOME_ICON = new ColorRole("home_icon");
    private static final ColorRole INVERTER = new ColorRole("inverter");
    private static final ColorRole KITCHEN_AMBIENT_LIGHT = new ColorRole("kitchen_ambient_light");
    private static final ColorRole KITCHEN_ICON = new ColorRole("kitchen_icon");
    private static final ColorRole KITCHEN_LIGHT = new ColorRole("kitchen_light");
    private static final ColorRole KNOB = new ColorRole("knob");
    private static final ColorRole LEGAL = new ColorRole("legal");
    private static final ColorRole LIGHT_OFF = new ColorRole("light_off");
    private static final ColorRole LIGHT_ON = new ColorRole("light_on");
    private static final ColorRole LIGHT_SCENARIOS_BALANCE = new ColorRole("light_scenarios_balance");
    private static final ColorRole LIGHT_SCENARIOS_COMFORT = new ColorRole("light_scenarios_comfort");
    private static final ColorRole LIGHT_SCENARIOS_DYNAMIC = new ColorRole("light_scenarios_dynamic");
    private static final ColorRole LIGHT_SCENARIOS_USER_1 = new ColorRole("light_scenarios_user_1");
    private static final ColorRole LIGHT_SCENARIOS_USER_2 = new ColorRole("light_scenarios_user_2");
    private static final ColorRole LIVING_AREA_AMBIENT_LIGHT = new ColorRole("living_area_ambient_light");
    private static final ColorRole LIVING_AREA_ICON = new ColorRole("living_area_icon");
    private static final ColorRole LIVING_AREA_LIGHT = new ColorRole("living_area_light");
    private static final ColorRole LOADING = new ColorRole("loading");
    private static final ColorRole LOCATION_BOX = new ColorRole("location_box");
    private static final ColorRole LOCK_ICON = new ColorRole("lock_icon");
    private static final ColorRole MAIN_LIGHT = new ColorRole("main_light");
    private static final ColorRole MAIN_SWITCH = new ColorRole("main_switch");
    private static final ColorRole MB_STAR = new ColorRole("mb_star");
    /**
     * The mbac_van_doors entries cover the base plus front, side, step and trunk states; front
     * open, side open and every trunk state come as dark/light pairs, while front closed, side
     * closed and step open have a single key each.
     */
    private static final ColorRole MBAC_VAN_DOORS_BASE = new ColorRole("mbac_van_doors_base");
    private static final ColorRole MBAC_VAN_DOORS_FRONT_CLOSED_LEFT = new ColorRole("mbac_van_doors_front_closed_left");
    private static final ColorRole MBAC_VAN_DOORS_FRONT_CLOSED_RIGHT = new ColorRole("mbac_van_doors_front_closed_right");
    private static final ColorRole MBAC_VAN_DOORS_FRONT_OPEN_LEFT_DARK = new ColorRole("mbac_van_doors_front_open_left_dark");
    private static final ColorRole MBAC_VAN_DOORS_FRONT_OPEN_LEFT_LIGHT = new ColorRole("mbac_van_doors_front_open_left_light");
    private static final ColorRole MBAC_VAN_DOORS_FRONT_OPEN_RIGHT_DARK = new ColorRole("mbac_van_doors_front_open_right_dark");
    private static final ColorRole MBAC_VAN_DOORS_FRONT_OPEN_RIGHT_LIGHT = new ColorRole("mbac_van_doors_front_open_right_light");
    private static final ColorRole MBAC_VAN_DOORS_SIDE_CLOSED = new ColorRole("mbac_van_doors_side_closed");
    private static final ColorRole MBAC_VAN_DOORS_SIDE_OPEN_DARK = new ColorRole("mbac_van_doors_side_open_dark");
    private static final ColorRole MBAC_VAN_DOORS_SIDE_OPEN_LIGHT = new ColorRole("mbac_van_doors_side_open_light");
    private static final ColorRole MBAC_VAN_DOORS_STEP_OPEN = new ColorRole("mbac_van_doors_step_open");
    private static final ColorRole MBAC_VAN_DOORS_TRUNK_CLOSED_VS30_DARK = new ColorRole("mbac_van_doors_trunk_closed_vs30_dark");
    private static final ColorRole MBAC_VAN_DOORS_TRUNK_CLOSED_VS30_LIGHT = new ColorRole("mbac_van_doors_trunk_closed_vs30_light");
    private static final ColorRole MBAC_VAN_DOORS_TRUNK_OPEN_VS30_DARK = new ColorRole("mbac_van_doors_trunk_open_vs30_dark");
    private static final ColorRole MBAC_VAN_DOORS_TRUNK_OPEN_VS30_LIGHT = new ColorRole("mbac_van_doors_trunk_open_vs30_light");
    private static final ColorRole MBAC_WORDMARK_DARK = new ColorRole("mbac_wordmark_dark");
    private static final ColorRole MBAC_WORDMARK_LIGHT = new ColorRole("mbac_wordmark_light");
    private static final ColorRole MESSAGES = new ColorRole("messages");
    private static final ColorRole MINUS = new ColorRole("minus");
    private static final ColorRole MOON_ICON = new ColorRole("moon_icon");
    private static final ColorRole MORE_HORIZ = new ColorRole("more_horiz");
    private static final ColorRole NEAR_BY_DEVICE_BOX = new ColorRole("near_by_device_box");
    private static final ColorRole NEW_MESSAGES_DARK = new ColorRole("new_messages_dark");
    private static final ColorRole NEW_MESSAGES_LIGHT = new ColorRole("new_messages_light");
    private static final ColorRole NIGHT_TIME_REDUCTION = new ColorRole("night_time_reduction");
    private static final ColorRole NIGHT_TIME_REDUCTION_BATH = new ColorRole("night_time_reduction_bath");
    private static final ColorRole OUTDOOR = new ColorRole("outdoor");
    private static final ColorRole OUTSIDE_LIGHT = new ColorRole("outside_light");
    private static final ColorRole PLUS = new ColorRole("plus");
    private static final ColorRole RADIO_CHECKED = new ColorRole("radio_checked");
    private static final ColorRole RADIO_SELECTED = new ColorRole("radio_selected");
    private static final ColorRole RADIO_UNSELECTED_DARK = new ColorRole("radio_unselected_dark");
    private static final ColorRole RADIO_UNSELECTED_LIGHT = new ColorRole("radio_unselected_light");
    private static final ColorRole RELOAD = new ColorRole("reload");
    private static final ColorRole ROOF = new ColorRole("roof");
    private static final ColorRole ROOF_DOWN_ARROW = new ColorRole("roof_down_arrow");
    private static final ColorRole ROOF_DOWN_ICON = new ColorRole("roof_down_icon");
    private static final ColorRole ROOF_DOWN_SIMPLE = new ColorRole("roof_down_simple");
    private static final ColorRole ROOF_UP_ARROW = new ColorRole("roof_up_arrow");
    private static final ColorRole ROOF_UP_ICON = new ColorRole("roof_up_icon");
    private static final ColorRole ROOF_UP_SIMPLE = new ColorRole("roof_up_simple");
    private static final ColorRole ROUND_ALERT = new ColorRole("round_alert");
    private static final ColorRole SAFE_CONNECTION = new ColorRole("safe_connection");
    private static final ColorRole SAT_ANTENNA = new ColorRole("sat_antenna");
    private static final ColorRole SCAN_AREA = new ColorRole("scan_area");
    private static final ColorRole SEARCH_DEVICE = new ColorRole("search_device");
    private static final ColorRole SEATING_AREA = new ColorRole("seating_area");
    private static final ColorRole SETTINGS = new ColorRole("settings");
    private static final ColorRole SLEEPING_AREA_AMBIENT_LIGHT = new ColorRole("sleeping_area_ambient_light");
    private static final ColorRole SLEEPING_AREA_LIGHT = new ColorRole("sleeping_area_light");
    private static final ColorRole SLEEPING_ICON = new ColorRole("sleeping_icon");
    private static final ColorRole SLIDEOUT = new ColorRole("slideout");
    private static final ColorRole SMALL_SUN_ICON = new ColorRole("small_sun_icon");
    private static final ColorRole SNOWFLAKE_ICON = new ColorRole("snowflake_icon");
    private static final ColorRole SOLAR = new ColorRole("solar");
    private static final ColorRole SOLAR_OUTSIDE = new ColorRole("solar_outside");
    /**
     * Unlike every other entry this field is public, so callers can read it directly as well as
     * through getSoundSystemIcon; both paths yield the same object.
     */
    public static final ColorRole SOUND_SYSTEM_ICON = new ColorRole("sound_system_icon");
    private static final ColorRole SOUNDFOCUS_VEHICLE_DRIVER = new ColorRole("soundfocus_vehicle_driver");
    private static final ColorRole SOUNDFOCUS_VEHICLE_LIVING = new ColorRole("soundfocus_vehicle_living");
    private static final ColorRole SOUNDFOCUS_WAVE_DRIVER = new ColorRole("soundfocus_wave_driver");
    private static final ColorRole SOUNDFOCUS_WAVE_LIVING = new ColorRole("soundfocus_wave_living");
    private static final ColorRole STEP_ICON = new ColorRole("step_icon");
    private static final ColorRole STEPS_ARROWS = new ColorRole("steps_arrows");
    private static final ColorRole STORAGE_SPACE = new ColorRole("storage_space");
    private static final ColorRole SUN_ICON = new ColorRole("sun_icon");
    private static final ColorRole SUN_ROOF = new ColorRole("sun_roof");
    private static final ColorRole SUPPLY = new ColorRole("supply");
    private static final ColorRole SURROUND_LIGHT = new ColorRole("surround_light");
    private static final ColorRole TABBAR_HEATING = new ColorRole("tabbar_heating");
    private static final ColorRole TABBAR_LIGHT = new ColorRole("tabbar_light");
    private static final ColorRole TABBAR_LIVING = new ColorRole("tabbar_living");
    private static final ColorRole TABBAR_OVERVIEW = new ColorRole("tabbar_overview");
    private static final ColorRole TABBAR_STATUS = new ColorRole("tabbar_status");
    private static final ColorRole TABBAR_VEHICLE = new ColorRole("tabbar_vehicle");
    private static final ColorRole TANK_AUTOMATIC_OFF = new ColorRole("tank_automatic_off");
    private static final ColorRole TEMPERATURE_ICON = new ColorRole("temperature_icon");
    private static final ColorRole VALVE = new ColorRole("valve");
    private static final ColorRole VEHICLE = new ColorRole("vehicle");
    private static final ColorRole VEHICLE_RANGE_DARK = new ColorRole("vehicle_range_dark");
    private static final ColorRole VEHICLE_RANGE_LIGHT = new ColorRole("vehicle_range_light");
    private static final ColorRole VEHICLE_REAR_AMBIENT_LIGHT = new ColorRole("vehicle_rear_ambient_light");
    private static final ColorRole VEHICLE_REAR_LIGHT = new ColorRole("vehicle_rear_light");
    private static final ColorRole VOLUME_DOWN = new ColorRole("volume_down");
    private static final ColorRole VOLUME_UP = new ColorRole("volume_up");
    /**
     * The vs20_2023 set and the plain vs20 set each hold eight entries: four views (back, front,
     * side, top) crossed with dark and light.
     */
    private static final ColorRole VS20_2023_BACK_DARK = new ColorRole("vs20_2023_back_dark");
    private static final ColorRole VS20_2023_BACK_LIGHT = new ColorRole("vs20_2023_back_light");
    private static final ColorRole VS20_2023_FRONT_DARK = new ColorRole("vs20_2023_front_dark");
    private static final ColorRole VS20_2023_FRONT_LIGHT = new ColorRole("vs20_2023_front_light");
    private static final ColorRole VS20_2023_SIDE_DARK = new ColorRole("vs20_2023_side_dark");
    private static final ColorRole VS20_2023_SIDE_LIGHT = new ColorRole("vs20_2023_side_light");
    private static final ColorRole VS20_2023_TOP_DARK = new ColorRole("vs20_2023_top_dark");
    private static final ColorRole VS20_2023_TOP_LIGHT = new ColorRole("vs20_2023_top_light");
    private static final ColorRole VS20_BACK_DARK = new ColorRole("vs20_back_dark");
    private static final ColorRole VS20_BACK_LIGHT = new ColorRole("vs20_back_light");
    private static final ColorRole VS20_FRONT_DARK = new ColorRole("vs20_front_dark");
    private static final ColorRole VS20_FRONT_LIGHT = new ColorRole("vs20_front_light");
    private static final ColorRole VS20_SIDE_DARK = new ColorRole("vs20_side_dark");
    private static final ColorRole VS20_SIDE_LIGHT = new ColorRole("vs20_side_light");
    private static final ColorRole VS20_TOP_DARK = new ColorRole("vs20_top_dark");
    private static final ColorRole VS20_TOP_LIGHT = new ColorRole("vs20_top_light");
    private static final ColorRole WARM_WATER = new ColorRole("warm_water");
    private static final ColorRole WARNING_TRIANGLE = new ColorRole("warning_triangle");
    private static final ColorRole WATER_DISCHARGE = new ColorRole("water_discharge");
    private static final ColorRole WATER_DISCHARGE_2 = new ColorRole("water_discharge_2");
    private static final ColorRole WATER_POWER = new ColorRole("water_power");
    private static final ColorRole WATER_TANK = new ColorRole("water_tank");
    private static final ColorRole WATER_TANK_2 = new ColorRole("water_tank_2");
    private static final ColorRole WELCOME = new ColorRole("welcome");
    private static final ColorRole WINDOW = new ColorRole("window");

    /**
     * The private constructor leaves INSTANCE as the only object of this class, so every caller
     * reaches the entries through it.
     */
    private IconResources() {
    }

    /**
     * caret_up_down is a key of its own and is not composed from caret_up and caret_down; the
     * three getters return three different objects.
     */
    public final ColorRole getCaretUpDown() {
        return CARET_UP_DOWN;
    }

    /**
     * The van doors getters drop the mbac prefix that the field and key carry: this one returns
     * MBAC_VAN_DOORS_BASE, keyed "mbac_van_doors_base", so search by the key text to match a
     * getter to its field.
     */
    public final ColorRole getVanDoorsBase() {
        return MBAC_VAN_DOORS_BASE;
    }

    /**
     * small_sun_icon and sun_icon (getSunIcon) are separate keys, so one cannot stand in for the
     * other.
     */
    public final ColorRole getSmallSunIcon() {
        return SMALL_SUN_ICON;
    }

    /**
     * water_power is distinct from the water_tank and water_discharge keys; each of these getters
     * returns its own object.
     */
    public final ColorRole getWaterPower() {
        return WATER_POWER;
    }

    /**
     * getCeilingLight and getCeilingSpotLight return different entries with different keys.
     */
    public final ColorRole getCeilingLight() {
        return CEILING_LIGHT;
    }

    /**
     * Front closed has one entry per side with no dark/light split, unlike the four front open
     * getters.
     */
    public final ColorRole getVanDoorsFrontClosedLeft() {
        return MBAC_VAN_DOORS_FRONT_CLOSED_LEFT;
    }

    public final ColorRole getSnowflakeIcon() {
        return SNOWFLAKE_ICON;
    }

    /**
     * The trailing 2 is part of the key ("water_tank_2"), not an index, so getWaterTank and
     * getWaterTank2 return unrelated objects.
     */
    public final ColorRole getWaterTank() {
        return WATER_TANK;
    }

    public final ColorRole getCeilingSpotLight() {
        return CEILING_SPOT_LIGHT;
    }

    public final ColorRole getVanDoorsFrontClosedRight() {
        return MBAC_VAN_DOORS_FRONT_CLOSED_RIGHT;
    }

    /**
     * solar and solar_outside are two keys; the second is not derived from the first.
     */
    public final ColorRole getSolar() {
        return SOLAR;
    }

    public final ColorRole getWaterTank2() {
        return WATER_TANK_2;
    }

    /**
     * charger and charger_boost are separate keys with separate getters.
     */
    public final ColorRole getCharger() {
        return CHARGER;
    }

    /**
     * The front open getters vary by side and shade: left or right crossed with dark or light
     * gives four getters, each with its own key.
     */
    public final ColorRole getVanDoorsFrontOpenLeftDark() {
        return MBAC_VAN_DOORS_FRONT_OPEN_LEFT_DARK;
    }

    public final ColorRole getSolarOutside() {
        return SOLAR_OUTSIDE;
    }

    public final ColorRole getWelcome() {
        return WELCOME;
    }

    public final ColorRole getChargerBoost() {
        return CHARGER_BOOST;
    }

    public final ColorRole getVanDoorsFrontOpenLeftLight() {
        return MBAC_VAN_DOORS_FRONT_OPEN_LEFT_LIGHT;
    }

    /**
     * Returns the public field SOUND_SYSTEM_ICON, the same object callers get when they read the
     * field directly.
     */
    public final ColorRole getSoundSystemIcon() {
        return SOUND_SYSTEM_ICON;
    }

    public final ColorRole getWindow() {
        return WINDOW;
    }

    /**
     * checkmark is a separate key from radio_checked; they return different objects.
     */
    public final ColorRole getCheckmark() {
        return CHECKMARK;
    }

    public final ColorRole getVanDoorsFrontOpenRightDark() {
        return MBAC_VAN_DOORS_FRONT_OPEN_RIGHT_DARK;
    }

    /**
     * The soundfocus getters are four: driver or living crossed with vehicle or wave, each keyed
     * on its own.
     */
    public final ColorRole getSoundfocusVehicleDriver() {
        return SOUNDFOCUS_VEHICLE_DRIVER;
    }

    public final ColorRole getClose() {
        return CLOSE;
    }

    public final ColorRole getVanDoorsFrontOpenRightLight() {
        return MBAC_VAN_DOORS_FRONT_OPEN_RIGHT_LIGHT;
    }

    public final ColorRole getSoundfocusVehicleLiving() {
        return SOUNDFOCUS_VEHICLE_LIVING;
    }

    /**
     * getDelete forwards to this getter, so changing what it returns changes both names at once.
     */
    public final ColorRole getDeleteBox() {
        return DELETE_BOX;
    }

    /**
     * Side closed has a single key, while side open is split into dark and light getters.
     */
    public final ColorRole getVanDoorsSideClosed() {
        return MBAC_VAN_DOORS_SIDE_CLOSED;
    }

    public final ColorRole getSoundfocusWaveDriver() {
        return SOUNDFOCUS_WAVE_DRIVER;
    }

    public final ColorRole getDinette() {
        return DINETTE;
    }

    public final ColorRole getVanDoorsSideOpenDark() {
        return MBAC_VAN_DOORS_SIDE_OPEN_DARK;
    }

    public final ColorRole getSoundfocusWaveLiving() {
        return SOUNDFOCUS_WAVE_LIVING;
    }

    public final ColorRole getDoors() {
        return DOORS;
    }

    public final ColorRole getVanDoorsSideOpenLight() {
        return MBAC_VAN_DOORS_SIDE_OPEN_LIGHT;
    }

    /**
     * step_icon, steps_arrows and mbac_van_doors_step_open are three distinct keys.
     */
    public final ColorRole getStepIcon() {
        return STEP_ICON;
    }

    public final ColorRole getDriverIcon() {
        return DRIVER_ICON;
    }

    public final ColorRole getVanDoorsStepOpen() {
        return MBAC_VAN_DOORS_STEP_OPEN;
    }

    public final ColorRole getStepsArrows() {
        return STEPS_ARROWS;
    }

    /**
     * edit, edit_box and heating_edit are three distinct keys with their own getters.
     */
    public final ColorRole getEdit() {
        return EDIT;
    }

    /**
     * The trunk getters keep the Vs30 part of the key and, unlike front closed, split every state
     * into dark and light, giving four getters.
     */
    public final ColorRole getVanDoorsTrunkClosedVs30Dark() {
        return MBAC_VAN_DOORS_TRUNK_CLOSED_VS30_DARK;
    }

    public final ColorRole getStorageSpace() {
        return STORAGE_SPACE;
    }

    public final ColorRole getEditBox() {
        return EDIT_BOX;
    }

    public final ColorRole getVanDoorsTrunkClosedVs30Light() {
        return MBAC_VAN_DOORS_TRUNK_CLOSED_VS30_LIGHT;
    }

    public final ColorRole getSunIcon() {
        return SUN_ICON;
    }

    /**
     * electric_box is one of several _box keys, each separate from any plain key of similar name.
     */
    public final ColorRole getElectricBox() {
        return ELECTRIC_BOX;
    }

    public final ColorRole getVanDoorsTrunkOpenVs30Dark() {
        return MBAC_VAN_DOORS_TRUNK_OPEN_VS30_DARK;
    }

    public final ColorRole getSunRoof() {
        return SUN_ROOF;
    }

    public final ColorRole getEntryDoor() {
        return ENTRY_DOOR;
    }

    public final ColorRole getVanDoorsTrunkOpenVs30Light() {
        return MBAC_VAN_DOORS_TRUNK_OPEN_VS30_LIGHT;
    }

    public final ColorRole getSupply() {
        return SUPPLY;
    }

    public final ColorRole getFloorHeating() {
        return FLOOR_HEATING;
    }

    /**
     * The wordmark getters also drop the mbac prefix: this one returns the entry keyed
     * "mbac_wordmark_dark".
     */
    public final ColorRole getWordmarkDark() {
        return MBAC_WORDMARK_DARK;
    }

    public final ColorRole getSurroundLight() {
        return SURROUND_LIGHT;
    }

    public final ColorRole getFridge() {
        return FRIDGE;
    }

    public final ColorRole getWordmarkLight() {
        return MBAC_WORDMARK_LIGHT;
    }

    /**
     * Six tabbar getters exist (heating, light, living, overview, status, vehicle), each keyed
     * separately from the plain keys of the same area.
     */
    public final ColorRole getTabbarHeating() {
        return TABBAR_HEATING;
    }

    public final ColorRole getFuelIcon() {
        return FUEL_ICON;
    }

    /**
     * messages has no dark/light split, while new_messages does; these are three separate keys.
     */
    public final ColorRole getMessages() {
        return MESSAGES;
    }

    public final ColorRole getTabbarLight() {
        return TABBAR_LIGHT;
    }

    public final ColorRole getGarage() {
        return GARAGE;
    }

    /**
     * minus and plus are separate keys; neither getter derives from the other.
     */
    public final ColorRole getMinus() {
        return MINUS;
    }

    public final ColorRole getTabbarLiving() {
        return TABBAR_LIVING;
    }

    public final ColorRole getGasBox() {
        return GAS_BOX;
    }

    /**
     * moon_icon and sun_icon are separate keys with no shared object.
     */
    public final ColorRole getMoonIcon() {
        return MOON_ICON;
    }

    public final ColorRole getTabbarOverview() {
        return TABBAR_OVERVIEW;
    }

    public final ColorRole getHallway() {
        return HALLWAY;
    }

    /** The heating time profile tile's name for the delete icon (delete_box). */
    public final ColorRole getDelete() {
        // Forwarding to getDeleteBox rather than reading the field keeps the two names tied, so
        // they cannot return different objects.
        return getDeleteBox();
    }

    /** The heating time profile tile's name for getMoreHoriz. */
    public final ColorRole getMoreHorizontal() {
        // Forwarding ties this name to getMoreHoriz, so both always return the same object.
        return getMoreHoriz();
    }

    /**
     * This getter reads the field directly; getMoreHorizontal only forwards here.
     */
    public final ColorRole getMoreHoriz() {
        return MORE_HORIZ;
    }

    public final ColorRole getTabbarStatus() {
        return TABBAR_STATUS;
    }

    /**
     * heating_bath, heating_climate, heating_climate_box, heating_edit and heating_timer are five
     * separate keys.
     */
    public final ColorRole getHeatingBath() {
        return HEATING_BATH;
    }

    public final ColorRole getNearByDeviceBox() {
        return NEAR_BY_DEVICE_BOX;
    }

    public final ColorRole getTabbarVehicle() {
        return TABBAR_VEHICLE;
    }

    public final ColorRole getHeatingClimate() {
        return HEATING_CLIMATE;
    }

    public final ColorRole getNewMessagesDark() {
        return NEW_MESSAGES_DARK;
    }

    public final ColorRole getTankAutomaticOff() {
        return TANK_AUTOMATIC_OFF;
    }

    public final ColorRole getHeatingClimateBox() {
        return HEATING_CLIMATE_BOX;
    }

    public final ColorRole getNewMessagesLight() {
        return NEW_MESSAGES_LIGHT;
    }

    public final ColorRole getTemperatureIcon() {
        return TEMPERATURE_ICON;
    }

    /**
     * Three night time reduction keys exist: this one, night_time_reduction and
     * night_time_reduction_bath; each getter returns its own object.
     */
    public final ColorRole getHeatingClimateNightTimeReduction() {
        return HEATING_CLIMATE_NIGHT_TIME_REDUCTION;
    }

    public final ColorRole getNightTimeReduction() {
        return NIGHT_TIME_REDUCTION;
    }

    public final ColorRole getValve() {
        return VALVE;
    }

    public final ColorRole getHeatingEdit() {
        return HEATING_EDIT;
    }

    public final ColorRole getNightTimeReductionBath() {
        return NIGHT_TIME_REDUCTION_BATH;
    }

    /**
     * vehicle is separate from the vehicle_range and vehicle_rear keys.
     */
    public final ColorRole getVehicle() {
        return VEHICLE;
    }

    /**
     * add, add_box and plus are three distinct keys.
     */
    public final ColorRole getAdd() {
        return ADD;
    }

    public final ColorRole getHeatingTimer() {
        return HEATING_TIMER;
    }

    public final ColorRole getOutdoor() {
        return OUTDOOR;
    }

    /**
     * vehicle_range comes only as a dark/light pair; there is no plain vehicle_range key.
     */
    public final ColorRole getVehicleRangeDark() {
        return VEHICLE_RANGE_DARK;
    }

    public final ColorRole getAddBox() {
        return ADD_BOX;
    }

    /**
     * This getter and getHmiBluetoothConnectionLight return the two halves of one dark/light pair.
     */
    public final ColorRole getHmiBluetoothConnectionDark() {
        return HMI_BLUETOOTH_CONNECTION_DARK;
    }

    public final ColorRole getOutsideLight() {
        return OUTSIDE_LIGHT;
    }

    public final ColorRole getVehicleRangeLight() {
        return VEHICLE_RANGE_LIGHT;
    }

    public final ColorRole getAirConditioner() {
        return AIR_CONDITIONER;
    }

    public final ColorRole getHmiBluetoothConnectionLight() {
        return HMI_BLUETOOTH_CONNECTION_LIGHT;
    }

    public final ColorRole getPlus() {
        return PLUS;
    }

    public final ColorRole getVehicleRearAmbientLight() {
        return VEHICLE_REAR_AMBIENT_LIGHT;
    }

    public final ColorRole getAlcove() {
        return ALCOVE;
    }

    public final ColorRole getHomeIcon() {
        return HOME_ICON;
    }

    /**
     * Of the four radio getters only the unselected state is split into dark and light; checked
     * and selected have one key each.
     */
    public final ColorRole getRadioChecked() {
        return RADIO_CHECKED;
    }

    public final ColorRole getVehicleRearLight() {
        return VEHICLE_REAR_LIGHT;
    }

    /**
     * ambient_light, ambient_light_icon and the per-area ambient light keys (bath, kitchen, living
     * area, sleeping area, vehicle rear) are all separate.
     */
    public final ColorRole getAmbientLight() {
        return AMBIENT_LIGHT;
    }

    public final ColorRole getInverter() {
        return INVERTER;
    }

    public final ColorRole getRadioSelected() {
        return RADIO_SELECTED;
    }

    public final ColorRole getVolumeDown() {
        return VOLUME_DOWN;
    }

    public final ColorRole getAmbientLightIcon() {
        return AMBIENT_LIGHT_ICON;
    }

    /**
     * kitchen_ambient_light, kitchen_icon and kitchen_light are three separate keys.
     */
    public final ColorRole getKitchenAmbientLight() {
        return KITCHEN_AMBIENT_LIGHT;
    }

    public final ColorRole getRadioUnselectedDark() {
        return RADIO_UNSELECTED_DARK;
    }

    public final ColorRole getVolumeUp() {
        return VOLUME_UP;
    }

    public final ColorRole getArrowLeft() {
        return ARROW_LEFT;
    }

    public final ColorRole getKitchenIcon() {
        return KITCHEN_ICON;
    }

    public final ColorRole getRadioUnselectedLight() {
        return RADIO_UNSELECTED_LIGHT;
    }

    /**
     * The vs20_2023 getters keep an underscore between the two number groups
     * (getVs20_2023BackDark), while the vs20 set without the year has none (getVs20BackDark).
     */
    public final ColorRole getVs20_2023BackDark() {
        return VS20_2023_BACK_DARK;
    }

    public final ColorRole getArrowRight() {
        return ARROW_RIGHT;
    }

    public final ColorRole getKitchenLight() {
        return KITCHEN_LIGHT;
    }

    public final ColorRole getReload() {
        return RELOAD;
    }

    public final ColorRole getVs20_2023BackLight() {
        return VS20_2023_BACK_LIGHT;
    }

    public final ColorRole getAutomaticBox() {
        return AUTOMATIC_BOX;
    }

    /**
     * getKnob and getSliderKnob both return KNOB, so they yield the identical object.
     */
    public final ColorRole getKnob() {
        return KNOB;
    }

    /** The slider knob: the knob icon, under the name the hold slider reads. */
    public final ColorRole getSliderKnob() {
        // This reads KNOB directly rather than calling getKnob, so if getKnob were changed to
        // return another entry, this getter would still return KNOB.
        return KNOB;
    }

    public final ColorRole getRoof() {
        return ROOF;
    }

    public final ColorRole getVs20_2023FrontDark() {
        return VS20_2023_FRONT_DARK;
    }

    /** The aux battery tile's (AuxBatteryWidgetContent) names for the aux battery and settings icons. */
    public final ColorRole getAuxBatteryIcon() {
        // Forwards to getAuxBattery, so both names yield AUX_BATTERY.
        return getAuxBattery();
    }

    public final ColorRole getSettingsIcon() {
        // Forwards to getSettings, so both names yield SETTINGS.
        return getSettings();
    }

    public final ColorRole getAuxBattery() {
        return AUX_BATTERY;
    }

    public final ColorRole getLegal() {
        return LEGAL;
    }

    /**
     * The roof getters number six: up or down crossed with arrow, icon or simple, each with its
     * own key, plus the plain roof key.
     */
    public final ColorRole getRoofDownArrow() {
        return ROOF_DOWN_ARROW;
    }

    public final ColorRole getVs20_2023FrontLight() {
        return VS20_2023_FRONT_LIGHT;
    }

    public final ColorRole getAwningIcon() {
        return AWNING_ICON;
    }

    /**
     * light_off and light_on are two keys with two getters; no getter here picks one from a state
     * flag, so the caller chooses.
     */
    public final ColorRole getLightOff() {
        return LIGHT_OFF;
    }

    public final ColorRole getRoofDownIcon() {
        return ROOF_DOWN_ICON;
    }

    public final ColorRole getVs20_2023SideDark() {
        return VS20_2023_SIDE_DARK;
    }

    /**
     * This getter and getBackgroundLight return the two halves of one dark/light pair;
     * card_background is a separate key.
     */
    public final ColorRole getBackgroundDark() {
        return BACKGROUND_DARK;
    }

    public final ColorRole getLightOn() {
        return LIGHT_ON;
    }

    public final ColorRole getRoofDownSimple() {
        return ROOF_DOWN_SIMPLE;
    }

    public final ColorRole getVs20_2023SideLight() {
        return VS20_2023_SIDE_LIGHT;
    }

    public final ColorRole getBackgroundLight() {
        return BACKGROUND_LIGHT;
    }

    /**
     * The light scenarios getters number five: balance, comfort, dynamic, user 1 and user 2, each
     * keyed separately.
     */
    public final ColorRole getLightScenariosBalance() {
        return LIGHT_SCENARIOS_BALANCE;
    }

    public final ColorRole getRoofUpArrow() {
        return ROOF_UP_ARROW;
    }

    public final ColorRole getVs20_2023TopDark() {
        return VS20_2023_TOP_DARK;
    }

    public final ColorRole getBathAmbientLight() {
        return BATH_AMBIENT_LIGHT;
    }

    public final ColorRole getLightScenariosComfort() {
        return LIGHT_SCENARIOS_COMFORT;
    }

    public final ColorRole getRoofUpIcon() {
        return ROOF_UP_ICON;
    }

    public final ColorRole getVs20_2023TopLight() {
        return VS20_2023_TOP_LIGHT;
    }

    public final ColorRole getBathLight() {
        return BATH_LIGHT;
    }

    public final ColorRole getLightScenariosDynamic() {
        return LIGHT_SCENARIOS_DYNAMIC;
    }

    public final ColorRole getRoofUpSimple() {
        return ROOF_UP_SIMPLE;
    }

    public final ColorRole getVs20BackDark() {
        return VS20_BACK_DARK;
    }

    /**
     * battery, battery_charging and aux_battery are three distinct keys.
     */
    public final ColorRole getBattery() {
        return BATTERY;
    }

    public final ColorRole getLightScenariosUser1() {
        return LIGHT_SCENARIOS_USER_1;
    }

    public final ColorRole getRoundAlert() {
        return ROUND_ALERT;
    }

    public final ColorRole getVs20BackLight() {
        return VS20_BACK_LIGHT;
    }

    public final ColorRole getBatteryCharging() {
        return BATTERY_CHARGING;
    }

    public final ColorRole getLightScenariosUser2() {
        return LIGHT_SCENARIOS_USER_2;
    }

    public final ColorRole getSafeConnection() {
        return SAFE_CONNECTION;
    }

    public final ColorRole getVs20FrontDark() {
        return VS20_FRONT_DARK;
    }

    /**
     * bluetooth, bluetooth_box and the hmi_bluetooth_connection pair are four separate entries.
     */
    public final ColorRole getBluetooth() {
        return BLUETOOTH;
    }

    /**
     * living_area_ambient_light, living_area_icon and living_area_light are three separate keys.
     */
    public final ColorRole getLivingAreaAmbientLight() {
        return LIVING_AREA_AMBIENT_LIGHT;
    }

    public final ColorRole getSatAntenna() {
        return SAT_ANTENNA;
    }

    public final ColorRole getVs20FrontLight() {
        return VS20_FRONT_LIGHT;
    }

    public final ColorRole getBluetoothBox() {
        return BLUETOOTH_BOX;
    }

    public final ColorRole getLivingAreaIcon() {
        return LIVING_AREA_ICON;
    }

    public final ColorRole getScanArea() {
        return SCAN_AREA;
    }

    public final ColorRole getVs20SideDark() {
        return VS20_SIDE_DARK;
    }

    public final ColorRole getBookIcon() {
        return BOOK_ICON;
    }

    public final ColorRole getLivingAreaLight() {
        return LIVING_AREA_LIGHT;
    }

    /**
     * search_device, scan_area and near_by_device_box are three distinct keys.
     */
    public final ColorRole getSearchDevice() {
        return SEARCH_DEVICE;
    }

    public final ColorRole getVs20SideLight() {
        return VS20_SIDE_LIGHT;
    }

    public final ColorRole getBurger() {
        return BURGER;
    }

    public final ColorRole getLoading() {
        return LOADING;
    }

    public final ColorRole getSeatingArea() {
        return SEATING_AREA;
    }

    public final ColorRole getVs20TopDark() {
        return VS20_TOP_DARK;
    }

    public final ColorRole getCameraBox() {
        return CAMERA_BOX;
    }

    public final ColorRole getLocationBox() {
        return LOCATION_BOX;
    }

    /**
     * getSettingsIcon forwards here, so changing this return value changes both names.
     */
    public final ColorRole getSettings() {
        return SETTINGS;
    }

    public final ColorRole getVs20TopLight() {
        return VS20_TOP_LIGHT;
    }

    public final ColorRole getCamping() {
        return CAMPING;
    }

    public final ColorRole getLockIcon() {
        return LOCK_ICON;
    }

    /**
     * sleeping_area_ambient_light, sleeping_area_light and sleeping_icon are three separate keys.
     */
    public final ColorRole getSleepingAreaAmbientLight() {
        return SLEEPING_AREA_AMBIENT_LIGHT;
    }

    public final ColorRole getWarmWater() {
        return WARM_WATER;
    }

    public final ColorRole getCardBackground() {
        return CARD_BACKGROUND;
    }

    public final ColorRole getMainLight() {
        return MAIN_LIGHT;
    }

    public final ColorRole getSleepingAreaLight() {
        return SLEEPING_AREA_LIGHT;
    }

    public final ColorRole getWarningTriangle() {
        return WARNING_TRIANGLE;
    }

    /**
     * caret_down is separate from caret_up and from the combined caret_up_down.
     */
    public final ColorRole getCaretDown() {
        return CARET_DOWN;
    }

    public final ColorRole getMainSwitch() {
        return MAIN_SWITCH;
    }

    public final ColorRole getSleepingIcon() {
        return SLEEPING_ICON;
    }

    public final ColorRole getWaterDischarge() {
        return WATER_DISCHARGE;
    }

    public final ColorRole getCaretUp() {
        return CARET_UP;
    }

    public final ColorRole getMbStar() {
        return MB_STAR;
    }

    public final ColorRole getSlideout() {
        return SLIDEOUT;
    }

    /**
     * The trailing 2 is part of the key ("water_discharge_2"), so this entry is unrelated to
     * getWaterDischarge.
     */
    public final ColorRole getWaterDischarge2() {
        return WATER_DISCHARGE_2;
    }
}
