/*
 * Function object that turns a byte into hex text left-padded with '0' to at least two characters.
 * HexKt.toPrefixedHex passes it to joinToString, and invoke accepts any boxed Number, using its
 * byteValue.
 */
package app.bytes;

import bridge.ProtoLowBridges;
import kotlin.text.StringsKt;
import kotlin.UByte;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FormatByteHex extends Lambda implements Function1 {
    public static final FormatByteHex INSTANCE = new FormatByteHex();

    FormatByteHex() {
        super(1);
    }

    public final CharSequence format(byte b) {
        return StringsKt.padStart(ProtoLowBridges.uByteToStringRadix(ProtoLowBridges.uByte(b), 16), 2, '0');
    }

    @Override
    public Object invoke(Object obj) {
        return format(((Number) obj).byteValue());
    }
}
