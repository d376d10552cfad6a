/*
 * Enumerates six numeric data types, each tied to a one-byte code from 0x01 to 0x06, and maps a
 * received byte back to its constant through the shared lookup object.
 */
package app.objects;

import bridge.ProtoLowBridges;
import kotlin.UByte;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DataType {

    UInt8((byte) 0x01),
    Int8((byte) 0x02),

    UInt16((byte) 0x03),
    Int16((byte) 0x04),

    UInt32((byte) 0x05),
    Int32((byte) 0x06);

    private final byte code;


    private DataType(byte code) {
        this.code = code;
    }

    public final byte getCode() {
        return this.code;
    }

    private static final EnumEntries<DataType> allValues = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DataType> getEntries() {
        return allValues;
    }

    public static final Lookup lookup = new Lookup(null);

    public static final class Lookup {

        private Lookup() {
        }

        /**
         * Scans entries in declaration order and returns the first whose code passes
         * ProtoLowBridges.uByteEquals against the byte. For example, find((byte) 0x03) gives
         * UInt16, while 0x00 or any other byte with no matching entry gives null.
         */
        public final DataType find(byte matcher) {
            Iterator iterator = getEntries().iterator();

            DataType entry;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                entry = (DataType) iterator.next();
            } while (!ProtoLowBridges.uByteEquals(entry.getCode(), matcher));

            return entry;
        }

        public Lookup(DefaultConstructorMarker marker) {
            this();
        }
    }

}
