/*
 * Holds one serializable configuration node and converts it to and from any kotlinx.serialization
 * format. The node has an id, an optional ordering number, an optional string returned by
 * getLabel, a primary text resource and a list of action targets. Serializer.deserialize collects
 * element values and a bit mask of which were present, then passes both to the constructor, which
 * checks the mask. Serializer.write brackets writeSelf between beginStructure and endStructure.
 * The element indices 0 to 4, fixed by the addElement order, are shared by deserialize, writeSelf
 * and both child-serializer arrays, so all of them must change together.
 */
package app.ixlarel.leveling;

import java.util.List;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.action.ActionTargetSerializer;
import app.uiconfig.detail.ConfigNode;
import app.uiconfig.resource.TextResourceBase;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The only constructor in the class is the serialization constructor, so every field comes from
 * decoded input, and none of the fields has a setter.
 */
public final class SaveActionConfig extends ConfigNode {

    /**
     * Shared entry point whose serializer() returns Serializer.INSTANCE.
     */
    public static final SaveActionConfig.Companion Companion = new SaveActionConfig.Companion(null);
    /**
     * Element 0 is optional; it is returned by getLabel and left null when the input omits it.
     */
    private String ignoredBy;
    private String configId;
    /**
     * Element 2 is optional; it is null when absent, and writeSelf then skips it unless the
     * encoder asks for default values.
     */
    private Integer sequence;
    private final TextResourceBase primaryLabel;
    /**
     * Element 4 is a raw List read with an ArrayListSerializer over ActionTargetSerializer, so
     * each entry is whatever that serializer produces.
     */
    private final List actions;
    /**
     * Only slot 4 is filled, so the list serializer is built once and reused by
     * childSerializers(), deserialize and writeSelf. The other elements use singleton serializers
     * referenced directly at each use.
     */
    private static final KSerializer[] childSerializers = {null, null, null, null, new ArrayListSerializer(ActionTargetSerializer.INSTANCE)};

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor whose marker argument is unused; the static Companion field is
         * created through it with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. The static block sets INSTANCE before building the descriptor, because
     * the descriptor needs a reference to this serializer.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The 5 is the element count; it must equal the number of addElement calls below and
            // the width of the full presence mask (31 is five set bits).
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.hy4.leveling.SaveActionConfig", serializer, 5);
            // The boolean marks an element optional; only ignoredBy and sequence are optional,
            // which is why the constructor's required mask 26 leaves out bits 1 and 4.
            serialDesc.addElement("ignoredBy", true);
            serialDesc.addElement("configId", false);
            serialDesc.addElement("sequence", true);
            serialDesc.addElement("primaryLabel", false);
            serialDesc.addElement("actions", false);
            descriptor = serialDesc;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (SaveActionConfig) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions follow the descriptor: nullable String, String, nullable Int,
            // ResourceSerializer for the text resource, and the cached list serializer from slot
            // 4.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ResourceSerializer.INSTANCE, kSerializerArr[4]};
        }

        /**
         * Returns a built instance or throws; a missing required element is reported by the
         * constructor, not by this method.
         */
        @Override
        public final SaveActionConfig deserialize(Decoder decoder) {
            List list;
            TextResourceBase primaryLabel;
            Integer sequence;
            String configId;
            // bit mask of the elements that were read
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] kSerializerArr = SaveActionConfig.childSerializers;
            String ignoredBy = null;
            // In sequential mode the decoder supplies every element in index order, so each
            // element is read once and no index loop is needed.
            if (input.decodeSequentially()) {
                ignoredBy = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                configId = input.decodeStringElement(serialDesc, 1);
                sequence = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, null);
                primaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, null);
                list = (List) input.decodeSerializableElement(serialDesc, 4, kSerializerArr[4], null);
                // 31 sets all five bits, so the constructor treats every element as present, the
                // nullable ones included.
                seen = 31;
            } else {
                // Starts with no bits set, and each case ORs in 1 << index. If only configId,
                // primaryLabel and actions arrive, seen ends as 2 | 8 | 16 = 26.
                seen = 0;
                configId = null;
                sequence = null;
                primaryLabel = null;
                list = null;
                boolean decoding = true;
                while (decoding) {
                    // Elements may arrive in any order and may repeat. A repeated element is
                    // decoded again with the earlier value passed as the old value, and its bit is
                    // set again.
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    switch (elementIndex) {
                        // -1 is the decoder's end-of-structure signal and ends the loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            ignoredBy = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, ignoredBy);
                            seen |= 1;
                            break;
                        case 1:
                            configId = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            sequence = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, sequence);
                            seen |= 4;
                            break;
                        case 3:
                            primaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, primaryLabel);
                            seen |= 8;
                            break;
                        case 4:
                            list = (List) input.decodeSerializableElement(serialDesc, 4, kSerializerArr[4], list);
                            seen |= 16;
                            break;
                        // Any index outside 0 to 4 stops decoding with an exception; unknown
                        // elements are not skipped.
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Closes the beginStructure call above; it must come after the last element is read
            // and before the instance is built.
            input.endStructure(serialDesc);
            return new SaveActionConfig(seen, ignoredBy, configId, sequence, primaryLabel, list, null);
        }

        /**
         * Typed counterpart of serialize. A null encoder or value fails Kotlin's parameter check
         * before any output is written.
         */
        public final void write(Encoder encoder, SaveActionConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SaveActionConfig.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * seen0 is the presence mask from deserialize, and the marker argument only sets this
     * signature apart. Example: seen0 = 27 (every bit except sequence) passes the 26 check and
     * leaves sequence null. seen0 = 11 lacks bit 16, so 11 & 26 = 10 and the missing-field
     * exception is thrown.
     */
    public SaveActionConfig(int seen0, String ignoredBy, String configId, Integer sequence, TextResourceBase primaryLabel, List actions, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // configId, primaryLabel and actions are required
        if (26 != (seen0 & 26)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 26, Serializer.INSTANCE.getDescriptor());
        }
        // An absent optional element is set to null even if a value was passed, so the mask
        // decides, not the argument.
        if ((seen0 & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        // Required values are stored without a bit test because the check above has already thrown
        // if any of them was absent.
        this.configId = configId;
        if ((seen0 & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        this.primaryLabel = primaryLabel;
        this.actions = actions;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes elements in descriptor order 0 to 4. Callers must wrap the call in beginStructure and
     * endStructure, as write does.
     */
    public static final void writeSelf(SaveActionConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        SerialDescriptor serialDescriptor = serialDesc;
        // An optional element is written when it is non-null, or when shouldEncodeElementDefault
        // asks for default values too. Otherwise a null ignoredBy is omitted and decodes back as
        // null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.getLabel());
        }
        output.encodeStringElement(serialDescriptor, 1, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, self.getSequence());
        }
        // Required elements are always written, which matches their required bits in the
        // constructor.
        output.encodeSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, self.primaryLabel);
        output.encodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], self.actions);
    }

    /**
     * Returns the element stored as ignoredBy; writeSelf also reads element 0 through this method.
     */
    @Override
    public String getLabel() {
        return this.ignoredBy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveActionConfig)) {
            return false;
        }
        SaveActionConfig saveActionConfig = (SaveActionConfig) other;
        if (!Intrinsics.areEqual(this.ignoredBy, saveActionConfig.ignoredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, saveActionConfig.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, saveActionConfig.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryLabel, saveActionConfig.primaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, saveActionConfig.actions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.ignoredBy;
        // Combines the fields in declaration order with multiplier 31. A null ignoredBy or
        // sequence counts as 0, while configId, primaryLabel and actions are dereferenced
        // directly, matching their required status. Equal objects hash alike because both methods
        // use the same five fields.
        int integerHashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.configId.hashCode()) * 31;
        Integer num = this.sequence;
        return (((integerHashCode + (num != null ? num.hashCode() : 0)) * 31) + this.primaryLabel.hashCode()) * 31 + this.actions.hashCode();
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, under the internal name ignoredBy rather than
        // label.
        return "SaveActionConfig(ignoredBy=" + ((Object) this.ignoredBy) + ", configId=" + this.configId + ", sequence=" + this.sequence + ", primaryLabel=" + this.primaryLabel + ", actions=" + this.actions + ")";
    }
}
