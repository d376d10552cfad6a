/*
 * Models a device on one of two bus kinds, CAN or CI, as three one-byte identifiers: which bus in
 * a list, which device in that bus's device list, and the device id. Each subclass turns itself
 * into a RawDataTuple tagged with its own tuple type. The shared parser reverses this by checking
 * that the payload is present and three bytes long, then choosing the subclass whose tuple type
 * equals the tuple's type. Tuple types come from ExternalDeviceMethods when each subclass is
 * initialized and are reached through the static typeInfo holders. Values are immutable and
 * compare by all three fields.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import bytes.ScenarioMapper;
import externaldevice.ExternalDeviceMethods;

import app.canbus.BusDevice.CanDevice;
import app.canbus.BusDevice.CanDevice.CanDeviceId;
import app.canbus.BusDevice.CiDevice;
import app.canbus.BusDevice.CiDevice.CiDeviceId;
import app.canbus.BusDeviceListIndex.CanDeviceListIndex;
import app.canbus.BusDeviceListIndex.CiDeviceListIndex;
import app.canbus.BusListIndex.CanBusListIndex;
import app.canbus.BusListIndex.CiBusListIndex;

import kotlin.UByte;
import kotlin.UByteArray;

import kotlin.collections.ArraysKt;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract base whose two nested subclasses call super(null), which selects the marker-taking
 * constructor. Callers can treat either kind alike through getBusDeviceId and toTuple.
 */
public abstract class BusDevice2 {
    public static final class CanBusDevice extends BusDevice2 {
        /**
         * All three parts are required; a null argument fails its checkNotNullParameter call
         * before any field is set.
         */
        public CanBusDevice(CanBusListIndex busListIndex, CanDeviceListIndex busDeviceListIndex, CanDevice busDeviceID) {
            super(null);
            Intrinsics.checkNotNullParameter(busListIndex, "busListIndex");
            Intrinsics.checkNotNullParameter(busDeviceListIndex, "busDeviceListIndex");
            Intrinsics.checkNotNullParameter(busDeviceID, "busDeviceID");
            this.busListIndex = busListIndex;
            this.busDeviceListIndex = busDeviceListIndex;
            this.busDeviceID = busDeviceID;
        }

        public static final TupleType getTupleType() {
            return tupleType;
        }

        // Payload bytes: bus list index, device list index, device id.
        @Override
        public RawDataTuple toTuple() {
            // Each part is converted with ScenarioMapper.toByteArray and joined in order, so parse
            // can read the parts back from payload positions 0, 1 and 2 when each part yields one
            // byte. The last RawDataTuple argument is passed as null.
            return new RawDataTuple(tupleType, ProtoLowBridges.uByteArray(ArraysKt.plus(ProtoLowBridges.uByteArray(ArraysKt.plus(ScenarioMapper.toByteArray(getBusListIndex().getIndex()), ScenarioMapper.toByteArray(getBusDeviceListIndex().getIndex()))), ScenarioMapper.toByteArray(getBusDeviceId().getValue()))), null);
        }

        public CanBusListIndex getBusListIndex() {
            return busListIndex;
        }

        public CanDeviceListIndex getBusDeviceListIndex() {
            return busDeviceListIndex;
        }

        @Override
        public CanDevice getBusDeviceId() {
            return busDeviceID;
        }

        /**
         * Equal only to another CanBusDevice whose bus list index, device list index and device id
         * are all equal; a CiBusDevice built from the same bytes fails the instanceof test.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CanBusDevice)) {
                return false;
            }
            CanBusDevice o = (CanBusDevice) other;
            if (!Intrinsics.areEqual(busListIndex, o.busListIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(busDeviceListIndex, o.busDeviceListIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(busDeviceID, o.busDeviceID)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three field hashes with factor 31 in the same field order that equals
            // compares, so equal devices hash equal; field hashes 1, 2 and 3 give (1*31+2)*31+3 =
            // 1026.
            return (((busListIndex.hashCode() * 31) + busDeviceListIndex.hashCode()) * 31) + busDeviceID.hashCode();
        }

        @Override
        public String toString() {
            CanBusListIndex busListIndex2 = getBusListIndex();
            CanDeviceListIndex busDeviceListIndex2 = getBusDeviceListIndex();
            // Looks up a CanDeviceId for the raw id byte, so the string shows the looked-up result
            // next to the id object itself.
            CanDeviceId busDevice = CanDevice.Companion.find(ProtoLowBridges.uByteBox(getBusDeviceId().getValue()));
            CanDevice busDeviceId = getBusDeviceId();
            return "CANBusListIndex: <" + busListIndex2 + ">, CANBusDeviceListIndex: <" + busDeviceListIndex2 + ">, CANBusDevice: <" + busDevice + "> with CANBusDeviceId: <" + busDeviceId + ">";
        }

        /**
         * Holder reached through the static typeInfo field. Its getTupleType reads the static
         * tupleType at call time, so the parser sees the value set when CanBusDevice was
         * initialized.
         */
        public static final class CanBusDeviceType {
            private CanBusDeviceType() {
            }

