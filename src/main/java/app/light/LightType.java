/*
 * Lists the light groups the app knows and supplies four things for each one: a fixed integer
 * code, a list of string codes taken from LightCodes, an icon from IconResources and a title from
 * ResourceKeys. Every lookup is a switch over this, so each constant needs a case in getCode,
 * getCodes, getIcon and getTitle. getType, getLabel and getName add no data of their own; each
 * returns getTitle's result, so one edit to getTitle changes all four. Each switch's default
 * throws NoWhenBranchMatchedException, which is reached only by a constant that has no case.
 */
package app.light;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;

/**
 * Declaration order is not the order of getCode values. Alcove is declared first but has code 16,
 * and AllLights, declared second, has code 1. Code that needs the numeric code must call getCode,
 * not ordinal().
 */
public enum LightType {
    Alcove,
    AllLights,
    AmbientLight,
    Awning,
    Bath,
    BathAmbience,
    CeilingLight,
    CeilingSpotLight,
    ClimateControl,
    Dinette,
    EntryDoor,
    Garage,
    MainLight,
    Kitchen,
    KitchenAmbience,
    Hallway,
    Living,
    LivingAmbience,
    Night,
    Outdoor,
    PopuproofAmbience,
    Rear,
    RearAmbience,
    SeatingArea,
    Sleep,
    SleepAmbience,
    StowageSpace;

    /**
     * Built once from values(), so it lists the constants in declaration order, with Alcove first
     * and StowageSpace last.
     */
    private static final EnumEntries<LightType> entries = EnumEntriesKt.enumEntries(values());

    /**
     * The same EnumEntries object is returned on every call.
     */
    public static EnumEntries<LightType> getEntries() {
        return entries;
    }

