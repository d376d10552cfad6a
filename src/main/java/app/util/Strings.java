/*
 * Turns message bytes into log text, alone or followed by a hex dump.
 */
package app.util;

import java.nio.charset.Charset;

/** Message bytes as text for log lines. */
public final class Strings {
    private Strings() {
    }

    public static String toText(byte[] bytes, Charset charset) {
        // Malformed bytes become replacement characters instead of an exception.
        return new String(bytes, charset);
    }

    /** The bytes as text, followed by their hex form. */
    public static String toDisplay(byte[] bytes, Charset charset) {
        return toText(bytes, charset) + " / " + app.bytes.HexKt.toHexString(bytes);
    }
}
