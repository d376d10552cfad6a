/*
 * Supplies UTF-8 through a singleton as the charset for turning message bytes into log text.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset log lines show message bytes in. */
public final class Charsets {
    public static final Charsets INSTANCE = new Charsets();

    private Charsets() {
    }

    public Charset getDefaultCharset() {
        return StandardCharsets.UTF_8;
    }
}
