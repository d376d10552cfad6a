/*
 * Turns a string resource object into an int id by comparing it, one by one, against values read
 * from two singleton holders and returning the constant paired with the first equal value. The
 * first four comparisons read StringResources.INSTANCE and return ModifierCodes constants; every
 * comparison after that reads ResourceStrings.INSTANCE and returns ResourceIds constants. Matching
 * is done with Kotlin's Intrinsics.areEqual, so the argument's own equals decides each test and
 * the chain stops at the first hit. A value that equals none of the 452 tested getters ends in an
 * IllegalStateException. No state is kept between calls, and no setup call is needed before the
 * method is used.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class holds no fields and has one static method, so callers reach the mapping as
 * KeyMapping.toKeyCode without creating an instance; being abstract, it cannot be instantiated
 * directly either.
 */
public abstract class KeyMapping {

    /**
     * Returns the integer id that belongs to the given string resource.
     *
     * @throws IllegalStateException if the resource has no id
     */
    public static final int toKeyCode(StringResource stringResource) {
        // The holder is read once into a local, and the four tests that follow all compare against
        // it. Because these tests run before any ResourceStrings test, a resource equal to one of
        // these four values gets a ModifierCodes constant even if it also equals a ResourceStrings
        // value.
        StringResources modifierStrings = StringResources.INSTANCE;
        // Intrinsics.areEqual(a, b) is true when both are null, or when a is non-null and
        // a.equals(b) holds. Equality is therefore decided by the argument's equals, not by
        // reference identity. A null argument only matches a getter that returns null; otherwise
        // it runs through every test and reaches the exception.
        if (Intrinsics.areEqual(stringResource, modifierStrings.getRenneVikOptionsOn())) {
            // This constant comes from ModifierCodes, not ResourceIds, so results from the first
            // four branches and from the rest come from two separate constant holders. Callers
            // receive a plain int in both cases, with nothing to show which holder supplied it.
            return ModifierCodes.ON;
        }
        // The off and on variants are separate exact matches with separate constants. Their order
        // only matters if the two getters ever return equal values, in which case the off branch
        // is taken first.
        if (Intrinsics.areEqual(stringResource, modifierStrings.getLightCountOff())) {
            return ModifierCodes.L_OFF;
        }
        if (Intrinsics.areEqual(stringResource, modifierStrings.getLightCountOn())) {
            return ModifierCodes.L_ON;
        }
        // This is the fourth and last test against the StringResources holder. Past this point no
        // ModifierCodes value can be returned.
        if (Intrinsics.areEqual(stringResource, modifierStrings.getPinRemainingAttempts())) {
            return ModifierCodes.PIN_REMAINING_ATTEMPTS;
        }
        // The second holder is also read once into a local and used for every remaining test. Any
        // ResourceIds result therefore costs at least five comparisons: four misses above plus at
        // least one test here.
        ResourceStrings resourceStrings = ResourceStrings.INSTANCE;
        // ACCEPT is the fifth comparison overall, the cheapest ResourceIds result. Each later
        // entry costs one more comparison and one more getter call than the entry before it.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getACCEPT())) {
            return ResourceIds.ACCEPT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getACTIVE())) {
            return ResourceIds.ACTIVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getADD_YOUR_VEHICLE())) {
            return ResourceIds.ADD_YOUR_VEHICLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAIR_CONDITIONER_TITLE())) {
            return ResourceIds.AIR_CONDITIONER_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getALL_LIGHTS_OFF())) {
            return ResourceIds.ALL_LIGHTS_OFF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getALL_LIGHTS_ON())) {
            return ResourceIds.ALL_LIGHTS_ON;
        }
        // ALLOW_ANALYTICS (comparison 11) comes after ALL_LIGHTS_ON (comparison 10), so the chain
        // is not strictly alphabetical. With exact equality, position changes only how many tests
        // run before a hit and which branch wins if two getters return equal values.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getALLOW_ANALYTICS())) {
            return ResourceIds.ALLOW_ANALYTICS;
        }
        // A format resource is mapped like any other entry. The method applies no formatting and
        // returns the ResourceIds constant unchanged, the same way plain label entries are
        // handled.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAMPERAGE_FORMAT())) {
            return ResourceIds.AMPERAGE_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getANALYTICS_PERMISSION_DESC())) {
            return ResourceIds.ANALYTICS_PERMISSION_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getANALYTICS_PERMISSION_TITLE())) {
            return ResourceIds.ANALYTICS_PERMISSION_TITLE;
        }
        // Matching is exact, not by name prefix. An APP_SETTINGS_VERSION resource fails this
        // APP_SETTINGS test (comparison 15) and is caught only by its own test further down
        // (comparison 22).
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAPP_SETTINGS())) {
            return ResourceIds.APP_SETTINGS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAPP_SETTINGS_ACU_DEFAULT_NAME())) {
            return ResourceIds.APP_SETTINGS_ACU_DEFAULT_NAME;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAPP_SETTINGS_CONFIG_VERSION())) {
            return ResourceIds.APP_SETTINGS_CONFIG_VERSION;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAPP_SETTINGS_CONNECT_NEW_DEVICE())) {
            return ResourceIds.APP_SETTINGS_CONNECT_NEW_DEVICE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAPP_SETTINGS_CONNECTED())) {
            return ResourceIds.APP_SETTINGS_CONNECTED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAPP_SETTINGS_MY_VEHICLE())) {
            return ResourceIds.APP_SETTINGS_MY_VEHICLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAPP_SETTINGS_NO_VEHICLES())) {
            return ResourceIds.APP_SETTINGS_NO_VEHICLES;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAPP_SETTINGS_VERSION())) {
            return ResourceIds.APP_SETTINGS_VERSION;
        }
        // Each half of a title and description pair has its own test and its own constant, so
        // mapping one half does not map the other. A new pair needs two branches.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUTHENTICATION_ERROR_DESC())) {
            return ResourceIds.AUTHENTICATION_ERROR_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUTHENTICATION_ERROR_TITLE())) {
            return ResourceIds.AUTHENTICATION_ERROR_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUTHENTICATION_TIMEOUT_DESC())) {
            return ResourceIds.AUTHENTICATION_TIMEOUT_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUTHENTICATION_TIMEOUT_TITLE())) {
            return ResourceIds.AUTHENTICATION_TIMEOUT_TITLE;
        }
        // The AUXBATTERY entries start at comparison 27. Because the chain stops at the first
        // match, the getters for every later entry are never called when one of these matches.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUXBATTERY_AMPERAGE())) {
            return ResourceIds.AUXBATTERY_AMPERAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUXBATTERY_AMPERAGE_CHARGING())) {
            return ResourceIds.AUXBATTERY_AMPERAGE_CHARGING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUXBATTERY_AMPERAGE_POWER_PLUGGED())) {
            return ResourceIds.AUXBATTERY_AMPERAGE_POWER_PLUGGED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUXBATTERY_CAPACITY_LONG())) {
            return ResourceIds.AUXBATTERY_CAPACITY_LONG;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUXBATTERY_CAPACITY_SHORT())) {
            return ResourceIds.AUXBATTERY_CAPACITY_SHORT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUXBATTERY_POWER())) {
            return ResourceIds.AUXBATTERY_POWER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUXBATTERY_POWER_FORMAT())) {
            return ResourceIds.AUXBATTERY_POWER_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUXBATTERY_POWER_LONG_FORMAT())) {
            return ResourceIds.AUXBATTERY_POWER_LONG_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAUXBATTERY_TITLE())) {
            return ResourceIds.AUXBATTERY_TITLE;
        }
        // AWNING_TITLE and AWNING_USE_HINT are independent entries (comparisons 36 and 37). A
        // resource equal to either one returns only its own constant.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAWNING_TITLE())) {
            return ResourceIds.AWNING_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getAWNING_USE_HINT())) {
            return ResourceIds.AWNING_USE_HINT;
        }
        // BLACKWATER and BLACKWATER_VALVE are separate exact matches at comparisons 38 and 39. The
        // shorter name does not absorb the longer one.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getBLACKWATER())) {
            return ResourceIds.BLACKWATER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getBLACKWATER_VALVE())) {
            return ResourceIds.BLACKWATER_VALVE;
        }
        // Both ANDROID and IOS variants are mapped. Nothing here checks the running platform, so
        // either resource returns its own constant wherever this code runs.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getBLUETOOTH_REQUIRED_ACTIVATE_ANDROID())) {
            return ResourceIds.BLUETOOTH_REQUIRED_ACTIVATE_ANDROID;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getBLUETOOTH_REQUIRED_DESC_ANDROID())) {
            return ResourceIds.BLUETOOTH_REQUIRED_DESC_ANDROID;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getBLUETOOTH_REQUIRED_DESC_IOS())) {
            return ResourceIds.BLUETOOTH_REQUIRED_DESC_IOS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getBLUETOOTH_REQUIRED_TITLE())) {
            return ResourceIds.BLUETOOTH_REQUIRED_TITLE;
        }
        // The bonding error entries (from comparison 44) each map independently. Canceled and
        // rejected descriptions share the one title entry only in the sense that both may be shown
        // with it; this method returns one id per call.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getBONDING_ERROR_CANCELED_DESC())) {
            return ResourceIds.BONDING_ERROR_CANCELED_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getBONDING_ERROR_REJECTED_DESC())) {
            return ResourceIds.BONDING_ERROR_REJECTED_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getBONDING_ERROR_TITLE())) {
            return ResourceIds.BONDING_ERROR_TITLE;
        }
        // The CAMPING_MODE option entries start at comparison 47. Each returns its own constant,
        // and no flags are combined here.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCAMPING_MODE_ALL_OPTION_AIR())) {
            return ResourceIds.CAMPING_MODE_ALL_OPTION_AIR;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCAMPING_MODE_ALL_OPTION_ROOF())) {
            return ResourceIds.CAMPING_MODE_ALL_OPTION_ROOF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCAMPING_MODE_ALL_OPTION_INDOOR_LIGHT())) {
            return ResourceIds.CAMPING_MODE_ALL_OPTION_INDOOR_LIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCAMPING_MODE_ALL_OPTION_OUTDOOR_LIGHT())) {
            return ResourceIds.CAMPING_MODE_ALL_OPTION_OUTDOOR_LIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCAMPING_MODE_ALL_OPTIONS_OFF())) {
            return ResourceIds.CAMPING_MODE_ALL_OPTIONS_OFF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCAMPING_MODE_ALL_OPTIONS_ON())) {
            return ResourceIds.CAMPING_MODE_ALL_OPTIONS_ON;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCAMPING_MODE_DESCRIPTION())) {
            return ResourceIds.CAMPING_MODE_DESCRIPTION;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCAMPING_MODE_TITLE())) {
            return ResourceIds.CAMPING_MODE_TITLE;
        }
        // CANCEL is comparison 55. As an example of the cost, a CANCEL resource passes through 4
        // modifier tests and 50 ResourceStrings tests before this one matches.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCANCEL())) {
            return ResourceIds.CANCEL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCAPACITY_FORMAT())) {
            return ResourceIds.CAPACITY_FORMAT;
        }
        // The CHARGER entries start at comparison 57. Mode, state and power labels each have their
        // own test, so adding a new charger label means adding a branch before the final
        // WELCOME_TITLE test.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER())) {
            return ResourceIds.CHARGER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_AMPERAGE())) {
            return ResourceIds.CHARGER_AMPERAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_BOOST())) {
            return ResourceIds.CHARGER_BOOST;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_ERROR_STATE())) {
            return ResourceIds.CHARGER_ERROR_STATE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_ERROR_STATE_STATUS_NO_ERROR())) {
            return ResourceIds.CHARGER_ERROR_STATE_STATUS_NO_ERROR;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_ERROR_TITLE())) {
            return ResourceIds.CHARGER_ERROR_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_MODE())) {
            return ResourceIds.CHARGER_MODE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_MODE_NORMAL())) {
            return ResourceIds.CHARGER_MODE_NORMAL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_MODE_SILENT())) {
            return ResourceIds.CHARGER_MODE_SILENT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_POWER_STATE_STATUS_OFF())) {
            return ResourceIds.CHARGER_POWER_STATE_STATUS_OFF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_POWER_STATE_STATUS_ON())) {
            return ResourceIds.CHARGER_POWER_STATE_STATUS_ON;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_POWER_TITLE())) {
            return ResourceIds.CHARGER_POWER_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_SILENT_TITLE())) {
            return ResourceIds.CHARGER_SILENT_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_SOLAR_PRIORITY())) {
            return ResourceIds.CHARGER_SOLAR_PRIORITY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHARGER_STATE())) {
            return ResourceIds.CHARGER_STATE;
        }
        // The CHOICE_PAIRING entries (from comparison 72) use the getter names exactly as they are
        // spelled, including CHOICE_PAIRING_MANUEL_PIN. Renaming the getter would require changing
        // this call as well.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHOICE_PAIRING_DESC())) {
            return ResourceIds.CHOICE_PAIRING_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHOICE_PAIRING_GRANT_CAMERA_PERMISSION())) {
            return ResourceIds.CHOICE_PAIRING_GRANT_CAMERA_PERMISSION;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHOICE_PAIRING_MANUEL_PIN())) {
            return ResourceIds.CHOICE_PAIRING_MANUEL_PIN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHOICE_PAIRING_SCAN_PIN())) {
            return ResourceIds.CHOICE_PAIRING_SCAN_PIN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCHOICE_PAIRING_TITLE())) {
            return ResourceIds.CHOICE_PAIRING_TITLE;
        }
        // The CLIMATE_CONTROL block starts at comparison 77. CLIMATE_CONTROL_AUTO and
        // CLIMATE_CONTROL_MODE_AUTO are different getters with different constants, so neither
        // stands in for the other.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL())) {
            return ResourceIds.CLIMATE_CONTROL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_AUTO())) {
            return ResourceIds.CLIMATE_CONTROL_AUTO;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_FAN_LEVEL())) {
            return ResourceIds.CLIMATE_CONTROL_FAN_LEVEL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_FAN_LEVEL_FORMAT())) {
            return ResourceIds.CLIMATE_CONTROL_FAN_LEVEL_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_FAN_LEVEL_NIGHT())) {
            return ResourceIds.CLIMATE_CONTROL_FAN_LEVEL_NIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_LEVEL())) {
            return ResourceIds.CLIMATE_CONTROL_LEVEL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_MODE())) {
            return ResourceIds.CLIMATE_CONTROL_MODE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_MODE_AUTO())) {
            return ResourceIds.CLIMATE_CONTROL_MODE_AUTO;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_MODE_COOL())) {
            return ResourceIds.CLIMATE_CONTROL_MODE_COOL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_MODE_DRY())) {
            return ResourceIds.CLIMATE_CONTROL_MODE_DRY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_MODE_FAN())) {
            return ResourceIds.CLIMATE_CONTROL_MODE_FAN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_MODE_HEATING())) {
            return ResourceIds.CLIMATE_CONTROL_MODE_HEATING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_MODE_OFF())) {
            return ResourceIds.CLIMATE_CONTROL_MODE_OFF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLIMATE_CONTROL_TEMPERATURE())) {
            return ResourceIds.CLIMATE_CONTROL_TEMPERATURE;
        }
        // CLOSE (comparison 91) and CLOSED (comparison 92) are distinct entries. A resource for
        // one never returns the other's constant unless the two getters compare equal.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLOSE())) {
            return ResourceIds.CLOSE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCLOSED())) {
            return ResourceIds.CLOSED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCONNECTION_STATE_CONNECTED())) {
            return ResourceIds.CONNECTION_STATE_CONNECTED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCONNECTION_STATE_CONNECTING())) {
            return ResourceIds.CONNECTION_STATE_CONNECTING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCONNECTION_STATE_DISCONNECTED())) {
            return ResourceIds.CONNECTION_STATE_DISCONNECTED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCONTINUE())) {
            return ResourceIds.CONTINUE;
        }
        // The COOLBOX entries start at comparison 97. The mode variants each carry their own
        // constant; the voltage text in two of the names is part of the name only and plays no
        // part in the matching.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_LEVEL())) {
            return ResourceIds.COOLBOX_LEVEL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_MODE())) {
            return ResourceIds.COOLBOX_MODE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_MODE_AUTOMATIC())) {
            return ResourceIds.COOLBOX_MODE_AUTOMATIC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_MODE_BOOST())) {
            return ResourceIds.COOLBOX_MODE_BOOST;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_MODE_ELECTRIC_12V())) {
            return ResourceIds.COOLBOX_MODE_ELECTRIC_12V;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_MODE_ELECTRIC_230V())) {
            return ResourceIds.COOLBOX_MODE_ELECTRIC_230V;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_MODE_GAS())) {
            return ResourceIds.COOLBOX_MODE_GAS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_MODE_PERFORMANCE())) {
            return ResourceIds.COOLBOX_MODE_PERFORMANCE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_MODE_SILENT())) {
            return ResourceIds.COOLBOX_MODE_SILENT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getCOOLBOX_TITLE())) {
            return ResourceIds.COOLBOX_TITLE;
        }
        // Entries from here to DRIVER_DISTRACTION continue the same pattern. Each is a single
        // equals test followed by an immediate return, so no later getter runs once one matches.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDATA_PROTECTION())) {
            return ResourceIds.DATA_PROTECTION;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDATA_REFRESH_DESC())) {
            return ResourceIds.DATA_REFRESH_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDECLINE())) {
            return ResourceIds.DECLINE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDEICING_TITLE())) {
            return ResourceIds.DEICING_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDOOR_STATUS_TITLE())) {
            return ResourceIds.DOOR_STATUS_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDOORS_LOCKED())) {
            return ResourceIds.DOORS_LOCKED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDOORS_UNLOCKED())) {
            return ResourceIds.DOORS_UNLOCKED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDRIVER_DISTRACTION_DESC())) {
            return ResourceIds.DRIVER_DISTRACTION_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDRIVER_DISTRACTION_TITLE())) {
            return ResourceIds.DRIVER_DISTRACTION_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getDRIVER_DISTRACTION_UNDERSTOOD())) {
            return ResourceIds.DRIVER_DISTRACTION_UNDERSTOOD;
        }
        // EDIT is comparison 117 and EMPTY comes right after it. Both are ordinary entries matched
        // by equality like the rest.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getEDIT())) {
            return ResourceIds.EDIT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getEMPTY())) {
            return ResourceIds.EMPTY;
        }
        // The ENABLE_HMI_PAIRING entries (from comparison 119) include two numbered descriptions.
        // Each number is a separate getter with its own constant, and nothing here treats them as
        // a sequence.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getENABLE_HMI_PAIRING_CONTINUE())) {
            return ResourceIds.ENABLE_HMI_PAIRING_CONTINUE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getENABLE_HMI_PAIRING_DESC_1())) {
            return ResourceIds.ENABLE_HMI_PAIRING_DESC_1;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getENABLE_HMI_PAIRING_DESC_2())) {
            return ResourceIds.ENABLE_HMI_PAIRING_DESC_2;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getENABLE_HMI_PAIRING_TITLE())) {
            return ResourceIds.ENABLE_HMI_PAIRING_TITLE;
        }
        // The ERROR_ entries start at comparison 123. These only choose a resource id; no error is
        // raised by this method except the final not-mapped case.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getERROR_CONNECTION_TIMEOUT_DESC())) {
            return ResourceIds.ERROR_CONNECTION_TIMEOUT_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getERROR_CONNECTION_TIMEOUT_TITLE())) {
            return ResourceIds.ERROR_CONNECTION_TIMEOUT_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getERROR_CONTINUE())) {
            return ResourceIds.ERROR_CONTINUE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getERROR_PAIRING_AGAIN_ACTION())) {
            return ResourceIds.ERROR_PAIRING_AGAIN_ACTION;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getERROR_PAIRING_AGAIN_DESC())) {
            return ResourceIds.ERROR_PAIRING_AGAIN_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getERROR_REMOVE_ACU())) {
            return ResourceIds.ERROR_REMOVE_ACU;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getERROR_RETRY())) {
            return ResourceIds.ERROR_RETRY;
        }
        // EULA, EXTEND and EXTENDED (comparisons 130 to 132) are separate exact matches. As with
        // CLOSE and CLOSED, the shorter name is never matched by the longer one.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getEULA())) {
            return ResourceIds.EULA;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getEXTEND())) {
            return ResourceIds.EXTEND;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getEXTENDED())) {
            return ResourceIds.EXTENDED;
        }
        // The FILE_TRANSFER entries (from comparison 133) cover several status labels, each mapped
        // to its own constant. The method does not track any transfer state.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFILE_TRANSFER_DESC())) {
            return ResourceIds.FILE_TRANSFER_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFILE_TRANSFER_DONE())) {
            return ResourceIds.FILE_TRANSFER_DONE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFILE_TRANSFER_IN_PROGRESS())) {
            return ResourceIds.FILE_TRANSFER_IN_PROGRESS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFILE_TRANSFER_TITLE())) {
            return ResourceIds.FILE_TRANSFER_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFLOOR_HEATING_LEVEL())) {
            return ResourceIds.FLOOR_HEATING_LEVEL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFLOOR_HEATING_TITLE())) {
            return ResourceIds.FLOOR_HEATING_TITLE;
        }
        // The FRESHWATER entries start at comparison 139. FRESHWATER_OUTSIDE_VALVE and
        // FRESHWATER_VALVE are separate tests, so a lookup for either returns only its own id.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFRESHWATER())) {
            return ResourceIds.FRESHWATER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFRESHWATER_OUTSIDE())) {
            return ResourceIds.FRESHWATER_OUTSIDE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFRESHWATER_OUTSIDE_VALVE())) {
            return ResourceIds.FRESHWATER_OUTSIDE_VALVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFRESHWATER_VALVE())) {
            return ResourceIds.FRESHWATER_VALVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getFUEL_TITLE())) {
            return ResourceIds.FUEL_TITLE;
        }
        // The GAS entries sit at comparisons 144 to 146. GAS_HEATING belongs to this group by
        // position only; position has no meaning beyond the order in which tests run.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getGAS_AUTOMATIC())) {
            return ResourceIds.GAS_AUTOMATIC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getGAS_HEATING())) {
            return ResourceIds.GAS_HEATING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getGAS_TITLE())) {
            return ResourceIds.GAS_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getGRAYWATER())) {
            return ResourceIds.GRAYWATER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getGRAYWATER_VALVE())) {
            return ResourceIds.GRAYWATER_VALVE;
        }
        // The HEATING block starts at comparison 149 and runs through the weekday entries at
        // comparison 200. It is the longest run of related entries in the chain.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING())) {
            return ResourceIds.HEATING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_ADOPT())) {
            return ResourceIds.HEATING_ADOPT;
        }
        // The altitude mode entries are separate getters whose names end in numbers. Those numbers
        // appear only in the names and are not used in any calculation here.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_ALTITUDE_MODE_0())) {
            return ResourceIds.HEATING_ALTITUDE_MODE_0;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_ALTITUDE_MODE_1500())) {
            return ResourceIds.HEATING_ALTITUDE_MODE_1500;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_ALTITUDE_MODE_2000())) {
            return ResourceIds.HEATING_ALTITUDE_MODE_2000;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_ALTITUDE_MODE_TITLE())) {
            return ResourceIds.HEATING_ALTITUDE_MODE_TITLE;
        }
        // HEATING_BATH and HEATING_LIVING are separated by the fan level entries (comparisons 155
        // and 160). Order within the block has no effect on which constant a given resource
        // returns.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_BATH())) {
            return ResourceIds.HEATING_BATH;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_FAN_LEVEL())) {
            return ResourceIds.HEATING_FAN_LEVEL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_FAN_LEVEL_AUTO_HIGH())) {
            return ResourceIds.HEATING_FAN_LEVEL_AUTO_HIGH;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_FAN_LEVEL_AUTO_LOW())) {
            return ResourceIds.HEATING_FAN_LEVEL_AUTO_LOW;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_FAN_LEVEL_OFF())) {
            return ResourceIds.HEATING_FAN_LEVEL_OFF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_LIVING())) {
            return ResourceIds.HEATING_LIVING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_MODE())) {
            return ResourceIds.HEATING_MODE;
        }
        // The heating mode variants start at comparison 162, with one test and one constant per
        // mode. A new mode needs a new getter and a new branch.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_MODE_AUTOMATIC())) {
            return ResourceIds.HEATING_MODE_AUTOMATIC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_MODE_DIESEL())) {
            return ResourceIds.HEATING_MODE_DIESEL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_MODE_ELECTRIC())) {
            return ResourceIds.HEATING_MODE_ELECTRIC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_MODE_GAS())) {
            return ResourceIds.HEATING_MODE_GAS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_MODE_POWER())) {
            return ResourceIds.HEATING_MODE_POWER;
        }
        // The NIGHT_TIME_REDUCTION entries (from comparison 167) include both the SAVE action
        // label and the SAVED confirmation. They are distinct getters with distinct constants.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_NIGHT_TIME_REDUCTION())) {
            return ResourceIds.HEATING_NIGHT_TIME_REDUCTION;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_NIGHT_TIME_REDUCTION_CHANGED_DESC())) {
            return ResourceIds.HEATING_NIGHT_TIME_REDUCTION_CHANGED_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_NIGHT_TIME_REDUCTION_CHANGED_TITLE())) {
            return ResourceIds.HEATING_NIGHT_TIME_REDUCTION_CHANGED_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_NIGHT_TIME_REDUCTION_HINT_TEXT())) {
            return ResourceIds.HEATING_NIGHT_TIME_REDUCTION_HINT_TEXT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_NIGHT_TIME_REDUCTION_SAVE())) {
            return ResourceIds.HEATING_NIGHT_TIME_REDUCTION_SAVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_NIGHT_TIME_REDUCTION_SAVED())) {
            return ResourceIds.HEATING_NIGHT_TIME_REDUCTION_SAVED;
        }
        // HEATING_POWER_LEVEL and HEATING_POWER_LEVEL_FORMAT are separate entries (comparisons 173
        // and 174). The FORMAT one returns an id only; no level value is passed in or formatted
        // here.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_POWER_LEVEL())) {
            return ResourceIds.HEATING_POWER_LEVEL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_POWER_LEVEL_FORMAT())) {
            return ResourceIds.HEATING_POWER_LEVEL_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_POWER_LEVEL_OFF())) {
            return ResourceIds.HEATING_POWER_LEVEL_OFF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TEMPERATURE())) {
            return ResourceIds.HEATING_TEMPERATURE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TEMPERATURE_FORMAT())) {
            return ResourceIds.HEATING_TEMPERATURE_FORMAT;
        }
        // The HEATING_TIME_PROFILE entries start at comparison 178 and run to the WEEKEND entry at
        // comparison 193.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE())) {
            return ResourceIds.HEATING_TIME_PROFILE;
        }
        // The getter and the constant both end in a trailing underscore, and they must stay
        // spelled alike for this branch to compile.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_ADD_TIME_PROFILE_())) {
            return ResourceIds.HEATING_TIME_PROFILE_ADD_TIME_PROFILE_;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_CHANGED_DESC())) {
            return ResourceIds.HEATING_TIME_PROFILE_CHANGED_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_CHANGED_TITLE())) {
            return ResourceIds.HEATING_TIME_PROFILE_CHANGED_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_DELETED_DESC())) {
            return ResourceIds.HEATING_TIME_PROFILE_DELETED_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_END_TIME())) {
            return ResourceIds.HEATING_TIME_PROFILE_END_TIME;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_REPEAT())) {
            return ResourceIds.HEATING_TIME_PROFILE_REPEAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_SAVE())) {
            return ResourceIds.HEATING_TIME_PROFILE_SAVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_SAVED())) {
            return ResourceIds.HEATING_TIME_PROFILE_SAVED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_SHORT())) {
            return ResourceIds.HEATING_TIME_PROFILE_SHORT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_START_TIME())) {
            return ResourceIds.HEATING_TIME_PROFILE_START_TIME;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_TABLE_IS_FULL_DESC())) {
            return ResourceIds.HEATING_TIME_PROFILE_TABLE_IS_FULL_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_TABLE_RECREATE())) {
            return ResourceIds.HEATING_TIME_PROFILE_TABLE_RECREATE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_TIME_FORMAT())) {
            return ResourceIds.HEATING_TIME_PROFILE_TIME_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_WEEKDAYS())) {
            return ResourceIds.HEATING_TIME_PROFILE_WEEKDAYS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_TIME_PROFILE_WEEKEND())) {
            return ResourceIds.HEATING_TIME_PROFILE_WEEKEND;
        }
        // The weekday entries are tested in alphabetical order (FRIDAY first at comparison 194,
        // WEDNESDAY last at comparison 200), not calendar order. The method returns only the
        // constant for the one day that matched and imposes no ordering on the days.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_WEEKDAY_FRIDAY())) {
            return ResourceIds.HEATING_WEEKDAY_FRIDAY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_WEEKDAY_MONDAY())) {
            return ResourceIds.HEATING_WEEKDAY_MONDAY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_WEEKDAY_SATURDAY())) {
            return ResourceIds.HEATING_WEEKDAY_SATURDAY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_WEEKDAY_SUNDAY())) {
            return ResourceIds.HEATING_WEEKDAY_SUNDAY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_WEEKDAY_THURSDAY())) {
            return ResourceIds.HEATING_WEEKDAY_THURSDAY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_WEEKDAY_TUESDAY())) {
            return ResourceIds.HEATING_WEEKDAY_TUESDAY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHEATING_WEEKDAY_WEDNESDAY())) {
            return ResourceIds.HEATING_WEEKDAY_WEDNESDAY;
        }
        // HINT and INACTIVE (comparisons 201 and 202) are general labels mixed in with feature
        // entries. A resource equal to either returns only its own constant.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getHINT())) {
            return ResourceIds.HINT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINACTIVE())) {
            return ResourceIds.INACTIVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINSIDE_TEMPERATURE())) {
            return ResourceIds.INSIDE_TEMPERATURE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINTERFERENCE())) {
            return ResourceIds.INTERFERENCE;
        }
        // The INVERTER entries (from comparison 205) include the base title, power, format and
        // three state labels. Each maps on its own.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINVERTER())) {
            return ResourceIds.INVERTER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINVERTER_POWER())) {
            return ResourceIds.INVERTER_POWER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINVERTER_POWER_FORMAT())) {
            return ResourceIds.INVERTER_POWER_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINVERTER_STATE())) {
            return ResourceIds.INVERTER_STATE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINVERTER_STATE_ERROR())) {
            return ResourceIds.INVERTER_STATE_ERROR;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINVERTER_STATE_OK())) {
            return ResourceIds.INVERTER_STATE_OK;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getINVERTER_STATE_OVERLOAD())) {
            return ResourceIds.INVERTER_STATE_OVERLOAD;
        }
        // The KILL_SWITCH entries sit at comparisons 212 to 214. As everywhere else, matching one
        // returns at once and skips every later test.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getKILL_SWITCH_DESC())) {
            return ResourceIds.KILL_SWITCH_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getKILL_SWITCH_DIALOG_DESC())) {
            return ResourceIds.KILL_SWITCH_DIALOG_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getKILL_SWITCH_TURN_OFF())) {
            return ResourceIds.KILL_SWITCH_TURN_OFF;
        }
        // LEGAL is comparison 215. The LIGHT_SCENARIOS block that follows uses the singular LIGHT_
        // prefix, which sets it apart from the later LIGHTS_ entries.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLEGAL())) {
            return ResourceIds.LEGAL;
        }
        // LIGHT_FAST_ACCESS is comparison 216. The scenario entries after it each return their own
        // constant, and no scenario is applied here.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_FAST_ACCESS())) {
            return ResourceIds.LIGHT_FAST_ACCESS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_BALANCE())) {
            return ResourceIds.LIGHT_SCENARIOS_BALANCE;
        }
        // LIGHT_SCENARIOS_BALANCE_DYNAMIC and LIGHT_SCENARIOS_DYNAMIC are different getters. A
        // resource for one does not match the other, even though one name contains the other.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_BALANCE_DYNAMIC())) {
            return ResourceIds.LIGHT_SCENARIOS_BALANCE_DYNAMIC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_BATHROOM())) {
            return ResourceIds.LIGHT_SCENARIOS_BATHROOM;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_COMFORT())) {
            return ResourceIds.LIGHT_SCENARIOS_COMFORT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_DRIVER())) {
            return ResourceIds.LIGHT_SCENARIOS_DRIVER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_DYNAMIC())) {
            return ResourceIds.LIGHT_SCENARIOS_DYNAMIC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_EXTERIOR_LIGHTING())) {
            return ResourceIds.LIGHT_SCENARIOS_EXTERIOR_LIGHTING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_KITCHEN())) {
            return ResourceIds.LIGHT_SCENARIOS_KITCHEN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_NIGHT())) {
            return ResourceIds.LIGHT_SCENARIOS_NIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_READING())) {
            return ResourceIds.LIGHT_SCENARIOS_READING;
        }
        // The three reset entries (plain, ACTION and TITLE) are separate tests with separate
        // constants, so a reset dialog's text and button need two different lookups.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_RESET())) {
            return ResourceIds.LIGHT_SCENARIOS_RESET;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_RESET_ACTION())) {
            return ResourceIds.LIGHT_SCENARIOS_RESET_ACTION;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_RESET_TITLE())) {
            return ResourceIds.LIGHT_SCENARIOS_RESET_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_SLEEPING())) {
            return ResourceIds.LIGHT_SCENARIOS_SLEEPING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_SURROUND())) {
            return ResourceIds.LIGHT_SCENARIOS_SURROUND;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_TITLE())) {
            return ResourceIds.LIGHT_SCENARIOS_TITLE;
        }
        // The two user scenario entries (comparisons 233 and 234) close the LIGHT_SCENARIOS run.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_USER_1())) {
            return ResourceIds.LIGHT_SCENARIOS_USER_1;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHT_SCENARIOS_USER_2())) {
            return ResourceIds.LIGHT_SCENARIOS_USER_2;
        }
        // The LIGHTS_ entries start at comparison 235. This block has many near-duplicate names,
        // such as LIGHTS_LIVING, LIGHTS_LIVING_AMBIENT, LIGHTS_LIVING_AREA and LIGHTS_LIVING_ROOM,
        // and each one needs its exact getter.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_ALCOVE())) {
            return ResourceIds.LIGHTS_ALCOVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_ALL())) {
            return ResourceIds.LIGHTS_ALL;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_AMBIENT())) {
            return ResourceIds.LIGHTS_AMBIENT;
        }
        // LIGHTS_OUTDOOR_2 (comparison 238) sits far from LIGHTS_OUTDOOR (comparison 264). Because
        // matching is exact, the two are unrelated as far as this method is concerned, and their
        // distance apart only changes lookup cost.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_OUTDOOR_2())) {
            return ResourceIds.LIGHTS_OUTDOOR_2;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_BATH())) {
            return ResourceIds.LIGHTS_BATH;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_BATH_AMBIENT())) {
            return ResourceIds.LIGHTS_BATH_AMBIENT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_BRIGHTNESS())) {
            return ResourceIds.LIGHTS_BRIGHTNESS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_CEILING_LIGHT())) {
            return ResourceIds.LIGHTS_CEILING_LIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_CEILING_SPOT_LIGHT())) {
            return ResourceIds.LIGHTS_CEILING_SPOT_LIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_COLOR())) {
            return ResourceIds.LIGHTS_COLOR;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_CONTOUR_LIGHTING_OUTSIDE())) {
            return ResourceIds.LIGHTS_CONTOUR_LIGHTING_OUTSIDE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_DAY_LIGHT())) {
            return ResourceIds.LIGHTS_DAY_LIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_DINETTE())) {
            return ResourceIds.LIGHTS_DINETTE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_ENTRY_DOOR())) {
            return ResourceIds.LIGHTS_ENTRY_DOOR;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_FRONT_TENT())) {
            return ResourceIds.LIGHTS_FRONT_TENT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_GARAGE())) {
            return ResourceIds.LIGHTS_GARAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_HALLWAY())) {
            return ResourceIds.LIGHTS_HALLWAY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_HEAD_LIGHT())) {
            return ResourceIds.LIGHTS_HEAD_LIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_INDIRECT_CEILING_SPOT_LIGHT())) {
            return ResourceIds.LIGHTS_INDIRECT_CEILING_SPOT_LIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_KITCHEN())) {
            return ResourceIds.LIGHTS_KITCHEN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_KITCHEN_AMBIENT())) {
            return ResourceIds.LIGHTS_KITCHEN_AMBIENT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_LIVING())) {
            return ResourceIds.LIGHTS_LIVING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_LIVING_AMBIENT())) {
            return ResourceIds.LIGHTS_LIVING_AMBIENT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_LIVING_AREA())) {
            return ResourceIds.LIGHTS_LIVING_AREA;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_LIVING_ROOM())) {
            return ResourceIds.LIGHTS_LIVING_ROOM;
        }
        // LIGHTS_MAIN, LIGHTS_NIGHT and LIGHTS_NIGHT_LIGHTING follow each other. LIGHTS_NIGHT is
        // matched only by its own value, not by the longer name after it.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_MAIN())) {
            return ResourceIds.LIGHTS_MAIN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_NIGHT())) {
            return ResourceIds.LIGHTS_NIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_NIGHT_LIGHTING())) {
            return ResourceIds.LIGHTS_NIGHT_LIGHTING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_NORTH_LIGHT())) {
            return ResourceIds.LIGHTS_NORTH_LIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_OUTDOOR())) {
            return ResourceIds.LIGHTS_OUTDOOR;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_POPUP_ROOF_AMBIENT())) {
            return ResourceIds.LIGHTS_POPUP_ROOF_AMBIENT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_REAR())) {
            return ResourceIds.LIGHTS_REAR;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_REAR_AMBIENT())) {
            return ResourceIds.LIGHTS_REAR_AMBIENT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_SEATING_AREA())) {
            return ResourceIds.LIGHTS_SEATING_AREA;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_SIDE_VIEW())) {
            return ResourceIds.LIGHTS_SIDE_VIEW;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_SLEEP())) {
            return ResourceIds.LIGHTS_SLEEP;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_SLEEP_AMBIENT())) {
            return ResourceIds.LIGHTS_SLEEP_AMBIENT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_STOWAGE_SPACE())) {
            return ResourceIds.LIGHTS_STOWAGE_SPACE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_SURROUNDING_LIGHT())) {
            return ResourceIds.LIGHTS_SURROUNDING_LIGHT;
        }
        // LIGHTS_TEMPERATURE and its SHORT variant (comparisons 274 and 275) are two entries.
        // Picking the short or long label is left to the caller's choice of resource.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_TEMPERATURE())) {
            return ResourceIds.LIGHTS_TEMPERATURE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIGHTS_TEMPERATURE_SHORT())) {
            return ResourceIds.LIGHTS_TEMPERATURE_SHORT;
        }
        // LIVING_ROOM_BATTERY_TITLE, LOADING and MAIN_SWITCH are isolated entries between the
        // lights and message blocks. Each follows the single-test pattern.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLIVING_ROOM_BATTERY_TITLE())) {
            return ResourceIds.LIVING_ROOM_BATTERY_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getLOADING())) {
            return ResourceIds.LOADING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMAIN_SWITCH())) {
            return ResourceIds.MAIN_SWITCH;
        }
        // The MESSAGE_ block starts at comparison 279. Most entries come as a _MESSAGE and _TITLE
        // pair, each of which needs its own lookup.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_AUXBATTERY_PLEASE_CHARGE_MESSAGE())) {
            return ResourceIds.MESSAGE_AUXBATTERY_PLEASE_CHARGE_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_AUXBATTERY_PLEASE_CHARGE_TITLE())) {
            return ResourceIds.MESSAGE_AUXBATTERY_PLEASE_CHARGE_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_BLACKWATER_ALMOST_FULL_MESSAGE())) {
            return ResourceIds.MESSAGE_BLACKWATER_ALMOST_FULL_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_BLACKWATER_ALMOST_FULL_TITLE())) {
            return ResourceIds.MESSAGE_BLACKWATER_ALMOST_FULL_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_BLACKWATER_FULL_MESSAGE())) {
            return ResourceIds.MESSAGE_BLACKWATER_FULL_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_BLACKWATER_FULL_TITLE())) {
            return ResourceIds.MESSAGE_BLACKWATER_FULL_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_COOLBOX_TEMPERATURE_MESSAGE())) {
            return ResourceIds.MESSAGE_COOLBOX_TEMPERATURE_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_COOLBOX_TEMPERATURE_TITLE())) {
            return ResourceIds.MESSAGE_COOLBOX_TEMPERATURE_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_EXTERNALPOWERSUPPLY_CONNECTED_MESSAGE())) {
            return ResourceIds.MESSAGE_EXTERNALPOWERSUPPLY_CONNECTED_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_EXTERNALPOWERSUPPLY_CONNECTED_TITLE())) {
            return ResourceIds.MESSAGE_EXTERNALPOWERSUPPLY_CONNECTED_TITLE;
        }
        // MESSAGE_FORMAT_OLDER and MESSAGE_FORMAT_TODAY return ids for format resources only. No
        // date or message is passed in, and no text is built here.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_FORMAT_OLDER())) {
            return ResourceIds.MESSAGE_FORMAT_OLDER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_FORMAT_TODAY())) {
            return ResourceIds.MESSAGE_FORMAT_TODAY;
        }
        // The freshwater messages (from comparison 291) include ALMOSTEMPTY, LESS_50 and LOW
        // variants. The numbers in the names are not used as thresholds by this method.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_FRESHWATER_ALMOSTEMPTY_MESSAGE())) {
            return ResourceIds.MESSAGE_FRESHWATER_ALMOSTEMPTY_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_FRESHWATER_ALMOSTEMPTY_TITLE())) {
            return ResourceIds.MESSAGE_FRESHWATER_ALMOSTEMPTY_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_FRESHWATER_LESS_50_MESSAGE())) {
            return ResourceIds.MESSAGE_FRESHWATER_LESS_50_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_FRESHWATER_LESS_50_TITLE())) {
            return ResourceIds.MESSAGE_FRESHWATER_LESS_50_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_FRESHWATER_LOW_MESSAGE())) {
            return ResourceIds.MESSAGE_FRESHWATER_LOW_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_FRESHWATER_LOW_TITLE())) {
            return ResourceIds.MESSAGE_FRESHWATER_LOW_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_GREYWATER_ALMOST_FULL_MESSAGE())) {
            return ResourceIds.MESSAGE_GREYWATER_ALMOST_FULL_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_GREYWATER_ALMOST_FULL_TITLE())) {
            return ResourceIds.MESSAGE_GREYWATER_ALMOST_FULL_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_GREYWATER_FULL_MESSAGE())) {
            return ResourceIds.MESSAGE_GREYWATER_FULL_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_GREYWATER_FULL_TITLE())) {
            return ResourceIds.MESSAGE_GREYWATER_FULL_TITLE;
        }
        // The GREYWATER_OVER_75 pair is matched by equality like the rest. As with LESS_50, the
        // number is part of the getter name only.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_GREYWATER_OVER_75_MESSAGE())) {
            return ResourceIds.MESSAGE_GREYWATER_OVER_75_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_GREYWATER_OVER_75_TITLE())) {
            return ResourceIds.MESSAGE_GREYWATER_OVER_75_TITLE;
        }
        // The HEATING message pairs start at comparison 303. Each title and body maps to its own
        // constant.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_HEATING_CHECK_DEVICE_MESSAGE())) {
            return ResourceIds.MESSAGE_HEATING_CHECK_DEVICE_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_HEATING_CHECK_DEVICE_TITLE())) {
            return ResourceIds.MESSAGE_HEATING_CHECK_DEVICE_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_HEATING_CHECK_TANKLEVEL_MESSAGE())) {
            return ResourceIds.MESSAGE_HEATING_CHECK_TANKLEVEL_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_HEATING_CHECK_TANKLEVEL_TITLE())) {
            return ResourceIds.MESSAGE_HEATING_CHECK_TANKLEVEL_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_HEATING_OVERHEATING_MESSAGE())) {
            return ResourceIds.MESSAGE_HEATING_OVERHEATING_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_HEATING_OVERHEATING_TITLE())) {
            return ResourceIds.MESSAGE_HEATING_OVERHEATING_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_HEATING_SERVICE_REQUIRED_MESSAGE())) {
            return ResourceIds.MESSAGE_HEATING_SERVICE_REQUIRED_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_HEATING_SERVICE_REQUIRED_TITLE())) {
            return ResourceIds.MESSAGE_HEATING_SERVICE_REQUIRED_TITLE;
        }
        // This test uses getMESSAGE_UNDERVOLTAGE_FAULT_MESSAGE and the next uses
        // getMESSAGE_HEATING_UNDERVOLTAGE_TITLE. Each getter is matched on its own, and
        // getMESSAGE_UNDERVOLTAGE_FAULT_MESSAGE_2 further down is a third, separate entry.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_UNDERVOLTAGE_FAULT_MESSAGE())) {
            return ResourceIds.MESSAGE_UNDERVOLTAGE_FAULT_MESSAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_HEATING_UNDERVOLTAGE_TITLE())) {
            return ResourceIds.MESSAGE_HEATING_UNDERVOLTAGE_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_NO_MESSAGES())) {
            return ResourceIds.MESSAGE_NO_MESSAGES;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_TITLE())) {
            return ResourceIds.MESSAGE_TITLE;
        }
        // MESSAGE_UNDERVOLTAGE_FAULT_MESSAGE_2 is comparison 315 and the FAULT_TITLE follows at
        // 316. A suffix number makes a different getter, not a variant of an earlier one.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_UNDERVOLTAGE_FAULT_MESSAGE_2())) {
            return ResourceIds.MESSAGE_UNDERVOLTAGE_FAULT_MESSAGE_2;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMESSAGE_UNDERVOLTAGE_FAULT_TITLE())) {
            return ResourceIds.MESSAGE_UNDERVOLTAGE_FAULT_TITLE;
        }
        // The MY_CAMPER entries (from comparison 317) include mode labels and a title. The modes
        // map to constants only; no mode is switched here.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMY_CAMPER_MODE())) {
            return ResourceIds.MY_CAMPER_MODE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMY_CAMPER_MODE_DINETTE())) {
            return ResourceIds.MY_CAMPER_MODE_DINETTE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMY_CAMPER_MODE_NIGHT())) {
            return ResourceIds.MY_CAMPER_MODE_NIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMY_CAMPER_MODE_OFF())) {
            return ResourceIds.MY_CAMPER_MODE_OFF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMY_CAMPER_TITLE())) {
            return ResourceIds.MY_CAMPER_TITLE;
        }
        // MY_VEHICLE and its LENGTH and WIDTH entries (comparisons 322 to 324) return label ids.
        // No dimensions are read or computed.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMY_VEHICLE())) {
            return ResourceIds.MY_VEHICLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMY_VEHICLE_LENGTH())) {
            return ResourceIds.MY_VEHICLE_LENGTH;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getMY_VEHICLE_WIDTH())) {
            return ResourceIds.MY_VEHICLE_WIDTH;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getNIGHT_MODE_TITLE())) {
            return ResourceIds.NIGHT_MODE_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getNUMBER_FORMAT())) {
            return ResourceIds.NUMBER_FORMAT;
        }
        // OFF (comparison 327) and ON (comparison 329) here come from ResourceStrings and return
        // ResourceIds constants. The StringResources value tested in the very first branch is a
        // different getter with a ModifierCodes result.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getOFF())) {
            return ResourceIds.OFF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getOK_UNDERSTOOD())) {
            return ResourceIds.OK_UNDERSTOOD;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getON())) {
            return ResourceIds.ON;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getOPEN())) {
            return ResourceIds.OPEN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getOPENED())) {
            return ResourceIds.OPENED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getOUTSIDE_TEMPERATURE())) {
            return ResourceIds.OUTSIDE_TEMPERATURE;
        }
        // The PAIRING entries start at comparison 333. The LEADING and TRAILING descriptions are
        // separate pieces, each returning its own id, and this method does not join them.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPAIRING_CANCELED_BY_USER_DESC())) {
            return ResourceIds.PAIRING_CANCELED_BY_USER_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPAIRING_CANCELED_BY_USER_TITLE())) {
            return ResourceIds.PAIRING_CANCELED_BY_USER_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPAIRING_DESC_LEADING())) {
            return ResourceIds.PAIRING_DESC_LEADING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPAIRING_DESC_TRAILING())) {
            return ResourceIds.PAIRING_DESC_TRAILING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPAIRING_TITLE())) {
            return ResourceIds.PAIRING_TITLE;
        }
        // The PERMISSION block starts at comparison 338 and covers titles, platform-specific
        // details and buttons. As with the Bluetooth entries, the platform suffix only selects a
        // getter.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_BLUETOOTH_DETAIL_IOS())) {
            return ResourceIds.PERMISSION_BLUETOOTH_DETAIL_IOS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_BLUETOOTH_TITLE())) {
            return ResourceIds.PERMISSION_BLUETOOTH_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_CAMERA_DETAIL_ANDROID())) {
            return ResourceIds.PERMISSION_CAMERA_DETAIL_ANDROID;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_CAMERA_DETAIL_IOS())) {
            return ResourceIds.PERMISSION_CAMERA_DETAIL_IOS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_CAMERA_TITLE())) {
            return ResourceIds.PERMISSION_CAMERA_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_GRANT())) {
            return ResourceIds.PERMISSION_GRANT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_LOCATION_DETAIL_ANDROID())) {
            return ResourceIds.PERMISSION_LOCATION_DETAIL_ANDROID;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_LOCATION_TITLE())) {
            return ResourceIds.PERMISSION_LOCATION_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_NEAR_BY_DEVICES_DETAIL_ANDROID())) {
            return ResourceIds.PERMISSION_NEAR_BY_DEVICES_DETAIL_ANDROID;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_NEAR_BY_DEVICES_TITLE())) {
            return ResourceIds.PERMISSION_NEAR_BY_DEVICES_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_NEXT())) {
            return ResourceIds.PERMISSION_NEXT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_OPEN_APP_SETTINGS())) {
            return ResourceIds.PERMISSION_OPEN_APP_SETTINGS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_REQUIRED())) {
            return ResourceIds.PERMISSION_REQUIRED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_SUGGESTED())) {
            return ResourceIds.PERMISSION_SUGGESTED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPERMISSION_TITLE())) {
            return ResourceIds.PERMISSION_TITLE;
        }
        // The PIN entries start at comparison 353. The remaining-attempts resource is not here; it
        // came from the StringResources holder as the fourth comparison.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPIN_ACCEPT())) {
            return ResourceIds.PIN_ACCEPT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPIN_ENTER_DESC())) {
            return ResourceIds.PIN_ENTER_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPIN_ENTER_WRONG_DESC())) {
            return ResourceIds.PIN_ENTER_WRONG_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPIN_ERROR_DESC())) {
            return ResourceIds.PIN_ERROR_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPIN_ERROR_TITLE())) {
            return ResourceIds.PIN_ERROR_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPIN_OTHER_VEHICLE())) {
            return ResourceIds.PIN_OTHER_VEHICLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPIN_SCANNED_DESC())) {
            return ResourceIds.PIN_SCANNED_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPIN_TITLE())) {
            return ResourceIds.PIN_TITLE;
        }
        // The POPUP_ROOF entries start at comparison 361. The hint START, MIDDLE, POSITION and END
        // pieces each return their own id, and this method does not combine them.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_CLOSE())) {
            return ResourceIds.POPUP_ROOF_CLOSE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_IGNITION_HINT_END())) {
            return ResourceIds.POPUP_ROOF_IGNITION_HINT_END;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_IGNITION_HINT_POSITION())) {
            return ResourceIds.POPUP_ROOF_IGNITION_HINT_POSITION;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_IGNITION_HINT_START())) {
            return ResourceIds.POPUP_ROOF_IGNITION_HINT_START;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_MOTOR_HINT_END())) {
            return ResourceIds.POPUP_ROOF_MOTOR_HINT_END;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_MOTOR_HINT_MIDDLE())) {
            return ResourceIds.POPUP_ROOF_MOTOR_HINT_MIDDLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_MOTOR_HINT_START())) {
            return ResourceIds.POPUP_ROOF_MOTOR_HINT_START;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_OPEN())) {
            return ResourceIds.POPUP_ROOF_OPEN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_TITLE())) {
            return ResourceIds.POPUP_ROOF_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_USE_HINT())) {
            return ResourceIds.POPUP_ROOF_USE_HINT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_WARNING_CLOSE())) {
            return ResourceIds.POPUP_ROOF_WARNING_CLOSE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_WARNING_OPEN())) {
            return ResourceIds.POPUP_ROOF_WARNING_OPEN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getPOPUP_ROOF_WARNING_TITLE())) {
            return ResourceIds.POPUP_ROOF_WARNING_TITLE;
        }
        // REMOVE_IGNORE_THIS_DEVICE (comparison 374) is placed before the REMOVE_CONTROL_UNIT
        // entries. Its position only affects cost, because each test is exact.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getREMOVE_IGNORE_THIS_DEVICE())) {
            return ResourceIds.REMOVE_IGNORE_THIS_DEVICE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getREMOVE_CONTROL_UNIT_CONNECTED())) {
            return ResourceIds.REMOVE_CONTROL_UNIT_CONNECTED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getREMOVE_CONTROL_UNIT_DEVICE())) {
            return ResourceIds.REMOVE_CONTROL_UNIT_DEVICE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getREMOVE_CONTROL_UNIT_MY_DEVICES())) {
            return ResourceIds.REMOVE_CONTROL_UNIT_MY_DEVICES;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getREMOVE_CONTROL_UNIT_NOT_CONNECTED())) {
            return ResourceIds.REMOVE_CONTROL_UNIT_NOT_CONNECTED;
        }
        // The numbered IOS steps are three separate entries. Nothing here orders or counts them;
        // each lookup returns one constant.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getREMOVE_CONTROL_UNIT_STEP_1_IOS())) {
            return ResourceIds.REMOVE_CONTROL_UNIT_STEP_1_IOS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getREMOVE_CONTROL_UNIT_STEP_2_IOS())) {
            return ResourceIds.REMOVE_CONTROL_UNIT_STEP_2_IOS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getREMOVE_CONTROL_UNIT_STEP_3_IOS())) {
            return ResourceIds.REMOVE_CONTROL_UNIT_STEP_3_IOS;
        }
        // RETRACT and RETRACTED (comparisons 382 and 383) follow the same pattern as EXTEND and
        // EXTENDED, with the action and the state as distinct entries.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getRETRACT())) {
            return ResourceIds.RETRACT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getRETRACTED())) {
            return ResourceIds.RETRACTED;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSATELLITE_ANTENNA_SURROUNDING_HINT())) {
            return ResourceIds.SATELLITE_ANTENNA_SURROUNDING_HINT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSATELLITE_ANTENNA_TITLE())) {
            return ResourceIds.SATELLITE_ANTENNA_TITLE;
        }
        // SAVE (comparison 386) and SAVED (comparison 387) are general entries, separate from the
        // heating SAVE and SAVED entries earlier, which are different getters with different
        // constants.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSAVE())) {
            return ResourceIds.SAVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSAVED())) {
            return ResourceIds.SAVED;
        }
        // The SCAN and SEARCH_DEVICE entries start at comparison 388. The progress and busy labels
        // map to ids only; no search is started.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSCAN_HMI_DESC())) {
            return ResourceIds.SCAN_HMI_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSEARCH_DEVICE_BUSY())) {
            return ResourceIds.SEARCH_DEVICE_BUSY;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSEARCH_DEVICE_DESC())) {
            return ResourceIds.SEARCH_DEVICE_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSEARCH_DEVICE_PROGRESS())) {
            return ResourceIds.SEARCH_DEVICE_PROGRESS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSEARCH_DEVICE_TITLE())) {
            return ResourceIds.SEARCH_DEVICE_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSECONDARY_SOLAR_POWER())) {
            return ResourceIds.SECONDARY_SOLAR_POWER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSETTINGS())) {
            return ResourceIds.SETTINGS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSLIDEOUT_TITLE())) {
            return ResourceIds.SLIDEOUT_TITLE;
        }
        // The SOLAR block starts at comparison 396. It holds value-format entries and state labels
        // side by side, and all are matched the same way.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_AMPERAGE())) {
            return ResourceIds.SOLAR_AMPERAGE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_AMPERAGE_LONG_FORMAT())) {
            return ResourceIds.SOLAR_AMPERAGE_LONG_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_OUTSIDE_TITLE())) {
            return ResourceIds.SOLAR_OUTSIDE_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_POWER())) {
            return ResourceIds.SOLAR_POWER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_POWER_FORMAT())) {
            return ResourceIds.SOLAR_POWER_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_POWER_LONG_FORMAT())) {
            return ResourceIds.SOLAR_POWER_LONG_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_STATE_ACTIVE())) {
            return ResourceIds.SOLAR_STATE_ACTIVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_STATE_INACTIVE())) {
            return ResourceIds.SOLAR_STATE_INACTIVE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_STATE_TITLE())) {
            return ResourceIds.SOLAR_STATE_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_TITLE())) {
            return ResourceIds.SOLAR_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_VEHICLE_TITLE())) {
            return ResourceIds.SOLAR_VEHICLE_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOLAR_VOLTAGE())) {
            return ResourceIds.SOLAR_VOLTAGE;
        }
        // The SOUND_SYSTEM entries start at comparison 408. SOUND_SYSTEM_DRIVER is a different
        // getter from LIGHT_SCENARIOS_DRIVER earlier, so they return different constants.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOUND_SYSTEM_BASS())) {
            return ResourceIds.SOUND_SYSTEM_BASS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOUND_SYSTEM_DRIVER())) {
            return ResourceIds.SOUND_SYSTEM_DRIVER;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOUND_SYSTEM_FOCUS())) {
            return ResourceIds.SOUND_SYSTEM_FOCUS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOUND_SYSTEM_LIVING())) {
            return ResourceIds.SOUND_SYSTEM_LIVING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOUND_SYSTEM_TITLE())) {
            return ResourceIds.SOUND_SYSTEM_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSOUND_SYSTEM_VOLUME())) {
            return ResourceIds.SOUND_SYSTEM_VOLUME;
        }
        // The entries from STARTERBATTERY_TITLE through SURROUNDING_HINT (comparisons 414 to 420)
        // are unrelated single entries between the SOUND_SYSTEM and TAB_ blocks.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSTARTERBATTERY_TITLE())) {
            return ResourceIds.STARTERBATTERY_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSTATUS_VEHICLE())) {
            return ResourceIds.STATUS_VEHICLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSTEP_AUTOMATIC())) {
            return ResourceIds.STEP_AUTOMATIC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSTEP_TITLE())) {
            return ResourceIds.STEP_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSUNROOF_TITLE())) {
            return ResourceIds.SUNROOF_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSUPPLY_TITLE())) {
            return ResourceIds.SUPPLY_TITLE;
        }
        // SURROUNDING_HINT is separate from SATELLITE_ANTENNA_SURROUNDING_HINT earlier. An exact
        // match on one never returns the other's id.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getSURROUNDING_HINT())) {
            return ResourceIds.SURROUNDING_HINT;
        }
        // The TAB_ entries start at comparison 421. Each tab label maps to its own constant, and
        // this method does not select a tab.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTAB_HEATING())) {
            return ResourceIds.TAB_HEATING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTAB_LIGHT())) {
            return ResourceIds.TAB_LIGHT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTAB_LIVING())) {
            return ResourceIds.TAB_LIVING;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTAB_OVERVIEW())) {
            return ResourceIds.TAB_OVERVIEW;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTAB_STATUS())) {
            return ResourceIds.TAB_STATUS;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTAB_VEHICLE())) {
            return ResourceIds.TAB_VEHICLE;
        }
        // The TANK entries (from comparison 427) are hint and action labels. TANK_VALVE_USE_HINT
        // is separate from the valve entries in the water blocks.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTANK_DRAIN())) {
            return ResourceIds.TANK_DRAIN;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTANK_DRAIN_HINT())) {
            return ResourceIds.TANK_DRAIN_HINT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTANK_VALVE_USE_HINT())) {
            return ResourceIds.TANK_VALVE_USE_HINT;
        }
        // TEMPERATURE_FORMAT is comparison 430 and VOLTAGE_FORMAT is comparison 441. Both return
        // ids only; no value is formatted here.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTEMPERATURE_FORMAT())) {
            return ResourceIds.TEMPERATURE_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getTERMS_OF_USE_TITLE())) {
            return ResourceIds.TERMS_OF_USE_TITLE;
        }
        // The generic error entries (from comparison 432) are ordinary lookups. A resource that
        // matches none of them still falls through to the not-mapped exception at the end.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getUICONFIG_ERROR_DESC())) {
            return ResourceIds.UICONFIG_ERROR_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getUICONFIG_ERROR_TITLE())) {
            return ResourceIds.UICONFIG_ERROR_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getUNKNOWN_ERROR_DESC())) {
            return ResourceIds.UNKNOWN_ERROR_DESC;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getUNKNOWN_ERROR_TITLE())) {
            return ResourceIds.UNKNOWN_ERROR_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getUSAGE_DATA_ANALYTICS())) {
            return ResourceIds.USAGE_DATA_ANALYTICS;
        }
        // The four VEHICLE_DIMENSION entries (comparisons 437 to 440) are tested side by side.
        // Each name matches only its own value.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getVEHICLE_DIMENSION_BACK())) {
            return ResourceIds.VEHICLE_DIMENSION_BACK;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getVEHICLE_DIMENSION_FRONT())) {
            return ResourceIds.VEHICLE_DIMENSION_FRONT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getVEHICLE_DIMENSION_SIDE())) {
            return ResourceIds.VEHICLE_DIMENSION_SIDE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getVEHICLE_DIMENSION_TOP())) {
            return ResourceIds.VEHICLE_DIMENSION_TOP;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getVOLTAGE_FORMAT())) {
            return ResourceIds.VOLTAGE_FORMAT;
        }
        // The WARMWATER entries start at comparison 442. The power level entries include ECO, HOT,
        // OFF and a FORMAT entry, each mapped separately.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWARMWATER_MODE())) {
            return ResourceIds.WARMWATER_MODE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWARMWATER_POWER_LEVEL_ECO())) {
            return ResourceIds.WARMWATER_POWER_LEVEL_ECO;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWARMWATER_POWER_LEVEL_FORMAT())) {
            return ResourceIds.WARMWATER_POWER_LEVEL_FORMAT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWARMWATER_POWER_LEVEL_HOT())) {
            return ResourceIds.WARMWATER_POWER_LEVEL_HOT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWARMWATER_POWER_LEVEL_OFF())) {
            return ResourceIds.WARMWATER_POWER_LEVEL_OFF;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWARMWATER_TITLE())) {
            return ResourceIds.WARMWATER_TITLE;
        }
        // WARNING_EMPTY_HINT and WATER_PUMP (comparisons 448 and 449) are single entries just
        // before the WELCOME block.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWARNING_EMPTY_HINT())) {
            return ResourceIds.WARNING_EMPTY_HINT;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWATER_PUMP())) {
            return ResourceIds.WATER_PUMP;
        }
        // WELCOME_SCREEN_TITLE (comparison 450) and WELCOME_SETUP_VEHICLE (comparison 451) are the
        // last ordinary branches. Any new entry should be added before the final test so the
        // exception stays the fallback.
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWELCOME_SCREEN_TITLE())) {
            return ResourceIds.WELCOME_SCREEN_TITLE;
        }
        if (Intrinsics.areEqual(stringResource, resourceStrings.getWELCOME_SETUP_VEHICLE())) {
            return ResourceIds.WELCOME_SETUP_VEHICLE;
        }
        // The last test is inverted, so a mismatch throws and a match falls through to the return
        // below. This is the 452nd comparison, so both a WELCOME_TITLE lookup and any unmapped
        // value call all 452 getters. A branch inserted after this test would never run.
        if (!Intrinsics.areEqual(stringResource, resourceStrings.getWELCOME_TITLE())) {
            // String concatenation calls the resource's toString, or produces "null" for a null
            // argument. For example, a null that matched no getter gives the message "not mapped
            // null".
            throw new IllegalStateException("not mapped " + stringResource);
        }
        // This return is reached only when the final comparison succeeds, so WELCOME_TITLE is the
        // most expensive id to look up.
        return ResourceIds.WELCOME_TITLE;
    }
}
