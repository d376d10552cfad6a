/*
 * Stores an identifier as two longs and converts it to and from the 36-character hyphenated text
 * form. Companion.parse checks the length and hyphen positions through UuidFormat, assembles both
 * longs from the five text groups and passes them to fromLongs. fromLongs returns the shared NIL
 * instance for a pair of zeros. toString rebuilds the text from right to left with
 * UuidFormat.writeHexBytes.
 */
package uuid;

import G9.f_2;
import G9.p_2;

import i9.C_2;

import java.io.Serializable;
import java.util.Comparator;

import x9.k_2;
import x9.t_2;

/**
 * Universally Unique Identifier, a 128-bit value.
 */
public final class Uuid implements Serializable {
    private final long mostSigBits;
    private final long leastSigBits;

    public static final Companion Companion = new Companion(null);
    private static final Uuid NIL = new Uuid(0L, 0L);
    private static final Comparator comparator = (Comparator<Uuid>) (first, second) -> {
        return compareUuids(first, second);
    };

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 $constructor_marker) {
            this();
        }

        public final Uuid fromLongs(long mostSigBits, long leastSigBits) {
            // Both halves zero map to NIL, so equal zero UUIDs share one instance.
            if (mostSigBits == 0L && leastSigBits == 0L) {
                return nil();
            }
            return new Uuid(mostSigBits, leastSigBits);
        }

        public final Uuid parse(String uuidString) {
            t_2.g(uuidString, "uuidString");
            // Checking the length first keeps every later index, up to 35, inside the string.
            if (!(uuidString.length() == 36)) {
                throw new IllegalArgumentException("Expected a 36-char string in the standard uuid format.".toString());
            }
            long group1 = f_2.s(uuidString, 0, 8, null, 4, null);
            UuidFormat.requireHyphen(uuidString, 8);
            long group2 = f_2.s(uuidString, 9, 13, null, 4, null);
            UuidFormat.requireHyphen(uuidString, 13);
            long group3 = f_2.s(uuidString, 14, 18, null, 4, null);
            UuidFormat.requireHyphen(uuidString, 18);
            long group4 = f_2.s(uuidString, 19, 23, null, 4, null);
            UuidFormat.requireHyphen(uuidString, 23);
            // group1 is shifted left by 32, group2 by 16 and group3 is used unshifted. In the low
            // half, group4 is shifted by 48 and joined with the value from characters 24 to 36.
            long mostSigBits = (group1 << 32) | (group2 << 16) | group3;
            long leastSigBits = (group4 << 48) | f_2.s(uuidString, 24, 36, null, 4, null);
            return fromLongs(mostSigBits, leastSigBits);
        }

        public final Uuid nil() {
            return Uuid.getNil();
        }
    }

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    public static final Uuid getNil() {
        return NIL;
    }

    // Orders by the most significant bits, then the least significant bits, both unsigned.
    private static final int compareUuids(Uuid a, Uuid b) {
        long most = a.mostSigBits;
        if (most != b.mostSigBits) {
            return Long.compareUnsigned(C_2.g(most), C_2.g(b.mostSigBits));
        }
        return Long.compareUnsigned(C_2.g(a.leastSigBits), C_2.g(b.leastSigBits));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Uuid) && this.mostSigBits == ((Uuid) other).mostSigBits && this.leastSigBits == ((Uuid) other).leastSigBits;
    }

    @Override
    public int hashCode() {
        // Folds both halves into 32 bits: with mostSigBits 0 and leastSigBits 1, bits is 1 and the
        // hash is 1.
        long bits = this.mostSigBits ^ this.leastSigBits;
        return (int) (bits & 4294967295L) ^ ((int) (bits >> 32));
    }

    @Override
    public String toString() {
        byte[] buf = new byte[36];
        // Filled from the end. Twelve characters for the low six bytes start at 24, and hyphens
        // (45) go at 23, 18, 13 and 8. The two-byte groups start at 19, 14 and 9, and the
        // four-byte group at 0; p_2.r then turns the buffer into the result.
        UuidFormat.writeHexBytes(this.leastSigBits, buf, 24, 6);
        buf[24 - 1] = 45;
        UuidFormat.writeHexBytes(this.leastSigBits >>> 48, buf, 24 - 5, 2);
        buf[(24 - 5) - 1] = 45;
        UuidFormat.writeHexBytes(this.mostSigBits, buf, 24 - 10, 2);
        buf[(24 - 10) - 1] = 45;
        UuidFormat.writeHexBytes(this.mostSigBits >>> 16, buf, 24 - 15, 2);
        buf[(24 - 15) - 1] = 45;
        UuidFormat.writeHexBytes(this.mostSigBits >>> 32, buf, 24 - 24, 4);
        return p_2.r(buf);
    }
}
