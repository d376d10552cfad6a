/*
 * Builds random strings of uppercase hex characters, for example the instance suffix in
 * FragmentAdapter's log tag.
 */
package app.bytes;

import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public abstract class RandomKt {
    public static final String randomHex(int length) {
        // There are sixteen candidates, 'A' to 'F' and then '0' to '9', each drawn uniformly from
        // Random.Default; a length of zero or less gives an empty string.
        List chars = CollectionsKt.plus(new CharRange('A', 'F'), new CharRange('0', '9'));
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < length; index++) {
            sb.append(((Character) CollectionsKt.random((Collection) chars, Random.Default)).charValue());
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static String randomHex$default(int length, int mask, Object obj) {
        if ((mask & 1) != 0) {
            // Bit 0 of mask marks an omitted length, which defaults to 5.
            length = 5;
        }
        return randomHex(length);
    }
}