            public CanBusDeviceType(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final TupleType getTupleType() {
                return CanBusDevice.getTupleType();
            }
        }

        private final CanBusListIndex busListIndex;
        private final CanDeviceListIndex busDeviceListIndex;
        private final CanDevice busDeviceID;
        public static final CanBusDeviceType typeInfo = new CanBusDeviceType(null);
        /**
         * Fixed per class from ExternalDeviceMethods; toTuple tags output with it and parse
         * matches incoming tuples against it.
         */
        private static final TupleType tupleType = ExternalDeviceMethods.INSTANCE.getCanBusDeviceType();
    }

    /**
     * Same layout and rules as CanBusDevice but for CI. Its tuple type comes from
     * getCiBusDeviceType, so parse tells the two kinds apart by tuple type alone, never by payload
     * content.
     */
    public static final class CiBusDevice extends BusDevice2 {
        public CiBusDevice(CiBusListIndex busListIndex, CiDeviceListIndex busDeviceListIndex, CiDevice busDeviceID) {
            super(null);
            Intrinsics.checkNotNullParameter(busListIndex, "busListIndex");
            Intrinsics.checkNotNullParameter(busDeviceListIndex, "busDeviceListIndex");
            Intrinsics.checkNotNullParameter(busDeviceID, "busDeviceID");
            this.busListIndex = busListIndex;
            this.busDeviceListIndex = busDeviceListIndex;
            this.busDeviceID = busDeviceID;
        }

        public static final TupleType getTupleType() {
            return tupleType;
        }

        // Payload bytes: bus list index, device list index, device id.
        @Override
        public RawDataTuple toTuple() {
            return new RawDataTuple(tupleType, ProtoLowBridges.uByteArray(ArraysKt.plus(ProtoLowBridges.uByteArray(ArraysKt.plus(ScenarioMapper.toByteArray(getBusListIndex().getIndex()), ScenarioMapper.toByteArray(getBusDeviceListIndex().getIndex()))), ScenarioMapper.toByteArray(getBusDeviceId().getValue()))), null);
        }

        public CiBusListIndex getBusListIndex() {
            return busListIndex;
        }

        public CiDeviceListIndex getBusDeviceListIndex() {
            return busDeviceListIndex;
        }

