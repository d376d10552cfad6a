/*
 * Small string helpers: encode text to UTF-8 bytes, drop every character other than ASCII letters,
 * digits, space and underscore, and join digits to the text before them.
 */
package app.bytes;

public abstract class StringUtilsKt {
    public static final byte[] stringToBytes(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        return kotlin.text.StringsKt.encodeToByteArray(str);
    }

    public static final String stripNonAlphanumeric(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        return new kotlin.text.Regex("[^a-zA-Z0-9 _]").replace(str, "");
    }

    // Removes the space before every digit; repeats until the text no longer changes.
    public static final String collapseSpacedDigits(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        // Trimming happens before the comparison below, so input with outer whitespace never
        // equals the result and always gets one more pass.
        String string = kotlin.text.StringsKt.trim((CharSequence) str).toString();
        for (int i = 0; i < 10; i++) {
            string = kotlin.text.StringsKt.replace(string, " " + i, String.valueOf(i), false);
        }
        // A second pass is needed when spaces run together. Example: "A  1" becomes "A 1" on the
        // first pass because only one space is removed per match. That differs from the input, so
        // the recursive call turns it into "A1", and the next pass returns it unchanged.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(string, str)) {
            return collapseSpacedDigits(string);
        }
        return string;
    }
}
