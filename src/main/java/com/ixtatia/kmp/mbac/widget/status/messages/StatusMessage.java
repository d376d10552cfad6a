/*
 * Lists the seventeen status messages that can be shown and maps each one to its display
 * resources. getTitle and getSubtitle pick string resources from ResourceKeys, and getIcon picks
 * an icon from IconResources, each through a switch that has a case for every constant. The public
 * all list holds the constants in declaration order, and getEntries returns that same list.
 */
package com.ixtatia.kmp.mbac.widget.status.messages;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;

public enum StatusMessage {
    AuxBatteryPleaseCharge,
    BlackwaterAlmostFull,
    BlackwaterFull,
    CoolboxTemperature,
    ExternalPowerSupplyConnected,
    FreshwaterAlmostEmpty,
    FreshwaterLess50,
    FreshwaterLow,
    GreywaterAlmostFull,
    GreywaterFull,
    GreywaterOver75,
    HeatingCheckDevice,
    HeatingCheckTankLevel,
    HeatingOverheating,
    HeatingServiceRequired,
    HeatingUndervoltage,
    UndervoltageFault;

    /**
     * Entries follow declaration order, which here is alphabetical, so reordering the constants
     * changes the order in which callers iterate them.
     */
    public static final EnumEntries<StatusMessage> all = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same object as the all field.
     */
    public static EnumEntries getEntries() {
        return StatusMessage.all;
    }

