package app.bytes;

import G9.a_2;
import w9.Function1;
import x9.Intrinsics;
import x9.Lambda;

final class ParseHexByte extends Lambda implements Function1 {
    public static final ParseHexByte INSTANCE = new ParseHexByte();

    ParseHexByte() {
        super(1);
    }

    public final Byte parse(String it) {
        Intrinsics.g(it, "it");
        // The text is parsed as an int and then narrowed, so "ff" becomes -1 instead of failing
        // Byte's signed range.
        return Byte.valueOf((byte) Integer.parseInt(it, a_2.a(16)));
    }

    @Override
    public Object invoke(Object obj) {
        return parse((String) obj);
    }
}
