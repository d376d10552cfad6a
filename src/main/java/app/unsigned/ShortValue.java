/*
 * Holds a 16-bit value read from a two-byte RawDataTuple of the FrameSpecs spec42 unit.
 * Factory.fromTuple, also reachable as parse or through the parser alias, checks the unit and the
 * payload length. On a mismatch it logs under the caller's tag and returns null; otherwise it
 * converts the bytes with UByteArrayKt.bytesToUShort.
 */
package app.unsigned;

import bridge.ProtoLowBridges;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;


import app.bytes.ShortBytesKt;
import app.bytes.UByteArrayKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;
import rawdata.FrameSpecs;

public final class ShortValue {
    public static final Factory factory = new Factory(null);
    /**
     * Alias of factory; both names refer to one Factory object.
     */
    public static final Factory parser = factory;
    private static final TupleType unitDescriptor;
    private final short value;

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ShortValue parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final ShortValue fromTuple(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), ShortValue.getUnitDescriptor())) {
                Logs.log(tag, "Expected <" + ShortValue.getUnitDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            } else if (tuple.getPayload() != null && ProtoLowBridges.uByteArraySize(tuple.getPayload()) == 2) {
                return new ShortValue(UByteArrayKt.bytesToUShort(tuple.getPayload()), null);
            } else {
                String unitName = ShortValue.getUnitDescriptor().getDescription();
                byte[] payload = tuple.getPayload();
                // Unlike BinaryPair and NibbleValue, this log prints the actual payload as hex, or
                // null when there is none; for example, bytes 01 02 03 show as "010203".
                Logs.log(tag, "Expected UByte <" + unitName + ">, actual <" + (payload != null ? HexExtensionsKt.toHexString(payload, HexFormat.Companion.getDefault()) : null) + ">", null, 4, null);
                return null;
            }
        }
    }

    static {
        unitDescriptor = FrameSpecs.instance.getSpec42();
    }

    private ShortValue(short value) {
        this.value = value;
    }

    public /* synthetic */ ShortValue(short s, DefaultConstructorMarker defaultConstructorMarker) {
        this(s);
    }

    public static final TupleType getUnitDescriptor() {
        return unitDescriptor;
    }

    public final short getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortValue)) {
            return false;
        }
        return this.value == ((ShortValue) other).value;
    }

    @Override
    public int hashCode() {
        // Short.hashCode returns the value widened to int, so a value of -2 hashes to -2.
        return Short.hashCode(this.value);
    }

    @Override
    public String toString() {
        // The hex of the value's bytes from ShortBytesKt.toBytes, followed by the text from
        // ProtoLowBridges.uShortToString in parentheses.
        return HexExtensionsKt.toHexString(ShortBytesKt.toBytes(this.value), HexFormat.Companion.getDefault()) + "(" + ProtoLowBridges.uShortToString(this.value) + ")";
    }
}
