/*
 * Holds one shared TupleType for each numeric code the hydraulic device uses, built once in the
 * static initializer, plus an array holding all of them. Callers reach the constants through the
 * singleton instance's getters, as the decoder does when it matches tuple types by equality. Codes
 * 91, 101 and 102 have no getter, so outside this class they are reachable only through the array.
 */
package hydraulic;

import app.rawdata.TupleType;

import org.jetbrains.annotations.NotNull;

/**
 * Collection of all RawData methods and events available for the hydraulic device.
 */
public final class RawDataMethods {
    /**
     * Each constant is assigned exactly once in the static block below. The fields are static
     * while the getters are instance methods, so every getter returns the same object whichever
     * reference it is called on.
     */
    private static final TupleType methodCode110;
    private static final TupleType methodCode60;
    private static final TupleType methodCode80;
    private static final TupleType methodCode11;
    private static final TupleType methodCode25;
    private static final TupleType methodCode10;
    private static final TupleType methodCode90;
    private static final TupleType methodCode61;
    private static final TupleType methodCode81;
    private static final TupleType methodCode62;
    private static final TupleType methodCode82;
    private static final TupleType methodCode21;
    private static final TupleType methodCode12;
    private static final TupleType methodCode14;
    private static final TupleType methodCode26;
    private static final TupleType methodCode253;
    private static final TupleType methodCode30;
    private static final TupleType methodCode63;
    private static final TupleType methodCode83;
    private static final TupleType methodCode100;
    private static final TupleType methodCode101;
    private static final TupleType methodCode102;
    private static final TupleType methodCode50;
    private static final TupleType methodCode91;
    private static final TupleType methodCode92;
    /**
     * Every constant in one array, in ascending code order up to 253, with 92 placed last after
     * 253, so from index 18 on the position no longer follows the code value.
     */
    private static final TupleType[] allMethods;

    @NotNull
    public final TupleType getMethodCode110() {
        return methodCode110;
    }

    @NotNull
    public final TupleType getMethodCode60() {
        return methodCode60;
    }

    @NotNull
    public final TupleType getMethodCode80() {
        return methodCode80;
    }

    @NotNull
    public final TupleType getMethodCode11() {
        return methodCode11;
    }

    @NotNull
    public final TupleType getMethodCode25() {
        return methodCode25;
    }

    @NotNull
    public final TupleType getMethodCode10() {
        return methodCode10;
    }

    @NotNull
    public final TupleType getMethodCode90() {
        return methodCode90;
    }

    @NotNull
    public final TupleType getMethodCode61() {
        return methodCode61;
    }

    @NotNull
    public final TupleType getMethodCode81() {
        return methodCode81;
    }

    @NotNull
    public final TupleType getMethodCode62() {
        return methodCode62;
    }

    @NotNull
    public final TupleType getMethodCode82() {
        return methodCode82;
    }

    @NotNull
    public final TupleType getMethodCode21() {
        return methodCode21;
    }

    @NotNull
    public final TupleType getMethodCode12() {
        return methodCode12;
    }

    @NotNull
    public final TupleType getMethodCode14() {
        return methodCode14;
    }

    @NotNull
    public final TupleType getMethodCode26() {
        return methodCode26;
    }

    @NotNull
    public final TupleType getMethodCode253() {
        return methodCode253;
    }

    @NotNull
    public final TupleType getMethodCode30() {
        return methodCode30;
    }

    @NotNull
    public final TupleType getMethodCode63() {
        return methodCode63;
    }

    @NotNull
    public final TupleType getMethodCode83() {
        return methodCode83;
    }

    @NotNull
    public final TupleType getMethodCode100() {
        return methodCode100;
    }

    /**
     * Returns the stored array itself rather than a copy, so an element written by one caller is
     * seen by every later caller.
     */
    @NotNull
    public final TupleType[] getAllMethods() {
        return allMethods;
    }

    @NotNull
    public final TupleType getMethodCode50() {
        return methodCode50;
    }

