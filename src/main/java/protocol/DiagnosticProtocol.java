/*
 * Diagnostic protocols, each tagged with a one-byte code exposed through CodedEnum. The shared
 * Finder in finder maps a received byte back to its constant by scanning the entries.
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

public enum DiagnosticProtocol implements CodedEnum {
    GenericApp((byte) 1),
    RawData((byte) 50),
    Debug((byte) 51),
    SCF((byte) 54),
    KWP2000((byte) 55),
    UDS((byte) 56);

    private final byte code;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Finder finder = new Finder(null);

    DiagnosticProtocol(byte b) {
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
        /**
         * Public constructor whose marker argument is ignored; the static finder is built through
         * it with null.
         */
        public Finder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Finder() {
        }

        /**
         * Checks the constants in declaration order and returns the first whose code uByteEquals
         * accepts for value; a byte matching none gives null rather than an exception, so callers
         * must handle null.
         */
        public final DiagnosticProtocol findByCode(byte value) {
            Iterator it = DiagnosticProtocol.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (ProtoLowBridges.uByteEquals(UnsignedConversionsKt.toUByte((DiagnosticProtocol) next), value)) {
                        return (DiagnosticProtocol) next;
                    }
                } else {
                    return null;
                }
            }
        }
    }
}
