/*
 * Holds four fixed TupleType descriptors behind a single shared instance. RawDataRouter compares a
 * decoded tuple's type against three of them by equality to choose what to return.
 */
package app.rawdata2;

import app.rawdata.TupleType;

public final class RawDataMethods {
    /**
     * The only instance, because the constructor is private; callers reach every descriptor
     * through it.
     */
    public static final RawDataMethods INSTANCE = new RawDataMethods();
    private static final TupleType stateMethod = new TupleType((short) 30, false, true, false, 10, null);
    private static final TupleType eventMethod = new TupleType((short) 31, false, true, false, 10, null);
    private static final TupleType bluetoothMethod = new TupleType((short) 39, true, false, false, 12, null);
    private static final TupleType eventOnly = new TupleType((short) 52, false, false, false, 14, null);
    /**
     * getAllMethods returns this same array, not a copy, so writing into it changes what every
     * later caller sees.
     */
    private static final TupleType[] allMethods = {stateMethod, eventMethod, bluetoothMethod, eventOnly};

    private RawDataMethods() {
    }

    public final TupleType getEventOnly() {
        return eventOnly;
    }

    public final TupleType getStateMethod() {
        return stateMethod;
    }

    public final TupleType getEventMethod() {
        return eventMethod;
    }

    public final TupleType getBluetoothMethod() {
        return bluetoothMethod;
    }

    public final TupleType[] getAllMethods() {
        return allMethods;
    }
}
