/*
 * Defines the serializable kinds of menu item child. Each kind carries a required config id, a
 * required list of ConfigNode children and an optional label stored in the ignoredBy field. Each
 * concrete kind pairs a data holder with a singleton Serializer: serialize goes through
 * serializeValue into the kind's static writeSelf. Deserialize collects the fields plus a bitmask
 * of the elements it saw, then passes both to a constructor that throws when either required
 * element is absent. The abstract base's companion hands out a MenuItemChildSerializer rather than
 * any per-kind serializer.
 */
package app.menu.child;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.device.flows.LabelProvider;
import app.uiconfig.MenuItemChildSerializer;
import app.uiconfig.detail.ConfigNode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Base of the four menu child kinds in this file. It supplies isHidden through LabelProvider,
 * while each kind supplies getChildren and getLabel.
 */
public abstract class MenuItemChild implements LabelProvider {

    /**
     * Only the nested kinds call this, passing null, since the no-argument constructor is private.
     */
    public MenuItemChild(DefaultConstructorMarker marker) {
        this();
    }

    private MenuItemChild() {

    }

    /**
     * Delegates to LabelProvider's default implementation, so hidden state is decided by that
     * interface's logic, not by any field here.
     */
    @Override
    public boolean isHidden() {
        return LabelProvider.DefaultImpls.isHidden(this);
    }

