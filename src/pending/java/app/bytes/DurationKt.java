package app.bytes;

import x9.Intrinsics;

public abstract class DurationKt {
    /**
     * The receiver is passed through unchanged; the result comes entirely from the shared
     * instance's conversion.
     */
    public static final long toLongValue(U9.g_2 value) {
        Intrinsics.g(value, "<this>");
        return U9.a_2.a.a().j(value);
    }
}
