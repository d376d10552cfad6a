/*
 * Builds an outgoing encrypted message for the tunnel from a 13-byte AAD and a ciphertext. The
 * constructor checks the AAD size, then assembles the full packet once behind the header from
 * CardCommands.getGetResponseApdu. toBytes returns that cached array, and getIdentifier returns a
 * description of the two parts. Unlike the received message types, it has no parser.
 */
package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.ble.PacketHeader;
import app.bytes.HexKt;
import app.crypto.CardCommands;

import kotlin.UByteArray;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SecureDataTransferRequest implements AcuIdentity {
    private final PacketHeader cipher;
    private final byte[] aad;
    private final byte[] ciphertext;
    private final byte[] encrypted;
    private final String description;

    private SecureDataTransferRequest(byte[] aad, byte[] ciphertext) {
        StringBuilder stringBuilder1;
        Intrinsics.checkNotNullParameter(aad, "aad");
        Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
        this.aad = aad;
        this.ciphertext = ciphertext;
        // Rejects any AAD that is not exactly 13 bytes with IllegalArgumentException, before the
        // header or packet are built.
        if (this.aad.length != 13) {
            stringBuilder1 = new StringBuilder();
            stringBuilder1.append("Invalid AAD size <");
            stringBuilder1.append(this.aad.length);
            stringBuilder1.append(">.");
            throw new IllegalArgumentException(stringBuilder1.toString().toString());
        }
        // The header must be set before the next step, which reads it through getCipher.
        this.cipher = CardCommands.INSTANCE.getGetResponseApdu();
        // header bytes, then AAD, then ciphertext
        this.encrypted = ArraysKt.plus(ArraysKt.plus(this.getCipher().toBytes(), this.aad), this.ciphertext);
        this.description = "SecureDataTransferRequest(aad=" + HexKt.toSeparatedHex$default(this.aad, null, false, 3, null) + ", " + "ciphertext=" + HexKt.toSeparatedHex$default(this.ciphertext, null, false, 3, null) + ")";
    }

    public PacketHeader getCipher() {
        return this.cipher;
    }

    @Override
    public String getIdentifier() {
        return this.description;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecureDataTransferRequest)) {
            return false;
        }
        if (Intrinsics.areEqual(this.aad, ((SecureDataTransferRequest) other).aad) && Intrinsics.areEqual(this.ciphertext, ((SecureDataTransferRequest) other).ciphertext)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.aad.hashCode() * 31 + this.ciphertext.hashCode();
    }

    public String toString() {
        return "SecureDataTransferRequest";
    }

    @Override
    public byte[] toBytes() {
        // Hands out the same array, built in the constructor, on every call; a 13-byte AAD with 16
        // ciphertext bytes gives the header length plus 29 bytes.
        return this.encrypted;
    }

    public SecureDataTransferRequest(byte[] aad, byte[] ciphertext, DefaultConstructorMarker marker) {
        this(aad, ciphertext);
    }
}