    /**
     * Raw List; the kinds fill it with ConfigNode values, as their ArrayListSerializer over
     * ConfigNode shows.
     */
    public abstract List getChildren();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new MenuItemChildSerializer on every call. This serializer, not a kind's own
         * Serializer.INSTANCE, is the one handed out for the base type.
         */
        public final KSerializer serializer() {
            return new MenuItemChildSerializer();
        }
    }


    /**
     * Left-hand full-screen parent. Unlike the other kinds here, it also has public constructors
     * for building instances in code.
     */
    public static final class FullScreenParentLeft extends MenuItemChild {
        public static final Companion Companion = new Companion(null);
        /**
         * Indexed by element position. Only slot 1, the children list, needs a stored serializer.
         * Slots 0 and 2 are null because writeSelf and deserialize use StringSerializer for them
         * directly.
         */
        private static final KSerializer[] childSerializers;
        private final List children;
        private final String ignoredBy;
        private final String configId;

        static {
            childSerializers = new KSerializer[]{null, new ArrayListSerializer(ConfigNode.Companion.serializer()), null};
        }

        /**
         * Used only by deserialize. Bit 1 means configId was seen, bit 2 children and bit 4
         * ignoredBy.
         */
        public FullScreenParentLeft(int seen, String configId, List children, String ignoredBy, SerializationConstructorMarker marker) {
            super(null);
            // Both required bits must be set. For seen = 5 (configId and ignoredBy only), 5 & 3 =
            // 1, which is not 3, so a missing-field exception names the absent element from the
            // descriptor.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
            }
            this.configId = configId;
            this.children = children;
            // An absent ignoredBy becomes null. This matches its default, so a round trip of a
            // null label stays null.
            if ((seen & 4) == 0) {
                this.ignoredBy = null;
            } else {
                this.ignoredBy = ignoredBy;
            }
        }

        /**
         * Rejects a null configId or children list up front, while a null label is allowed.
         */
        public FullScreenParentLeft(String configId, List children, String ignoredBy) {
            super(null);
            Intrinsics.checkNotNullParameter(configId, "configId");
            Intrinsics.checkNotNullParameter(children, "children");
            this.configId = configId;
            this.children = children;
            this.ignoredBy = ignoredBy;
        }

        /**
         * Default-argument bridge: when bit 4 of mask is set, the supplied label is dropped and
         * null is used, as if the caller had omitted it.
         */
        public FullScreenParentLeft(String configId, List children, String ignoredBy, int mask, DefaultConstructorMarker marker) {
            this(configId, children, (mask & 4) != 0 ? null : ignoredBy);
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Writes elements in descriptor order, 0 to 2. Indices must match the addElement calls in
         * the Serializer's static block.
         */
        public static final void writeSelf(FullScreenParentLeft self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] serializers = childSerializers;
            output.encodeStringElement(serialDesc, 0, self.getConfigId());
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.getChildren());
            // The label is skipped when it is null and the format does not ask for defaults. In
            // that case the output simply has no ignoredBy entry, which the decoder later treats
            // as null.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getLabel() != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getLabel());
            }
        }

        @Override // app.menu.child.MenuItemChild
        public List getChildren() {
            return this.children;
        }

        /**
         * The label is exposed to LabelProvider from the ignoredBy field; the serialized key is
         * also "ignoredBy".
         */
        @Override // app.device.flows.LabelProvider
        public String getLabel() {
            return this.ignoredBy;
        }

        public String getConfigId() {
            return this.configId;
        }

        /**
         * Value equality over all three fields. Intrinsics.areEqual treats two null labels as
         * equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FullScreenParentLeft)) return false;
            FullScreenParentLeft o = (FullScreenParentLeft) other;
            if (!Intrinsics.areEqual(this.configId, o.configId)) return false;
            if (!Intrinsics.areEqual(this.children, o.children)) return false;
            if (!Intrinsics.areEqual(this.ignoredBy, o.ignoredBy)) return false;
            return true;
        }

        /**
         * Standard 31-multiplier combination in field order. A null label contributes 0, so two
         * instances that are equal under equals hash the same.
         */
        @Override
        public int hashCode() {
            int result = configId.hashCode();
            result = result * 31 + children.hashCode();
            result = result * 31;
            String s = this.ignoredBy;
            return result + (s == null ? 0 : s.hashCode());
        }

        @Override
        public String toString() {
            String configId = this.configId;
            List children = this.children;
            String ignoredBy = this.ignoredBy;
            return "FullScreenParentLeft(configId=" + configId + ", children=" + children + ", ignoredBy=" + ignoredBy + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the kind's singleton serializer, in contrast to the base companion, which
             * builds a MenuItemChildSerializer.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton; the descriptor is built once in the static block and shared by
         * encode and decode.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                INSTANCE = new Serializer();
                // Three elements. The serial name given here is what formats see as this kind's
                // type name.
                PluginGeneratedSerialDescriptor generatedDescriptor =
                        new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.menu.MenuItemChild.FullScreenParentLeft", INSTANCE, 3);
                generatedDescriptor.addElement("configId", false);
                generatedDescriptor.addElement("children", false);
                // Only ignoredBy is marked optional, which is why the constructor checks bits 1
                // and 2 but not 4.
                generatedDescriptor.addElement("ignoredBy", true);
                descriptor = generatedDescriptor;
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
                serializeValue(encoder, (FullScreenParentLeft) value);
            }

            /**
             * Full per-element list as the plugin framework expects it: a string, the shared list
             * serializer from slot 1, and a nullable string for the label.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] cs = FullScreenParentLeft.getChildSerializers();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, cs[1], BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final FullScreenParentLeft deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                KSerializer[] childSerializers = FullScreenParentLeft.getChildSerializers();

                String configId = null;
                List children = null;
                String ignoredBy = null;

                boolean shouldDecode = true;
                int bitMask = 0;

                // When the format promises every element in descriptor order, all three are read
                // straight through without index lookups.
                if (input.decodeSequentially()) {
                    configId = input.decodeStringElement(desc, 0);
                    children = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], null);
                    ignoredBy = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                    // Every element was read, so all three seen bits are set and the constructor's
                    // required check passes.
                    bitMask = 0x7; // 1|2|4
                } else {
                    // Index-driven path: elements may arrive in any order or be missing, and the
                    // loop ends when the decoder reports it is done.
                    while (shouldDecode) {
                        int index = input.decodeElementIndex(desc);
                        // -1 is the decoder's end-of-structure signal. Clearing the flag and
                        // continuing exits the loop.
                        if (index == -1) {
                            shouldDecode = false;
                            continue;
                        }
                        switch (index) {
                            case 0:
                                configId = input.decodeStringElement(desc, 0);
                                bitMask |= 0x1;
                                break;
                            case 1:
                                // The earlier children value is passed as the previous value, so
                                // the decoder can build on it if the key repeats.
                                children = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], children);
                                bitMask |= 0x2;
                                break;
                            case 2:
                                ignoredBy = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, ignoredBy);
                                bitMask |= 0x4;
                                break;
                            // An index outside 0 to 2 means the input has an element the
                            // descriptor does not define, so decoding fails instead of ignoring
                            // it.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // Finishes the structure before the mask is checked. For input
                // {"children":[],"configId":"a"} the mask is 3, and the constructor then sets the
                // label to null.
                input.endStructure(desc);
                return new FullScreenParentLeft(
                        bitMask,
                        configId,
                        children,
                        ignoredBy,
                        null
                );
            }

            /**
             * Brackets writeSelf with beginStructure and endStructure. Calling writeSelf alone
             * would write elements without opening the structure.
             */
            public final void serializeValue(Encoder encoder, FullScreenParentLeft value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                FullScreenParentLeft.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }
    }


    /**
     * Right-hand counterpart of FullScreenParentLeft, with the same three elements and the same
     * encode and decode rules. It can only be built through its serializer.
     */
    public static final class FullScreenParentRight extends MenuItemChild {
        public static final Companion Companion = new Companion(null);
        /**
         * Shared list serializer in slot 1; the null slots are filled with string serializers at
         * their use sites.
         */
        private static final KSerializer[] childSerializers;
        private final List children;
        private final String ignoredBy;
        private final String configId;

        static {
            childSerializers = new KSerializer[]{null, new ArrayListSerializer(ConfigNode.Companion.serializer()), null};
        }

        /**
         * Only construction path for this kind. The seen mask comes from deserialize: 1 for
         * configId, 2 for children, 4 for ignoredBy.
         */
        public FullScreenParentRight(int seen, String configId, List children, String ignoredBy, SerializationConstructorMarker marker) {
            super(null);
            // seen = 6 (children and label but no configId) gives 6 & 3 = 2, so decoding throws a
            // missing-field error instead of building an object with a null id.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
            }
            this.configId = configId;
            this.children = children;
            // A missing label bit leaves the label null even if a value was passed in.
            if ((seen & 4) == 0) {
                this.ignoredBy = null;
            } else {
                this.ignoredBy = ignoredBy;
            }
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Element order 0, 1, 2 must match the descriptor built in this kind's Serializer.
         */
        public static final void writeSelf(FullScreenParentRight self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] serializers = childSerializers;
            output.encodeStringElement(serialDesc, 0, self.getConfigId());
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.getChildren());
            // A null label is left out unless the format encodes defaults; a present label is
            // written whatever the format's setting.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getLabel() != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getLabel());
            }
        }

        @Override // app.menu.child.MenuItemChild
        public List getChildren() {
            return this.children;
        }

        @Override // app.device.flows.LabelProvider
        public String getLabel() {
            return this.ignoredBy;
        }

        public String getConfigId() {
            return this.configId;
        }

        /**
         * The kind matters: an instance of another kind with identical fields is not equal to this
         * one.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FullScreenParentRight)) return false;
            FullScreenParentRight o = (FullScreenParentRight) other;
            if (!Intrinsics.areEqual(this.configId, o.configId)) return false;
            if (!Intrinsics.areEqual(this.children, o.children)) return false;
            if (!Intrinsics.areEqual(this.ignoredBy, o.ignoredBy)) return false;
            return true;
        }

        /**
         * For a null label the result is (configId hash * 31 + children hash) * 31.
         */
        @Override
        public int hashCode() {
            int result = configId.hashCode();
            result = result * 31 + children.hashCode();
            result = result * 31;
            String s = this.ignoredBy;
            return result + (s == null ? 0 : s.hashCode());
        }

        @Override
        public String toString() {
            String configId = this.configId;
            List children = this.children;
            String ignoredBy = this.ignoredBy;
            return "FullScreenParentRight(configId=" + configId + ", children=" + children + ", ignoredBy=" + ignoredBy + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the singleton rather than a new instance.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Mirrors the left kind's serializer. Only the serial name and the target class differ.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                INSTANCE = new Serializer();
                // The third element is declared optional, so input without it still decodes.
                PluginGeneratedSerialDescriptor generatedDescriptor =
                        new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.menu.MenuItemChild.FullScreenParentRight", INSTANCE, 3);
                generatedDescriptor.addElement("configId", false);
                generatedDescriptor.addElement("children", false);
                generatedDescriptor.addElement("ignoredBy", true);
                descriptor = generatedDescriptor;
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
                serializeValue(encoder, (FullScreenParentRight) value);
            }

            /**
             * The label slot is wrapped as nullable because ignoredBy may be encoded as an
             * explicit null.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] cs = FullScreenParentRight.getChildSerializers();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, cs[1], BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final FullScreenParentRight deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                KSerializer[] childSerializers = FullScreenParentRight.getChildSerializers();

                String configId = null;
                List children = null;
                String ignoredBy = null;

                boolean shouldDecode = true;
                int bitMask = 0;

                // Fast path for formats that guarantee ordered, complete input; the mask becomes 7
                // without per-element bookkeeping.
                if (input.decodeSequentially()) {
                    configId = input.decodeStringElement(desc, 0);
                    children = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], null);
                    ignoredBy = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                    bitMask = 0x7; // 1|2|4
                } else {
                    // Ordered-by-index path: bits accumulate as each element arrives, so
                    // {"configId":"b","ignoredBy":"x"} ends with mask 5 and is rejected.
                    while (shouldDecode) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            shouldDecode = false;
                            continue;
                        }
                        switch (index) {
                            case 0:
                                configId = input.decodeStringElement(desc, 0);
                                bitMask |= 0x1;
                                break;
                            case 1:
                                // The current children value is handed back as the previous value
                                // when the key appears again.
                                children = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], children);
                                bitMask |= 0x2;
                                break;
                            case 2:
                                ignoredBy = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, ignoredBy);
                                bitMask |= 0x4;
                                break;
                            // Input naming an element index outside this descriptor ends decoding
                            // with UnknownFieldException.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // Ends the structure, then delegates validation and defaulting to the
                // serialization constructor.
                input.endStructure(desc);
                return new FullScreenParentRight(
                        bitMask,
                        configId,
                        children,
                        ignoredBy,
                        null
                );
            }

            /**
             * Public typed entry point that serialize reaches after its cast. A value of another
             * kind passed to serialize fails at that cast.
             */
            public final void serializeValue(Encoder encoder, FullScreenParentRight value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                FullScreenParentRight.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }
    }


    /**
     * Full-screen parent without a side, sharing the layout of the left and right kinds: required
     * configId and children, optional label.
     */
    public static final class FullScreenParent extends MenuItemChild {
        public static final Companion Companion = new Companion(null);
        /**
         * Slot 1 holds the list serializer used for both encoding and decoding children; slots 0
         * and 2 stay null.
         */
        private static final KSerializer[] childSerializers;
        private final List children;
        private final String ignoredBy;
        private final String configId;

        static {
            childSerializers = new KSerializer[]{null, new ArrayListSerializer(ConfigNode.Companion.serializer()), null};
        }

        /**
         * Built only by deserialize. A mask missing bit 1 or bit 2 throws before any field is
         * assigned.
         */
        public FullScreenParent(int seen, String configId, List children, String ignoredBy, SerializationConstructorMarker marker) {
            super(null);
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
            }
            this.configId = configId;
            this.children = children;
            // Bit 4 clear means the input had no ignoredBy, so the label defaults to null.
            if ((seen & 4) == 0) {
                this.ignoredBy = null;
            } else {
                this.ignoredBy = ignoredBy;
            }
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Writes the id and children unconditionally. The label is written only under the
         * condition below.
         */
        public static final void writeSelf(FullScreenParent self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] serializers = childSerializers;
            output.encodeStringElement(serialDesc, 0, self.getConfigId());
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.getChildren());
            // With a null label and a format that skips defaults, the encoded form has just
            // configId and children.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getLabel() != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getLabel());
            }
        }

        @Override // app.menu.child.MenuItemChild
        public List getChildren() {
            return this.children;
        }

        @Override // app.device.flows.LabelProvider
        public String getLabel() {
            return this.ignoredBy;
        }

        public String getConfigId() {
            return this.configId;
        }

        /**
         * Compares configId, children and label in that order, returning false at the first
         * mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FullScreenParent)) return false;
            FullScreenParent o = (FullScreenParent) other;
            if (!Intrinsics.areEqual(this.configId, o.configId)) return false;
            if (!Intrinsics.areEqual(this.children, o.children)) return false;
            if (!Intrinsics.areEqual(this.ignoredBy, o.ignoredBy)) return false;
            return true;
        }

        /**
         * Folds the three fields with multiplier 31, using 0 for a missing label.
         */
        @Override
        public int hashCode() {
            int result = configId.hashCode();
            result = result * 31 + children.hashCode();
            result = result * 31;
            String s = this.ignoredBy;
            return result + (s == null ? 0 : s.hashCode());
        }

        @Override
        public String toString() {
            String configId = this.configId;
            List children = this.children;
            String ignoredBy = this.ignoredBy;
            return "FullScreenParent(configId=" + configId + ", children=" + children + ", ignoredBy=" + ignoredBy + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the single shared Serializer instance.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Same encoding shape as the other kinds; only the serial name and the class constructed
         * differ.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                INSTANCE = new Serializer();
                // Element count 3 must match the indices used in writeSelf and deserialize.
                PluginGeneratedSerialDescriptor generatedDescriptor =
                        new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.menu.MenuItemChild.FullScreenParent", INSTANCE, 3);
                generatedDescriptor.addElement("configId", false);
                generatedDescriptor.addElement("children", false);
                generatedDescriptor.addElement("ignoredBy", true);
                descriptor = generatedDescriptor;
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
                serializeValue(encoder, (FullScreenParent) value);
            }

            /**
             * Assembles serializers for all three elements from the string serializer and the
             * shared list serializer.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] cs = FullScreenParent.getChildSerializers();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, cs[1], BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final FullScreenParent deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                KSerializer[] childSerializers = FullScreenParent.getChildSerializers();

                String configId = null;
                List children = null;
                String ignoredBy = null;

                boolean shouldDecode = true;
                int bitMask = 0;

                // Sequential mode reads every element in declared order, so the mask is set to all
                // three bits at once.
                if (input.decodeSequentially()) {
                    configId = input.decodeStringElement(desc, 0);
                    children = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], null);
                    ignoredBy = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                    bitMask = 0x7; // 1|2|4
                } else {
                    // Loops until the end signal. Each recognized element sets its own bit in the
                    // mask.
                    while (shouldDecode) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            shouldDecode = false;
                            continue;
                        }
                        switch (index) {
                            case 0:
                                configId = input.decodeStringElement(desc, 0);
                                bitMask |= 0x1;
                                break;
                            case 1:
                                // The previous value is passed so a repeated children key is
                                // decoded against what was already read.
                                children = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], children);
                                bitMask |= 0x2;
                                break;
                            case 2:
                                ignoredBy = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, ignoredBy);
                                bitMask |= 0x4;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // The structure is closed first. A missing configId or children then fails in the
                // constructor, not here.
                input.endStructure(desc);
                return new FullScreenParent(
                        bitMask,
                        configId,
                        children,
                        ignoredBy,
                        null
                );
            }

            /**
             * Opens the structure, writes the fields through writeSelf, then closes it; dropping
             * the close would leave the encoder's structure unfinished.
             */
            public final void serializeValue(Encoder encoder, FullScreenParent value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                FullScreenParent.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }
    }


    /**
     * Parent placed on the play field. It has the same required configId and children and optional
     * label as the full-screen kinds.
     */
    public static final class PlayFieldParent extends MenuItemChild {
        public static final Companion Companion = new Companion(null);
        /**
         * Per-element serializer slots; only the children list at index 1 is filled.
         */
        private static final KSerializer[] childSerializers;
        private final List children;
        private final String ignoredBy;
        private final String configId;

        static {
            childSerializers = new KSerializer[]{null, new ArrayListSerializer(ConfigNode.Companion.serializer()), null};
        }

        /**
         * Mask rules match the other kinds: 3 must be set, and 4 decides whether the label is
         * kept.
         */
        public PlayFieldParent(int seen, String configId, List children, String ignoredBy, SerializationConstructorMarker marker) {
            super(null);
            // seen = 3 passes, seen = 7 passes, and any mask with bit 1 or 2 clear throws a
            // missing-field exception.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
            }
            this.configId = configId;
            this.children = children;
            if ((seen & 4) == 0) {
                this.ignoredBy = null;
            } else {
                this.ignoredBy = ignoredBy;
            }
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Emits elements 0 and 1, then element 2 only when the label is present or defaults are
         * requested.
         */
        public static final void writeSelf(PlayFieldParent self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] serializers = childSerializers;
            output.encodeStringElement(serialDesc, 0, self.getConfigId());
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.getChildren());
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getLabel() != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getLabel());
            }
        }

        @Override // app.menu.child.MenuItemChild
        public List getChildren() {
            return this.children;
        }

        @Override // app.device.flows.LabelProvider
        public String getLabel() {
            return this.ignoredBy;
        }

        public String getConfigId() {
            return this.configId;
        }

        /**
         * Equality needs the same kind and matching configId, children and label.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PlayFieldParent)) return false;
            PlayFieldParent o = (PlayFieldParent) other;
            if (!Intrinsics.areEqual(this.configId, o.configId)) return false;
            if (!Intrinsics.areEqual(this.children, o.children)) return false;
            if (!Intrinsics.areEqual(this.ignoredBy, o.ignoredBy)) return false;
            return true;
        }

        /**
         * Hash combines the id, the children list and the label; a null label adds 0.
         */
        @Override
        public int hashCode() {
            int result = configId.hashCode();
            result = result * 31 + children.hashCode();
            result = result * 31;
            String s = this.ignoredBy;
            return result + (s == null ? 0 : s.hashCode());
        }

        @Override
        public String toString() {
            String configId = this.configId;
            List children = this.children;
            String ignoredBy = this.ignoredBy;
            return "PlayFieldParent(configId=" + configId + ", children=" + children + ", ignoredBy=" + ignoredBy + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Hands back the one Serializer instance, which holds no per-call state.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Serializer for PlayFieldParent, with the same three-element descriptor as the other
         * kinds.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                INSTANCE = new Serializer();
                // Serial name for this kind, followed by its three elements, the last of which is
                // optional.
                PluginGeneratedSerialDescriptor generatedDescriptor =
                        new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.menu.MenuItemChild.PlayFieldParent", INSTANCE, 3);
                generatedDescriptor.addElement("configId", false);
                generatedDescriptor.addElement("children", false);
                generatedDescriptor.addElement("ignoredBy", true);
                descriptor = generatedDescriptor;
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
                serializeValue(encoder, (PlayFieldParent) value);
            }

            /**
             * Returns string, list and nullable string serializers in element order.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] cs = PlayFieldParent.getChildSerializers();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, cs[1], BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final PlayFieldParent deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                KSerializer[] childSerializers = PlayFieldParent.getChildSerializers();

                String configId = null;
                List children = null;
                String ignoredBy = null;

                boolean shouldDecode = true;
                int bitMask = 0;

                // All elements are present in order here, so the mask is 7 and the label is taken
                // as read, possibly null.
                if (input.decodeSequentially()) {
                    configId = input.decodeStringElement(desc, 0);
                    children = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], null);
                    ignoredBy = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                    bitMask = 0x7; // 1|2|4
                } else {
                    // Each recognized index sets its bit. Index -1 ends the loop, and any other
                    // index throws.
                    while (shouldDecode) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            shouldDecode = false;
                            continue;
                        }
                        switch (index) {
                            case 0:
                                configId = input.decodeStringElement(desc, 0);
                                bitMask |= 0x1;
                                break;
                            case 1:
                                // Passes the earlier children value as the previous value for a
                                // repeated key.
                                children = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], children);
                                bitMask |= 0x2;
                                break;
                            case 2:
                                ignoredBy = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, ignoredBy);
                                bitMask |= 0x4;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // Finishes reading before the constructor checks the mask and fills the missing
                // label with null.
                input.endStructure(desc);
                return new PlayFieldParent(
                        bitMask,
                        configId,
                        children,
                        ignoredBy,
                        null
                );
            }

            /**
             * Entry point for encoding after serialize casts its argument to PlayFieldParent.
             */
            public final void serializeValue(Encoder encoder, PlayFieldParent value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                PlayFieldParent.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }
    }
}
