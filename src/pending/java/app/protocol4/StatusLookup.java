package app.protocol4;

import bridge.ProtoLowBridges;
import app.numeric.UnsignedConversionsKt;
import kotlin.UByte;

public abstract class StatusLookup {
    /**
     * Scans in declaration order and returns null when no code matches.
     */
    public static final StatusCode find(UByte code) {
        for (StatusCode statusCode : StatusCode.all()) {
            if (ProtoLowBridges.uByteEquals(UnsignedConversionsKt.toUByteFromShort(statusCode), code)) {
                return statusCode;
            }
        }
        return null;
    }
}
