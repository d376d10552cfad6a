/*
 * Holds an encrypted message received over the tunnel: a 13-byte AAD and the ciphertext that
 * follows it, in a packet whose header matches ResetCommands.getUnblockApdu. parse checks the
 * header and a minimum length and splits the payload, and the constructor enforces the AAD size.
 * The plaintext field starts null and is filled in later through setPlaintext; it is the only
 * mutable state here. The type cannot be turned back into bytes, because toBytes always throws.
 */
package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.ble.PacketHeader;
import app.ble.PacketMessage;
import app.bytes.HexKt;
import app.crypto.ResetCommands;
import logging.Logs;

import kotlin.UByteArray;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SecureDataTransferEvent implements AcuIdentity {
    public static final Companion parser = new Companion(null);
    private final PacketHeader session;
    private final byte[] aad;
    private final byte[] ciphertext;
    /**
     * Null until setPlaintext is called; setPlaintext refuses null, so once set it cannot be
     * cleared.
     */
    private byte[] plaintext;
    private final String description;

    private SecureDataTransferEvent(byte[] aad, byte[] ciphertext) {
        StringBuilder stringBuilder1;
        Intrinsics.checkNotNullParameter(aad, "aad");
        Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
        this.aad = aad;
        this.ciphertext = ciphertext;
        // Guards the split that parse makes: any other AAD length throws IllegalArgumentException
        // instead of building an event.
        if (this.aad.length != 13) {
            stringBuilder1 = new StringBuilder();
            stringBuilder1.append("Invalid AAD size <");
            stringBuilder1.append(this.aad.length);
            stringBuilder1.append(">.");
            throw new IllegalArgumentException(stringBuilder1.toString().toString());
        }
        this.session = ResetCommands.INSTANCE.getUnblockApdu();
        // Both arrays are hex-formatted once here, so the description shows their contents as they
        // were at construction time.
        this.description = "SecureDataTransferEvent(aad=" + HexKt.toSeparatedHex$default(this.aad, null, false, 3, null) + ", " + "ciphertext=" + HexKt.toSeparatedHex$default(this.ciphertext, null, false, 3, null) + ")";
    }

    public final byte[] getAad() {
        // Returns the stored array itself rather than a copy, so callers must not write into it.
        return this.aad;
    }

    public final byte[] getCiphertext() {
        return this.ciphertext;
    }

    @Override
    public String getIdentifier() {
        return this.description;
    }

    public final byte[] getPlaintext() {
        return this.plaintext;
    }

    public final void setPlaintext(byte[] plaintext) {
        Intrinsics.checkNotNullParameter(plaintext, "plaintext");
        this.plaintext = plaintext;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecureDataTransferEvent)) {
            return false;
        }
        if (Intrinsics.areEqual(this.aad, ((SecureDataTransferEvent) other).aad) && Intrinsics.areEqual(this.ciphertext, ((SecureDataTransferEvent) other).ciphertext)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.aad.hashCode() * 31 + this.ciphertext.hashCode();
    }

    public String toString() {
        return "SecureDataTransferEvent";
    }

    public Void unsupportedBinary() {
        throw new UnsupportedOperationException("Binary representation of SecureDataTransferEvent is not supported.");
    }

    @Override
    public byte[] toBytes() {
        // unsupportedBinary always throws, so this never returns bytes.
        return (byte[]) (Object) this.unsupportedBinary();
    }

    public SecureDataTransferEvent(byte[] aad, byte[] ciphertext, DefaultConstructorMarker marker) {
        this(aad, ciphertext);
    }

    public static final class Companion {
        private Companion() {
        }

        public final SecureDataTransferEvent parse(String tag, PacketMessage message) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            if (!message.matchesHeader(ResetCommands.INSTANCE.getUnblockApdu())) {
                Logs.error(tag, "Invalid packet header for SecureDataTransferEvent <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // Shorter packets are rejected; after the 13 AAD bytes are cut first, everything past
            // them becomes ciphertext, whatever its length.
            if (message.getLength() < 31) {
                Logs.error(tag, "Invalid packet size for SecureDataTransferEvent <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            byte[] payload = message.getPayload();
            // copyOfRange gives fresh arrays: bytes 0 to 12 become the AAD, and byte 13 up to the
            // end becomes the ciphertext. For example, a 40-byte payload yields 13 AAD bytes and
            // 27 ciphertext bytes.
            return new SecureDataTransferEvent(ArraysKt.copyOfRange(payload, 0, 13), ArraysKt.copyOfRange(payload, 13, payload.length), null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
