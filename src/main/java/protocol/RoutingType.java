/*
 * Routing kinds as coded enum values; Direct carries a null code, so getCode can return null and
 * callers must handle that.
 */
package protocol;

import app.numeric.CodedEnum;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoutingType implements CodedEnum {
    Direct(null),
    SingleHopRouting((byte) 30);

    private final Byte code;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    RoutingType(Byte b) {
        this.code = b;
    }

    @Override
    public Byte getCode() {
        return code;
    }
}
