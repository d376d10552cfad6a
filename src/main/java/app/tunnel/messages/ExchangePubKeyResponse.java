/*
 * Decodes the peer's public-key exchange reply from a PacketMessage into X and Y coordinates of 32
 * bytes each, a one-byte counter and a 32-byte HMAC. The shared parser rejects a wrong header or
 * length by logging an error and returning null. Otherwise it copies four slices out of the
 * payload into the private constructor, which rechecks their sizes and precomputes the identifier
 * text. Callers read the parts through getters, and the message cannot be turned back into bytes.
 */
package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.ble.PacketHeader;
import app.ble.PacketMessage;
import app.bytes.HexKt;
import app.crypto.SelectCommands;

import kotlin.UByte;
import kotlin.UByteArray;

import logging.Logs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Parse-only message: it is built by Parser, and toBytes always throws.
 */
public final class ExchangePubKeyResponse implements AcuIdentity {
    /**
     * The parser holds no state, so one instance is shared by all callers.
     */
    public static final Parser parser = new Parser(null);
    private final String description;
    private final PacketHeader header;
    private final byte[] hmac;
    private final byte kexCounter;
    private final byte[] pubKeyX;
    private final byte[] pubKeyY;

    public static final class Parser {
        public Parser(DefaultConstructorMarker marker) {
            this();
        }

        private Parser() {
        }

        /**
         * The tag only labels log lines. A failed header or length check returns null, so a null
         * result means the packet was not this message.
         */
        public final ExchangePubKeyResponse parse(String tag, PacketMessage message) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            if (!message.matchesHeader(SelectCommands.INSTANCE.getSetRetryApdu())) {
                Logs.error(tag, "Invalid packet header for ExchangePubKeyResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // Only the declared length is checked here. The slices below read payload indices up
            // to 96, so they rely on the payload holding at least 97 bytes.
            if (message.getLength() != 99) {
                Logs.error(tag, "Invalid packet size for ExchangePubKeyResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            byte[] payload = message.getPayload();
            // Payload bytes 0–31 are X, 32–63 are Y, byte 64 is the counter and 65–96 are the
            // HMAC. Each range is copied, so later changes to the message's array do not reach
            // this object.
            return new ExchangePubKeyResponse(ArraysKt.copyOfRange(payload, 0, 32), ArraysKt.copyOfRange(payload, 32, 64), payload[64], ArraysKt.copyOfRange(payload, 65, 97), null);
        }
    }

    /**
     * Sizes are rechecked here and throw IllegalArgumentException on a mismatch; slices from the
     * parser always pass.
     */
    private ExchangePubKeyResponse(byte[] pubKeyX, byte[] pubKeyY, byte kexCounter, byte[] hmac) {
        Intrinsics.checkNotNullParameter(pubKeyX, "pubKeyX");
        Intrinsics.checkNotNullParameter(pubKeyY, "pubKeyY");
        Intrinsics.checkNotNullParameter(hmac, "hmac");
        this.pubKeyX = pubKeyX;
        this.pubKeyY = pubKeyY;
        this.kexCounter = kexCounter;
        this.hmac = hmac;
        if (pubKeyX.length != 32) {
            throw new IllegalArgumentException("Invalid public key x coordinate size <" + pubKeyX.length + ">.");
        }
        if (pubKeyY.length != 32) {
            throw new IllegalArgumentException("Invalid public key y coordinate size <" + pubKeyY.length + ">.");
        }
        if (hmac.length != 32) {
            throw new IllegalArgumentException("Invalid HMAC size <" + hmac.length + ">.");
        }
        this.header = SelectCommands.INSTANCE.getSetRetryApdu();
        // The counter is masked with 0xFF to print unsigned, so (byte) 0x80 shows as 128.
        this.description = "ExchangePubKeyResponse(kexCounter=" + String.valueOf(kexCounter & 0xFF) + ", hmac=" + HexKt.toSeparatedHex$default(hmac, null, false, 3, null) + ", pubKeyX" + HexKt.toSeparatedHex$default(pubKeyX, null, false, 3, null) + ", pubKeyY=" + HexKt.toSeparatedHex$default(pubKeyY, null, false, 3, null) + ")";
    }

    public ExchangePubKeyResponse(byte[] pubKeyX, byte[] pubKeyY, byte kexCounter, byte[] hmac, DefaultConstructorMarker marker) {
        this(pubKeyX, pubKeyY, kexCounter, hmac);
    }

    @Override // app.acu3.AcuIdentity
    public byte[] toBytes() {
        // binaryFormUnsupported always throws UnsupportedOperationException; the cast is there
        // only for the return type.
        return (byte[]) (Object) binaryFormUnsupported();
    }

    public Void binaryFormUnsupported() {
        throw new UnsupportedOperationException("Binary representation of ExchangePubKeyResponse is not supported.");
    }

    /**
     * The getters return the stored arrays themselves, not copies.
     */
    public final byte[] getHmac() {
        return this.hmac;
    }

    public final byte[] getPubKeyX() {
        return this.pubKeyX;
    }

    public final byte[] getPubKeyY() {
        return this.pubKeyY;
    }

    public final byte getKexCounter() {
        return this.kexCounter;
    }

    @Override // app.acu3.AcuIdentity
    public String getIdentifier() {
        return this.description;
    }

    public String toString() {
        return "ExchangePubKeyResponse";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangePubKeyResponse)) {
            return false;
        }
        ExchangePubKeyResponse exchangePubKeyResponse = (ExchangePubKeyResponse) obj;
        return Intrinsics.areEqual(this.pubKeyX, exchangePubKeyResponse.pubKeyX) && Intrinsics.areEqual(this.pubKeyY, exchangePubKeyResponse.pubKeyY) && this.kexCounter == exchangePubKeyResponse.kexCounter && Intrinsics.areEqual(this.hmac, exchangePubKeyResponse.hmac);
    }

    public int hashCode() {
        return (((((this.pubKeyX.hashCode() * 31) + this.pubKeyY.hashCode()) * 31) + Byte.hashCode(this.kexCounter)) * 31) + this.hmac.hashCode();
    }
}
