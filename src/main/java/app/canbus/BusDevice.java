/*
 * Models the devices on two buses, CI and CAN, each identified by one byte, and gives each device
 * a handler that turns a 16-bit error code into a list of error entries. On every call, a device's
 * handler looks up its byte in the CiDeviceId or CanDeviceId table through Companion.find. It then
 * forwards the code to the handler registered for that id. The tables bind each code to a shared
 * singleton handler from this package. Unknown or ambiguous codes give a logged warning and an
 * empty list, while the Invalid entries give null.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import kotlin.UShort;
import kotlin.UByte;
import kotlin.collections.CollectionsKt;
import logging.Logs;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

/**
 * Sealed with a private constructor, so CiDevice and CanDevice, nested here, are the only
 * subclasses.
 */
public abstract sealed class BusDevice {
    private BusDevice() {};

    /**
     * Returns a one-argument function that takes a boxed UShort error code and returns a List, or
     * null when the id is Invalid.
     */
    public abstract Function1 getHandler();

    public static final class CiDevice extends BusDevice {
        private final Function1 handler;

        /** The form the component-address callers use (marker unused). */
        public CiDevice(byte value, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(value);
        }

        /**
         * value is set before the handler is built, and the handler resolves the device byte each
         * time it runs, so an unknown code does not fail construction and only shows up when the
         * handler is called.
         */
        public CiDevice(byte value) {
            this.value = value;
            final class CiHandler extends Lambda implements Function1 {
                CiHandler() {
                    super(1);
                }

                public final List queryDevice(short error) {
                    // The id is resolved on every call rather than cached; a code that matches no
                    // table entry gives null here.
                    var deviceId = BusDevice.CiDevice.Companion.find(ProtoLowBridges.uByteBox(value));
                    if (deviceId != null) {
                        // Boxes the error again as UShort, forwards it to the id's handler and
                        // casts the result to List; for code 0x00 that handler returns null, which
                        // is passed through.
                        return (List) deviceId.getHandler().invoke(ProtoLowBridges.uShortBox(error));
                    }
                    // Reached when find returns null, for example for code 0x04, which no
                    // CiDeviceId entry holds; the warning is logged again on each call.
                    Logs.warning("BusDeviceID.CI", "Can't find deviceID for " + ProtoLowBridges.uByteToString(value));
                    return CollectionsKt.emptyList();
                }

                @Override
                public Object invoke(Object o) {
                    return queryDevice(ProtoLowBridges.uShortUnbox((UShort) o));
                }
            }
            handler = new CiHandler();
        }

        @Override
        public Function1 getHandler() {
            return handler;
        }

        /**
         * Equality uses only the byte value, because the handler is derived from it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CiDevice)) {
                return false;
            }
            CiDevice other = (CiDevice) o;
            return value == other.value;
        }

        @Override
        public int hashCode() {
            // Hashes the same byte that equals compares, so equal devices get equal hash codes.
            return ProtoLowBridges.uByteHashCode(value);
        }

        @Override
        public String toString() {
            return "CI(value=" + ProtoLowBridges.uByteToString(value) + ")";
        }


        /**
         * Code table for CI devices, where each entry pairs a byte with the handler that
         * interprets its error codes. The codes shown are all distinct, so find returns exactly
         * one entry for a listed code, and a new entry that reuses a code would make find return
         * null for both. Codes are not contiguous: 0x04 and 0x08, for example, have no entry.
         */
        public enum CiDeviceId {
            Invalid((byte)0x00, CiInvalidHandler.INSTANCE),
            DometicFreshjetAC((byte) 0x01, DometicFreshjetACHandler.INSTANCE),
            AldeHeaterPanel((byte) 0x02, AldeHeaterPanelHandler.INSTANCE),
            TrumaCombiSystem((byte) 0x03, TrumaCombiSystemHandler.INSTANCE),
            TrumaACAventaComfort((byte) 0x05, TrumaACAventaComfortHandler.INSTANCE),
            TrumaCombiSystemAirHeater((byte) 0x06, TrumaCombiSystemAirHeaterHandler.INSTANCE),
            TrumaCombiSystemWaterHeater((byte) 0x07, TrumaCombiSystemWaterHeaterHandler.INSTANCE),
            Hydronic((byte) 0x09, HydronicHandler.INSTANCE),
            HellaIBSBatterySensor((byte) 0x0a, HellaIBSBatterySensorHandler.INSTANCE),
            DometicPassiveCharger((byte) 0x0b, DometicPassiveChargerHandler.INSTANCE),
            DometicPassiveCharger2((byte) 0x0c, DometicPassiveCharger2Handler.INSTANCE),
            BuettnerICCInverter((byte) 0x0d, BuettnerICCInverterHandler.INSTANCE),
            BuettnerICCCharger((byte) 0x0e, BuettnerICCChargerHandler.INSTANCE),
            VotronicInverter((byte) 0x0f, VotronicInverterHandler.INSTANCE),
            VotronicCharger((byte) 0x10, VotronicChargerHandler.INSTANCE),
            BuettnerSolar((byte) 0x11, BuettnerSolarHandler.INSTANCE),
            BuettnerBCBCharger((byte) 0x12, BuettnerBCBChargerHandler.INSTANCE),
            BuettnerBCBBoosterVotronicChargingConverter((byte) 0x13, BuettnerBCBBoosterHandler.INSTANCE),
            DometicFridge((byte) 0x14, DometicFridgeHandler.INSTANCE),
            TelecoSATEasy((byte) 0x15, TelecoSATEasyHandler.INSTANCE),
            VotronicSolarController((byte) 0x16, VotronicSolarControllerHandler.INSTANCE),
            ThetfordFridge((byte) 0x17, ThetfordFridgeHandler.INSTANCE),
            DometicCompressorFridge((byte) 0x1b, DometicCompressorFridgeHandler.INSTANCE),
            KathreinSAT((byte) 0x1c, KathreinSATHandler.INSTANCE),
            ThitronikAlarmSystem((byte) 0x28, ThitronikAlarmSystemHandler.INSTANCE),
            ThitronikGasAlarmSystem((byte) 0x29, ThitronikGasAlarmSystemHandler.INSTANCE);

