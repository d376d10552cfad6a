package app.bytes;

import B9.Random;
import D9.CharRange;
import j9.CollectionsKt;
import x9.Intrinsics;

import java.util.Collection;
import java.util.List;

public abstract class RandomKt {
    /**
     * Draws each character from a pool of 16: uppercase A–F and the digits 0–9. A length of 0
     * gives an empty string.
     */
    public static final String randomHex(int length) {
        List chars = CollectionsKt.u0(new CharRange('A', 'F'), new CharRange('0', '9'));
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < length; index++) {
            sb.append(((Character) CollectionsKt.x0((Collection) chars, Random.u)).charValue());
        }
        String string = sb.toString();
        Intrinsics.f(string, "toString(...)");
        return string;
    }

    /**
     * Mask bit 1 selects the default length 5, as used for FragmentAdapter's log tag.
     */
    public static String randomHex$default(int length, int mask, Object obj) {
        if ((mask & 1) != 0) {
            length = 5;
        }
        return randomHex(length);
    }
}
