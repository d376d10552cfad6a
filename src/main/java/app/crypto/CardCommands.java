/*
 * Holds four fixed packet headers for card commands, built once when the class loads and handed
 * out unchanged through getters on the INSTANCE singleton.
 */
package app.crypto;

import app.ble.PacketHeader;
import app.ble.PacketHeaderKt;

public final class CardCommands {
    private CardCommands() {}
    public static final CardCommands INSTANCE = new CardCommands();

    /**
     * These are static fields, so every caller gets the same PacketHeader object; only the
     * argument pair passed to createHeader distinguishes one command from another.
     */
    private static final PacketHeader selectMfApdu = PacketHeaderKt.createHeader(0x00, 0x00);
    private static final PacketHeader setPinApdu = PacketHeaderKt.createHeader(0x04, 0x06);
    private static final PacketHeader changePinApdu = PacketHeaderKt.createHeader(0x04, 0x07);
    private static final PacketHeader getResponseApdu = PacketHeaderKt.createHeader(0x0c, 0x02);

    public final PacketHeader getSelectMfApdu() {
        return selectMfApdu;
    }

    public final PacketHeader getSetPinApdu() {
        return setPinApdu;
    }

    public final PacketHeader getChangePinApdu() {
        return changePinApdu;
    }

    public final PacketHeader getGetResponseApdu() {
        return getResponseApdu;
    }

}
