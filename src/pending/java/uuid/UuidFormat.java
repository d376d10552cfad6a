/*
 * Package-private text helpers for Uuid: a hyphen check used by parse and a hex writer used by
 * toString, each a public wrapper over a private method.
 */
package uuid;

import G9.f_2;

abstract class UuidFormat extends UuidBase {
    public static final void requireHyphen(String $this$requireHyphen, int index) {
        checkHyphen($this$requireHyphen, index);
    }

    public static final void writeHexBytes(long value, byte[] buf, int offset, int byteCount) {
        writeHex(value, buf, offset, byteCount);
    }

    private static final void checkHyphen(String $this$checkHyphen, int index) {
        // charAt throws for an index past the end; parse checks for length 36 before calling.
        if (!($this$checkHyphen.charAt(index) == '-')) {
            throw new IllegalArgumentException(("Expected '-' (hyphen) at index " + index + ", but was " + $this$checkHyphen.charAt(index)).toString());
        }
    }

    // Writes byteCount bytes of value as hex digits, lowest byte last, ending at offset + byteCount * 2.
    private static final void writeHex(long value, byte[] buf, int offset, int byteCount) {
        int idx = offset + (byteCount * 2);
        for (int i = 0; i < byteCount; i++) {
            // Each round takes the lowest byte and looks it up in f_2.k(). The entry's low byte
            // goes to idx-1 and its next byte to idx-2, then value shifts right by 8.
            long $this$toInt$iv = 255 & value;
            int hex = f_2.k()[(int) $this$toInt$iv];
            buf[idx - 1] = (byte) hex;
            idx -= 2;
            buf[idx] = (byte) (hex >> 8);
            value >>= 8;
        }
    }
}