            CiDeviceId(byte code, Function1 handler) {
                this.code = code;
                this.handler = handler;
            }

            private final byte code;
            public final Function1 getHandler() {
                return handler;
            }
            private final Function1 handler;

            public final byte getCode() {
                return code;
            }
            /**
             * Built once from values(), so find iterates in declaration order.
             */
            private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
            public static EnumEntries getEntries() {
                return entries;
            }
        }

        /**
         * Single shared holder for find.
         */
        public static final Companion Companion = new Companion();

        private final byte value;

        public byte getValue() {
            return value;
        }

        public static final class Companion {
            private Companion() {
            }

            // Returns the single id whose code matches, or null when none or several match.
            public final CiDeviceId find(UByte codeMatcher) {
                Iterator iterator = CiDeviceId.getEntries().iterator();
                CiDeviceId found = null;
                boolean matched = false;
                while (iterator.hasNext()) {
                    CiDeviceId busDeviceId = (CiDeviceId) iterator.next();
                    // Skips entries whose code differs from the matcher, compared through
                    // ProtoLowBridges.uByteEquals; for matcher 0x1b only DometicCompressorFridge
                    // passes.
                    if (!ProtoLowBridges.uByteEquals(ProtoLowBridges.uByte(busDeviceId.getCode()), ProtoLowBridges.uByteUnbox(codeMatcher))) {
                        continue;
                    }
                    // A second match returns null at once, so an ambiguous code is treated like a
                    // missing one.
                    if (matched) {
                        return null;
                    }
                    matched = true;
                    found = busDeviceId;
                }
                // Null when nothing matched; matcher 0x30, for example, passes no entry, so found
                // keeps its initial null.
                return found;
            }

        }

    }

    /**
     * Same structure as CiDevice but resolved against CanDeviceId and logged under its own tag, so
     * a CAN device and a CI device with the same byte map to different handlers and are never
     * equal.
     */
    public static final class CanDevice extends BusDevice {

        private final Function1 handler;

        /** The form the component-address callers use (marker unused). */
        public CanDevice(byte value, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(value);
        }

        /**
         * As with CiDevice, the device byte is resolved on each handler call, not at construction.
         */
        public CanDevice(byte value) {
            this.value = value;
            final class CanHandler extends Lambda implements Function1 {
                CanHandler() {
                    super(1);
                }

                public final List queryDevice(short error) {
                    var deviceId = BusDevice.CanDevice.Companion.find(ProtoLowBridges.uByteBox(value));
                    if (deviceId != null) {
                        // Code 0x0a leads to CanDeviceDataHandler, and code 0x00 leads to
                        // CanInvalidHandler, whose null is returned as is.
                        return (List) deviceId.getHandler().invoke(ProtoLowBridges.uShortBox(error));
                    }
                    // Any byte other than 0x00 or 0x0a ends here with a warning and an empty list.
                    Logs.warning("BusDeviceID.CAN", "Can't find deviceID for " + ProtoLowBridges.uByteToString(value));
                    return CollectionsKt.emptyList();
                }

                @Override
                public Object invoke(Object o) {
                    return queryDevice(ProtoLowBridges.uShortUnbox((UShort) o));
                }
            }
            handler = new CanHandler();
        }


        @Override
        public Function1 getHandler() {
            return handler;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CanDevice)) {
                return false;
            }
            CanDevice other = (CanDevice) o;
            return value == other.value;
        }

        @Override
        public int hashCode() {
            return ProtoLowBridges.uByteHashCode(value);
        }

        @Override
        public String toString() {
            return "CAN(value=" + ProtoLowBridges.uByteToString(value) + ")";
        }

        public enum CanDeviceId {
            Invalid((byte) 0x00, CanInvalidHandler.INSTANCE),
            ALKOHYx((byte) 0x0a, CanDeviceDataHandler.INSTANCE);

            CanDeviceId(byte code, Function1 handler) {
                this.code = code;
                this.handler = handler;
            }

            private final byte code;
            public final Function1 getHandler() {
                return handler;
            }
            private final Function1 handler;

            public final byte getCode() {
                return code;
            }

            private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

            public static EnumEntries getEntries() {
                return entries;
            }
        }

        public static final Companion Companion = new Companion();
        private final byte value;

        public byte getValue() {
            return value;
        }

        public static final class Companion {
            private Companion() {
            }


            // Returns the single id whose code matches, or null when none or several match.
            public final CanDeviceId find(UByte codeMatcher) {
                // Same single-match scan as the CI lookup, over the two CanDeviceId entries;
                // matcher 0x0a returns ALKOHYx and matcher 0x0b returns null.
                Iterator iterator = CanDeviceId.getEntries().iterator();
                CanDeviceId found = null;
                boolean matched = false;
                while (iterator.hasNext()) {
                    CanDeviceId busDeviceId = (CanDeviceId) iterator.next();
                    if (!ProtoLowBridges.uByteEquals(ProtoLowBridges.uByte(busDeviceId.getCode()), ProtoLowBridges.uByteUnbox(codeMatcher))) {
                        continue;
                    }
                    if (matched) {
                        return null;
                    }
                    matched = true;
                    found = busDeviceId;
                }
                return found;
            }

        }
    }

}