    @NotNull
    public final TupleType getMethodCode92() {
        return methodCode92;
    }

    /**
     * Private, so the static block below creates the only instance.
     */
    private RawDataMethods() {
    }

    /**
     * The JVM runs the whole static block before another thread can use this class, so any reader
     * sees the instance with every constant already set.
     */
    public static final RawDataMethods instance;

    static {
        // The instance is created before any constant is assigned. This works because the
        // constructor reads nothing and the getters are first called only after all assignments
        // below.
        instance = new RawDataMethods();
        // Codes 10 to 26 share one pattern: the second argument true and the int 12. Only code 30
        // sets the third argument, and it passes 10. Every remaining code passes all three flags
        // false with 14. The decoder hands 10, 11, 12, 14, 21, 25 and 26 to response parsers and
        // requires 30 as the event of a hydraulic-system message.
        methodCode10 = new TupleType((short) 10, true, false, false, 12, null);
        methodCode11 = new TupleType((short) 11, true, false, false, 12, null);
        methodCode12 = new TupleType((short) 12, true, false, false, 12, null);
        methodCode14 = new TupleType((short) 14, true, false, false, 12, null);
        methodCode21 = new TupleType((short) 21, true, false, false, 12, null);
        methodCode25 = new TupleType((short) 25, true, false, false, 12, null);
        methodCode26 = new TupleType((short) 26, true, false, false, 12, null);
        methodCode30 = new TupleType((short) 30, false, true, false, 10, null);
        // The decoder looks for 50, 60 to 63, 80 to 83, 90, 92, 100 and 110 as data tuples inside
        // a code-30 message.
        methodCode50 = new TupleType((short) 50, false, false, false, 14, null);
        methodCode60 = new TupleType((short) 60, false, false, false, 14, null);
        methodCode61 = new TupleType((short) 61, false, false, false, 14, null);
        methodCode62 = new TupleType((short) 62, false, false, false, 14, null);
        methodCode63 = new TupleType((short) 63, false, false, false, 14, null);
        methodCode80 = new TupleType((short) 80, false, false, false, 14, null);
        methodCode81 = new TupleType((short) 81, false, false, false, 14, null);
        methodCode82 = new TupleType((short) 82, false, false, false, 14, null);
        methodCode83 = new TupleType((short) 83, false, false, false, 14, null);
        methodCode90 = new TupleType((short) 90, false, false, false, 14, null);
        methodCode91 = new TupleType((short) 91, false, false, false, 14, null);
        methodCode100 = new TupleType((short) 100, false, false, false, 14, null);
        methodCode101 = new TupleType((short) 101, false, false, false, 14, null);
        methodCode102 = new TupleType((short) 102, false, false, false, 14, null);
        methodCode110 = new TupleType((short) 110, false, false, false, 14, null);
        methodCode253 = new TupleType((short) 253, false, false, false, 14, null);
        methodCode92 = new TupleType((short) 92, false, false, false, 14, null);

        // Must stay after every assignment above. Calling a getter earlier would put null into the
        // array, because the static final fields would still be unset. Codes 91, 101 and 102 are
        // read directly because they have no getter.
        allMethods = new TupleType[] {
                instance.getMethodCode10(),
                instance.getMethodCode11(),
                instance.getMethodCode12(),
                instance.getMethodCode14(),
                instance.getMethodCode21(),
                instance.getMethodCode25(),
                instance.getMethodCode26(),
                instance.getMethodCode30(),
                instance.getMethodCode50(),
                instance.getMethodCode60(),
                instance.getMethodCode61(),
                instance.getMethodCode62(),
                instance.getMethodCode63(),
                instance.getMethodCode80(),
                instance.getMethodCode81(),
                instance.getMethodCode82(),
                instance.getMethodCode83(),
                instance.getMethodCode90(),
                methodCode91,
                instance.getMethodCode100(),
                methodCode101,
                methodCode102,
                instance.getMethodCode110(),
                instance.getMethodCode253(),
                instance.getMethodCode92()
        };
    }
}
