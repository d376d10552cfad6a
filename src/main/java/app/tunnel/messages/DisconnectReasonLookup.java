/*
 * Maps a code byte to its DisconnectReason by a linear search over the lookup table, and falls
 * back to Unknown when no constant matches: 7 gives FirmwareUpdate and 42 gives Unknown.
 */
package app.tunnel.messages;

import java.util.Iterator;

public abstract class DisconnectReasonLookup {
    public static final DisconnectReason fromCode(byte b) {
        Iterator it = DisconnectReason.getLookupTable().iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((DisconnectReason) obj).getCode() == b) {
                break;
            }
        }
        DisconnectReason disconnectReason = (DisconnectReason) obj;
        return disconnectReason == null ? DisconnectReason.Unknown : disconnectReason;
    }
}