    /**
     * getTitle returns the resource whose ResourceKeys getter ends in Message, while getSubtitle
     * returns the one ending in Title; a new constant needs a case in both switches and in
     * getIcon.
     */
    public final StringResource getTitle() {
        switch(this){
            case FreshwaterLow:
                return ResourceKeys.INSTANCE.getMessageFreshwaterLowMessage();
            case BlackwaterAlmostFull:
                return ResourceKeys.INSTANCE.getMessageBlackwaterAlmostFullMessage();
            case HeatingServiceRequired:
                return ResourceKeys.INSTANCE.getMessageHeatingServiceRequiredMessage();
            case FreshwaterAlmostEmpty:
                return ResourceKeys.INSTANCE.getMessageFreshwaterAlmostemptyMessage();
            case ExternalPowerSupplyConnected:
                return ResourceKeys.INSTANCE.getMessageExternalpowersupplyConnectedMessage();
            case AuxBatteryPleaseCharge:
                return ResourceKeys.INSTANCE.getMessageAuxbatteryPleaseChargeMessage();
            case GreywaterAlmostFull:
                return ResourceKeys.INSTANCE.getMessageGreywaterAlmostFullMessage();
            case GreywaterFull:
                return ResourceKeys.INSTANCE.getMessageGreywaterFullMessage();
            case HeatingCheckDevice:
                return ResourceKeys.INSTANCE.getMessageHeatingCheckDeviceMessage();
            case FreshwaterLess50:
                return ResourceKeys.INSTANCE.getMessageFreshwaterLess50Message();
            case GreywaterOver75:
                return ResourceKeys.INSTANCE.getMessageGreywaterOver75Message();
            case HeatingOverheating:
                return ResourceKeys.INSTANCE.getMessageHeatingOverheatingMessage();
            case HeatingUndervoltage:
                return ResourceKeys.INSTANCE.getMessageHeatingUndervoltageMessage();
            case UndervoltageFault:
                return ResourceKeys.INSTANCE.getMessageUndervoltageFaultMessage();
            case HeatingCheckTankLevel:
                return ResourceKeys.INSTANCE.getMessageHeatingCheckTanklevelMessage();
            case BlackwaterFull:
                return ResourceKeys.INSTANCE.getMessageBlackwaterFullMessage();
            case CoolboxTemperature:
                return ResourceKeys.INSTANCE.getMessageCoolboxTemperatureMessage();
            // Every current constant has a case, so this default is reached only if a constant is
            // added without one, and then NoWhenBranchMatchedException is thrown when this is
            // called.
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Mirrors getTitle case for case; for example, FreshwaterLow gives
     * getMessageFreshwaterLowTitle here and getMessageFreshwaterLowMessage there.
     */
    public final StringResource getSubtitle() {
        switch(this){
            case FreshwaterLow:
                return ResourceKeys.INSTANCE.getMessageFreshwaterLowTitle();
            case BlackwaterAlmostFull:
                return ResourceKeys.INSTANCE.getMessageBlackwaterAlmostFullTitle();
            case HeatingServiceRequired:
                return ResourceKeys.INSTANCE.getMessageHeatingServiceRequiredTitle();
            case FreshwaterAlmostEmpty:
                return ResourceKeys.INSTANCE.getMessageFreshwaterAlmostemptyTitle();
            case ExternalPowerSupplyConnected:
                return ResourceKeys.INSTANCE.getMessageExternalpowersupplyConnectedTitle();
            case AuxBatteryPleaseCharge:
                return ResourceKeys.INSTANCE.getMessageAuxbatteryPleaseChargeTitle();
            case GreywaterAlmostFull:
                return ResourceKeys.INSTANCE.getMessageGreywaterAlmostFullTitle();
            case GreywaterFull:
                return ResourceKeys.INSTANCE.getMessageGreywaterFullTitle();
            case HeatingCheckDevice:
                return ResourceKeys.INSTANCE.getMessageHeatingCheckDeviceTitle();
            case FreshwaterLess50:
                return ResourceKeys.INSTANCE.getMessageFreshwaterLess50Title();
            case GreywaterOver75:
                return ResourceKeys.INSTANCE.getMessageGreywaterOver75Title();
            case HeatingCheckTankLevel:
                return ResourceKeys.INSTANCE.getMessageHeatingCheckTanklevelTitle();
            case HeatingOverheating:
                return ResourceKeys.INSTANCE.getMessageHeatingOverheatingTitle();
            case HeatingUndervoltage:
                return ResourceKeys.INSTANCE.getMessageHeatingUndervoltageTitle();
            case UndervoltageFault:
                return ResourceKeys.INSTANCE.getMessageUndervoltageFaultTitle();
            case BlackwaterFull:
                return ResourceKeys.INSTANCE.getMessageBlackwaterFullTitle();
            case CoolboxTemperature:
                return ResourceKeys.INSTANCE.getMessageCoolboxTemperatureTitle();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Messages share icons by family: the three freshwater messages use getWaterTank, the two
     * blackwater ones getWaterDischarge2, the three greywater ones getWaterDischarge and all five
     * heating ones getHeatingClimate, while the other four messages each have their own icon.
     */
    public final ColorRole getIcon() {
        switch(this){
            case FreshwaterLow:
            case FreshwaterAlmostEmpty:
            case FreshwaterLess50:
                return IconResources.INSTANCE.getWaterTank();
            case BlackwaterAlmostFull:
            case BlackwaterFull:
                return IconResources.INSTANCE.getWaterDischarge2();
            case HeatingServiceRequired:
            case HeatingUndervoltage:
            case HeatingOverheating:
            case HeatingCheckDevice:
            case HeatingCheckTankLevel:
                return IconResources.INSTANCE.getHeatingClimate();
            case ExternalPowerSupplyConnected:
                return IconResources.INSTANCE.getCharger();
            case AuxBatteryPleaseCharge:
                return IconResources.INSTANCE.getAuxBattery();
            case GreywaterAlmostFull:
            case GreywaterFull:
            case GreywaterOver75:
                return IconResources.INSTANCE.getWaterDischarge();
            case CoolboxTemperature:
                return IconResources.INSTANCE.getFridge();
            case UndervoltageFault:
                return IconResources.INSTANCE.getBatteryCharging();
            // As in the other switches, only a constant without a case reaches this throw.
            default:
                throw new NoWhenBranchMatchedException();
        }

    }
}
