/*
 * Wraps an identifier string as a value type: equality and hashing follow the string alone, and
 * its UTF-8 bytes are what storage entry names are derived from.
 */
package app.securestore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class Address {
    private final String raw;

    public Address(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");

        this.raw = raw;
    }

    /**
     * The same text always gives the same bytes, which keeps derived entry names stable from run
     * to run.
     */
    public final byte[] toBytes() {
        byte[] bytes = raw.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Address)) return false;

        Address that = (Address) other;
        if (!Intrinsics.areEqual(this.raw, that.raw)) return false;

        return true;
    }

    public int hashCode() {
        return this.raw.hashCode();
    }

    public String toString() {
        return raw;
    }
}
