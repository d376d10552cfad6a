package app.bytes;

import G9.C_2;
import G9.p_2;
import i9.UByte;
import w9.Function1;
import x9.Lambda;

/**
 * Used by toPrefixedHex. invoke accepts any Number and takes its byteValue.
 */
final class FormatByteHex extends Lambda implements Function1 {
    public static final FormatByteHex INSTANCE = new FormatByteHex();

    FormatByteHex() {
        super(1);
    }

    public final CharSequence format(byte b) {
        return p_2.f0(C_2.a(UByte.g(b), 16), 2, '0');
    }

    @Override
    public Object invoke(Object obj) {
        return format(((Number) obj).byteValue());
    }
}
