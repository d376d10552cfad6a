/*
 * Holds a fixed set of TupleType descriptors, each created once in the static initializer with a
 * short id equal to its field's number, and shares them through a singleton. Callers reach them
 * through numbered getters, through descriptive aliases, or all together through getMethods.
 * RawDataParser compares a decoded tuple's type against these objects to pick a response or event
 * factory, so a decoded type only dispatches if it equals one of them.
 */
package app.protocol3;

import app.rawdata.TupleType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MethodTable {
    /**
     * Both instance and INSTANCE point at the same object, assigned first in the static
     * initializer.
     */
    public static final MethodTable instance;
    public static final MethodTable INSTANCE;
    /**
     * Each descriptor field is written once in the static initializer and never reassigned.
     */
    private static final TupleType method10;
    private static final TupleType method20;
    private static final TupleType method24;
    private static final TupleType method21;
    private static final TupleType method22;
    private static final TupleType method23;
    private static final TupleType method31;
    private static final TupleType method30;
    private static final TupleType method42;
    private static final TupleType method43;
    private static final TupleType method45;
    private static final TupleType method62;
    private static final TupleType method70;
    private static final TupleType method72;
    private static final TupleType method73;
    private static final TupleType method74;
    private static final TupleType method80;
    private static final TupleType method91;
    private static final TupleType method92;
    private static final TupleType method100;
    private static final TupleType method103;
    private static final TupleType method104;
    /**
     * Holds every descriptor above; method80 has no getter of its own and is reached only through
     * this array.
     */
    private static final TupleType[] methods;

    /**
     * Private, so the object made in the static initializer is the only instance.
     */
    private MethodTable() {
    }

    /**
     * The numbered getters return the static descriptors themselves, so repeated calls yield the
     * same object and both reference and equals comparisons match.
     */
    public final TupleType getMethod104() {
        return method104;
    }

    public final TupleType getMethod103() {
        return method103;
    }

    public final TupleType getMethod20() {
        return method20;
    }

    public final TupleType getMethod24() {
        return method24;
    }

    public final TupleType getMethod23() {
        return method23;
    }

    public final TupleType getMethod43() {
        return method43;
    }

    public final TupleType getMethod70() {
        return method70;
    }

    public final TupleType getMethod73() {
        return method73;
    }

    public final TupleType getMethod31() {
        return method31;
    }

    public final TupleType getMethod100() {
        return method100;
    }

    public final TupleType getMethod92() {
        return method92;
    }

    public final TupleType getMethod72() {
        return method72;
    }

    public final TupleType getMethod74() {
        return method74;
    }

    public final TupleType getMethod45() {
        return method45;
    }

    public final TupleType getMethod10() {
        return method10;
    }

    public final TupleType getMethod30() {
        return method30;
    }

    public final TupleType getMethod21() {
        return method21;
    }

    public final TupleType getMethod62() {
        return method62;
    }

    public final TupleType getMethod91() {
        return method91;
    }

    public final TupleType getMethod42() {
        return method42;
    }

    public final TupleType getMethod22() {
        return method22;
    }

    /**
     * Returns the array held by the class, not a fresh one; its order is 10, 20, 24, 21, 22, 23,
     * 31, 30, then 42 through 104 ascending, so a slot's index doesn't follow its id.
     */
    public final TupleType[] getMethods() {
        return methods;
    }


    // The same types under the names their users call them by (the numbers follow the fields
    // that ManagementEvent, EntryConfigEvent and RawDataParser read with each one).
    public final TupleType getEntryCountMethod() {
        // Same object as getMethod10, which RawDataParser matches to build a
        // GetEntryCountResponse.
        return method10;
    }

    /**
     * Same object as getMethod21, which RawDataParser maps to ReadEntryConfigResponse.
     */
    public final TupleType getReadEntryConfigMethod() {
        return method21;
    }

    /**
     * Same object as getMethod23, which RawDataParser maps to DeleteEntryConfigResponse.
     */
    public final TupleType getDeleteEntryConfigMethod() {
        return method23;
    }

    /**
     * This alias and getByteSequenceType both return method100, so the two names give one object
     * that equals can't tell apart.
     */
    public final TupleType getEntryCountsType() {
        return method100;
    }

    public final TupleType getByteSequenceType() {
        return method100;
    }

    /**
     * Shares method103 with getEncodedBlockType, so both names yield one object.
     */
    public final TupleType getAbsoluteEntryUsageMaskType() {
        return method103;
    }

    public final TupleType getEncodedBlockType() {
        return method103;
    }

    /**
     * Shares method104 with getEncodedBytesType, so both names yield one object.
     */
    public final TupleType getAbsoluteEntryActiveMaskType() {
        return method104;
    }

    public final TupleType getEncodedBytesType() {
        return method104;
    }

    public final TupleType getSchedulingIndexType() {
        return method91;
    }

    public final TupleType getByteValueType() {
        return method92;
    }

    public final TupleType getStartTimeType() {
        return method42;
    }

    public final TupleType getBytePairType() {
        return method43;
    }

    public final TupleType getBoolByteType() {
        return method45;
    }

    public final TupleType getScheduleMaskWeekDaysType() {
        return method62;
    }

    public final TupleType getByteArray8Type() {
        return method70;
    }

    public final TupleType getOctetList8Type() {
        return method72;
    }

    public final TupleType getSizedValueType() {
        return method73;
    }

    public final TupleType getPairBytes6Type() {
        return method74;
    }

    static {
        // The singleton is made before any descriptor, but the getters only read the static
        // fields, so callers see them filled once class initialization has finished.
        MethodTable table = new MethodTable();
        instance = table;
        INSTANCE = table;
        // The first argument is the id; ids 10 to 24 share one pattern of remaining arguments, 30
        // and 31 a second and 42 to 104 a third, and the first group holds every id RawDataParser
        // turns into a response while the second holds the two it turns into events.
        method10 = new TupleType((short) 10, true, false, false, 12, (DefaultConstructorMarker)null);
        method20 = new TupleType((short) 20, true, false, false, 12, (DefaultConstructorMarker)null);
        method24 = new TupleType((short) 24, true, false, false, 12, (DefaultConstructorMarker)null);
        method21 = new TupleType((short) 21, true, false, false, 12, (DefaultConstructorMarker)null);
        method22 = new TupleType((short) 22, true, false, false, 12, (DefaultConstructorMarker)null);
        method23 = new TupleType((short) 23, true, false, false, 12, (DefaultConstructorMarker)null);
        method31 = new TupleType((short) 31, false, true, false, 10, (DefaultConstructorMarker)null);
        method30 = new TupleType((short) 30, false, true, false, 10, (DefaultConstructorMarker)null);
        method42 = new TupleType((short) 42, false, false, false, 14, (DefaultConstructorMarker)null);
        method43 = new TupleType((short) 43, false, false, false, 14, (DefaultConstructorMarker)null);
        method45 = new TupleType((short) 45, false, false, false, 14, (DefaultConstructorMarker)null);
        method62 = new TupleType((short) 62, false, false, false, 14, (DefaultConstructorMarker)null);
        method70 = new TupleType((short) 70, false, false, false, 14, (DefaultConstructorMarker)null);
        method72 = new TupleType((short) 72, false, false, false, 14, (DefaultConstructorMarker)null);
        method73 = new TupleType((short) 73, false, false, false, 14, (DefaultConstructorMarker)null);
        method74 = new TupleType((short) 74, false, false, false, 14, (DefaultConstructorMarker)null);
        method80 = new TupleType((short) 80, false, false, false, 14, (DefaultConstructorMarker)null);
        method91 = new TupleType((short) 91, false, false, false, 14, (DefaultConstructorMarker)null);
        method92 = new TupleType((short) 92, false, false, false, 14, (DefaultConstructorMarker)null);
        method100 = new TupleType((short) 100, false, false, false, 14, (DefaultConstructorMarker)null);
        method103 = new TupleType((short) 103, false, false, false, 14, (DefaultConstructorMarker)null);
        method104 = new TupleType((short) 104, false, false, false, 14, (DefaultConstructorMarker)null);
        // Built only after every field is assigned, so no slot is null.
        TupleType[] all = new TupleType[]{method10, method20, method24, method21, method22, method23, method31, method30, method42, method43, method45, method62, method70, method72, method73, method74, method80, method91, method92, method100, method103, method104};
        methods = all;
    }
}
