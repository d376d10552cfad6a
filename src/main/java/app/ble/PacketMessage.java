/*
 * Wraps a raw packet whose first two bytes form a header and whose remaining bytes are the
 * payload. For example, bytes 01 02 03 give header (01, 02), payload [03] and length 3. Equality
 * and the hash code follow the array contents.
 */
package app.ble;

import app.bluetooth.session.ByteSource;
import app.bytes.HexKt;
import bridge.OnboardingBridges;
import bridge.ProtoLowBridges;
import kotlin.TuplesKt;
import kotlin.UByte;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PacketMessage implements ByteSource {
    private final byte[] binary;

    private PacketMessage(byte[] binary) {
        this.binary = binary;
    }

    @Override
    public byte[] toBytes() {
        // Returns the backing array itself, not a copy, so changing it changes this message, its
        // header and its hash code.
        return this.binary;
    }

    public final app.ble.PacketHeader getHeader() {
        return new app.ble.PacketHeader(TuplesKt.to(ProtoLowBridges.uByteBox(ProtoLowBridges.uByteArrayGet(toBytes(), 0)), ProtoLowBridges.uByteBox(ProtoLowBridges.uByteArrayGet(toBytes(), 1))));
    }

    public final byte[] getPayload() {
        // Copies from index 2 to the end, so a two-byte message has an empty payload.
        return ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(toBytes(), 2, ProtoLowBridges.uByteArraySize(toBytes())));
    }

    public final int getLength() {
        return ProtoLowBridges.uByteArraySize(toBytes());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PacketMessage)) {
            return false;
        }
        return ProtoLowBridges.uByteArrayEquals(this.binary, ((PacketMessage) obj).binary);
    }

    public final boolean matchesHeader(app.ble.PacketHeader packetHeader) {
        // Reads with getOrNull, so a message shorter than two bytes returns false instead of
        // failing.
        UByte firstByte = OnboardingBridges.uByteArrayGetOrNull(toBytes(), 0);
        if (firstByte == null) {
            return false;
        }
        byte byteValue = ProtoLowBridges.uByteUnbox(firstByte);
        UByte secondByte = OnboardingBridges.uByteArrayGetOrNull(toBytes(), 1);
        if (secondByte == null) {
            return false;
        }
        // Rebuilds a header from the two bytes and compares it using PacketHeader equality.
        return new app.ble.PacketHeader(TuplesKt.to(ProtoLowBridges.uByteBox(byteValue), ProtoLowBridges.uByteBox(ProtoLowBridges.uByteUnbox(secondByte)))).equals(packetHeader);
    }

    public final String toHexString() {
        return HexKt.toSeparatedHex(toBytes(), "", false);
    }

    public int hashCode() {
        return ProtoLowBridges.uByteArrayHashCode(this.binary);
    }

    public String toString() {
        return "PacketMessage(binary=" + ProtoLowBridges.uByteArrayToString(this.binary) + ")";
    }

    /**
     * Public way to reach the private constructor; the marker argument is ignored.
     */
    public PacketMessage(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }
}
