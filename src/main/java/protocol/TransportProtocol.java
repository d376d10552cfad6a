/*
 * Transport protocols with one-byte codes, and a Finder that maps a byte, boxed or raw, back to
 * its constant by scanning the entries in declaration order.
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

public enum TransportProtocol implements CodedEnum {
    Serializer((byte) 20),
    Fragmented((byte) 21),
    Unfragmented((byte) 22),
    IsoTP((byte) 23);

    private final byte code;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Finder finder = new Finder(null);
    /**
     * companion and finder hold the same Finder object, so either name gives identical lookups.
     */
    public static final Finder companion = finder;

    TransportProtocol(byte b) {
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

        /** A missing code (an empty message) finds nothing. */
        public final TransportProtocol find(kotlin.UByte value) {
            // A present value is unboxed through ProtoLowBridges and looked up by findByCode, so
            // both entry points match alike.
            return value == null ? null : findByCode(ProtoLowBridges.uByteUnbox(value));
        }

        /**
         * Returns the first constant whose code uByteEquals accepts for value, or null when none
         * does; no exception is thrown.
         */
        public final TransportProtocol findByCode(byte value) {
            Iterator it = TransportProtocol.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (ProtoLowBridges.uByteEquals(UnsignedConversionsKt.toUByte((TransportProtocol) next), value)) {
                        return (TransportProtocol) next;
                    }
                } else {
                    return null;
                }
            }
        }
    }
}
