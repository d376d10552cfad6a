/*
 * Builds an outgoing key-exchange confirmation from a 4-byte random number, a one-byte counter and
 * a 32-byte HMAC. The constructor checks their sizes and packs them behind a fixed card-command
 * header into the array that toBytes hands out. It also precomputes the text that getIdentifier
 * returns, while toString gives only the class name. equals and hashCode use all three inputs.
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

public final class ConfirmKeyExchangeRequest implements AcuIdentity {
    private final String description;
    private final PacketHeader header;
    private final byte[] hmac;
    private final byte kexCounter;
    private final byte[] payload;
    private final byte[] randomNumber;

    /**
     * The length checks run after the fields are assigned, so a wrong size throws
     * IllegalArgumentException before any header or payload exists. The header must be set before
     * the payload line, because that line reads it through getHeader.
     */
    private ConfirmKeyExchangeRequest(byte[] randomNumber, byte kexCounter, byte[] hmac) {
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
        this.header = CardCommands.INSTANCE.getChangePinApdu();
        // Layout is the header bytes, then random bytes 0–3, the counter and the HMAC, so the
        // payload is the header length plus 37 bytes.
        this.payload = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(getHeader().getBytes(), randomNumber), kexCounter), hmac);
        // The counter is masked with 0xFF so it prints unsigned: a counter of (byte) -1 shows as
        // 255.
        this.description = "ConfirmKeyExchangeRequest(kexCounter=" + String.valueOf(kexCounter & 0xFF) + ", randomNumber=" + HexKt.toSeparatedHex$default(randomNumber, null, false, 3, null) + ", hmac=" + HexKt.toSeparatedHex$default(hmac, null, false, 3, null) + ")";
    }

    public ConfirmKeyExchangeRequest(byte[] randomNumber, byte kexCounter, byte[] hmac, DefaultConstructorMarker marker) {
        this(randomNumber, kexCounter, hmac);
    }

    @Override // app.acu3.AcuIdentity
    public byte[] toBytes() {
        // The same stored array is returned on each call, so a caller that writes into it changes
        // what this request sends.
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
        return "ConfirmKeyExchangeRequest";
    }

    public int hashCode() {
        return (((this.randomNumber.hashCode() * 31) + Byte.hashCode(this.kexCounter)) * 31) + this.hmac.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmKeyExchangeRequest)) {
            return false;
        }
        ConfirmKeyExchangeRequest confirmKeyExchangeRequest = (ConfirmKeyExchangeRequest) obj;
        return Intrinsics.areEqual(this.randomNumber, confirmKeyExchangeRequest.randomNumber) && this.kexCounter == confirmKeyExchangeRequest.kexCounter && Intrinsics.areEqual(this.hmac, confirmKeyExchangeRequest.hmac);
    }
}
