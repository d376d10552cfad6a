/*
 * Enumerates protocol status values, each holding a short code that getCode returns boxed. The
 * codes are not contiguous (3 jumps to 6, then 0x17 and 0xFF), so mapping a code back to a
 * constant means scanning the cached entry list.
 */
package app.protocol4;

import app.numeric.CodedEnum;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusCode implements CodedEnum {
    OK((short) 0),
    IndexOutOfBounds((short) 1),
    MalformedMethodRequest((short) 2),
    BlockSizeTooLarge((short) 3),
    WTF2((short) 6),
    WTF((short) 0x17),
    Unsupported((short) 0xFF);

    private final short code;

    StatusCode(short code) {
        this.code = code;
    }

    @Override
    public Short getCode() {
        return code;
    }

    private static final EnumEntries<StatusCode> allCodes = EnumEntriesKt.enumEntries(StatusCode.values());

    public static EnumEntries<StatusCode> all() {
        return allCodes;
    }
}
