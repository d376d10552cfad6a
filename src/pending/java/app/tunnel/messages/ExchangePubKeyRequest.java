package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.ble.PacketHeader;
import bytes.ByteValueKt;
import app.bytes.HexKt;
import app.crypto.CardCommands;

import i9.y_2;
import i9.z_2;

import x9.k_2;
import x9.t_2;

public final class ExchangePubKeyRequest implements AcuIdentity {
    private final String description;
    private final PacketHeader header;
    private final byte[] hmac;
    private final byte kexCounter;
    private final byte[] payload;
    private final byte[] pubKeyX;
    private final byte[] pubKeyY;

    private ExchangePubKeyRequest(byte[] pubKeyX, byte[] pubKeyY, byte kexCounter, byte[] hmac) {
        t_2.g(pubKeyX, "pubKeyX");
        t_2.g(pubKeyY, "pubKeyY");
        t_2.g(hmac, "hmac");
        this.pubKeyX = pubKeyX;
        this.pubKeyY = pubKeyY;
        this.kexCounter = kexCounter;
        this.hmac = hmac;
        // Each coordinate and the HMAC must be exactly 32 bytes. The message reports the actual
        // size, which helps track a truncated key.
        if (z_2.H(pubKeyX) != 32) {
            throw new IllegalArgumentException("Invalid public key x coordinate size <" + z_2.H(pubKeyX) + ">.");
        }
        if (z_2.H(pubKeyY) != 32) {
            throw new IllegalArgumentException("Invalid public key y coordinate size <" + z_2.H(pubKeyY) + ">.");
        }
        if (z_2.H(hmac) != 32) {
            throw new IllegalArgumentException("Invalid HMAC size <" + z_2.H(hmac) + ">.");
        }
        this.header = CardCommands.INSTANCE.getSetPinApdu();
        // Payload order is header, X, Y, counter byte, HMAC. With an h-byte header that is h + 32
        // + 32 + 1 + 32 = h + 97 bytes.
        this.payload = z_2.g(j9.l_2.z(z_2.g(j9.l_2.y(z_2.g(j9.l_2.z(z_2.g(j9.l_2.z(getHeader().getBytes(), pubKeyX)), pubKeyY)), kexCounter)), hmac));
        this.description = "ExchangePubKeyRequest(kexCounter=" + ByteValueKt.toHex$default(y_2.c(kexCounter), null, 1, null) + ", hmac=" + HexKt.toSeparatedHex$default(hmac, null, false, 3, null) + ", pubKeyX=" + HexKt.toSeparatedHex$default(pubKeyX, null, false, 3, null) + ", pubKeyY=" + HexKt.toSeparatedHex$default(pubKeyY, null, false, 3, null) + ")";
    }

    /**
     * marker is unused; it only gives the private constructor a public entry.
     */
    public ExchangePubKeyRequest(byte[] pubKeyX, byte[] pubKeyY, byte kexCounter, byte[] hmac, k_2 marker) {
        this(pubKeyX, pubKeyY, kexCounter, hmac);
    }

    @Override // app.acu3.AcuIdentity
    public byte[] binaryForm() {
        return this.payload;
    }

    public PacketHeader getHeader() {
        return this.header;
    }

    @Override // app.acu3.AcuIdentity
    public String getIdentifier() {
        return this.description;
    }

    /**
     * Shows only the class name; getIdentifier carries the hex dump of the key and HMAC.
     */
    public String toString() {
        return "ExchangePubKeyRequest";
    }

    /**
     * Combines the four fields in the same order equals compares them, arrays by content.
     */
    public int hashCode() {
        return (((((z_2.I(this.pubKeyX) * 31) + z_2.I(this.pubKeyY)) * 31) + y_2.j(this.kexCounter)) * 31) + z_2.I(this.hmac);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangePubKeyRequest)) {
            return false;
        }
        ExchangePubKeyRequest exchangePubKeyRequest = (ExchangePubKeyRequest) obj;
        return z_2.B(this.pubKeyX, exchangePubKeyRequest.pubKeyX) && z_2.B(this.pubKeyY, exchangePubKeyRequest.pubKeyY) && this.kexCounter == exchangePubKeyRequest.kexCounter && z_2.B(this.hmac, exchangePubKeyRequest.hmac);
    }
}
