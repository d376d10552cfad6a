/*
 * Carries a single disconnect reason byte under a fixed reset-command header. The shared parser
 * checks the header and length; on a mismatch it logs an error and returns null, and otherwise it
 * keeps the first payload byte as is. DisconnectReasonLookup.fromCode can turn that byte into a
 * DisconnectReason. toBytes rebuilds the header plus the reason, and equality depends on the
 * reason alone.
 */
package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.ble.PacketHeader;
import app.ble.PacketMessage;
import app.bytes.HexKt;
import app.bytes.ByteKt;
import app.crypto.ResetCommands;

import kotlin.UByte;

import logging.Logs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import bridge.ProtoLowBridges;

public final class DisconnectReasonEvent implements AcuIdentity {
    public static final Parser parser = new Parser(null);
    private final String description;
    private final PacketHeader header;
    private final byte reason;

    public static final class Parser {
        public Parser(DefaultConstructorMarker marker) {
            this();
        }

        private Parser() {
        }

        public final DisconnectReasonEvent parse(String tag, PacketMessage message) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            if (!message.matchesHeader(ResetCommands.INSTANCE.getSelectApdu())) {
                Logs.error(tag, "Invalid packet header for DisconnectReasonEvent <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // Only a total length of 3 gets past this check, and the reason is then taken as the
            // first payload byte.
            if (message.getLength() != 3) {
                Logs.error(tag, "Invalid packet size for DisconnectReasonEvent <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // The byte is not validated, so a code outside DisconnectReason still produces an
            // event.
            return new DisconnectReasonEvent(ArraysKt.first(message.getPayload()), null);
        }
    }

    private DisconnectReasonEvent(byte reason) {
        this.reason = reason;
        this.header = ResetCommands.INSTANCE.getSelectApdu();
        // The text holds the hex of the single reason byte and is fixed at construction.
        this.description = "DisconnectReasonEvent(reason=" + HexKt.toHexString(new byte[]{reason}) + ") ";
    }

    public DisconnectReasonEvent(byte reason, DefaultConstructorMarker marker) {
        this(reason);
    }

    public final byte getReason() {
        return this.reason;
    }

    @Override // app.acu3.AcuIdentity
    public String getIdentifier() {
        return this.description;
    }

    public String toString() {
        return "DisconnectReasonEvent";
    }

    @Override // app.acu3.AcuIdentity
    public byte[] toBytes() {
        // The select header, then the reason byte: the three bytes that parse reads.
        return ArraysKt.plus(this.header.getBytes(), ByteKt.toByteArray(this.reason));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisconnectReasonEvent)) {
            return false;
        }
        // Every instance has the same header, so comparing reasons is enough; hashCode matches
        // this by hashing only the reason.
        return this.reason == ((DisconnectReasonEvent) obj).reason;
    }

    public int hashCode() {
        return Byte.hashCode(this.reason);
    }
}
