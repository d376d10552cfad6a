package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.ble.PacketHeader;
import app.ble.PacketMessage;
import app.bytes.HexKt;
import app.crypto.SelectCommands;

import i9.y_2;
import i9.z_2;

import logging.Logs;

import x9.k_2;
import x9.t_2;

/**
 * Parse-only message: it is built by Parser, and binaryForm always throws.
 */
public final class ExchangePubKeyResponse implements AcuIdentity {
    public static final Parser parser = new Parser(null);
    private final String description;
    private final PacketHeader header;
    private final byte[] hmac;
    private final byte kexCounter;
    private final byte[] pubKeyX;
    private final byte[] pubKeyY;

    public static final class Parser {
        public Parser(k_2 marker) {
            this();
        }

        private Parser() {
        }

        public final ExchangePubKeyResponse parse(String tag, PacketMessage message) {
            t_2.g(tag, "tag");
            t_2.g(message, "message");
            // The header must match getSetRetryApdu, which is also the header this class stores.
            if (!message.matchesHeader(SelectCommands.INSTANCE.getSetRetryApdu())) {
                // Bad input is logged and yields null rather than an exception; callers must check
                // for null.
                Logs.error(tag, "Invalid packet header for ExchangePubKeyResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // Only length 99 is accepted. The fields then come from payload offsets 0-32, 32-64,
            // 64 and 65-97, which is 32 + 32 + 1 + 32 = 97 bytes.
            if (message.getLength() != 99) {
                Logs.error(tag, "Invalid packet size for ExchangePubKeyResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            byte[] payload = message.getPayload();
            return new ExchangePubKeyResponse(z_2.g(j9.l_2.o(payload, 0, 32)), z_2.g(j9.l_2.o(payload, 32, 64)), z_2.E(payload, 64), z_2.g(j9.l_2.o(payload, 65, 97)), null);
        }
    }

    private ExchangePubKeyResponse(byte[] pubKeyX, byte[] pubKeyY, byte kexCounter, byte[] hmac) {
        t_2.g(pubKeyX, "pubKeyX");
        t_2.g(pubKeyY, "pubKeyY");
        t_2.g(hmac, "hmac");
        this.pubKeyX = pubKeyX;
        this.pubKeyY = pubKeyY;
        this.kexCounter = kexCounter;
        this.hmac = hmac;
        // These checks run for the public constructor too. Any coordinate or HMAC not exactly 32
        // bytes throws IllegalArgumentException with the actual size.
        if (z_2.H(pubKeyX) != 32) {
            throw new IllegalArgumentException("Invalid public key x coordinate size <" + z_2.H(pubKeyX) + ">.");
        }
        if (z_2.H(pubKeyY) != 32) {
            throw new IllegalArgumentException("Invalid public key y coordinate size <" + z_2.H(pubKeyY) + ">.");
        }
        if (z_2.H(hmac) != 32) {
            throw new IllegalArgumentException("Invalid HMAC size <" + z_2.H(hmac) + ">.");
        }
        this.header = SelectCommands.INSTANCE.getSetRetryApdu();
        this.description = "ExchangePubKeyResponse(kexCounter=" + y_2.k(kexCounter) + ", hmac=" + HexKt.toSeparatedHex$default(hmac, null, false, 3, null) + ", pubKeyX" + HexKt.toSeparatedHex$default(pubKeyX, null, false, 3, null) + ", pubKeyY=" + HexKt.toSeparatedHex$default(pubKeyY, null, false, 3, null) + ")";
    }

    public ExchangePubKeyResponse(byte[] pubKeyX, byte[] pubKeyY, byte kexCounter, byte[] hmac, k_2 marker) {
        this(pubKeyX, pubKeyY, kexCounter, hmac);
    }

    @Override // app.acu3.AcuIdentity
    public byte[] binaryForm() {
        // The cast is never reached because binaryFormUnsupported always throws.
        return ((z_2) (Object) binaryFormUnsupported()).N();
    }

    public Void binaryFormUnsupported() {
        throw new UnsupportedOperationException("Binary representation of ExchangePubKeyResponse is not supported.");
    }

    /**
     * The getters return the stored arrays themselves, so writing into them changes this message.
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

    /**
     * Arrays are compared by content, so two parses of the same bytes are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangePubKeyResponse)) {
            return false;
        }
        ExchangePubKeyResponse exchangePubKeyResponse = (ExchangePubKeyResponse) obj;
        return z_2.B(this.pubKeyX, exchangePubKeyResponse.pubKeyX) && z_2.B(this.pubKeyY, exchangePubKeyResponse.pubKeyY) && this.kexCounter == exchangePubKeyResponse.kexCounter && z_2.B(this.hmac, exchangePubKeyResponse.hmac);
    }

    public int hashCode() {
        return (((((z_2.I(this.pubKeyX) * 31) + z_2.I(this.pubKeyY)) * 31) + y_2.j(this.kexCounter)) * 31) + z_2.I(this.hmac);
    }
}
