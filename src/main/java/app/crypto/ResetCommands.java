/*
 * Holds three fixed packet headers for select, verify and unblock commands, created once at class
 * load and returned by getters on the INSTANCE singleton.
 */
package app.crypto;

import app.ble.PacketHeader;
import app.ble.PacketHeaderKt;

public final class ResetCommands {
    private ResetCommands() {}
    public static final ResetCommands INSTANCE = new ResetCommands();

    /**
     * Every caller of the getters receives these same shared PacketHeader objects.
     */
    private static final PacketHeader unblockApdu = PacketHeaderKt.createHeader(0x0E, 0x02);
    private static final PacketHeader verifyApdu = PacketHeaderKt.createHeader(0x06, 0x00);
    private static final PacketHeader selectApdu = PacketHeaderKt.createHeader(0x02, 0x00);

    public final PacketHeader getSelectApdu() {
        return selectApdu;
    }

    public final PacketHeader getVerifyApdu() {
        return verifyApdu;
    }

    public final PacketHeader getUnblockApdu() {
        return unblockApdu;
    }

}
