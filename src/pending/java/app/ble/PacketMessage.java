package app.ble;

import app.bluetooth.session.ByteSource;
import app.bytes.HexKt;
import i9.x_2;
import i9.y_2;
import i9.z_2;
import j9.l_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import l9.a_2;

/**
 * Frame whose first two bytes form the header and whose remaining bytes form the payload.
 */
public final class PacketMessage implements ByteSource {
    private final byte[] binary;

    private PacketMessage(byte[] binary) {
        this.binary = binary;
    }

    @Override
    public byte[] toBytes() {
        return this.binary;
    }

    public final app.ble.PacketHeader getHeader() {
        return new app.ble.PacketHeader(x_2.a(y_2.c(z_2.E(toBytes(), 0)), y_2.c(z_2.E(toBytes(), 1))));
    }

    /**
     * Starts at index 2 and uses the same end bound getLength() returns.
     */
    public final byte[] getPayload() {
        return z_2.g(l_2.o(toBytes(), 2, z_2.H(toBytes())));
    }

    public final int getLength() {
        return z_2.H(toBytes());
    }

    /**
     * Equality and hashCode both come only from binary, so they must stay in step.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PacketMessage)) {
            return false;
        }
        return z_2.B(this.binary, ((PacketMessage) obj).binary);
    }

    /**
     * False when either header lookup gives null, instead of throwing.
     */
    public final boolean matchesHeader(app.ble.PacketHeader packetHeader) {
        y_2 firstByte = a_2.e(toBytes(), 0);
        if (firstByte == null) {
            return false;
        }
        byte byteValue = firstByte.l();
        y_2 secondByte = a_2.e(toBytes(), 1);
        if (secondByte == null) {
            return false;
        }
        return new app.ble.PacketHeader(x_2.a(y_2.c(byteValue), y_2.c(secondByte.l()))).equals(packetHeader);
    }

    public final String toHexString() {
        return HexKt.toHexString$default(toBytes(), null, false, 3, null);
    }

    public int hashCode() {
        return z_2.I(this.binary);
    }

    public String toString() {
        return "PacketMessage(binary=" + z_2.M(this.binary) + ")";
    }

    /**
     * The only constructor reachable from outside the class.
     */
    public PacketMessage(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }
}
