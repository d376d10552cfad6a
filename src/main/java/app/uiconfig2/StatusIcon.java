/*
 * Wraps a single required icon resource and reads and writes it with kotlinx.serialization.
 * StatusIconSerializer reads the one element in sequence or by index, records whether it appeared,
 * and builds the object through the seen constructor. That constructor throws if the icon was
 * missing. Encoding opens a structure, lets writeSelf write index 0 with ResourceSerializer, and
 * closes it.
 */
package app.uiconfig2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.Element;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its one field, icon, is set once and drives equals, hashCode and toString.
 */
public final class StatusIcon {
    public static final StatusIcon.StatusIconCompanion Companion = new StatusIcon.StatusIconCompanion((DefaultConstructorMarker)null);
    private final Element icon;

    /**
     * A null icon is rejected before assignment.
     */
    public StatusIcon(Element icon) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.icon = icon;
    }

    public final Element getIcon() {
        return this.icon;
    }

    public static final void writeSelf(StatusIcon self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The icon is always written at index 0; there is no default check because the element is
        // required.
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) ResourceSerializer.INSTANCE, self.icon);
    }

    @Override
    public boolean equals(Object other) {
        // Two StatusIcons are equal when their icons are equal under Intrinsics.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof StatusIcon)) {
            return false;
        } else {
            StatusIcon statusIcon = (StatusIcon)other;
            return Intrinsics.areEqual(this.icon, statusIcon.icon);
        }
    }

    @Override
    public int hashCode() {
        // The hash is just the icon's hash, consistent with equals comparing only the icon.
        return this.icon.hashCode();
    }

    @Override
    public String toString() {
        return "StatusIcon(icon=" + this.icon + ')';
    }

    // Used by the generated serializer; bit 0 of seen is set when icon was decoded
    public StatusIcon(int seen, Element icon, SerializationConstructorMarker  serializationMarker) {
        // Example: input with no icon leaves seen = 0, and 0 & 1 is not 1, so this throws before
        // icon is assigned.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen,1,StatusIcon.StatusIconSerializer.instance.getDescriptor());
        }
        this.icon = icon;
    }


    /**
     * Singleton serializer for StatusIcon; instance and descriptor are set in the static block.
     */
    public static final class StatusIconSerializer implements GeneratedSerializer {

        public static final StatusIcon.StatusIconSerializer instance;
        private static final SerialDescriptor descriptor;

        private StatusIconSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor
            ;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One child serializer at index 0, the same ResourceSerializer that writeSelf and
            // deserialize use.
            return new KSerializer[] {(KSerializer)ResourceSerializer.INSTANCE};
        }



        @Override
        public final StatusIcon deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder")  ;
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder d = decoder.beginStructure(descriptor);
            boolean decodeSequentially = d.decodeSequentially();
            // Starting at 1 covers the sequential path, which always reads index 0. The indexed
            // path overwrites seen with what it actually found.
            int seen = 1;
            Object icon;
            int decoded;
            if (decodeSequentially) {
                icon = d.decodeSerializableElement(descriptor, 0, (KSerializer)ResourceSerializer.INSTANCE, (Object)null);
            } else {
                boolean decodeElementIndex = true;
                decoded = 0;
                icon = null;

                while(decodeElementIndex) {
                    int index = d.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            decodeElementIndex = false;
                            break;
                        case 0:
                            // The earlier value is passed back if index 0 appears again; the bit
                            // is set either way.
                            icon = d.decodeSerializableElement(descriptor, 0, (KSerializer)ResourceSerializer.INSTANCE, icon);
                            decoded |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // If index 0 never appeared, decoded is still 0 and the constructor call below
                // throws.
                seen = decoded;
            }

            d.endStructure(descriptor);
            // The cast to Element is unchecked here; whatever ResourceSerializer returned is
            // stored.
            return new StatusIcon(seen, (Element)icon, (SerializationConstructorMarker)null);
        }


        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts without a check, so a value that is not a StatusIcon throws
            // ClassCastException.
            this.encodeValue(encoder, (StatusIcon)value);
        }

        public final void encodeValue(Encoder encoder, StatusIcon value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder d = encoder.beginStructure(descriptor);
            StatusIcon.writeSelf(value, d, descriptor);
            d.endStructure(descriptor);
        }

        static {
            StatusIcon.StatusIconSerializer serializer = new StatusIcon.StatusIconSerializer();
            instance = serializer;
            // One element, added at index 0 as required (false), matching the constructor's mask
            // of 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.StatusIcon", (GeneratedSerializer)serializer, 1);
            serialDescriptor.addElement("icon", false);
            descriptor = (SerialDescriptor)serialDescriptor;
        }
    }

    public static final class StatusIconCompanion {
        private StatusIconCompanion() {
        }

        public StatusIconCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the StatusIconSerializer singleton.
         */
        public final KSerializer serializer() {
            return (KSerializer)StatusIcon.StatusIconSerializer.instance;
        }
    }
}
