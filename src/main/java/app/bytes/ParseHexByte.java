/*
 * Function object that parses a two-digit hex string into a Byte. Values above 0x7f wrap in the
 * byte cast, so "ff" gives -1, and non-hex text throws NumberFormatException from
 * Integer.parseInt.
 */
package app.bytes;

import kotlin.text.CharsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ParseHexByte extends Lambda implements Function1 {
    public static final ParseHexByte INSTANCE = new ParseHexByte();

    ParseHexByte() {
        super(1);
    }

    public final Byte parse(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Byte.valueOf((byte) Integer.parseInt(it, CharsKt.checkRadix(16)));
    }

    @Override
    public Object invoke(Object obj) {
        return parse((String) obj);
    }
}
