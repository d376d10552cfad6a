/*
 * A one-constant coded enum, STRAP with code 41, plus a Finder that maps a byte back to it.
 */
package protocol;

import bridge.ProtoLowBridges;
import app.numeric.CodedEnum;
import app.numeric.UnsignedConversionsKt;
import kotlin.UByte;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

public enum StrapType implements CodedEnum {
    STRAP((byte) 41);

    private final byte code;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Shared lookup object; this static field is how callers reach findByCode.
     */
    public static final Finder finder = new Finder(null);

    StrapType(byte b) {
        this.code = b;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    @Override
    public Byte getCode() {
        return code;
    }

    public static final class Finder {
        public Finder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Finder() {
        }

        /**
         * Only STRAP can be returned; any byte that uByteEquals does not match against it gives
         * null. The scan works over all entries, so adding constants needs no change here.
         */
        public final StrapType findByCode(byte value) {
            Iterator it = StrapType.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (ProtoLowBridges.uByteEquals(UnsignedConversionsKt.toUByte((StrapType) next), value)) {
                        return (StrapType) next;
                    }
                } else {
                    return null;
                }
            }
        }
    }
}
