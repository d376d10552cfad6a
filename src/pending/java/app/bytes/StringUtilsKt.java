package app.bytes;

public abstract class StringUtilsKt {
    public static final byte[] stringToBytes(String str) {
        x9.t_2.g(str, "<this>");
        return G9.p_2.s(str);
    }

    public static final String stripNonAlphanumeric(String str) {
        x9.t_2.g(str, "<this>");
        // Keeps only ASCII letters, digits, spaces and underscores, so accented letters are
        // removed too.
        return new G9.m("[^a-zA-Z0-9 _]").f(str, "");
    }

    // Removes the space before every digit; repeats until the text no longer changes.
    public static final String collapseSpacedDigits(String str) {
        x9.t_2.g(str, "<this>");
        String string = G9.p_2.C0(str).toString();
        for (int i = 0; i < 10; i++) {
            string = G9.p_2.y(string, " " + i, String.valueOf(i), false, 4, null);
        }
        // One pass can expose a new match: "1  2" becomes "1 2" and then "12", which is why it
        // recurses.
        if (!x9.t_2.b(string, str)) {
            return collapseSpacedDigits(string);
        }
        return string;
    }
}
