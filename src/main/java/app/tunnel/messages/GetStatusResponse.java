/*
 * Represents a status reply read from a tunnel packet: a two-byte protocol version and a one-byte
 * kexCounter. Instances come from the companion's parse. It checks the packet header against
 * SelectCommands.getResetRetryApdu and requires an exact length before slicing the payload. The
 * private constructor then builds a fixed description string that getIdentifier returns. The type
 * is receive-only, because toBytes always throws.
 */
package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.acu3.ProtocolVersion;
import app.ble.PacketHeader;
import app.ble.PacketMessage;
import app.crypto.SelectCommands;
import logging.Logs;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetStatusResponse implements AcuIdentity {
    public static final Companion parser = new Companion(null);
    private final PacketHeader session;
    private final ProtocolVersion protocolVersion;
    private final byte kexCounter;
    private final String description;

    private GetStatusResponse(ProtocolVersion protocolVersion, byte b) {
        Intrinsics.checkNotNullParameter(protocolVersion, "protocolVersion");
        this.protocolVersion = protocolVersion;
        this.kexCounter = b;
        this.session = SelectCommands.INSTANCE.getResetRetryApdu();
        // Built once here. The counter is masked with 0xFF so it prints unsigned; for example, a
        // stored byte of -1 appears as 255.
        this.description = "GetStatusResponse(protocolVersion=" + this.protocolVersion + ", " + "kexCounter=" + String.valueOf(this.kexCounter & 0xFF) + ")";
    }

    public final byte getKexCounter() {
        return this.kexCounter;
    }

    public final ProtocolVersion getProtocolVersion() {
        return this.protocolVersion;
    }

    @Override
    public String getIdentifier() {
        return this.description;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetStatusResponse)) {
            return false;
        }
        GetStatusResponse getStatusResponse = (GetStatusResponse) other;
        if (Intrinsics.areEqual(this.protocolVersion, getStatusResponse.protocolVersion) && this.kexCounter == getStatusResponse.kexCounter) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the same two fields as equals.
        return Byte.hashCode(this.kexCounter) + (this.protocolVersion.hashCode() * 31);
    }

    public String toString() {
        // Gives only the class name; the field values are available through getIdentifier.
        return "GetStatusResponse";
    }

    public Void unsupportedBinary() {
        throw new UnsupportedOperationException("Binary representation of GetStatusResponse is not supported.");
    }

    @Override
    public byte[] toBytes() {
        // unsupportedBinary always throws UnsupportedOperationException, so the cast never runs
        // and no bytes are ever returned.
        return (byte[]) (Object) this.unsupportedBinary();
    }

    public GetStatusResponse(ProtocolVersion protocolVersion, byte kexCounter, DefaultConstructorMarker marker) {
        this(protocolVersion, kexCounter);
    }

    public static final class Companion {
        private Companion() {
        }

        public final GetStatusResponse parse(String tag, PacketMessage message) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            if (!message.matchesHeader(SelectCommands.INSTANCE.getResetRetryApdu())) {
                Logs.error(tag, "Invalid packet header for GetStatusResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // Only a length of exactly 5 passes; the payload reads at indices 0 to 2 below depend
            // on this check.
            if (message.getLength() != 5) {
                Logs.error(tag, "Invalid packet size for GetStatusResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            byte[] payload = message.getPayload();
            // Bytes 0 and 1 are copied into the ProtocolVersion, and byte 2 becomes kexCounter.
            return new GetStatusResponse(new ProtocolVersion(ArraysKt.copyOfRange(payload, 0, 2), null), payload[2], null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
