/*
 * Wraps single header bytes as CodeMatcher values, giving null instead of an exception when the
 * payload is missing or too short.
 */
package app.protocol;

import app.codec.CodeMatcher;

/** Reads the code bytes of SCF headers: the message type first, then the result code. */
public final class CodeReader {
    private CodeReader() {
    }

    /** The message-type code at the start of a header payload. */
    public static CodeMatcher matchCode(byte[] payload) {
        return readCode(payload, 0);
    }

    /** The code byte at index, or null when the bytes end before it. */
    public static CodeMatcher readCode(byte[] bytes, int index) {
        // Example: an empty array makes matchCode return null, since index 0 >= length 0.
        if (bytes == null || index < 0 || index >= bytes.length) {
            return null;
        }
        return new CodeMatcher(bytes[index]);
    }
}
