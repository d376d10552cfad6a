/*
 * A major and minor version pair held as signed bytes but printed as unsigned numbers. Equality
 * and hashing use both parts, which is how AcuProtocol.fromVersion finds its singleton.
 */
package app.acu3;

import kotlin.UByte;
import kotlin.UByteArray;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtocolVersion {
    private final byte major;
    private final byte minor;

    private ProtocolVersion(byte major, byte minor) {
        this.major = major;
        this.minor = minor;
    }

    /**
     * Reads the first two bytes as major and minor and ignores any extra bytes. An array shorter
     * than two throws ArrayIndexOutOfBoundsException.
     */
    private ProtocolVersion(byte[] version) {
        this(version[0], version[1], null);
    }

    public ProtocolVersion(byte[] version, DefaultConstructorMarker defaultConstructorMarker) {
        this(version);
    }

    public ProtocolVersion(byte major, byte minor, DefaultConstructorMarker defaultConstructorMarker) {
        this(major, minor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtocolVersion)) {
            return false;
        }
        ProtocolVersion protocolVersion = (ProtocolVersion) other;
        return this.major == protocolVersion.major && this.minor == protocolVersion.minor;
    }

    @Override
    public int hashCode() {
        return (Byte.hashCode(this.major) * 31) + Byte.hashCode(this.minor);
    }

    @Override
    public String toString() {
        // Masking with 0xFF shows each byte as 0 to 255, so a major of (byte) 0xFF prints 255
        // rather than -1. The pair (1, 1) prints 1.1.
        return String.valueOf(this.major & 0xFF) + '.' + String.valueOf(this.minor & 0xFF);
    }
}
