package app.protocol4;

import app.numeric.UnsignedConversionsKt;
import i9.y_2;

public abstract class StatusLookup {
    /**
     * Scans in declaration order and returns null when no code matches.
     */
    public static final StatusCode find(y_2 code) {
        for (StatusCode statusCode : StatusCode.all()) {
            if (y_2.i(UnsignedConversionsKt.toUByteFromShort(statusCode), code)) {
                return statusCode;
            }
        }
        return null;
    }
}
