/*
 * Decodes an incoming key-exchange confirmation from a PacketMessage into a 4-byte random number,
 * a one-byte counter and a 32-byte HMAC. The shared parser checks the header and length, and on a
 * mismatch it logs an error and returns null. Otherwise it slices the payload and calls the
 * private constructor, which rechecks the slice sizes and precomputes the identifier text. Callers
 * read the parts back through getters, and the message has no binary form.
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
public final class ConfirmKeyExchangeResponse implements AcuIdentity {
    /**
     * The parser holds no state, so this one instance serves all callers.
     */
    public static final Parser parser = new Parser(null);
    private final String description;
    private final PacketHeader header;
    private final byte[] hmac;
    private final byte kexCounter;
    private final byte[] randomNumber;

    public static final class Parser {
        public Parser(DefaultConstructorMarker marker) {
            this();
        }

        private Parser() {
        }

        /**
         * A wrong header or length gives null rather than an exception, so callers must check for
         * null before using the result.
         */
        public final ConfirmKeyExchangeResponse parse(String tag, PacketMessage message) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            if (!message.matchesHeader(SelectCommands.INSTANCE.getSelectAppApdu())) {
                Logs.error(tag, "Invalid packet header for ConfirmKeyExchangeResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // Only the declared length is checked here. The slices below read payload indices up
            // to 36, so they rely on the payload holding at least 37 bytes.
            if (message.getLength() != 39) {
                Logs.error(tag, "Invalid packet size for ConfirmKeyExchangeResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            byte[] payload = message.getPayload();
            // Payload bytes 0–3 are the random number, byte 4 is the counter and bytes 5–36 are
            // the HMAC. copyOfRange copies each range, so later writes to the message's array do
            // not reach this object.
            return new ConfirmKeyExchangeResponse(ArraysKt.copyOfRange(payload, 0, 4), payload[4], ArraysKt.copyOfRange(payload, 5, 37), null);
        }
    }

    /**
     * Sizes are checked again here and throw IllegalArgumentException on a mismatch, although the
     * parser's fixed ranges always give 4 and 32 bytes.
     */
    private ConfirmKeyExchangeResponse(byte[] randomNumber, byte kexCounter, byte[] hmac) {
        Intrinsics.checkNotNullParameter(randomNumber, "randomNumber");
        Intrinsics.checkNotNullParameter(hmac, "hmac");
        this.randomNumber = randomNumber;
        this.kexCounter = kexCounter;
        this.hmac = hmac;
        if (randomNumber.length != 4) {
            throw new IllegalArgumentException("Invalid random number.");
        }
        if (hmac.length != 32) {
            throw new IllegalArgumentException("Invalid HMAC.");
        }
        this.header = SelectCommands.INSTANCE.getSelectAppApdu();
        this.description = "ConfirmKeyExchangeResponse(kexCounter=" + String.valueOf(kexCounter & 0xFF) + ", randomNumber=" + HexKt.toSeparatedHex$default(randomNumber, null, false, 3, null) + ", hmac=" + HexKt.toSeparatedHex$default(hmac, null, false, 3, null) + ")";
    }

    public ConfirmKeyExchangeResponse(byte[] randomNumber, byte kexCounter, byte[] hmac, DefaultConstructorMarker marker) {
        this(randomNumber, kexCounter, hmac);
    }

    @Override // app.acu3.AcuIdentity
    public byte[] toBytes() {
        // The cast only satisfies the return type: binaryFormUnsupported always throws
        // UnsupportedOperationException, so nothing is ever returned.
        return (byte[]) (Object) binaryFormUnsupported();
    }

    public Void binaryFormUnsupported() {
        throw new UnsupportedOperationException("Binary representation of ConfirmKeyExchangeResponse is not supported.");
    }

    /**
     * The getters return the stored arrays themselves, not copies.
     */
    public final byte[] getHmac() {
        return this.hmac;
    }

    public final byte[] getRandomNumber() {
        return this.randomNumber;
    }

    public final byte getKexCounter() {
        return this.kexCounter;
    }

    @Override // app.acu3.AcuIdentity
    public String getIdentifier() {
        return this.description;
    }

    public String toString() {
        return "ConfirmKeyExchangeResponse";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmKeyExchangeResponse)) {
            return false;
        }
        ConfirmKeyExchangeResponse confirmKeyExchangeResponse = (ConfirmKeyExchangeResponse) obj;
        return Intrinsics.areEqual(this.randomNumber, confirmKeyExchangeResponse.randomNumber) && this.kexCounter == confirmKeyExchangeResponse.kexCounter && Intrinsics.areEqual(this.hmac, confirmKeyExchangeResponse.hmac);
    }

    public int hashCode() {
        return (((this.randomNumber.hashCode() * 31) + Byte.hashCode(this.kexCounter)) * 31) + this.hmac.hashCode();
    }
}
