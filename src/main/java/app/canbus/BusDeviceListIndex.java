/*
 * Wraps the position of a device within a bus's device list as a single byte, with one subclass
 * per bus kind, CAN or CI. The subclasses hold the same data but are distinct types, so equality
 * separates the kinds while hashing does not. BusDevice2 builds these from payload byte 1 and
 * writes them back through getIndex.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import kotlin.UByte;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BusDeviceListIndex {
    public static final class CanDeviceListIndex extends BusDeviceListIndex {
        public CanDeviceListIndex(byte index, DefaultConstructorMarker $constructor_marker) {
            this(index);
        }

        private CanDeviceListIndex(byte index) {
            super(null);
            this.index = index;
        }

        /**
         * Returns the raw Java byte, which is signed: a stored 0xC8 reads as -56 in Java
         * arithmetic, and masking with 0xFF gives 200.
         */
        public final byte getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A CiDeviceListIndex holding the same byte is never equal, because the instanceof
            // test fails.
            if (!(other instanceof CanDeviceListIndex)) {
                return false;
            }
            CanDeviceListIndex o = (CanDeviceListIndex) other;
            if (this.index == o.index) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Depends only on the byte, so a CAN index and a CI index with the same byte hash
            // alike even though they are not equal.
            return ProtoLowBridges.uByteHashCode(this.index);
        }

        @Override
        public String toString() {
            return "CAN(index=" + ProtoLowBridges.uByteToString(this.index) + ")";
        }

        private final byte index;
    }

    /**
     * Same as CanDeviceListIndex but tagged CI, which changes only equality and the toString
     * prefix.
     */
    public static final class CiDeviceListIndex extends BusDeviceListIndex {
        public CiDeviceListIndex(byte index, DefaultConstructorMarker $constructor_marker) {
            this(index);
        }

        private CiDeviceListIndex(byte index) {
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
            if (!(other instanceof CiDeviceListIndex)) {
                return false;
            }
            CiDeviceListIndex o = (CiDeviceListIndex) other;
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

    private BusDeviceListIndex() {
    }

    public BusDeviceListIndex(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
