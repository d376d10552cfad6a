/*
 * Holds fixed lists of string codes, one list per light area or function, as static fields filled
 * once when the class loads. The single INSTANCE exposes each list through a getter, and
 * LightType.getCodes picks one of these getters for each enum constant. Getters hand out the
 * field's own list object, so every caller shares the same list. A code string may sit in more
 * than one list, so a search by code can match several lists.
 */
package app.light;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * All state is static and the constructor is private, so INSTANCE is the only object. It exists so
 * callers can reach the lists through instance getters, as LightType does with
 * LightCodes.INSTANCE.getBathCodes().
 */
public final class LightCodes {
    /**
     * Created during class initialisation, before the list fields below. The getters only read
     * static fields, so the order of these initialisers does not matter to them.
     */
    public static final LightCodes INSTANCE = new LightCodes();
    /**
     * Single codes use the one-argument listOf, which yields a one-element list. Groups pass a
     * String array to the vararg form. Either way the list keeps the order written here.
     */
    private static final List<String> allLightsCodes = CollectionsKt.listOf("acu5.0124");
    private static final List<String> ambientLightCodes = CollectionsKt.listOf(new String[]{"acu1.0033", "acu1.0114"});
    private static final List<String> awningCodes = CollectionsKt.listOf(new String[]{"acu1.0124", "acu1.0215"});
    private static final List<String> bathCodes = CollectionsKt.listOf("acu1.0045");
    private static final List<String> bathAmbienceCodes = CollectionsKt.listOf(new String[]{"acu1.0062", "acu3.0374"});
    /**
     * Public as well as reachable through getKitchenCodes, so code can read this list either way
     * and both give the same object.
     */
    public static final List<String> kitchenCodes = CollectionsKt.listOf(new String[]{"acu3.0364", "acu3.0384"});
    private static final List<String> ceilingLightCodes = CollectionsKt.listOf(new String[]{"acu1.0164", "acu1.0165", "acu1.0260", "acu5.0105", "app1.0014"});
    private static final List<String> ceilingSpotLightCodes = CollectionsKt.listOf("acu3.0176");
    /**
     * Shares acu3.0382 with climateCodes and acu3.0372 with kitchenAmbienceCodes. Editing a code
     * string here does not change the matching entry in the other list.
     */
    private static final List<String> climateControlCodes = CollectionsKt.listOf(new String[]{"acu3.0372", "acu3.0382"});
    /**
     * acu3.0369 also appears in mainLightCodes, so a code lookup across lists can hit both.
     */
    private static final List<String> climateCodes = CollectionsKt.listOf(new String[]{"acu3.0369", "acu3.0382", "acu3.0389", "acu3.0390", "acu3.0407"});
    /**
     * Public like kitchenCodes, and also returned by getMainLightCodes.
     */
    public static final List<String> mainLightCodes = CollectionsKt.listOf("acu3.0369");
    private static final List<String> livingCodes = CollectionsKt.listOf(new String[]{"acu1.0126", "app1.0015"});
    private static final List<String> nightCodes = CollectionsKt.listOf("acu5.1026");
    private static final List<String> dinetteCodes = CollectionsKt.listOf("acu1.0258");
    private static final List<String> sleepCodes = CollectionsKt.listOf("acu3.0233");
    private static final List<String> outdoorCodes = CollectionsKt.listOf("acu3.0087");
    private static final List<String> garageCodes = CollectionsKt.listOf("acu1.0192");
    private static final List<String> hallwayCodes = CollectionsKt.listOf("acu1.0190");
    private static final List<String> seatingAreaCodes = CollectionsKt.listOf(new String[]{"acu1.0183", "acu3.0383", "acu3.0408"});
    private static final List<String> alcoveCodes = CollectionsKt.listOf("acu1.0061");
    private static final List<String> kitchenAmbienceCodes = CollectionsKt.listOf("acu3.0372");
    private static final List<String> livingAmbienceCodes = CollectionsKt.listOf("acu1.0123");
    private static final List<String> entryDoorCodes = CollectionsKt.listOf(new String[]{"acu3.0368", "acu3.0388"});
    /**
     * acu1.0108 is also listed in sleepAmbienceCodes.
     */
    private static final List<String> rearCodes = CollectionsKt.listOf("acu1.0108");
    /**
     * acu1.0022 is also listed in sleepAmbienceCodes.
     */
    private static final List<String> rearAmbienceCodes = CollectionsKt.listOf("acu1.0022");
    /**
     * Two of its three codes, acu1.0022 and acu1.0108, also make up the whole of rearAmbienceCodes
     * and rearCodes respectively.
     */
    private static final List<String> sleepAmbienceCodes = CollectionsKt.listOf(new String[]{"acu1.0022", "acu1.0108", "acu1.0217"});
    private static final List<String> stowageCodes = CollectionsKt.listOf(new String[]{"acu3.0365", "acu3.0385"});
    private static final List<String> popuproofCodes = CollectionsKt.listOf(new String[]{"acu1.0121", "acu3.0416"});
    private static final List<String> popuproofAmbienceCodes = CollectionsKt.listOf(new String[]{"acu1.0039", "acu1.0197", "acu1.0196"});
    private static final List<String> outdoorAmbienceCodes = CollectionsKt.listOf("acu5.1032");
    private static final List<String> mainLightAmbienceCodes = CollectionsKt.listOf(new String[]{"acu1.0018", "acu1.0205"});
    private static final List<String> nightAmbienceCodes = CollectionsKt.listOf("acu1.0099");
    private static final List<String> seatingCodes = CollectionsKt.listOf(new String[]{"acu3.0144", "acu3.0145", "acu4.0117"});
    private static final List<String> stowageSpaceCodes = CollectionsKt.listOf(new String[]{"acu3.0366", "acu3.0386"});
    private static final List<String> kitchenLightCodes = CollectionsKt.listOf(new String[]{"acu1.0179", "acu3.0370", "acu3.0391"});
    private static final List<String> allLightsAmbienceCodes = CollectionsKt.listOf("acu1.0068");
    private static final List<String> sleepLightCodes = CollectionsKt.listOf(new String[]{"acu1.0122", "acu1.0208", "acu3.0381", "acu3.0404"});
    private static final List<String> rearLightCodes = CollectionsKt.listOf(new String[]{"acu3.0367", "acu3.0387"});
    private static final List<String> garageLightCodes = CollectionsKt.listOf("acu3.0284");
    private static final List<String> hallwayLightCodes = CollectionsKt.listOf(new String[]{"acu1.0184", "acu3.0371", "acu3.0392"});

