/*
 * Carries a one-byte remainingAttempts value from a tunnel packet whose header matches
 * ResetCommands.getVerifyApdu. The companion's parse checks the header and length, then reads the
 * first payload byte. toBytes writes the same header and byte back, so an instance can be turned
 * into a packet and parsed again. getIdentifier returns a description fixed at construction.
 */
package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.ble.PacketHeader;
import app.ble.PacketMessage;
import app.bytes.ByteKt;
import app.bytes.HexKt;
import app.crypto.ResetCommands;
import logging.Logs;

import kotlin.UByte;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import bridge.ProtoLowBridges;

public final class KeyExchangeFailureEvent implements AcuIdentity {
    public static final Companion parser = new Companion(null);
    /**
     * Set to the verify header in every instance; toBytes uses it as the leading bytes.
     */
    private final PacketHeader session;
    private final byte remainingAttempts;
    private final String description;

    private KeyExchangeFailureEvent(byte remainingAttempts) {
        this.remainingAttempts = remainingAttempts;
        this.session = ResetCommands.INSTANCE.getVerifyApdu();
        // The count appears in hex here, unlike the unsigned decimal counter in GetStatusResponse.
        this.description = "KeyExchangeFailureEvent(remainingAttempts=" + HexKt.toHexString(new byte[]{this.remainingAttempts}) + ") ";
    }

    @Override
    public String getIdentifier() {
        return this.description;
    }

    public final byte getRemainingAttempts() {
        return this.remainingAttempts;
    }

    public KeyExchangeFailureEvent(byte remainingAttempts, DefaultConstructorMarker marker) {
        this(remainingAttempts);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyExchangeFailureEvent)) {
            return false;
        }
        if (this.remainingAttempts == ((KeyExchangeFailureEvent) other).remainingAttempts) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Depends only on remainingAttempts, the one field equals compares.
        return Byte.hashCode(this.remainingAttempts);
    }

    public String toString() {
        // Only the class name; the attempts count is in getIdentifier.
        return "KeyExchangeFailureEvent";
    }

    @Override
    public byte[] toBytes() {
        // The verify header, then remainingAttempts: the three bytes that parse reads.
        return ArraysKt.plus(this.session.getBytes(), ByteKt.toByteArray(this.remainingAttempts));
    }

    public static final class Companion {
        private Companion() {
        }

        public final KeyExchangeFailureEvent parse(String tag, PacketMessage message) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            if (!message.matchesHeader(ResetCommands.INSTANCE.getVerifyApdu())) {
                Logs.error(tag, "Invalid packet header for KeyExchangeFailureEvent <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // Exactly 3 is required; shorter or longer packets are logged and give null.
            if (message.getLength() != 3) {
                Logs.error(tag, "Invalid packet size for KeyExchangeFailureEvent <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // The first payload byte is taken as is, with no range check, so any value from 0x00
            // to 0xFF becomes the count.
            return new KeyExchangeFailureEvent(ArraysKt.first(message.getPayload()), null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
