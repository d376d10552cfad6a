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
public final class ConfirmKeyExchangeResponse implements AcuIdentity {
    public static final Parser parser = new Parser(null);
    private final String description;
    private final PacketHeader header;
    private final byte[] hmac;
    private final byte kexCounter;
    private final byte[] randomNumber;

    public static final class Parser {
        public Parser(k_2 marker) {
            this();
        }

        private Parser() {
        }

        public final ConfirmKeyExchangeResponse parse(String tag, PacketMessage message) {
            t_2.g(tag, "tag");
            t_2.g(message, "message");
            // The header must match the select-app APDU, the same one this class stores.
            if (!message.matchesHeader(SelectCommands.INSTANCE.getSelectAppApdu())) {
                // Bad input is logged and yields null rather than an exception; callers must check
                // for null.
                Logs.error(tag, "Invalid packet header for ConfirmKeyExchangeResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            // Only length 39 is accepted. The fields then come from payload offsets 0-4, 4 and
            // 5-37, which the constructor requires to be 4, 1 and 32 bytes.
            if (message.getLength() != 39) {
                Logs.error(tag, "Invalid packet size for ConfirmKeyExchangeResponse <" + message.toHexString() + ">.", null, 4, null);
                return null;
            }
            byte[] payload = message.getPayload();
            return new ConfirmKeyExchangeResponse(z_2.g(j9.l_2.o(payload, 0, 4)), z_2.E(payload, 4), z_2.g(j9.l_2.o(payload, 5, 37)), null);
        }
    }

    private ConfirmKeyExchangeResponse(byte[] randomNumber, byte kexCounter, byte[] hmac) {
        t_2.g(randomNumber, "randomNumber");
        t_2.g(hmac, "hmac");
        this.randomNumber = randomNumber;
        this.kexCounter = kexCounter;
        this.hmac = hmac;
        // The size checks also guard instances built through the public constructor, not just the
        // parser.
        if (z_2.H(randomNumber) != 4) {
            throw new IllegalArgumentException("Invalid random number.");
        }
        if (z_2.H(hmac) != 32) {
            throw new IllegalArgumentException("Invalid HMAC.");
        }
        this.header = SelectCommands.INSTANCE.getSelectAppApdu();
        this.description = "ConfirmKeyExchangeResponse(kexCounter=" + y_2.k(kexCounter) + ", randomNumber=" + HexKt.toSeparatedHex$default(randomNumber, null, false, 3, null) + ", hmac=" + HexKt.toSeparatedHex$default(hmac, null, false, 3, null) + ")";
    }

    public ConfirmKeyExchangeResponse(byte[] randomNumber, byte kexCounter, byte[] hmac, k_2 marker) {
        this(randomNumber, kexCounter, hmac);
    }

    @Override // app.acu3.AcuIdentity
    public byte[] binaryForm() {
        // The cast is never reached because binaryFormUnsupported always throws.
        return ((z_2) (Object) binaryFormUnsupported()).N();
    }

    public Void binaryFormUnsupported() {
        throw new UnsupportedOperationException("Binary representation of ConfirmKeyExchangeResponse is not supported.");
    }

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

    /**
     * Arrays are compared by content, so two parses of the same bytes are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmKeyExchangeResponse)) {
            return false;
        }
        ConfirmKeyExchangeResponse confirmKeyExchangeResponse = (ConfirmKeyExchangeResponse) obj;
        return z_2.B(this.randomNumber, confirmKeyExchangeResponse.randomNumber) && this.kexCounter == confirmKeyExchangeResponse.kexCounter && z_2.B(this.hmac, confirmKeyExchangeResponse.hmac);
    }

    public int hashCode() {
        return (((z_2.I(this.randomNumber) * 31) + y_2.j(this.kexCounter)) * 31) + z_2.I(this.hmac);
    }
}
