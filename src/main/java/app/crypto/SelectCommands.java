/*
 * Holds three fixed packet headers for reset-retry, set-retry and select-app commands, created
 * once at class load and returned by getters on the INSTANCE singleton.
 */
package app.crypto;

import app.ble.PacketHeader;
import app.ble.PacketHeaderKt;

public final class SelectCommands {
    private SelectCommands() {}
    public static final SelectCommands INSTANCE = new SelectCommands();

    /**
     * Each getter returns this same shared object rather than building a new header.
     */
    private static final PacketHeader resetRetryApdu = PacketHeaderKt.createHeader(0x01, 0x00);
    private static final PacketHeader setRetryApdu = PacketHeaderKt.createHeader(0x05, 0x06);
    private static final PacketHeader selectAppApdu = PacketHeaderKt.createHeader(0x05, 0x07);

    public final PacketHeader getResetRetryApdu() {
        return resetRetryApdu;
    }

    public final PacketHeader getSetRetryApdu() {
        return setRetryApdu;
    }

    public final PacketHeader getSelectAppApdu() {
        return selectAppApdu;
    }

}
