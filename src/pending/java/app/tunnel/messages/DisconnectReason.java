package app.tunnel.messages;

import i9.p_2;
import i9.y_2;

import q9.a_2;
import q9.b_2;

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
    /**
     * -1 is also what fromCode falls back to for any unmatched code.
     */
    Unknown((byte) -1);

    private final byte code;
    /**
     * Built once from values(); DisconnectReasonLookup scans it to map wire bytes back.
     */
    private static final a_2 lookupTable = b_2.a(values());

    DisconnectReason(byte code) {
        this.code = code;
    }

    public static a_2 getLookupTable() {
        return lookupTable;
    }

    public final byte getCode() {
        return this.code;
    }

    /**
     * Only FirmwareUpdate and SoftwareFailureWithSoftwareReset return false. A new constant must
     * be listed here, or the default throws p_2.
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
                throw new p_2();
        }
    }

    /**
     * Prints the name followed by the code in angle brackets.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(name());
        sb.append(" <");
        sb.append(y_2.k(this.code));
        sb.append(">");
        return sb.toString();
    }
}
