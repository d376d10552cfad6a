package app.canbus;

import bytes.ByteConverter;
import bytes.ShortConverter;

import i9.F_2;
import i9.y_2;
import i9.z_2;

import j9.s_2;

import java.util.Collection;
import java.util.Set;

import l9.a_2;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import units.TupleTypes;

import x9.k_2;
import x9.t_2;

/**
 * A device error report built from a three-byte error tuple and an optional error table tuple.
 */
public final class DeviceError {
    private DeviceError(byte communicationError, Set errorTableEntries, y_2 version, byte errorCodeFirst, byte errorCodeSecond) {
        this.communicationError = communicationError;
        this.errorTableEntries = errorTableEntries;
        this.version = version;
        this.errorCodeFirst = errorCodeFirst;
        this.errorCodeSecond = errorCodeSecond;
        // The error code is made of the last two payload bytes.
        this.errorCode = ByteConverter.bytesToUShort(new byte[]{errorCodeFirst, errorCodeSecond});
        this.errorCodeBytes = ShortConverter.toIntArray(ByteConverter.bytesToUShort(new byte[]{errorCodeFirst, errorCodeSecond}));
    }

    public DeviceError(byte b, Set set, y_2 b2, byte b3, byte b4, k_2 $constructor_marker) {
        this(b, set, b2, b3, b4);
    }

    public static final TupleType getErrorTableEntriesType() {
        return errorTableEntriesType;
    }

    public final byte getCommunicationError() {
        return this.communicationError;
    }

    public final Set getErrorTableEntries() {
        return this.errorTableEntries;
    }

    public final y_2 getVersion() {
        return this.version;
    }

    public final short getErrorCode() {
        return this.errorCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceError)) {
            return false;
        }
        DeviceError o = (DeviceError) other;
        if (this.communicationError != o.communicationError) {
            return false;
        }
        if (!t_2.b(this.errorTableEntries, o.errorTableEntries)) {
            return false;
        }
        if (!t_2.b(this.version, o.version)) {
            return false;
        }
        // Comparing the two raw bytes gives the same result as comparing errorCode, which is
        // derived only from them.
        if (this.errorCodeFirst != o.errorCodeFirst) {
            return false;
        }
        if (this.errorCodeSecond == o.errorCodeSecond) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = y_2.j(this.communicationError) * 31;
        Set set = this.errorTableEntries;
        int versionHash = 0;
        // A null entry set and a null version each contribute 0 to the hash.
        int hashCode = set == null ? 0 : set.hashCode();
        int result2 = (result + hashCode) * 31;
        y_2 version = this.version;
        if (version != null) {
            byte versionValue = version.l();
            versionHash = y_2.j(versionValue);
        }
        return ((((result2 + versionHash) * 31) + y_2.j(this.errorCodeFirst)) * 31) + y_2.j(this.errorCodeSecond);
    }

    @Override
    public String toString() {
        String s = y_2.k(this.communicationError);
        String errorCodeString = F_2.k(this.errorCode);
        y_2 version = this.version;
        Set set = this.errorTableEntries;
        return "DeviceError(communicationError=" + s + ", errorCode=" + errorCodeString + ", version=" + version + ", errorTableEntries=" + set + ")";
    }

    private final byte communicationError;
    private final short errorCode;
    private final int[] errorCodeBytes;
    private final byte errorCodeFirst;
    private final byte errorCodeSecond;
    private final Set errorTableEntries;
    private final y_2 version;
    public static final DeviceErrorParser parser = new DeviceErrorParser(null);
    private static final TupleType deviceErrorsType;
    private static final TupleType errorTableEntriesType;

    static {
        TupleTypes tupleTypes = TupleTypes.INSTANCE;
        deviceErrorsType = tupleTypes.getDeviceErrorsType();
        errorTableEntriesType = tupleTypes.getErrorTableEntriesType();
    }

    public static final TupleType getDeviceErrorsType() {
        return deviceErrorsType;
    }

    public static final class DeviceErrorParser {
        private DeviceErrorParser() {
        }

        public DeviceErrorParser(k_2 $constructor_marker) {
            this();
        }

        /**
         * Returns null, after logging, when the error tuple has the wrong type, no payload, or not
         * exactly three bytes. Byte 0 is the communication error and bytes 1 and 2 form the error
         * code.
         */
        public final DeviceError parse(String tag, RawDataTuple deviceErrorsTuple, RawDataTuple errorTableEntriesTuple) {
            Set errorTableEntries;
            y_2 version;
            t_2.g(tag, "tag");
            t_2.g(deviceErrorsTuple, "deviceErrorsTuple");
            // The type is checked first, so a tuple of another type is rejected before its payload
            // is read.
            if (!t_2.b(deviceErrorsTuple.getType(), DeviceError.deviceErrorsType)) {
                Logs.error(tag, "Expected <" + DeviceError.deviceErrorsType.getDescription() + "> unit, actual <" + deviceErrorsTuple.getType().getDescription() + ">", null, 4, null);
                return null;
            } else if (deviceErrorsTuple.getPayload() == null) {
                Logs.error(tag, "Expected payload of <" + DeviceError.deviceErrorsType.getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            } else if (z_2.H(deviceErrorsTuple.getPayload()) != 3) {
                Logs.error(tag, "Expected payload size 3 but actual <" + z_2.H(deviceErrorsTuple.getPayload()) + ">.", null, 4, null);
                return null;
            } else {
                // The error table tuple is optional and is read only when it has
                // errorTableEntriesType and a non-empty payload. Otherwise version and entries
                // stay null.
                if (t_2.b(errorTableEntriesTuple != null ? errorTableEntriesTuple.getType() : null, DeviceError.errorTableEntriesType)) {
                    byte[] payload = errorTableEntriesTuple.getPayload();
                    Collection payloadValues = payload != null ? z_2.b(payload) : null;
                    if (payloadValues != null && !payloadValues.isEmpty()) {
                        // First byte is the version, the rest are the error table entries.
                        version = y_2.c(z_2.E(errorTableEntriesTuple.getPayload(), 0));
                        // Collected into a Set, so repeated entry bytes collapse and their order
                        // plays no part in equality.
                        errorTableEntries = s_2.Q0((Iterable) a_2.c(errorTableEntriesTuple.getPayload(), 1));
                        return new DeviceError(z_2.E(deviceErrorsTuple.getPayload(), 0), errorTableEntries, version, z_2.E(deviceErrorsTuple.getPayload(), 1), z_2.E(deviceErrorsTuple.getPayload(), 2), (k_2) null);
                    }
                }
                errorTableEntries = null;
                version = null;
                return new DeviceError(z_2.E(deviceErrorsTuple.getPayload(), 0), errorTableEntries, version, z_2.E(deviceErrorsTuple.getPayload(), 1), z_2.E(deviceErrorsTuple.getPayload(), 2), (k_2) null);
            }
        }
    }
}
