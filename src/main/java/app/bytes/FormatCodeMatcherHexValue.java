/*
 * Function object that formats a boxed UByte as hex text left-padded with '0' to two characters.
 * ListKt.joinHex applies it to each list element, so every element must be a UByte or the cast in
 * invoke throws ClassCastException.
 */
package app.bytes;

import bridge.ProtoLowBridges;
import kotlin.text.StringsKt;
import kotlin.UByte;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FormatCodeMatcherHexValue extends Lambda implements Function1 {
    public static final FormatCodeMatcherHexValue INSTANCE = new FormatCodeMatcherHexValue();

    FormatCodeMatcherHexValue() {
        super(1);
    }

    public final CharSequence format(byte b) {
        return StringsKt.padStart(ProtoLowBridges.uByteToStringRadix(b, 16), 2, '0');
    }

    @Override
    public Object invoke(Object obj) {
        return format(ProtoLowBridges.uByteUnbox((UByte) obj));
    }
}
