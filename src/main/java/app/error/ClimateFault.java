/*
 * Maps a single raw short climate fault code to an enum entry and exposes it through ErrorCode;
 * codes run from NoError at 0 up to 25, with 18 unused. Companion.find takes one code and returns
 * a list of zero or one entry from the static lookup list. getValue hands the stored short to
 * ProtoLowBridges.uShortBox instead of returning it directly, while getShortValue and getCode give
 * the raw short.
 */
package app.error;

import bridge.ProtoLowBridges;
import kotlin.UShort;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ClimateFault implements ErrorCode {
    NoError((short) 0),
    GasHeaterOnWhenNotExpected((short) 1),
    IncorrectFeedbackFromBCM((short) 2),
    GasHeaterInLockout((short) 3),
    DCHeaterFailed((short) 4),
    DCHeaterOnWhenNotExpected((short) 5),
    DCVoltageOutOfBounds((short) 6),
    NoDPlusSignal((short) 7),
    ACHeaterFailed((short) 8),
    ACHeaterOnWhenNotExpected((short) 9),
    ACVoltageOutOfBounds((short) 10),
    NoPowerSourceAvailable((short) 11),
    NoCommunication((short) 12),
    NoThermistor((short) 13),
    FanCabinetDefect((short) 14),
    FanCondenserDefect((short) 15),
    FanFreezerDefect((short) 16),
    TwoWayValveDefect((short) 17),
    ThermistorCabinetDefect((short) 19),
    ThermistorFreezerDefect((short) 20),
    ThermistorAmbientDefect((short) 21),
    CIBusError((short) 22),
    VoltageTooLowOrTooHigh((short) 23),
    DefrostHeaterNotWorking((short) 24),
    ThermalCutOutCompressor((short) 25);

    private static final EnumEntries<ClimateFault> lookup = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final short code;
    private final String label;
    private final short value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Trace: a first hit sets found and match and keeps scanning, and a second hit falls
         * through to clear match and stop. Running out with found set breaks with match kept, and
         * running out with no hit also clears match. So find((short) 18) returns an empty list and
         * find((short) 0) returns [NoError].
         */
        public final List<ClimateFault> find(short code) {
            List<ClimateFault> listOf;
            // A code matched by more than one entry counts as no match.
            ClimateFault match = null;
            boolean found = false;
            Iterator iterator = ClimateFault.getLookup().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    ClimateFault next = (ClimateFault) iterator.next();
                    if (next.getCode() != code) {
                        continue;
                    }
                    if (!found) {
                        found = true;
                        match = next;
                        continue;
                    }
                } else if (found) {
                    break;
                }
                match = null;
                break;
            }
            // Wraps the single match in a one-element list, otherwise returns the empty list.
            return (match == null || (listOf = CollectionsKt.listOf(match)) == null) ? CollectionsKt.emptyList() : listOf;
        }
    }

    ClimateFault(short code) {
        this.code = code;
        this.label = name();
        this.value = this.code;
    }

    public static EnumEntries<ClimateFault> getLookup() {
        return lookup;
    }

    @Override
    public Object getValue() {
        // Goes through getShortValue, so it reflects the same short as getCode.
        return ProtoLowBridges.uShortBox(getShortValue());
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public short getShortValue() {
        return this.value;
    }

    public final short getCode() {
        return this.code;
    }
}
