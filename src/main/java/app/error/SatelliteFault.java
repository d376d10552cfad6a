/*
 * Maps a single raw short satellite fault code, 1 to 6, to an enum entry exposed through ErrorCode
 * with its name as label. Companion.find returns a list of at most one entry from the static
 * lookup list. getValue passes the stored short to ProtoLowBridges.uShortBox, while getShortValue
 * and getCode return it raw.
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

public enum SatelliteFault implements ErrorCode {
    NoConnectionToSatelliteDish((short) 1),
    SatelliteNotFound((short) 2),
    Ignition((short) 3),
    MechanicalProblem((short) 4),
    LowVoltage((short) 5),
    HighTemperature((short) 6);

    private static final EnumEntries<SatelliteFault> lookup = EnumEntriesKt.enumEntries(values());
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
         * No entry uses 0, so find((short) 0) returns an empty list, while find((short) 4) returns
         * [MechanicalProblem]. Each call rescans all six entries.
         */
        public final List<SatelliteFault> find(short code) {
            List<SatelliteFault> listOf;
            // A code matched by more than one entry counts as no match.
            SatelliteFault match = null;
            boolean found = false;
            Iterator iterator = SatelliteFault.getLookup().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    SatelliteFault next = (SatelliteFault) iterator.next();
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
                // Reached both when the list ends with no hit and when a second hit appears, so
                // either way the result is empty.
                match = null;
                break;
            }
            return (match == null || (listOf = CollectionsKt.listOf(match)) == null) ? CollectionsKt.emptyList() : listOf;
        }
    }

    SatelliteFault(short code) {
        this.code = code;
        this.label = name();
        // value duplicates code, so getShortValue and getCode return the same short.
        this.value = this.code;
    }

    public static EnumEntries<SatelliteFault> getLookup() {
        return lookup;
    }

    @Override
    public Object getValue() {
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