    /**
     * Returns the stored list itself rather than a copy. Every getter below follows the same
     * pattern, so any change made through a returned list would be seen by all callers.
     */
    public final List<String> getAllLightsCodes() {
        return allLightsCodes;
    }

    public final List<String> getAmbientLightCodes() {
        return ambientLightCodes;
    }

    public final List<String> getAwningCodes() {
        return awningCodes;
    }

    public final List<String> getBathCodes() {
        return bathCodes;
    }

    public final List<String> getBathAmbienceCodes() {
        return bathAmbienceCodes;
    }

    /**
     * Same object as the public kitchenCodes field.
     */
    public final List<String> getKitchenCodes() {
        return kitchenCodes;
    }

    public final List<String> getCeilingLightCodes() {
        return ceilingLightCodes;
    }

    public final List<String> getCeilingSpotLightCodes() {
        return ceilingSpotLightCodes;
    }

    public final List<String> getClimateControlCodes() {
        return climateControlCodes;
    }

    public final List<String> getClimateCodes() {
        return climateCodes;
    }

    /**
     * Same object as the public mainLightCodes field.
     */
    public final List<String> getMainLightCodes() {
        return mainLightCodes;
    }

    public final List<String> getLivingCodes() {
        return livingCodes;
    }

    public final List<String> getNightCodes() {
        return nightCodes;
    }

    public final List<String> getAllLightsAmbienceCodes() {
        return allLightsAmbienceCodes;
    }

    public final List<String> getSleepLightCodes() {
        return sleepLightCodes;
    }

    public final List<String> getRearLightCodes() {
        return rearLightCodes;
    }

    public final List<String> getHallwayLightCodes() {
        return hallwayLightCodes;
    }

    public final List<String> getGarageLightCodes() {
        return garageLightCodes;
    }

    public final List<String> getDinetteCodes() {
        return dinetteCodes;
    }

    public final List<String> getEntryDoorCodes() {
        return entryDoorCodes;
    }

    public final List<String> getSleepCodes() {
        return sleepCodes;
    }

    public final List<String> getOutdoorCodes() {
        return outdoorCodes;
    }

    public final List<String> getGarageCodes() {
        return garageCodes;
    }

    public final List<String> getHallwayCodes() {
        return hallwayCodes;
    }

    public final List<String> getSeatingAreaCodes() {
        return seatingAreaCodes;
    }

    public final List<String> getAlcoveCodes() {
        return alcoveCodes;
    }

    public final List<String> getKitchenAmbienceCodes() {
        return kitchenAmbienceCodes;
    }

    public final List<String> getLivingAmbienceCodes() {
        return livingAmbienceCodes;
    }

    public final List<String> getRearCodes() {
        return rearCodes;
    }

    public final List<String> getRearAmbienceCodes() {
        return rearAmbienceCodes;
    }

    public final List<String> getSleepAmbienceCodes() {
        return sleepAmbienceCodes;
    }

    public final List<String> getStowageCodes() {
        return stowageCodes;
    }

    public final List<String> getPopuproofCodes() {
        return popuproofCodes;
    }

    public final List<String> getPopuproofAmbienceCodes() {
        return popuproofAmbienceCodes;
    }

    public final List<String> getOutdoorAmbienceCodes() {
        return outdoorAmbienceCodes;
    }

    public final List<String> getMainLightAmbienceCodes() {
        return mainLightAmbienceCodes;
    }

    public final List<String> getNightAmbienceCodes() {
        return nightAmbienceCodes;
    }

    public final List<String> getSeatingCodes() {
        return seatingCodes;
    }

    public final List<String> getStowageSpaceCodes() {
        return stowageSpaceCodes;
    }

    public final List<String> getKitchenLightCodes() {
        return kitchenLightCodes;
    }

    /**
     * Private so that no second instance can be made; INSTANCE above is the only one.
     */
    private LightCodes() {
    }
}
