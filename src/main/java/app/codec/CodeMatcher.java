/*
 * Holds one immutable code byte; getBytes returns a new one-element array on each call, so
 * changing it leaves the stored code untouched.
 */
package app.codec;

/** One code byte read out of an SCF message, for the code tables' resolvers. */
public final class CodeMatcher {
    private final byte code;

    public CodeMatcher(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public byte[] getBytes() {
        return new byte[]{code};
    }
}
