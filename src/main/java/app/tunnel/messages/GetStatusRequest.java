/*
 * Provides one shared status request whose bytes are just a fixed card-command header, with no
 * payload. Every call to toBytes returns the same array.
 */
package app.tunnel.messages;

import app.acu3.AcuIdentity;
import app.ble.PacketHeader;
import app.crypto.CardCommands;

public final class GetStatusRequest implements AcuIdentity {
    private static final String description;
    private static final PacketHeader header;
    public static final GetStatusRequest instance = new GetStatusRequest();
    private static final byte[] requestBytes;

    private GetStatusRequest() {
    }

    static {
        // The instance field is initialised before this block, so getHeader can be called here.
        // header must still be assigned before requestBytes reads it, or getBytes would be called
        // on null.
        PacketHeader selectMfApdu = CardCommands.INSTANCE.getSelectMfApdu();
        header = selectMfApdu;
        requestBytes = instance.getHeader().getBytes();
        description = "GetStatusRequest";
    }

    @Override // app.acu3.AcuIdentity
    public byte[] toBytes() {
        return requestBytes;
    }

    public PacketHeader getHeader() {
        return header;
    }

    @Override // app.acu3.AcuIdentity
    public String getIdentifier() {
        return description;
    }

    public String toString() {
        return "GetStatusRequest";
    }
}
