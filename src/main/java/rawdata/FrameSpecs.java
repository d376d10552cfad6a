/*
 * Keeps one shared TupleType object per frame number from 10 to 102, built once when the class
 * loads. Each is reachable through a getSpecN getter, some also under message names used by the
 * messaging code, and all of them through one array. RawDataDecoder compares incoming tuple types
 * against several of these objects to choose a decoder.
 */
package rawdata;

import app.rawdata.TupleType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FrameSpecs {
    /**
     * Declared first but assigned only in the static block at the end: static initialisers run in
     * textual order, so building the array here would capture null for every spec.
     */
    private static final TupleType[] allSpecs;
    /**
     * instance, INSTANCE and Companion are three names for one object; its constructor reads no
     * spec field, so creating it before the specs are set does not matter.
     */
    public static final FrameSpecs instance = new FrameSpecs();
    public static final FrameSpecs INSTANCE = instance;
    public static final FrameSpecs Companion = instance;
    /**
     * Within each group only the short number differs: 10 and 21 to 25 share true, false, false
     * with 12; 30 and 31 share false, true, false with 10; the rest use all false with 14.
     */
    private static final TupleType spec10 = new TupleType((short) 10, true, false, false, 12, (DefaultConstructorMarker) null);
    private static final TupleType spec21 = new TupleType((short) 21, true, false, false, 12, (DefaultConstructorMarker) null);
    private static final TupleType spec22 = new TupleType((short) 22, true, false, false, 12, (DefaultConstructorMarker) null);
    private static final TupleType spec23 = new TupleType((short) 23, true, false, false, 12, (DefaultConstructorMarker) null);
    private static final TupleType spec24 = new TupleType((short) 24, true, false, false, 12, (DefaultConstructorMarker) null);
    private static final TupleType spec25 = new TupleType((short) 25, true, false, false, 12, (DefaultConstructorMarker) null);
    private static final TupleType spec30 = new TupleType((short) 30, false, true, false, 10, (DefaultConstructorMarker) null);
    private static final TupleType spec31 = new TupleType((short) 31, false, true, false, 10, (DefaultConstructorMarker) null);
    private static final TupleType spec40 = new TupleType((short) 40, false, false, false, 14, (DefaultConstructorMarker) null);
    private static final TupleType spec41 = new TupleType((short) 41, false, false, false, 14, (DefaultConstructorMarker) null);
    private static final TupleType spec42 = new TupleType((short) 42, false, false, false, 14, (DefaultConstructorMarker) null);
    private static final TupleType spec90 = new TupleType((short) 90, false, false, false, 14, (DefaultConstructorMarker) null);
    private static final TupleType spec91 = new TupleType((short) 91, false, false, false, 14, (DefaultConstructorMarker) null);
    private static final TupleType spec92 = new TupleType((short) 92, false, false, false, 14, (DefaultConstructorMarker) null);
    private static final TupleType spec100 = new TupleType((short) 100, false, false, false, 14, (DefaultConstructorMarker) null);
    private static final TupleType spec101 = new TupleType((short) 101, false, false, false, 14, (DefaultConstructorMarker) null);
    private static final TupleType spec102 = new TupleType((short) 102, false, false, false, 14, (DefaultConstructorMarker) null);

    private FrameSpecs() {
    }

    public final TupleType getSpec10() {
        return spec10;
    }

    public final TupleType getSpec21() {
        return spec21;
    }

    public final TupleType getSpec22() {
        return spec22;
    }

    public final TupleType getSpec23() {
        return spec23;
    }

    public final TupleType getSpec24() {
        return spec24;
    }

    public final TupleType getSpec25() {
        return spec25;
    }

    public final TupleType getSpec30() {
        return spec30;
    }

    public final TupleType getSpec40() {
        return spec40;
    }

    public final TupleType getSpec41() {
        return spec41;
    }

    public final TupleType getSpec42() {
        return spec42;
    }

    public final TupleType getSpec90() {
        return spec90;
    }

    public final TupleType getSpec91() {
        return spec91;
    }

    public final TupleType getSpec100() {
        return spec100;
    }

    public final TupleType getSpec101() {
        return spec101;
    }

    public final TupleType getSpec102() {
        return spec102;
    }

    public final TupleType getSpec31() {
        return spec31;
    }

    static {
        // Lists all 17 specs once each, in declaration order except spec31, which comes last;
        // spec92, which has no getter of its own, is reachable only here.
        TupleType[] all = new TupleType[]{spec10, spec21, spec22, spec23, spec24, spec25, spec30, spec40, spec41, spec42, spec90, spec91, spec92, spec100, spec101, spec102, spec31};
        allSpecs = all;
    }

    /**
     * The same array instance is returned on every call, so any change made through it is seen by
     * all callers.
     */
    // The same types under the names the messaging requests and responses call them by (numbers as
    // RawDataDecoder and ManagementEvent read them).
    public final TupleType getMessageCountsMethod() {
        // Alias getters return the very objects the getSpecN getters return, e.g.
        // getMessageCountsMethod and getSpec10, so a match against one matches the other.
        return spec10;
    }

    public final TupleType getDeleteEventEntryMethod() {
        return spec23;
    }

    public final TupleType getDeleteAllEventEntriesMethod() {
        return spec24;
    }

    public final TupleType getUpdateAllEventEntriesType() {
        return spec25;
    }

    public final TupleType getMessagingEntryCountsType() {
        return spec100;
    }

    public final TupleType getEntryUsageMaskType() {
        return spec101;
    }

    public final TupleType getUnacknowledgedMaskType() {
        return spec102;
    }

    public final TupleType getMessagingManagementEventType() {
        return spec30;
    }

    public final TupleType getMessagingEntryEventType() {
        return spec31;
    }

    /**
     * Index positions follow the order built in the static block, not frame numbers.
     */
    public final TupleType[] getAllSpecs() {
        return allSpecs;
    }
}