        @Override
        public CiDevice getBusDeviceId() {
            return busDeviceID;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A CanBusDevice holding the same three bytes is never equal to this one.
            if (!(other instanceof CiBusDevice)) {
                return false;
            }
            CiBusDevice o = (CiBusDevice) other;
            if (!Intrinsics.areEqual(busListIndex, o.busListIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(busDeviceListIndex, o.busDeviceListIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(busDeviceID, o.busDeviceID)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((busListIndex.hashCode() * 31) + busDeviceListIndex.hashCode()) * 31) + busDeviceID.hashCode();
        }

        @Override
        public String toString() {
            CiBusListIndex busListIndex2 = getBusListIndex();
            CiDeviceListIndex busDeviceListIndex2 = getBusDeviceListIndex();
            // Same lookup as the CAN form, through CiDevice, to print the found id beside the raw
            // one.
            CiDeviceId busDevice = CiDevice.Companion.find(ProtoLowBridges.uByteBox(getBusDeviceId().getValue()));
            CiDevice busDeviceId = getBusDeviceId();
            return "CIBusListIndex: <" + busListIndex2 + ">, CIBusDeviceListIndex: <" + busDeviceListIndex2 + ">, CIBusDevice: <" + busDevice + "> with CIBusDeviceId: <" + busDeviceId + ">";
        }

        public static final class CiBusDeviceType {
            private CiBusDeviceType() {
            }

            public CiBusDeviceType(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final TupleType getTupleType() {
                return CiBusDevice.getTupleType();
            }
        }

        private final CiBusListIndex busListIndex;
        private final CiDeviceListIndex busDeviceListIndex;
        private final CiDevice busDeviceID;
        public static final CiBusDeviceType typeInfo = new CiBusDeviceType(null);
        private static final TupleType tupleType = ExternalDeviceMethods.INSTANCE.getCiBusDeviceType();
    }

    /**
     * Parser with no fields, shared through the static parser field. For each rejected tuple it
     * logs the reason under the caller's tag and returns null rather than throwing.
     */
    public static final class BusDeviceParser {
        private BusDeviceParser() {
        }

        public BusDeviceParser(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /** The name EntryRuntimeEvent calls parse by. */
        public final BusDevice2 unapply(String tag, RawDataTuple tuple) {
            return parse(tag, tuple);
        }

        /**
         * Checks run in a fixed order: missing payload, then a payload length other than 3, then
         * tuple type. A wrong-type tuple whose payload is not three bytes is therefore reported as
         * a size error. A CAN tuple with payload [a, b, c] gives a CanBusDevice with bus list
         * index a, device list index b and device id c.
         */
        public final BusDevice2 parse(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (tuple.getPayload() == null) {
                Logs.error(tag, "Expected <" + CanBusDevice.typeInfo.getTupleType().getDescription() + " - " + CiBusDevice.typeInfo.getTupleType() + "}>, actual <null>.", null, 4, null);
                return null;
            } else if (ProtoLowBridges.uByteArraySize(tuple.getPayload()) != 3) {
                Logs.error(tag, "Expected payload size 3 but actual <" + ProtoLowBridges.uByteArraySize(tuple.getPayload()) + ">.", null, 4, null);
                return null;
            } else {
                TupleType type = tuple.getType();
                CanBusDevice.CanBusDeviceType canBusDeviceType = CanBusDevice.typeInfo;
                // CAN is tested first, so the CAN form would be returned if both tuple types
                // compared equal.
                if (Intrinsics.areEqual(type, canBusDeviceType.getTupleType())) {
                    return new CanBusDevice(new CanBusListIndex(ProtoLowBridges.uByteArrayGet(tuple.getPayload(), 0), null), new CanDeviceListIndex(ProtoLowBridges.uByteArrayGet(tuple.getPayload(), 1), null), new CanDevice(ProtoLowBridges.uByteArrayGet(tuple.getPayload(), 2), null));
                }
                CiBusDevice.CiBusDeviceType ciBusDeviceType = CiBusDevice.typeInfo;
                if (Intrinsics.areEqual(type, ciBusDeviceType.getTupleType())) {
                    return new CiBusDevice(new CiBusListIndex(ProtoLowBridges.uByteArrayGet(tuple.getPayload(), 0), null), new CiDeviceListIndex(ProtoLowBridges.uByteArrayGet(tuple.getPayload(), 1), null), new CiDevice(ProtoLowBridges.uByteArrayGet(tuple.getPayload(), 2), null));
                }
                // Reached only when the type matches neither kind; the message names both expected
                // types and the actual one.
                String description = canBusDeviceType.getTupleType().getDescription();
                TupleType tupleType = ciBusDeviceType.getTupleType();
                String description2 = tuple.getType().getDescription();
                Logs.error(tag, "Expected <" + description + " - " + tupleType + "}> unit, actual <" + description2 + ">", null, 4, null);
                return null;
            }
        }
    }

    /**
     * Single shared parser instance; it holds no fields.
     */
    public static final BusDeviceParser parser = new BusDeviceParser(null);

    private BusDevice2() {
    }

    public BusDevice2(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    /**
     * Each subclass narrows this return type to its own device id class.
     */
    public abstract BusDevice getBusDeviceId();

    public abstract RawDataTuple toTuple();
}
