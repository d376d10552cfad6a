package externaldevice;

import app.rawdata.TupleType;

/**
 * The tuple types of MessageType.ExternalDeviceManagement: the get-entry-runtime method and the
 * communication-error type that its response carries. The codes are chosen, after the
 * neighbouring tables: method 10 with (true, false, false), data type 40 with (false, false, false).
 */
public final class ExternalDeviceMethods {
    public static final ExternalDeviceMethods INSTANCE = new ExternalDeviceMethods();
    private static final TupleType getEntryRuntimeMethodType = new TupleType((short) 10, true, false, false);
    private static final TupleType communicationErrorType = new TupleType((short) 40, false, false, false);
    private static final TupleType[] allMethods = {getEntryRuntimeMethodType, communicationErrorType};

    private ExternalDeviceMethods() {
    }

    public final TupleType getGetEntryRuntimeMethodType() {
        return getEntryRuntimeMethodType;
    }

    public final TupleType getCommunicationErrorType() {
        return communicationErrorType;
    }

    public final TupleType[] getAllMethods() {
        return allMethods;
    }
}
