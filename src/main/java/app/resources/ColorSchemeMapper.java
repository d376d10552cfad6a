/*
 * Translates a ColorRole into an int color resource id by comparing it, one branch at a time,
 * against the roles held by the IconResources singleton. It returns the ColorResource id paired
 * with the first equal role. The pairing exists only in the content and order of this if-chain:
 * nothing derives an id from a role's name or fields, so a role and its id stay linked only
 * through the branch that names both. A role equal to none of the listed getters ends in an
 * IllegalStateException rather than a default id. The class is abstract with no fields, and its
 * single static method does all the work.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps {@link ColorRole} values from {@link IconResources} to their {@link ColorResource} ids.
 */
public abstract class ColorSchemeMapper {
    /**
     * Map to the resource id of the matching {@link IconResources} entry.
     * @return the mapped resource id
     * @throws IllegalStateException if the value is not mapped
     */

    public static int toColorRes(ColorRole $this$toColorRes) {
        // A null role is rejected here, before IconResources is touched, with an exception that
        // names the receiver parameter; past this point the chain and the fallback message only
        // handle a non-null role.
        Intrinsics.checkNotNullParameter($this$toColorRes, "<this>");

        // The singleton is read once into a local, but every branch calls its getter again on each
        // invocation, so the work grows with the position of the match: a role that matches the
        // last branch, or none at all, costs 187 equality checks.
        IconResources iconResources = IconResources.INSTANCE;
        // Matching goes through Intrinsics.areEqual, which compares with equals rather than
        // identity, so an equal ColorRole built elsewhere still matches. Example: a role equal to
        // iconResources.getAdd() returns ColorResource.add on this first check and no later getter
        // is called.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getAdd())) {
            return ColorResource.add;
        }
        // Order matters only when getters collide: if two getters ever return equal roles, the
        // earlier branch wins for that value, and the later branch can never return its id, with
        // no warning at compile or run time.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getAddBox())) {
            return ColorResource.addBox;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getAirConditioner())) {
            return ColorResource.airConditioner;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getAlcove())) {
            return ColorResource.alcove;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getAmbientLight())) {
            return ColorResource.ambientLight;
        }
        // AmbientLight and AmbientLightIcon are two roles with two ids and a branch each; the same
        // split between names that differ only by a suffix recurs throughout the chain, and each
        // such role needs its own branch.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getAmbientLightIcon())) {
            return ColorResource.ambientLightIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getArrowLeft())) {
            return ColorResource.arrowLeft;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getArrowRight())) {
            return ColorResource.arrowRight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getAutomaticBox())) {
            return ColorResource.automaticBox;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getAuxBattery())) {
            return ColorResource.auxBattery;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getAwningIcon())) {
            return ColorResource.awningIcon;
        }
        // BackgroundDark and BackgroundLight are separate roles with separate ids. The method
        // takes no theme or mode input, so choosing the dark or light variant is up to the caller,
        // which must pass the matching role; the same holds for every Dark/Light pair further
        // down.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBackgroundDark())) {
            return ColorResource.backgroundDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBackgroundLight())) {
            return ColorResource.backgroundLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBathAmbientLight())) {
            return ColorResource.bathAmbientLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBathLight())) {
            return ColorResource.bathLight;
        }
        // Battery and BatteryCharging are distinct roles, so only a role equal to
        // getBatteryCharging() yields batteryCharging; passing the plain battery role always
        // yields battery, whatever state the caller tracks.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBattery())) {
            return ColorResource.battery;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBatteryCharging())) {
            return ColorResource.batteryCharging;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBluetooth())) {
            return ColorResource.bluetooth;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBluetoothBox())) {
            return ColorResource.bluetoothBox;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBookIcon())) {
            return ColorResource.bookIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getBurger())) {
            return ColorResource.burger;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCameraBox())) {
            return ColorResource.cameraBox;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCamping())) {
            return ColorResource.camping;
        }
        // Unlike the two background roles above, CardBackground has no Dark or Light split in this
        // chain, so as far as this method is concerned one id serves both themes.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCardBackground())) {
            return ColorResource.cardBackground;
        }
        // CaretDown, CaretUp and CaretUpDown are compared as whole values, so there is no partial
        // or fallback match between them: a role equal to getCaretUpDown() goes past this branch
        // and the next and resolves only at its own branch.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCaretDown())) {
            return ColorResource.caretDown;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCaretUp())) {
            return ColorResource.caretUp;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCaretUpDown())) {
            return ColorResource.caretUpDown;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCeilingLight())) {
            return ColorResource.ceilingLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCeilingSpotLight())) {
            return ColorResource.ceilingSpotLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCharger())) {
            return ColorResource.charger;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getChargerBoost())) {
            return ColorResource.chargerBoost;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getCheckmark())) {
            return ColorResource.checkmark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getClose())) {
            return ColorResource.close;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getDeleteBox())) {
            return ColorResource.deleteBox;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getDinette())) {
            return ColorResource.dinette;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getDoors())) {
            return ColorResource.doors;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getDriverIcon())) {
            return ColorResource.driverIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getEdit())) {
            return ColorResource.edit;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getEditBox())) {
            return ColorResource.editBox;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getElectricBox())) {
            return ColorResource.electricBox;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getEntryDoor())) {
            return ColorResource.entryDoor;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getFloorHeating())) {
            return ColorResource.floorHeating;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getFridge())) {
            return ColorResource.fridge;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getFuelIcon())) {
            return ColorResource.fuelIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getGarage())) {
            return ColorResource.garage;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getGasBox())) {
            return ColorResource.gasBox;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHallway())) {
            return ColorResource.hallway;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHeatingBath())) {
            return ColorResource.heatingBath;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHeatingClimate())) {
            return ColorResource.heatingClimate;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHeatingClimateBox())) {
            return ColorResource.heatingClimateBox;
        }
        // The longest getter still pairs with a same-named id. A new heating variant needs its own
        // branch here, because nothing in the chain groups related roles or inherits an id from a
        // shorter name such as getHeatingClimate().
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHeatingClimateNightTimeReduction())) {
            return ColorResource.heatingClimateNightTimeReduction;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHeatingEdit())) {
            return ColorResource.heatingEdit;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHeatingTimer())) {
            return ColorResource.heatingTimer;
        }
        // HmiBluetoothConnection comes as a Dark and a Light role, each with its own id, unlike
        // Bluetooth and BluetoothBox above, which have a single branch each.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHmiBluetoothConnectionDark())) {
            return ColorResource.hmiBluetoothConnectionDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHmiBluetoothConnectionLight())) {
            return ColorResource.hmiBluetoothConnectionLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getHomeIcon())) {
            return ColorResource.homeIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getInverter())) {
            return ColorResource.inverter;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getKitchenAmbientLight())) {
            return ColorResource.kitchenAmbientLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getKitchenIcon())) {
            return ColorResource.kitchenIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getKitchenLight())) {
            return ColorResource.kitchenLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getKnob())) {
            return ColorResource.knob;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLegal())) {
            return ColorResource.legal;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLightOff())) {
            return ColorResource.lightOff;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLightOn())) {
            return ColorResource.lightOn;
        }
        // Each of the five light scenario roles (Balance, Comfort, Dynamic, User1, User2) has its
        // own branch; the method never computes an id from the trailing digit of User1 or User2.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLightScenariosBalance())) {
            return ColorResource.lightScenariosBalance;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLightScenariosComfort())) {
            return ColorResource.lightScenariosComfort;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLightScenariosDynamic())) {
            return ColorResource.lightScenariosDynamic;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLightScenariosUser1())) {
            return ColorResource.lightScenariosUser1;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLightScenariosUser2())) {
            return ColorResource.lightScenariosUser2;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLivingAreaAmbientLight())) {
            return ColorResource.livingAreaAmbientLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLivingAreaIcon())) {
            return ColorResource.livingAreaIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLivingAreaLight())) {
            return ColorResource.livingAreaLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLoading())) {
            return ColorResource.loading;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLocationBox())) {
            return ColorResource.locationBox;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getLockIcon())) {
            return ColorResource.lockIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getMainLight())) {
            return ColorResource.mainLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getMainSwitch())) {
            return ColorResource.mainSwitch;
        }
        // Here the getter and the id have different names: getMbStar() pairs with
        // ColorResource.brandStar. A rename that relies on matching names across both sides would
        // miss this branch, so any such rename must check this line by hand.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getMbStar())) {
            return ColorResource.brandStar;
        }
        // From this branch through the wordmark pair, the chain leaves alphabetical order, jumping
        // from mainSwitch to the V and W roles before resuming with messages. Order is meaningful
        // only for collisions, but a new entry should be checked against this block as well as its
        // alphabetical neighbours.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsBase())) {
            return ColorResource.vanDoorsBase;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsFrontClosedLeft())) {
            return ColorResource.vanDoorsFrontClosedLeft;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsFrontClosedRight())) {
            return ColorResource.vanDoorsFrontClosedRight;
        }
        // Van door roles are split by position, and some also by Dark and Light: front-open and
        // side-open roles come in both variants, and trunk roles do too in both open and closed
        // states. The closed front and side doors, the step and the base each have a single role.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsFrontOpenLeftDark())) {
            return ColorResource.vanDoorsFrontOpenLeftDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsFrontOpenLeftLight())) {
            return ColorResource.vanDoorsFrontOpenLeftLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsFrontOpenRightDark())) {
            return ColorResource.vanDoorsFrontOpenRightDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsFrontOpenRightLight())) {
            return ColorResource.vanDoorsFrontOpenRightLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsSideClosed())) {
            return ColorResource.vanDoorsSideClosed;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsSideOpenDark())) {
            return ColorResource.vanDoorsSideOpenDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsSideOpenLight())) {
            return ColorResource.vanDoorsSideOpenLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsStepOpen())) {
            return ColorResource.vanDoorsStepOpen;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsTrunkClosedVs30Dark())) {
            return ColorResource.vanDoorsTrunkClosedVs30Dark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsTrunkClosedVs30Light())) {
            return ColorResource.vanDoorsTrunkClosedVs30Light;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsTrunkOpenVs30Dark())) {
            return ColorResource.vanDoorsTrunkOpenVs30Dark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVanDoorsTrunkOpenVs30Light())) {
            return ColorResource.vanDoorsTrunkOpenVs30Light;
        }
        // Like getMbStar(), the wordmark getters map to ids with a different prefix:
        // getWordmarkDark() to brandWordmarkDark and getWordmarkLight() to brandWordmarkLight.
        // Searching one side's name in the other will not find these pairs.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWordmarkDark())) {
            return ColorResource.brandWordmarkDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWordmarkLight())) {
            return ColorResource.brandWordmarkLight;
        }
        // Alphabetical order resumes here with messages; the plain messages role and the
        // NewMessages Dark and Light roles below are three distinct values with three distinct
        // ids.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getMessages())) {
            return ColorResource.messages;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getMinus())) {
            return ColorResource.minus;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getMoonIcon())) {
            return ColorResource.moonIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getMoreHoriz())) {
            return ColorResource.moreHoriz;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getNearByDeviceBox())) {
            return ColorResource.nearByDeviceBox;
        }
        // The Dark and Light variants of new messages are the only split among the message roles,
        // so a caller picks the theme only when showing new messages.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getNewMessagesDark())) {
            return ColorResource.newMessagesDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getNewMessagesLight())) {
            return ColorResource.newMessagesLight;
        }
        // NightTimeReduction, NightTimeReductionBath and the HeatingClimateNightTimeReduction role
        // above are three different values; a caller must pass the exact role, since the chain
        // offers no grouping by function.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getNightTimeReduction())) {
            return ColorResource.nightTimeReduction;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getNightTimeReductionBath())) {
            return ColorResource.nightTimeReductionBath;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getOutdoor())) {
            return ColorResource.outdoor;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getOutsideLight())) {
            return ColorResource.outsideLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getPlus())) {
            return ColorResource.plus;
        }
        // Of the four radio roles, only Unselected is split into Dark and Light; RadioChecked and
        // RadioSelected each resolve to one id regardless of the caller's theme.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRadioChecked())) {
            return ColorResource.radioChecked;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRadioSelected())) {
            return ColorResource.radioSelected;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRadioUnselectedDark())) {
            return ColorResource.radioUnselectedDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRadioUnselectedLight())) {
            return ColorResource.radioUnselectedLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getReload())) {
            return ColorResource.reload;
        }
        // Roof has seven roles: the plain roof plus Down and Up, each in Arrow, Icon and Simple
        // form. Each has its own branch, so getRoofDownIcon() yields roofDownIcon and never roof,
        // even though both names share a prefix.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRoof())) {
            return ColorResource.roof;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRoofDownArrow())) {
            return ColorResource.roofDownArrow;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRoofDownIcon())) {
            return ColorResource.roofDownIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRoofDownSimple())) {
            return ColorResource.roofDownSimple;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRoofUpArrow())) {
            return ColorResource.roofUpArrow;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRoofUpIcon())) {
            return ColorResource.roofUpIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRoofUpSimple())) {
            return ColorResource.roofUpSimple;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getRoundAlert())) {
            return ColorResource.roundAlert;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSafeConnection())) {
            return ColorResource.safeConnection;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSatAntenna())) {
            return ColorResource.satAntenna;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getScanArea())) {
            return ColorResource.scanArea;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSearchDevice())) {
            return ColorResource.searchDevice;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSeatingArea())) {
            return ColorResource.seatingArea;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSettings())) {
            return ColorResource.settings;
        }
        // The sleeping area roles are listed one by one, as the kitchen and living area roles are
        // above; no branch maps a whole area, so each ambient, light or icon role resolves only
        // through its own comparison.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSleepingAreaAmbientLight())) {
            return ColorResource.sleepingAreaAmbientLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSleepingAreaLight())) {
            return ColorResource.sleepingAreaLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSleepingIcon())) {
            return ColorResource.sleepingIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSlideout())) {
            return ColorResource.slideout;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSmallSunIcon())) {
            return ColorResource.smallSunIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSnowflakeIcon())) {
            return ColorResource.snowflakeIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSolar())) {
            return ColorResource.solar;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSolarOutside())) {
            return ColorResource.solarOutside;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSoundSystemIcon())) {
            return ColorResource.soundSystemIcon;
        }
        // The four soundfocus roles cross Vehicle or Wave with Driver or Living, one branch each.
        // Both the getters and the ids keep the lower-case f, so a case-sensitive search for
        // SoundFocus finds neither.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSoundfocusVehicleDriver())) {
            return ColorResource.soundfocusVehicleDriver;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSoundfocusVehicleLiving())) {
            return ColorResource.soundfocusVehicleLiving;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSoundfocusWaveDriver())) {
            return ColorResource.soundfocusWaveDriver;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSoundfocusWaveLiving())) {
            return ColorResource.soundfocusWaveLiving;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getStepIcon())) {
            return ColorResource.stepIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getStepsArrows())) {
            return ColorResource.stepsArrows;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getStorageSpace())) {
            return ColorResource.storageSpace;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSunIcon())) {
            return ColorResource.sunIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSunRoof())) {
            return ColorResource.sunRoof;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSupply())) {
            return ColorResource.supply;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getSurroundLight())) {
            return ColorResource.surroundLight;
        }
        // Six tabbar roles follow, one per tab, each with a single id; none has a Dark or Light
        // split in this chain.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getTabbarHeating())) {
            return ColorResource.tabbarHeating;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getTabbarLight())) {
            return ColorResource.tabbarLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getTabbarLiving())) {
            return ColorResource.tabbarLiving;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getTabbarOverview())) {
            return ColorResource.tabbarOverview;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getTabbarStatus())) {
            return ColorResource.tabbarStatus;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getTabbarVehicle())) {
            return ColorResource.tabbarVehicle;
        }
        // TankAutomaticOff sits alone here, while WaterTank and WaterTank2 come much later, so
        // related roles are not necessarily adjacent in the chain and a search by topic must cover
        // the whole method.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getTankAutomaticOff())) {
            return ColorResource.tankAutomaticOff;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getTemperatureIcon())) {
            return ColorResource.temperatureIcon;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getValve())) {
            return ColorResource.valve;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVehicle())) {
            return ColorResource.vehicle;
        }
        // VehicleRange is split into Dark and Light, while Vehicle and the two VehicleRear roles
        // around it have a single id each.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVehicleRangeDark())) {
            return ColorResource.vehicleRangeDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVehicleRangeLight())) {
            return ColorResource.vehicleRangeLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVehicleRearAmbientLight())) {
            return ColorResource.vehicleRearAmbientLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVehicleRearLight())) {
            return ColorResource.vehicleRearLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVolumeDown())) {
            return ColorResource.volumeDown;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVolumeUp())) {
            return ColorResource.volumeUp;
        }
        // The vs20_2023 block comes before the vs20 block. Because matching is exact equality, the
        // shared vs20 prefix causes no overlap: a role equal to getVs20_2023BackDark() returns
        // vs20_2023BackDark here and never vs20BackDark.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20_2023BackDark())) {
            return ColorResource.vs20_2023BackDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20_2023BackLight())) {
            return ColorResource.vs20_2023BackLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20_2023FrontDark())) {
            return ColorResource.vs20_2023FrontDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20_2023FrontLight())) {
            return ColorResource.vs20_2023FrontLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20_2023SideDark())) {
            return ColorResource.vs20_2023SideDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20_2023SideLight())) {
            return ColorResource.vs20_2023SideLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20_2023TopDark())) {
            return ColorResource.vs20_2023TopDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20_2023TopLight())) {
            return ColorResource.vs20_2023TopLight;
        }
        // Each vs20 view (Back, Front, Side, Top) has a Dark and a Light role, giving eight
        // branches here and eight more in the vs20_2023 block above.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20BackDark())) {
            return ColorResource.vs20BackDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20BackLight())) {
            return ColorResource.vs20BackLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20FrontDark())) {
            return ColorResource.vs20FrontDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20FrontLight())) {
            return ColorResource.vs20FrontLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20SideDark())) {
            return ColorResource.vs20SideDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20SideLight())) {
            return ColorResource.vs20SideLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20TopDark())) {
            return ColorResource.vs20TopDark;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getVs20TopLight())) {
            return ColorResource.vs20TopLight;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWarmWater())) {
            return ColorResource.warmWater;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWarningTriangle())) {
            return ColorResource.warningTriangle;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWaterDischarge())) {
            return ColorResource.waterDischarge;
        }
        // WaterDischarge2 and, below, WaterTank2 are separate roles from their unnumbered
        // counterparts; the method never derives one id from the other, so both members of each
        // pair need their own branch.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWaterDischarge2())) {
            return ColorResource.waterDischarge2;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWaterPower())) {
            return ColorResource.waterPower;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWaterTank())) {
            return ColorResource.waterTank;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWaterTank2())) {
            return ColorResource.waterTank2;
        }
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWelcome())) {
            return ColorResource.welcome;
        }
        // This is the last mapped role. A new role added to IconResources must get a branch before
        // the throw below, or every call with it fails at run time, since nothing checks the chain
        // against IconResources at compile time.
        if (Intrinsics.areEqual($this$toColorRes, iconResources.getWindow())) {
            return ColorResource.window;
        }

        // Reached only when every comparison above has failed. The message appends the role's
        // toString(), so the error text depends on ColorRole's string form, and callers that may
        // pass roles outside this list must handle IllegalStateException because there is no
        // default id.
        throw new IllegalStateException("not mapped " + $this$toColorRes);
    }

}
