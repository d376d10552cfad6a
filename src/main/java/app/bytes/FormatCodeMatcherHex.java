/*
 * Function object that formats one byte as hex left-padded with '0' to two characters.
 * HexKt.toSeparatedHex applies it to boxed UByte elements, which invoke unboxes first, so any
 * other element type fails the cast.
 */
package app.bytes;

import bridge.ProtoLowBridges;
import kotlin.text.StringsKt;
import kotlin.UByte;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FormatCodeMatcherHex extends Lambda implements Function1 {
    public static final FormatCodeMatcherHex INSTANCE = new FormatCodeMatcherHex();

    FormatCodeMatcherHex() {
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
