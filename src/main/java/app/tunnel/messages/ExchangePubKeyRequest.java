/*
 * Builds the outgoing public-key exchange message from X and Y coordinates of 32 bytes each, a
 * one-byte counter and a 32-byte HMAC. The constructor checks their sizes and packs them behind a
 * fixed card-command header. The resulting array is what toBytes returns on every call, and the
 * identifier text is precomputed at the same time. equals and hashCode cover all four inputs.
 */
package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.ble.PacketHeader;
import app.bytes.HexKt;
import app.crypto.CardCommands;

import kotlin.UByte;
import kotlin.UByteArray;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import bridge.ProtoLowBridges;

public final class ExchangePubKeyRequest implements AcuIdentity {
    private final String description;
    private final PacketHeader header;
    private final byte[] hmac;
    private final byte kexCounter;
    private final byte[] payload;
    private final byte[] pubKeyX;
    private final byte[] pubKeyY;

    /**
     * Each size check names the bad length in its IllegalArgumentException; a 33-byte X, for
     * example, gives "Invalid public key x coordinate size <33>.". All checks run before the
     * header and payload are built.
     */
    private ExchangePubKeyRequest(byte[] pubKeyX, byte[] pubKeyY, byte kexCounter, byte[] hmac) {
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
        this.header = CardCommands.INSTANCE.getSetPinApdu();
        // Layout is the header, X, Y, the counter and the HMAC, so the payload is the header
        // length plus 97 bytes.
        this.payload = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(getHeader().getBytes(), pubKeyX), pubKeyY), kexCounter), hmac);
        // Unlike the payload, this text lists the counter first, in hex, followed by the HMAC, X
        // and Y.
        this.description = "ExchangePubKeyRequest(kexCounter=" + HexKt.toHexString(new byte[]{kexCounter}) + ", hmac=" + HexKt.toSeparatedHex$default(hmac, null, false, 3, null) + ", pubKeyX=" + HexKt.toSeparatedHex$default(pubKeyX, null, false, 3, null) + ", pubKeyY=" + HexKt.toSeparatedHex$default(pubKeyY, null, false, 3, null) + ")";
    }

    public ExchangePubKeyRequest(byte[] pubKeyX, byte[] pubKeyY, byte kexCounter, byte[] hmac, DefaultConstructorMarker marker) {
        this(pubKeyX, pubKeyY, kexCounter, hmac);
    }

    @Override // app.acu3.AcuIdentity
    public byte[] toBytes() {
        // This is the stored array itself, so writes into it change what later calls send.
        return this.payload;
    }

    public PacketHeader getHeader() {
        return this.header;
    }

    @Override // app.acu3.AcuIdentity
    public String getIdentifier() {
        return this.description;
    }

    public String toString() {
        return "ExchangePubKeyRequest";
    }

    public int hashCode() {
        return (((((this.pubKeyX.hashCode() * 31) + this.pubKeyY.hashCode()) * 31) + Byte.hashCode(this.kexCounter)) * 31) + this.hmac.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangePubKeyRequest)) {
            return false;
        }
        ExchangePubKeyRequest exchangePubKeyRequest = (ExchangePubKeyRequest) obj;
        return Intrinsics.areEqual(this.pubKeyX, exchangePubKeyRequest.pubKeyX) && Intrinsics.areEqual(this.pubKeyY, exchangePubKeyRequest.pubKeyY) && this.kexCounter == exchangePubKeyRequest.kexCounter && Intrinsics.areEqual(this.hmac, exchangePubKeyRequest.hmac);
    }
}
