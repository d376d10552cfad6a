/*
 * Lists the field codes as an enum, each constant carrying one byte, with a shared Resolver that
 * maps a byte back to its constant. The Resolver, reachable as both resolver and Companion, has
 * two wrappers. resolve takes a CodeMatcher and fromCode takes a boxed kotlin.UByte. Both funnel
 * into find, which scans the constants in declaration order. A null argument to either wrapper
 * yields null without scanning.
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

public enum FieldType implements CodedEnum {
    EndOfPacket((byte) 0),
    Padding((byte) 1),
    SDLVersion((byte) 2),
    ClientID((byte) 3),
    SessionID((byte) 4),
    MessageCounter((byte) 6),
    EventID((byte) 7),
    Count((byte) 8),
    Encrypted((byte) 10),
    TimeStamp((byte) 11),
    KeyID((byte) 12),
    ZoneID((byte) 13),
    InitializationVector((byte) 14),
    MessageDiscoveryInformation((byte) 21),
    MessageDiscoveryRequest((byte) 22),
    MessageDiscoveryResponse((byte) 23),
    MessageDescriptionRequest((byte) 24),
    MessageDescriptionResponse((byte) 25),
    MessageControlRequest((byte) 26),
    MessageControlResponse((byte) 27),
    MessageEventInformation((byte) 28),
    ImplicitValueDescriptionContainer((byte) 30),
    ImplicitValueType((byte) 31),
    ImplicitValueID((byte) 32),
    ValueType((byte) 33),
    ValueName((byte) 34),
    ValueUnit((byte) 35),
    Value((byte) 36),
    ValueMin((byte) 37),
    ValueMax((byte) 38),
    DeviceDescriptionDate((byte) 41),
    DeviceID((byte) 42),
    DeviceExpectedLifeTime((byte) 43),
    DeviceName((byte) 44),
    DeviceFlags((byte) 45),
    DeviceServiceTypeList((byte) 46),
    DeviceServiceExtendedTypeList((byte) 47),
    DeviceLocation((byte) 48),
    DeviceDescriptionTag((byte) 49),
    GatewayID((byte) 51),
    HopAccessID((byte) 52),
    HopAccessAddress((byte) 53),
    HopAccessPort((byte) 54),
    HopAccessConnectionType((byte) 55),
    HopResponseID((byte) 62),
    HopResponseAddress((byte) 63),
    HopResponsePort((byte) 64),
    ServiceDescriptionContainer((byte) 70),
    ServiceContainer((byte) 71),
    ServiceID((byte) 72),
    ServiceType((byte) 73),
    ServiceName((byte) 74),
    ServiceFlags((byte) 75),
    ServiceValue((byte) 76),
    ServiceValueState((byte) 77),
    ServiceSubLocation((byte) 78),
    ServiceDescriptionTag((byte) 79),
    ActionDescriptionContainer((byte) 80),
    ActionContainer((byte) 81),
    ActionID((byte) 82),
    ActionName((byte) 84),
    ArgumentDescriptionContainer((byte) 90),
    ArgumentContainer((byte) 91),
    ArgumentID((byte) 92),
    ArgumentProperties((byte) 93),
    CompositeDescriptionContainer((byte) 100),
    CompositePartDescriptionContainer((byte) 101),
    CompositePartID((byte) 102),
    CompositePartProperties((byte) 103),
    PropertyDescriptionContainer((byte) 110),
    PropertyProperties((byte) 113),
    ElementDescriptionContainer((byte) 120),
    ElementValueIDMask((byte) 121),
    ElementValues((byte) 122),
    ElementListValues((byte) 123),
    ElementListIndex((byte) 124),
    ElementListIndexMask((byte) 125),
    ElementListOperationProperties((byte) 126),
    /**
     * Codes above 127 are written as negative Java bytes: -126 is unsigned 130, -125 is 131, -124
     * is 132, -2 is 254 and -1 is 255.
     */
    ValueInputOperator((byte) -126),
    ValueOutputOperator((byte) -125),
    ConditionOperator((byte) -124),
    UnknownPacket((byte) -2),
    IgnoredPacket((byte) -1);

    private final byte code;

    /**
     * Entries in declaration order. find walks them and stops at the first match, so this order
     * decides which constant is returned if two ever compare equal.
     */
    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(FieldType.values());

    public static final Resolver resolver = new Resolver();
    /**
     * Alias of resolver; both names refer to the same Resolver instance.
     */
    public static final Resolver Companion = resolver;

    @NotNull
    public static EnumEntries getLookup() {
        return FieldType.lookup;
    }

    FieldType(byte code) {
        this.code = code;
    }

    @NotNull
    @Override
    public Byte getCode() {
        // The primitive field is boxed to Byte on return and keeps its signed value, so
        // IgnoredPacket gives -1.
        return this.code;
    }

    public static final class Resolver {
        /** The constant for a code read from a message; a missing code finds nothing. */
        @Nullable
        public final FieldType resolve(app.codec.CodeMatcher matcher) {
            return matcher == null ? null : find(matcher.getCode());
        }

        // Returns the first constant whose code equals the given value, or null.
        // The lookup under the name the SCF tuple decoder calls; a missing code finds nothing.
        @Nullable
        public final FieldType fromCode(kotlin.UByte code) {
            // Unboxes the kotlin.UByte to its underlying byte so that find can compare it with the
            // stored codes.
            return code == null ? null : find(ProtoLowBridges.uByteUnbox(code));
        }

        @Nullable
        public final FieldType find(byte code) {
            for(final Object element : FieldType.getLookup()) {
                // Compares the constant, converted with toUByte, against the raw byte through
                // uByteEquals. A byte that no constant matches falls through to null.
                if(ProtoLowBridges.uByteEquals(UnsignedConversionsKt.toUByte((FieldType)element), code)){
                    return (FieldType)element;
                }
            }
            return null;
        }

        private Resolver() {
        }
    }

}
