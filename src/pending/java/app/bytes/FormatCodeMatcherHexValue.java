package app.bytes;

import G9.C_2;
import G9.p_2;
import i9.UByte;
import w9.Function1;
import x9.Lambda;

/**
 * Separate instance used by joinHex. List elements must be UByte, because invoke casts to it.
 */
final class FormatCodeMatcherHexValue extends Lambda implements Function1 {
    public static final FormatCodeMatcherHexValue INSTANCE = new FormatCodeMatcherHexValue();

    FormatCodeMatcherHexValue() {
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