    /**
     * Maps each of the 27 constants to a distinct number from 1 to 27 with no gaps; for example,
     * Sleep gives 2 and SleepAmbience gives 3. A new constant needs a number not used here, since
     * a repeat would make two constants share a code.
     */
    public final int getCode() {
        switch (this) {
            case Alcove:
                return 16;
            case AllLights:
                return 1;
            case AmbientLight:
                return 12;
            case Awning:
                return 17;
            case Bath:
                return 13;
            case BathAmbience:
                return 14;
            case CeilingLight:
                return 8;
            case CeilingSpotLight:
                return 9;
            case ClimateControl:
                return 15;
            case Dinette:
                return 25;
            case EntryDoor:
                return 18;
            case Garage:
                return 19;
            // Kitchen and KitchenAmbience take the adjacent codes 10 and 11, as do the Living
            // (4/5), Sleep (2/3), Bath (13/14) and Rear (22/23) pairs.
            case Kitchen:
                return 10;
            case KitchenAmbience:
                return 11;
            case Hallway:
                return 26;
            case Living:
                return 4;
            case LivingAmbience:
                return 5;
            case MainLight:
                return 6;
            case Night:
                return 20;
            case Outdoor:
                return 21;
            case Rear:
                return 22;
            case RearAmbience:
                return 23;
            case SeatingArea:
                return 7;
            case Sleep:
                return 2;
            case SleepAmbience:
                return 3;
            case StowageSpace:
                return 24;
            // Declared between Outdoor and Rear but listed last here, with the highest code, 27.
            case PopuproofAmbience:
                return 27;
            default:
                // Unreachable while every constant has a case above; a new constant without one
                // throws here.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a list owned by LightCodes.INSTANCE, not a fresh copy, so callers get the same
     * object each time and any change to it would reach every other caller.
     */
    public final List<String> getCodes() {
        // Each case calls a LightCodes getter through INSTANCE and returns whatever that getter's
        // field holds, so edits to the code strings themselves belong in LightCodes.
        switch (this) {
            case Alcove:
                return LightCodes.INSTANCE.getAllLightsCodes();
            case AllLights:
                return LightCodes.INSTANCE.getAmbientLightCodes();
            case AmbientLight:
                return LightCodes.INSTANCE.getAwningCodes();
            case Awning:
                return LightCodes.INSTANCE.getBathCodes();
            case Bath:
                return LightCodes.INSTANCE.getBathAmbienceCodes();
            case BathAmbience:
                return LightCodes.INSTANCE.getKitchenCodes();
            case CeilingLight:
                return LightCodes.INSTANCE.getClimateControlCodes();
            case CeilingSpotLight:
                return LightCodes.INSTANCE.getMainLightCodes();
            case ClimateControl:
                return LightCodes.INSTANCE.getCeilingSpotLightCodes();
            case Dinette:
                return LightCodes.INSTANCE.getOutdoorCodes();
            case EntryDoor:
                return LightCodes.INSTANCE.getGarageCodes();
            case Garage:
                return LightCodes.INSTANCE.getSeatingAreaCodes();
            case Kitchen:
                return LightCodes.INSTANCE.getLivingAmbienceCodes();
            case KitchenAmbience:
                return LightCodes.INSTANCE.getEntryDoorCodes();
            case Hallway:
                return LightCodes.INSTANCE.getAlcoveCodes();
            case Living:
                return LightCodes.INSTANCE.getSleepAmbienceCodes();
            case LivingAmbience:
                return LightCodes.INSTANCE.getStowageCodes();
            case MainLight:
                return LightCodes.INSTANCE.getPopuproofCodes();
            case Night:
                return LightCodes.INSTANCE.getPopuproofAmbienceCodes();
            case Outdoor:
                return LightCodes.INSTANCE.getMainLightAmbienceCodes();
            case Rear:
                return LightCodes.INSTANCE.getSeatingCodes();
            case RearAmbience:
                return LightCodes.INSTANCE.getStowageSpaceCodes();
            case SeatingArea:
                return LightCodes.INSTANCE.getKitchenLightCodes();
            case Sleep:
                return LightCodes.INSTANCE.getSleepLightCodes();
            case SleepAmbience:
                return LightCodes.INSTANCE.getRearLightCodes();
            case StowageSpace:
                return LightCodes.INSTANCE.getHallwayLightCodes();
            case PopuproofAmbience:
                return LightCodes.INSTANCE.getNightAmbienceCodes();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads one icon per constant from IconResources.INSTANCE. The result type is ColorRole, the
     * type those getters return.
     */
    public final ColorRole getIcon() {
        switch (this) {
            case Alcove:
                return IconResources.INSTANCE.getAlcove();
            case AllLights:
                return IconResources.INSTANCE.getLightOn();
            case AmbientLight:
                return IconResources.INSTANCE.getAmbientLight();
            case Awning:
                return IconResources.INSTANCE.getAwningIcon();
            case Bath:
                return IconResources.INSTANCE.getBathLight();
            case BathAmbience:
                return IconResources.INSTANCE.getBathAmbientLight();
            case CeilingLight:
                return IconResources.INSTANCE.getCeilingLight();
            case CeilingSpotLight:
                return IconResources.INSTANCE.getCeilingSpotLight();
            case ClimateControl:
                return IconResources.INSTANCE.getHeatingClimate();
            case Dinette:
                return IconResources.INSTANCE.getDinette();
            case EntryDoor:
                return IconResources.INSTANCE.getEntryDoor();
            case Garage:
                return IconResources.INSTANCE.getGarage();
            case Kitchen:
                return IconResources.INSTANCE.getKitchenLight();
            case KitchenAmbience:
                return IconResources.INSTANCE.getKitchenAmbientLight();
            case Hallway:
                return IconResources.INSTANCE.getHallway();
            case Living:
                return IconResources.INSTANCE.getLivingAreaLight();
            case LivingAmbience:
                return IconResources.INSTANCE.getLivingAreaAmbientLight();
            case MainLight:
                return IconResources.INSTANCE.getMainLight();
            case Night:
                return IconResources.INSTANCE.getSleepingAreaLight();
            case Outdoor:
                return IconResources.INSTANCE.getOutdoor();
            case Rear:
                return IconResources.INSTANCE.getVehicleRearLight();
            case RearAmbience:
                return IconResources.INSTANCE.getVehicleRearAmbientLight();
            case SeatingArea:
                return IconResources.INSTANCE.getSeatingArea();
            case Sleep:
                return IconResources.INSTANCE.getSleepingAreaLight();
            case SleepAmbience:
                return IconResources.INSTANCE.getSleepingAreaAmbientLight();
            case StowageSpace:
                return IconResources.INSTANCE.getStorageSpace();
            case PopuproofAmbience:
                return IconResources.INSTANCE.getRoofUpIcon();
            default:
                // Reached only by a constant with no icon case.
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The type's name in the colour light's XL header: its title. */
    public final StringResource getType() {
        return getTitle();
    }

    /** The type's name as shown beside its icon: its title. */
    public final StringResource getLabel() {
        return getTitle();
    }

    /** The type's name in the light group's tile and detail header: its title. */
    public final StringResource getName() {
        return getTitle();
    }

    /**
     * Supplies the text for getType, getLabel and getName. Each call reads ResourceKeys.INSTANCE
     * afresh; nothing is cached here.
     */
    public final StringResource getTitle() {
        switch (this) {
            case Alcove:
                return ResourceKeys.INSTANCE.getLightsAlcove();
            case AllLights:
                return ResourceKeys.INSTANCE.getLightsAll();
            case AmbientLight:
                return ResourceKeys.INSTANCE.getLightsAmbient();
            case Awning:
                return ResourceKeys.INSTANCE.getLightsAwning();
            case Bath:
                return ResourceKeys.INSTANCE.getLightsBath();
            case BathAmbience:
                return ResourceKeys.INSTANCE.getLightsBathAmbient();
            case CeilingLight:
                return ResourceKeys.INSTANCE.getLightsCeilingLight();
            case CeilingSpotLight:
                return ResourceKeys.INSTANCE.getLightsCeilingSpotLight();
            case ClimateControl:
                // ClimateControl is the only case whose key is not one of the getLights getters.
                return ResourceKeys.INSTANCE.getClimateControl();
            case Dinette:
                return ResourceKeys.INSTANCE.getLightsDinette();
            case EntryDoor:
                return ResourceKeys.INSTANCE.getLightsEntryDoor();
            case Garage:
                return ResourceKeys.INSTANCE.getLightsGarage();
            case Kitchen:
                return ResourceKeys.INSTANCE.getLightsKitchen();
            case KitchenAmbience:
                return ResourceKeys.INSTANCE.getLightsKitchenAmbient();
            case Hallway:
                return ResourceKeys.INSTANCE.getLightsHallway();
            case Living:
                return ResourceKeys.INSTANCE.getLightsLiving();
            case LivingAmbience:
                return ResourceKeys.INSTANCE.getLightsLivingAmbient();
            case MainLight:
                return ResourceKeys.INSTANCE.getLightsMain();
            case Night:
                return ResourceKeys.INSTANCE.getLightsNight();
            case Outdoor:
                return ResourceKeys.INSTANCE.getLightsOutdoor();
            case Rear:
                return ResourceKeys.INSTANCE.getLightsRear();
            case RearAmbience:
                return ResourceKeys.INSTANCE.getLightsRearAmbient();
            case SeatingArea:
                return ResourceKeys.INSTANCE.getLightsSeatingArea();
            case Sleep:
                return ResourceKeys.INSTANCE.getLightsSleep();
            case SleepAmbience:
                return ResourceKeys.INSTANCE.getLightsSleepAmbient();
            case StowageSpace:
                return ResourceKeys.INSTANCE.getLightsStowageSpace();
            case PopuproofAmbience:
                return ResourceKeys.INSTANCE.getLightsPopupRoofAmbient();
            default:
                // Reached only by a constant with no title case.
                throw new NoWhenBranchMatchedException();
        }
    }
}
