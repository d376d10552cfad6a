/*
 * Builds each ExternalDeviceManagement tuple type once in a static field and hands it out through
 * getters on the INSTANCE singleton, so every call returns the same object. getAllMethods gathers
 * all six in declaration order: the data and error types as well as the method and the event.
 */
package externaldevice;

import app.rawdata.TupleType;

/**
 * The tuple types of MessageType.ExternalDeviceManagement: the get-entry-runtime method, the
 * entry-runtime event, the component address (a CI or a CAN bus device) and the two error tuples
 * of app.canbus.DeviceError. The codes are chosen, after the neighbouring tables: methods from 10
 * with (true, false, false), the event 31 with (false, true, false), data types from 40 with
 * (false, false, false); the bus device types take the bus type numbers of
 * Command.CommandDefinition.ExternalDeviceCommand (40 CI bus, 41 CAN bus).
 */
public final class ExternalDeviceMethods {
    public static final ExternalDeviceMethods INSTANCE = new ExternalDeviceMethods();
    /**
     * Only the method sets the first flag and only the event sets the second. The four data types
     * set none, so their code alone tells them apart.
     */
    private static final TupleType getEntryRuntimeMethodType = new TupleType((short) 10, true, false, false);
    private static final TupleType entryRuntimeEventType = new TupleType((short) 31, false, true, false);
    /**
     * The CI and CAN device types differ only in their code, which is what tells a CI address from
     * a CAN one.
     */
    private static final TupleType ciBusDeviceType = new TupleType((short) 40, false, false, false);
    private static final TupleType canBusDeviceType = new TupleType((short) 41, false, false, false);
    /** Three bytes: communication error, then the 16-bit error code. */
    private static final TupleType deviceErrorsType = new TupleType((short) 42, false, false, false);
    /** The error table's version byte, then its entries. */
    private static final TupleType errorTableEntriesType = new TupleType((short) 43, false, false, false);
    /**
     * getAllMethods returns this array itself, not a copy, so a caller that writes to it changes
     * it for every later caller.
     */
    private static final TupleType[] allMethods = {
        getEntryRuntimeMethodType, entryRuntimeEventType, ciBusDeviceType, canBusDeviceType, deviceErrorsType, errorTableEntriesType
    };

    private ExternalDeviceMethods() {
    }

    public final TupleType getGetEntryRuntimeMethodType() {
        return getEntryRuntimeMethodType;
    }

    public final TupleType getEntryRuntimeEventType() {
        return entryRuntimeEventType;
    }

    public final TupleType getCiBusDeviceType() {
        return ciBusDeviceType;
    }

    public final TupleType getCanBusDeviceType() {
        return canBusDeviceType;
    }

    public final TupleType getDeviceErrorsType() {
        return deviceErrorsType;
    }

    public final TupleType getErrorTableEntriesType() {
        return errorTableEntriesType;
    }

    public final TupleType[] getAllMethods() {
        return allMethods;
    }
}
