/*
 * Describes one configurable message type (its type string, number, two text labels, an icon and
 * an optional link target) and serializes it with kotlinx.serialization. The first five elements
 * are required and the link target is optional. deserialize collects elements into locals with a
 * presence mask, and the mask constructor rejects input that lacks any required element. findType
 * maps the type string onto the nested MessageTypeState enum by exact match on its value.
 */
package app.uiconfig2;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.TextResourceBase;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageType {
    public static final MessageTypeCompanion Companion = new MessageTypeCompanion(null);
    private final Element icon;
    private final TextResourceBase primaryLabel;
    private final TextResourceBase secondaryLabel;
    /**
     * The only optional field; null when it is absent from the input or passed as null.
     */
    private final String linkTarget;
    /**
     * Raw type string. Only "state" and "event" resolve to a MessageTypeState; any other value
     * makes findType return null.
     */
    private final String messageType;
    private final int typeNumber;

    /**
     * Each constant carries the lowercase string that findType compares exactly with messageType,
     * so a difference in case does not match.
     */
    public enum MessageTypeState {
        STATE("state"),
        EVENT("event");

        /**
         * Built once from values() and returned by getEntries, which findType walks in declaration
         * order.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String value;

        MessageTypeState(String value) {
            this.value = value;
        }

        public static EnumEntries getEntries() {
            return ENTRIES;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Bit 1 marks messageType, 2 typeNumber, 4 primaryLabel, 8 secondaryLabel, 16 icon and 32
     * linkTarget.
     */
    public MessageType(int seen, String str, int i, TextResourceBase textResourceBase, TextResourceBase textResourceBase2, Element element, String linkTarget, SerializationConstructorMarker serializationConstructorMarker) {
        // the first five fields are required
        if (31 != (seen & 31)) {
            // Throws a missing field exception naming the absent required elements from the
            // descriptor. For example seen = 15 lacks bit 16, so input without an icon is
            // rejected.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, MessageTypeSerializer.INSTANCE.getDescriptor());
        }
        this.messageType = str;
        this.typeNumber = i;
        this.primaryLabel = textResourceBase;
        this.secondaryLabel = textResourceBase2;
        this.icon = element;
        // When bit 32 is clear, linkTarget stays null, its default.
        if ((seen & 32) == 0) {
            this.linkTarget = null;
        } else {
            this.linkTarget = linkTarget;
        }
    }

    /**
     * Direct constructor. The four object fields must be non-null, while linkTarget may be null.
     */
    public MessageType(String messageType, int typeNumber, TextResourceBase primaryLabel, TextResourceBase secondaryLabel, Element icon, String linkTarget) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(primaryLabel, "primaryLabel");
        Intrinsics.checkNotNullParameter(secondaryLabel, "secondaryLabel");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.messageType = messageType;
        this.typeNumber = typeNumber;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.icon = icon;
        this.linkTarget = linkTarget;
    }

    /**
     * Elements 0 to 4 are always written because they have no default. linkTarget is written only
     * when it is non-null or the encoder asks for defaults.
     */
    public static final void write$Self(MessageType self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.messageType);
        output.encodeIntElement(serialDesc, 1, self.typeNumber);
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        // The same ResourceSerializer handles both labels and the icon; deserialize casts its
        // results to TextResourceBase or Element, so it must produce those types for these slots.
        output.encodeSerializableElement(serialDesc, 2, resourceSerializer, self.primaryLabel);
        output.encodeSerializableElement(serialDesc, 3, resourceSerializer, self.secondaryLabel);
        output.encodeSerializableElement(serialDesc, 4, resourceSerializer, self.icon);
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.linkTarget != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.linkTarget);
        }
    }

    // the single state whose value equals messageType, or null if none or more than one match
    public final MessageTypeState findType() {
        // z records that a match was already seen. For messageType "event", STATE fails and EVENT
        // matches and sets z, so EVENT is returned.
        Object singleOrNull = null;
        boolean z = false;
        for (Object element : MessageTypeState.getEntries()) {
            if (Intrinsics.areEqual(((MessageTypeState) element).getValue(), this.messageType)) {
                if (z) {
                    singleOrNull = null;
                    break;
                }
                singleOrNull = element;
                z = true;
            }
        }
        return (MessageTypeState) singleOrNull;
    }

    public final TextResourceBase getPrimaryLabel() {
        return this.primaryLabel;
    }

    public final TextResourceBase getSecondaryLabel() {
        return this.secondaryLabel;
    }

    public final int getTypeNumber() {
        return this.typeNumber;
    }

    /**
     * Compares all six fields; typeNumber by value and the rest with null-safe equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageType)) {
            return false;
        }
        MessageType messageType = (MessageType) other;
        if (!Intrinsics.areEqual(this.messageType, messageType.messageType)) {
            return false;
        }
        if (this.typeNumber != messageType.typeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryLabel, messageType.primaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryLabel, messageType.secondaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, messageType.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkTarget, messageType.linkTarget)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Relies on the five required fields being non-null; only linkTarget is null-checked, and
        // it counts as 0 when null.
        int i = (((((((((this.messageType.hashCode() * 31) + Integer.hashCode(this.typeNumber)) * 31) + this.primaryLabel.hashCode()) * 31) + this.secondaryLabel.hashCode()) * 31) + this.icon.hashCode()) * 31);
        String str = this.linkTarget;
        return i + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "MessageType(messageType=" + this.messageType + ", typeNumber=" + this.typeNumber + ", primaryLabel=" + this.primaryLabel + ", secondaryLabel=" + this.secondaryLabel + ", icon=" + this.icon + ", linkTarget=" + this.linkTarget + ")";
    }

    public static final class MessageTypeCompanion {
        private MessageTypeCompanion() {
        }

        public MessageTypeCompanion(DefaultConstructorMarker def) {
            this();
        }

        /**
         * Entry point for obtaining MessageTypeSerializer.
         */
        public final KSerializer serializer() {
            return MessageTypeSerializer.INSTANCE;
        }
    }

    public static final class MessageTypeSerializer implements GeneratedSerializer {
        /**
         * INSTANCE must stay above the static block, which passes it to the descriptor while the
         * class is being initialised.
         */
        public static final MessageTypeSerializer INSTANCE = new MessageTypeSerializer();
        private static final SerialDescriptor descriptor;

        private MessageTypeSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.MessageType", INSTANCE, 6);
            // False marks an element as required. These five flags must agree with the mask 31
            // checked in the constructor, and linkTarget alone is optional.
            pluginGeneratedSerialDescriptor.addElement("messageType", false);
            pluginGeneratedSerialDescriptor.addElement("typeNumber", false);
            pluginGeneratedSerialDescriptor.addElement("primaryLabel", false);
            pluginGeneratedSerialDescriptor.addElement("secondaryLabel", false);
            pluginGeneratedSerialDescriptor.addElement("icon", false);
            pluginGeneratedSerialDescriptor.addElement("linkTarget", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MessageType) value);
        }

        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order follows element indices 0 to 5, and only the link target serializer is
            // wrapped as nullable.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final MessageType deserialize(Decoder decoder) {
            int i;
            String str;
            int i2;
            TextResourceBase textResourceBase;
            TextResourceBase textResourceBase2;
            Element element;
            String str2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode all six elements arrive in index order, so the mask is set to 63,
            // all six bits.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 = beginStructure.decodeIntElement(serialDescriptor, 1);
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                textResourceBase = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 2, resourceSerializer, null);
                textResourceBase2 = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 3, resourceSerializer, null);
                element = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 4, resourceSerializer, null);
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
                i = 63;
            } else {
                boolean z = true;
                // These placeholders survive only when an element is missing, and then the
                // constructor throws for any required one, so typeNumber 0 never reaches a built
                // object.
                i2 = 0;
                str = null;
                textResourceBase = null;
                textResourceBase2 = null;
                element = null;
                str2 = null;
                i = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // A value of -1 ends the loop; indices 0 to 5 read their element and set its
                    // bit; any other index throws UnknownFieldException.
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            str = beginStructure.decodeStringElement(serialDescriptor, 0);
                            i |= 1;
                            break;
                        case 1:
                            i2 = beginStructure.decodeIntElement(serialDescriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            textResourceBase = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 2, ResourceSerializer.INSTANCE, textResourceBase);
                            i |= 4;
                            break;
                        case 3:
                            textResourceBase2 = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, textResourceBase2);
                            i |= 8;
                            break;
                        case 4:
                            element = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, element);
                            i |= 16;
                            break;
                        case 5:
                            // The link target decoded so far is passed as the previous value, and
                            // a repeated element replaces it.
                            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str2);
                            i |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor checks the mask, so missing required elements fail here rather than
            // producing partial objects.
            return new MessageType(i, str, i2, textResourceBase, textResourceBase2, element, str2, null);
        }

        public final void serialize(Encoder encoder, MessageType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // write$Self emits only the elements; the begin and end calls around it frame the
            // structure.
            MessageType.write$Self(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
