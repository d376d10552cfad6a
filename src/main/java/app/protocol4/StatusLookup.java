/*
 * Maps a received unsigned byte to the StatusCode whose converted code equals it by scanning every
 * entry, returning null for a null input or when no entry matches.
 */
package app.protocol4;

import app.numeric.UnsignedConversionsKt;
import bridge.ProtoLowBridges;

public abstract class StatusLookup {
    public static final StatusCode find(kotlin.UByte code) {
        for (StatusCode statusCode : StatusCode.all()) {
            if (code != null && UnsignedConversionsKt.toUByteFromShort(statusCode) == ProtoLowBridges.uByteUnbox(code)) {
                return statusCode;
            }
        }
        return null;
    }
}
