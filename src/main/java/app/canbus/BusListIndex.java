/*
 * Wraps the position of a bus within a bus list as one byte, split into a CAN subclass and a CI
 * subclass so that the two bus kinds cannot be mixed up by type. BusDevice2 fills these from
 * payload byte 0 of a bus device tuple. Equality needs the same subclass and the same byte;
 * hashing looks only at the byte.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import kotlin.UByte;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BusListIndex {
    public static final class CanBusListIndex extends BusListIndex {
        public CanBusListIndex(byte index, DefaultConstructorMarker $constructor_marker) {
            this(index);
        }

        private CanBusListIndex(byte index) {
            super(null);
            this.index = index;
        }

        /**
         * Java bytes are signed, so an index stored as 0xC8 comes back as -56; masking with 0xFF
         * gives 200.
         */
        public final byte getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A CiBusListIndex with the same byte fails this instanceof test and is never equal.
            if (!(other instanceof CanBusListIndex)) {
                return false;
            }
            CanBusListIndex o = (CanBusListIndex) other;
            if (this.index == o.index) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses only the byte, so matching CAN and CI indexes share a hash code while equals
            // still tells them apart.
            return ProtoLowBridges.uByteHashCode(this.index);
        }

        @Override
        public String toString() {
            return "CAN(index=" + ProtoLowBridges.uByteToString(this.index) + ")";
        }

        private final byte index;
    }

    /**
     * Mirrors CanBusListIndex for CI buses; only equality and the toString prefix differ.
     */
    public static final class CiBusListIndex extends BusListIndex {
        public CiBusListIndex(byte index, DefaultConstructorMarker $constructor_marker) {
            this(index);
        }

        private CiBusListIndex(byte index) {
            super(null);
            this.index = index;
        }

        public final byte getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CiBusListIndex)) {
                return false;
            }
            CiBusListIndex o = (CiBusListIndex) other;
            if (this.index == o.index) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return ProtoLowBridges.uByteHashCode(this.index);
        }

        @Override
        public String toString() {
            return "CI(index=" + ProtoLowBridges.uByteToString(this.index) + ")";
        }

        private final byte index;
    }

    private BusListIndex() {
    }

    public BusListIndex(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
