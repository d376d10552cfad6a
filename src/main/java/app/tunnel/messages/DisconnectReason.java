/*
 * Lists the reasons a connection can end, each tied to a one-byte code: 0 to 9 in declaration
 * order, with Unknown on (byte) -1. The entries list feeds code lookup, isRecoverable sorts the
 * reasons into two groups, and toString prints each name with its unsigned code.
 */
package app.tunnel.messages;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UByte;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisconnectReason {
    VisibilityInactive((byte) 0),
    PairingCanceledByUser((byte) 1),
    BluetoothPairingFailed((byte) 2),
    ApplicationPairingFailed((byte) 3),
    ApplicationPairingTimeout((byte) 4),
    ClientDeletedByUser((byte) 5),
    VINChanged((byte) 6),
    FirmwareUpdate((byte) 7),
    FactoryReset((byte) 8),
    SoftwareFailureWithSoftwareReset((byte) 9),
    Unknown((byte) -1);

    /**
     * This is a signed byte, so Unknown's -1 is the byte value 0xFF.
     */
    private final byte code;
    /**
     * Built from values(), so lookups walk the constants in declaration order.
     */
    private static final EnumEntries lookupTable = EnumEntriesKt.enumEntries(values());

    DisconnectReason(byte code) {
        this.code = code;
    }

    public static EnumEntries getLookupTable() {
        return lookupTable;
    }

    public final byte getCode() {
        return this.code;
    }

    /**
     * Only FirmwareUpdate and SoftwareFailureWithSoftwareReset return false. A new constant must
     * be listed here, or the default throws NoWhenBranchMatchedException.
     */
    public final boolean isRecoverable() {
        switch (this) {
            case ApplicationPairingFailed:
            case ApplicationPairingTimeout:
            case BluetoothPairingFailed:
            case PairingCanceledByUser:
            case ClientDeletedByUser:
            case FactoryReset:
            case Unknown:
            case VINChanged:
            case VisibilityInactive:
                return true;
            case FirmwareUpdate:
            case SoftwareFailureWithSoftwareReset:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(name());
        sb.append(" <");
        // The code is masked to unsigned, so Unknown prints as "Unknown <255>" and FactoryReset as
        // "FactoryReset <8>".
        sb.append(String.valueOf(this.code & 0xFF));
        sb.append(">");
        return sb.toString();
    }
}
