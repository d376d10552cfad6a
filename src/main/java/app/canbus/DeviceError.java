/*
 * Combines two raw data tuples into one immutable description of a device error. The device-errors
 * tuple must have its expected type and a three-byte payload: byte 0 is the communication error,
 * and bytes 1 and 2 form a 16-bit error code. An optional error-table tuple adds a version from
 * its first byte and a set of entries from the rest, but only when its type matches and its
 * payload is non-empty. The parser logs and returns null on bad input; the private constructor is
 * reached through the marker-taking overload that the parser calls.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import bytes.ByteConverter;
import bytes.ShortConverter;

import kotlin.UShort;
import kotlin.UByte;
import kotlin.UByteArray;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Set;

import bridge.TransmitterBridges;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import externaldevice.ExternalDeviceMethods;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceError {
    private DeviceError(byte communicationError, Set errorTableEntries, UByte version, byte errorCodeFirst, byte errorCodeSecond) {
        this.communicationError = communicationError;
        this.errorTableEntries = errorTableEntries;
        this.version = version;
        this.errorCodeFirst = errorCodeFirst;
        this.errorCodeSecond = errorCodeSecond;
        // The error code is made of the last two payload bytes.
        this.errorCode = ByteConverter.bytesToUShort(new byte[]{errorCodeFirst, errorCodeSecond});
        this.errorCodeBytes = ShortConverter.toIntArray(ByteConverter.bytesToUShort(new byte[]{errorCodeFirst, errorCodeSecond}));
    }

    public DeviceError(byte b, Set set, UByte b2, byte b3, byte b4, DefaultConstructorMarker $constructor_marker) {
        this(b, set, b2, b3, b4);
    }

    public static final TupleType getErrorTableEntriesType() {
        return errorTableEntriesType;
    }

    public final byte getCommunicationError() {
        return this.communicationError;
    }

    /**
     * Null when no usable error-table tuple was given, and empty when that tuple's payload held
     * only the version byte.
     */
    public final Set getErrorTableEntries() {
        return this.errorTableEntries;
    }

    /**
     * Null under exactly the same conditions as the entries; the two are set together.
     */
    public final UByte getVersion() {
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
        // Intrinsics.areEqual treats two null sets as equal, so two errors that both lack table
        // data can still match.
        if (!Intrinsics.areEqual(this.errorTableEntries, o.errorTableEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, o.version)) {
            return false;
        }
        // Compares the two error code bytes rather than the derived code; since the code is
        // computed only from these bytes, the outcome is the same.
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
        // A null set and a null version each contribute 0, so the hash stays defined when no table
        // tuple was parsed.
        int result = ProtoLowBridges.uByteHashCode(this.communicationError) * 31;
        Set set = this.errorTableEntries;
        int versionHash = 0;
        int hashCode = set == null ? 0 : set.hashCode();
        int result2 = (result + hashCode) * 31;
        UByte version = this.version;
        if (version != null) {
            byte versionValue = ProtoLowBridges.uByteUnbox(version);
            versionHash = ProtoLowBridges.uByteHashCode(versionValue);
        }
        return ((((result2 + versionHash) * 31) + ProtoLowBridges.uByteHashCode(this.errorCodeFirst)) * 31) + ProtoLowBridges.uByteHashCode(this.errorCodeSecond);
    }

    @Override
    public String toString() {
        String s = ProtoLowBridges.uByteToString(this.communicationError);
        String errorCodeString = ProtoLowBridges.uShortToString(this.errorCode);
        UByte version = this.version;
        Set set = this.errorTableEntries;
        return "DeviceError(communicationError=" + s + ", errorCode=" + errorCodeString + ", version=" + version + ", errorTableEntries=" + set + ")";
    }

    private final byte communicationError;
    private final short errorCode;
    private final int[] errorCodeBytes;
    private final byte errorCodeFirst;
    private final byte errorCodeSecond;
    private final Set errorTableEntries;
    private final UByte version;
    public static final DeviceErrorParser parser = new DeviceErrorParser(null);
    /** The name GetEntryRuntimeResponse reaches the parser by. */
    public static final DeviceErrorParser Companion = parser;
    private static final TupleType deviceErrorsType;
    private static final TupleType errorTableEntriesType;

    static {
        ExternalDeviceMethods tupleTypes = ExternalDeviceMethods.INSTANCE;
        deviceErrorsType = tupleTypes.getDeviceErrorsType();
        errorTableEntriesType = tupleTypes.getErrorTableEntriesType();
    }

    public static final TupleType getDeviceErrorsType() {
        return deviceErrorsType;
    }

    public static final class DeviceErrorParser {
        private DeviceErrorParser() {
        }

        public DeviceErrorParser(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /** The name EntryRuntimeEvent calls parse by. */
        public final DeviceError unapply(String tag, RawDataTuple deviceErrorsTuple, RawDataTuple errorTableEntriesTuple) {
            return parse(tag, deviceErrorsTuple, errorTableEntriesTuple);
        }

        /**
         * Only deviceErrorsTuple is required; errorTableEntriesTuple may be null. Checks run type
         * first, then null payload, then a payload length of 3, and each failure logs and returns
         * null. For a device-errors payload [c, h, l], c becomes the communication error and h and
         * l become the error code bytes.
         */
        public final DeviceError parse(String tag, RawDataTuple deviceErrorsTuple, RawDataTuple errorTableEntriesTuple) {
            Set errorTableEntries;
            UByte version;
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(deviceErrorsTuple, "deviceErrorsTuple");
            if (!Intrinsics.areEqual(deviceErrorsTuple.getType(), DeviceError.deviceErrorsType)) {
                Logs.error(tag, "Expected <" + DeviceError.deviceErrorsType.getDescription() + "> unit, actual <" + deviceErrorsTuple.getType().getDescription() + ">", null, 4, null);
                return null;
            } else if (deviceErrorsTuple.getPayload() == null) {
                Logs.error(tag, "Expected payload of <" + DeviceError.deviceErrorsType.getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            } else if (ProtoLowBridges.uByteArraySize(deviceErrorsTuple.getPayload()) != 3) {
                Logs.error(tag, "Expected payload size 3 but actual <" + ProtoLowBridges.uByteArraySize(deviceErrorsTuple.getPayload()) + ">.", null, 4, null);
                return null;
            } else {
                // A null table tuple, a different tuple type, a null payload or an empty payload
                // all fall through to the branch without table data.
                if (Intrinsics.areEqual(errorTableEntriesTuple != null ? errorTableEntriesTuple.getType() : null, DeviceError.errorTableEntriesType)) {
                    byte[] payload = errorTableEntriesTuple.getPayload();
                    Collection payloadValues = payload != null ? ProtoLowBridges.uByteArrayBox(payload) : null;
                    if (payloadValues != null && !payloadValues.isEmpty()) {
                        // First byte is the version, the rest are the error table entries.
                        version = ProtoLowBridges.uByteBox(ProtoLowBridges.uByteArrayGet(errorTableEntriesTuple.getPayload(), 0));
                        // A table payload [v, a, b, a] yields version v and entries {a, b}, since
                        // the set drops the repeat; a payload [v] yields an empty set.
                        errorTableEntries = CollectionsKt.toSet((Iterable) TransmitterBridges.drop(errorTableEntriesTuple.getPayload(), 1));
                        return new DeviceError(ProtoLowBridges.uByteArrayGet(deviceErrorsTuple.getPayload(), 0), errorTableEntries, version, ProtoLowBridges.uByteArrayGet(deviceErrorsTuple.getPayload(), 1), ProtoLowBridges.uByteArrayGet(deviceErrorsTuple.getPayload(), 2), (DefaultConstructorMarker) null);
                    }
                }
                // In this branch version and entries are both null, and in the branch above both
                // are set, so callers can test either one to learn whether table data was present.
                errorTableEntries = null;
                version = null;
                return new DeviceError(ProtoLowBridges.uByteArrayGet(deviceErrorsTuple.getPayload(), 0), errorTableEntries, version, ProtoLowBridges.uByteArrayGet(deviceErrorsTuple.getPayload(), 1), ProtoLowBridges.uByteArrayGet(deviceErrorsTuple.getPayload(), 2), (DefaultConstructorMarker) null);
            }
        }
    }
}
