package app.bytes;

import G9.C_2;
import G9.p_2;
import i9.UByte;
import w9.Function1;
import x9.Lambda;

/**
 * Used by toSeparatedHex. invoke casts to UByte, so any other element type throws
 * ClassCastException.
 */
final class FormatCodeMatcherHex extends Lambda implements Function1 {
    public static final FormatCodeMatcherHex INSTANCE = new FormatCodeMatcherHex();

    FormatCodeMatcherHex() {
        super(1);
    }

    public final CharSequence format(byte b) {
        return p_2.f0(C_2.a(b, 16), 2, '0');
    }

    @Override
    public Object invoke(Object obj) {
        return format(((UByte) obj).l());
    }
}
