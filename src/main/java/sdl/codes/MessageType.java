/*
 * Lists the message type codes, from 1 to 53 with gaps, each constant holding one byte. A Resolver
 * maps a raw byte, or the code of a CodeMatcher, back to its constant by scanning the constants in
 * declaration order.
 */
package sdl.codes;

import bridge.ProtoLowBridges;
import kotlin.UByte;
import app.numeric.CodedEnum;
import app.numeric.UnsignedConversionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageType implements CodedEnum {
    DeviceAnnouncement((byte) 1),
    DeviceRemoval((byte) 2),
    DeviceSearch((byte) 3),
    Ping((byte) 4),
    DeviceDescription((byte) 20),
    ServiceDescription((byte) 21),
    ItemDescription((byte) 22),
    GroupDescription((byte) 23),
    SetDeviceName((byte) 30),
    SetDeviceLocation((byte) 31),
    InvokeAction((byte) 32),
    ServiceValue((byte) 33),
    SetServiceValue((byte) 34),
    ItemMetaValues((byte) 40),
    ItemDescriptiveValues((byte) 41),
    ItemPropertyValues((byte) 42),
    ItemSetPropertyValues((byte) 43),
    GroupMetaValues((byte) 50),
    GroupDescriptiveValues((byte) 51),
    GroupPropertyValues((byte) 52),
    GroupSetPropertyValues((byte) 53);

    private final byte code;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(MessageType.values());

    public static final Resolver resolver = new Resolver();

    @NotNull
    public static EnumEntries getLookup() {
        return MessageType.lookup;
    }

    MessageType(byte code) {
        this.code = code;
    }

    @NotNull
    @Override
    public Byte getCode() {
        // Boxes the stored byte. Every code here is below 128, so the signed and unsigned readings
        // agree.
        return this.code;
    }

    public static final class Resolver {
        /** The constant for a code read from a message; a missing code finds nothing. */
        @Nullable
        public final MessageType resolve(app.codec.CodeMatcher matcher) {
            // Delegates to find with the matcher's byte, so it follows the same first-match rule.
            return matcher == null ? null : find(matcher.getCode());
        }


        // Returns the first constant whose code equals the given value, or null.
        @Nullable
        public final MessageType find(byte code) {
            for (final Object element : MessageType.getLookup()) {
                // Stops at the first constant that uByteEquals reports equal after toUByte
                // conversion. If the full scan finds no match, the method returns null.
                if (ProtoLowBridges.uByteEquals(UnsignedConversionsKt.toUByte((MessageType) element), code)) {
                    return (MessageType) element;
                }
            }
            return null;
        }

        private Resolver() {
        }

    }
}
