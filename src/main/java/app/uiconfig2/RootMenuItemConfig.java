/*
 * Holds one root menu item's configuration and reads and writes it with kotlinx.serialization.
 * Decoding runs through RootMenuItemConfigSerializer.deserialize, which collects elements into
 * locals and a bitmask of seen indices. It then hands both to the seen constructor, which rejects
 * missing required elements and forces absent optional ones to null. Encoding runs encodeValue,
 * then writeSelf, then endStructure. The nested Layout repeats the same pattern for its two
 * elements. Element indices are shared by the descriptor, the static serializers array,
 * childSerializers, writeSelf and deserialize, so any new or reordered element must be changed in
 * all five places.
 */
package app.uiconfig2;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import app.menu.child.BaseMenuItemConfig;
import app.uiconfig.action.ActionTargetSerializer;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.RootMenuItemLayoutSerializer;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.TextResourceBase;
import uiconfig.binding.BooleanStatusBinding;
import app.device.flows.MenuItem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are final and set once by a constructor; equals, hashCode and toString cover all ten of
 * them in declaration order.
 */
public final class RootMenuItemConfig implements MenuItem {
    /**
     * Gives callers serializer(), which returns the single RootMenuItemConfigSerializer instance.
     */
    public static final RootMenuItemCompanion Companion = new RootMenuItemCompanion(null);
    /**
     * Slots line up with descriptor element indices 0 to 9. A slot is null where writeSelf and
     * deserialize use StringSerializer or ResourceSerializer directly. Only the list elements 6, 8
     * and 9 need a built ArrayListSerializer, and 8 and 9 share the same element serializer.
     */
    private static final KSerializer[] serializers = new KSerializer[]{
            null,  null,  null,  null,  null,  null,
            new ArrayListSerializer(new RootMenuItemLayoutSerializer()),  null,
            new ArrayListSerializer(ActionTargetSerializer.INSTANCE),
            new ArrayListSerializer(ActionTargetSerializer.INSTANCE)
    };
    /**
     * Optional element 0, read back through getLabel; it is null whenever the decoded input lacked
     * it.
     */
    private final String ignoredBy;
    private final String widgetType;
    private final String configId;
    private final Element icon;
    private final TextResourceBase primaryLabel;
    private final Element intro;
    /**
     * A raw List that getChildren and its aliases hand out as List<Layout> without any check on
     * the element types.
     */
    private final List children;
    /**
     * Optional element 7; it is null when absent and is returned by getFrequentUpdateActivated.
     */
    private final BooleanStatusBinding frequentUpdateActivated;
    /**
     * Optional elements 8 and 9, both lists of action targets; each is null when absent.
     */
    private final List enableFrequentUpdate;
    private final List disableFrequentUpdate;

    // Used by the generated serializer; bit n of seen is set when element n was decoded
    public RootMenuItemConfig(int seen, String ignoredBy, String widgetType, String configId, Element icon,
            TextResourceBase primaryLabel, Element intro, List children, BooleanStatusBinding frequentUpdateActivated,
            List enableFrequentUpdate, List disableFrequentUpdate, SerializationConstructorMarker serializationMarker) {
        // widgetType, configId, icon, primaryLabel, intro and children are required
        if (126 != (seen & 0x7e)) {
            // Example: if children is missing, seen is 0x3f, and 0x3f & 0x7e gives 0x3e, not 126,
            // so this throws before any field is assigned. Bit 0 is left out of the mask because
            // ignoredBy is optional.
            PluginExceptionsKt.throwMissingFieldException(seen, 126, RootMenuItemConfigSerializer.instance.getDescriptor());
        }
        // An optional field takes the passed value only when its bit is set. With seen = 0x7e,
        // ignoredBy stays null whatever argument arrives.
        if ((seen & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        this.widgetType = widgetType;
        this.configId = configId;
        this.icon = icon;
        this.primaryLabel = primaryLabel;
        this.intro = intro;
        this.children = children;
        // Bits 7, 8 and 9 (0x80, 0x100, 0x200) follow the same rule for the three optional
        // trailing elements.
        if ((seen & 0x80) == 0) {
            this.frequentUpdateActivated = null;
        } else {
            this.frequentUpdateActivated = frequentUpdateActivated;
        }
        if ((seen & 0x100) == 0) {
            this.enableFrequentUpdate = null;
        } else {
            this.enableFrequentUpdate = enableFrequentUpdate;
        }
        if ((seen & 0x200) == 0) {
            this.disableFrequentUpdate = null;
            // The early return only skips the last assignment, so each final field is still
            // assigned exactly once on every path.
            return;
        }
        this.disableFrequentUpdate = disableFrequentUpdate;
    }

    /**
     * Required references must be non-null, while the four optional ones may be null. Lists are
     * stored as the references passed in, so later changes to those lists show through this
     * object.
     */
    public RootMenuItemConfig(String ignoredBy, String widgetType, String configId, Element icon, TextResourceBase primaryLabel, Element intro, List children, BooleanStatusBinding frequentUpdateActivated, List enableFrequentUpdate, List disableFrequentUpdate) {
        // The checks run before any assignment, so a null required argument throws and no object
        // is built.
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        Intrinsics.checkNotNullParameter(configId, "configId");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(primaryLabel, "primaryLabel");
        Intrinsics.checkNotNullParameter(intro, "intro");
        Intrinsics.checkNotNullParameter(children, "children");
        this.ignoredBy = ignoredBy;
        this.widgetType = widgetType;
        this.configId = configId;
        this.icon = icon;
        this.primaryLabel = primaryLabel;
        this.intro = intro;
        this.children = children;
        this.frequentUpdateActivated = frequentUpdateActivated;
        this.enableFrequentUpdate = enableFrequentUpdate;
        this.disableFrequentUpdate = disableFrequentUpdate;
    }

    // Replaces the optional parameters flagged in defaults with null
    public RootMenuItemConfig(String ignoredBy, String widgetType, String configId, Element icon,
            TextResourceBase primaryLabel, Element intro, List children, BooleanStatusBinding frequentUpdateActivated,
            List enableFrequentUpdate, List disableFrequentUpdate, int defaults, DefaultConstructorMarker marker) {
        // The defaults mask uses the same bit positions as the seen mask. For example, defaults =
        // 0x181 nulls ignoredBy, frequentUpdateActivated and enableFrequentUpdate but keeps
        // disableFrequentUpdate. No bit touches a required parameter.
        this((defaults & 1) != 0 ? null : ignoredBy, widgetType, configId, icon, primaryLabel, intro, children,
                (defaults & 0x80) != 0 ? null : frequentUpdateActivated,
                (defaults & 0x100) != 0 ? null : enableFrequentUpdate,
                (defaults & 0x200) != 0 ? null : disableFrequentUpdate);
    }

    /**
     * Returns the shared static array itself, so writing into it would change the serializers that
     * writeSelf and deserialize use.
     */
    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    /** The item's layouts (the awning factory's name for getChildren). */
    public final List<Layout> getDefaults() {
        // Delegating to getChildren keeps this alias and getLayouts returning the same list
        // object.
        return getChildren();
    }

    /** Same as isFrequentUpdateEnabled (the awning factory's name). */
    public boolean getTrimValue() {
        return isFrequentUpdateEnabled();
    }

    /** The item's layouts (the light scenario providers' name for getChildren). */
    public final List<Layout> getLayouts() {
        return getChildren();
    }

    public final List<Layout> getChildren() {
        // This is an unchecked view of the raw field: it holds whatever the constructor or
        // deserialize stored at element 6.
        return this.children;
    }

    @Override
    public boolean isFrequentUpdateEnabled() {
        // The answer comes from MenuItem's default implementation, which receives this item.
        return MenuItem.DefaultImpls.isFrequentUpdateEnabled(this);
    }

    @Override
    public String getLabel() {
        // Returns the ignoredBy field, which is element 0. writeSelf also reads element 0 through
        // this getter.
        return this.ignoredBy;
    }

    public final TextResourceBase getPrimaryLabel() {
        // Primary label (element 4) is required, so it is non-null for every instance built
        // through the checked constructor.
        return this.primaryLabel;
    }
    /**
     * Writes elements in index order 0 to 9. Elements 1 to 6 are always written. Each optional
     * element is written only when it is non-null or the format asks for defaults. Example: with
     * defaults off and all optionals null, only elements 1 to 6 reach the output.
     */
    public static final void writeSelf(RootMenuItemConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer [] serializers = RootMenuItemConfig.getSerializers();
        // If shouldEncodeElementDefault returns true, element 0 is written even when it is null,
        // as an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc,  0) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc,  0, StringSerializer.INSTANCE, self.getLabel());
        }
        output.encodeStringElement(serialDesc,  1, self.widgetType);
        output.encodeStringElement(serialDesc,  2, self.configId);
        // One ResourceSerializer instance serves icon, primaryLabel, intro and element 7, the same
        // choices deserialize makes for those indices.
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc,  3, resourceSerializer, self.icon);
        output.encodeSerializableElement(serialDesc,  4, resourceSerializer, self.primaryLabel);
        output.encodeSerializableElement(serialDesc,  5, resourceSerializer, self.intro);
        // The list serializer comes from slot 6 of the static array, the same slot deserialize
        // reads, so both directions agree.
        output.encodeSerializableElement(serialDesc,  6, serializers[6], self.children);
        // Elements 7 to 9 use the same optional rule as element 0, each with its own index and
        // serializer.
        if (output.shouldEncodeElementDefault(serialDesc,  7) || self.frequentUpdateActivated != null) {
            output.encodeNullableSerializableElement(serialDesc,  7, resourceSerializer, self.frequentUpdateActivated);
        }
        if (output.shouldEncodeElementDefault(serialDesc,  8) || self.enableFrequentUpdate != null) {
            output.encodeNullableSerializableElement(serialDesc,  8, serializers[8], self.enableFrequentUpdate);
        }
        if (output.shouldEncodeElementDefault(serialDesc,  9) || self.disableFrequentUpdate != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, serializers[9], self.disableFrequentUpdate);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality is checked field by field with null-safe Intrinsics.areEqual, and the first
        // mismatch returns false. Lists compare with List.equals, so element order matters.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootMenuItemConfig)) {
            return false;
        }
        RootMenuItemConfig config = (RootMenuItemConfig) other;
        if (!Intrinsics.areEqual(this.ignoredBy, config.ignoredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetType, config.widgetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, config.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, config.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryLabel, config.primaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intro, config.intro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, config.children)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frequentUpdateActivated, config.frequentUpdateActivated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableFrequentUpdate, config.enableFrequentUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disableFrequentUpdate, config.disableFrequentUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String ignoredBy = this.ignoredBy;
        // Builds a base-31 polynomial in field order, and int overflow simply wraps. Example:
        // ignoredBy enters multiplied by 31^9, so changing only ignoredBy from null to "x" shifts
        // the hash by "x".hashCode() * 31^9.
        int result = (((((((ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31 + this.widgetType.hashCode()) * 31
                + this.configId.hashCode()) * 31 + this.icon.hashCode()) * 31 + this.primaryLabel.hashCode()) * 31
                + this.intro.hashCode()) * 31 + this.children.hashCode()) * 31;
        BooleanStatusBinding frequentUpdateActivated = this.frequentUpdateActivated;
        // A null optional field adds 0 before the next multiply by 31, which keeps this consistent
        // with equals treating two nulls as equal.
        result = (result + (frequentUpdateActivated == null ? 0 : frequentUpdateActivated.hashCode())) * 31;
        List enableFrequentUpdate = this.enableFrequentUpdate;
        result = (result + (enableFrequentUpdate == null ? 0 : enableFrequentUpdate.hashCode())) * 31;
        List disableFrequentUpdate = this.disableFrequentUpdate;
        // The null test is reversed compared with the lines above, but the result is the same:
        // null adds 0 and there is no final multiply.
        return result + (disableFrequentUpdate != null ? disableFrequentUpdate.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order; null fields appear as "null".
        return "RootMenuItemConfig(ignoredBy=" + this.ignoredBy + ", widgetType=" + this.widgetType + ", configId="
                + this.configId + ", icon=" + this.icon + ", primaryLabel=" + this.primaryLabel + ", intro=" + this.intro
                + ", children=" + this.children + ", frequentUpdateActivated=" + this.frequentUpdateActivated
                + ", enableFrequentUpdate=" + this.enableFrequentUpdate + ", disableFrequentUpdate="
                + this.disableFrequentUpdate + ")";
    }

    /**
     * A layout names a configId and holds a list of BaseMenuItemConfig children. Both elements are
     * required for decoding and for the checked constructor.
     */
    public static final class Layout {
        public static final LayoutCompanion Companion = new LayoutCompanion(null);
        /**
         * Slot 0 is null because configId is read and written with the string element calls; slot
         * 1 serializes the child list.
         */
        private static final KSerializer[] serializers = new KSerializer[]{null, new ArrayListSerializer(BaseMenuItemConfig.Companion.serializer())};
        private final String configId;
        private final List children;

        // Used by the generated serializer; bit n of seen is set when element n was decoded
        public Layout(int seen, String configId, List children, SerializationConstructorMarker serializationMarker) {
            // Mask 3 covers bits 0 and 1. Example: seen = 1 (children missing) gives 1 & 3 = 1,
            // not 3, so this throws.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, LayoutSerializer.instance.getDescriptor());
            }
            this.configId = configId;
            this.children = children;
        }

        /**
         * Rejects a null configId or children before assigning either field.
         */
        public Layout(String configId, List children) {
            Intrinsics.checkNotNullParameter(configId, "configId");
            Intrinsics.checkNotNullParameter(children, "children");
            this.configId = configId;
            this.children = children;
        }

        /**
         * Returns the shared static array, not a copy.
         */
        public static final KSerializer[] getSerializers() {
            return serializers;
        }

        /** The layout's items (the awning factory's name for getChildren). */
        public final List<BaseMenuItemConfig> getChildConfigs() {
            return getChildren();
        }

        public final List<BaseMenuItemConfig> getChildren() {
            // Returns the raw stored list, typed without a check.
            return this.children;
        }

        /** The layout's menu items (the light providers' name for its children). */
        public final List<BaseMenuItemConfig> getItems() {
            return getChildren();
        }

        /**
         * Both elements are required, so both are written every time without a
         * shouldEncodeElementDefault check, at indices 0 and 1 as in the descriptor.
         */
        public static final void writeSelf(RootMenuItemConfig.Layout self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer [] serializers = RootMenuItemConfig.Layout.getSerializers();
            output.encodeStringElement(serialDesc,  0, self.configId);
            output.encodeSerializableElement(serialDesc,  1, serializers[1], self.children);
        }

        @Override
        public boolean equals(Object other) {
            // Two layouts are equal when configId and children are equal; children compare in list
            // order.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Layout)) {
                return false;
            }
            Layout layout = (Layout) other;
            if (!Intrinsics.areEqual(this.configId, layout.configId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.children, layout.children)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: configId "a" with an empty list gives 97 * 31 + 1 = 3008, since an empty
            // List hashes to 1.
            return this.configId.hashCode() * 31 + this.children.hashCode();
        }

        @Override
        public String toString() {
            // Shows both fields by name.
            return "Layout(configId=" + this.configId + ", children=" + this.children + ")";
        }

        /**
         * Singleton serializer for Layout; instance and descriptor are set once in the static
         * block below.
         */
        public static final class LayoutSerializer implements GeneratedSerializer {
            public static final RootMenuItemConfig.Layout.LayoutSerializer instance;
            private static final SerialDescriptor descriptor;
            /**
             * The private constructor means instance is the only LayoutSerializer.
             */
            private LayoutSerializer() {}

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Delegates to the interface's default implementation, as Layout takes no type
                // parameters.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Order must match descriptor indices: index 0 is the string, index 1 is the list
                // serializer from the shared array.
                KSerializer childrenSerializer = Layout.getSerializers()[1];
                return new KSerializer[] {StringSerializer.INSTANCE, childrenSerializer};
            }

            @Override
            public final RootMenuItemConfig.Layout deserialize(Decoder decoder) {
                String configId;
                List children;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder d = decoder.beginStructure(descriptor);
                KSerializer[] serializers = RootMenuItemConfig.Layout.getSerializers();
                int seen;
                // When the decoder reads sequentially, the format supplies every element in index
                // order. Both are read without indices and seen is set to 3 directly.
                if(d.decodeSequentially()) {
                    configId = d.decodeStringElement(descriptor, 0);
                    children = (List)d.decodeSerializableElement( descriptor,  1, serializers[1], (Object)null);
                    seen = 3;
                } else {
                    // Otherwise the format reports elements by index in any order, so locals start
                    // null and each decoded index sets its bit in seen.
                    boolean decodeElementIndex = true;
                    seen = 0;
                    children  = null;
                    configId = null;
                    while(decodeElementIndex) {
                        // The library's end marker -1 stops the loop; indices 0 and 1 decode their
                        // element.
                        int index = d.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                decodeElementIndex = false;
                                break;
                            case 0:
                                configId = d.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // The list decoded so far is passed as the previous value, so a
                                // repeated index decodes again with the earlier result handed in.
                                children = (List)d.decodeSerializableElement(descriptor, 1, serializers[1], children);
                                seen |= 2;
                                break;
                            // Any index other than -1, 0 or 1 throws UnknownFieldException.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // Closes the structure opened above; only afterwards does the constructor check
                // that both bits are present.
                d.endStructure(descriptor);
                // Example: input holding only configId gives seen = 1, and the constructor throws
                // a missing-field exception.
                return new RootMenuItemConfig.Layout(seen, configId, children, (SerializationConstructorMarker)null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Casts without a check, so a value that is not a Layout throws
                // ClassCastException.
                this.encodeValue(encoder, (RootMenuItemConfig.Layout)value);
            }

            /**
             * Opens a structure for the descriptor, lets writeSelf emit the elements, then closes
             * it. The close must follow the writes.
             */
            public final void encodeValue(Encoder encoder, RootMenuItemConfig.Layout value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeEncoder d = encoder.beginStructure(descriptor);
                RootMenuItemConfig.Layout.writeSelf(value, d, descriptor);
                d.endStructure(descriptor);
            }

            static {
                // The instance is stored before the descriptor is built, and the descriptor keeps
                // a reference to this serializer.
                RootMenuItemConfig.Layout.LayoutSerializer serializer = new RootMenuItemConfig.Layout.LayoutSerializer();
                instance = serializer;
                // Declares exactly 2 elements; addElement calls must add up to this count and
                // follow index order.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.RootMenuItemConfig.Layout", (GeneratedSerializer)serializer, 2);
                // Passing false marks the element as required, matching the constructor's mask of
                // 3.
                serialDescriptor.addElement("configId", false);
                serialDescriptor.addElement("children", false);
                descriptor = (SerialDescriptor)serialDescriptor;

            }
        }

        /**
         * Exposes serializer() for Layout, returning the LayoutSerializer singleton.
         */
        public static final class LayoutCompanion {
            private LayoutCompanion() {
            }

            /**
             * Public entry point that takes a marker argument it never uses and defers to the
             * private constructor.
             */
            public LayoutCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return (KSerializer)RootMenuItemConfig.Layout.LayoutSerializer.instance;
            }
        }

    }

    /**
     * Singleton serializer for RootMenuItemConfig; its descriptor is built once in the static
     * block below.
     */
    public static final class RootMenuItemConfigSerializer implements GeneratedSerializer {

        public static final RootMenuItemConfig.RootMenuItemConfigSerializer instance;
        private static final SerialDescriptor descriptor;
        private RootMenuItemConfigSerializer() {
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
        public final KSerializer[] childSerializers() {
            // Order is index 0 to 9. Optional elements 0, 7, 8 and 9 are wrapped as nullable,
            // while required elements 1 to 6 keep their plain serializers.
            KSerializer [] serializers = RootMenuItemConfig.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // getNullable lets element 0 accept null, matching the nullable decode and encode
            // calls used for ignoredBy.
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable((KSerializer) stringSerializer);
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            return new KSerializer[] {
                    nullableStringSerializer, stringSerializer, stringSerializer, resourceSerializer, resourceSerializer,
                    resourceSerializer, serializers[6], BuiltinSerializersKt.getNullable((KSerializer)resourceSerializer), BuiltinSerializersKt.getNullable((KSerializer)serializers[8]), BuiltinSerializersKt.getNullable((KSerializer)serializers[9])};
        }

        @Override
        public final RootMenuItemConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = RootMenuItemConfigSerializer.descriptor;
            CompositeDecoder d = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RootMenuItemConfig.getSerializers();
            // Decides between reading all elements in fixed order and reading them by the indices
            // the format reports.
            boolean decodeSequentially = d.decodeSequentially();
            String ignoredBy = null;
            String widgetType;
            String configId;
            Element icon;
            TextResourceBase primaryLabel;
            Element intro;
            List children;
            BooleanStatusBinding frequentUpdateActivated;
            List enableFrequentUpdate;
            List disableFrequentUpdate;
            int seen;
            if(decodeSequentially) {
                // In the sequential path each element is read in index order with no previous
                // value; optional ones may come back null.
                ignoredBy = (String)d.decodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, (Object)null);
                widgetType = d.decodeStringElement(descriptor, 1);
                configId = d.decodeStringElement(descriptor, 2);
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                icon = (Element)d.decodeSerializableElement(descriptor, 3, (KSerializer)resourceSerializer, (Object)null);
                primaryLabel = (TextResourceBase)d.decodeSerializableElement(descriptor, 4, (KSerializer)resourceSerializer, (Object)null);
                intro = (Element)d.decodeSerializableElement(descriptor, 5, (KSerializer)resourceSerializer, (Object)null);
                children = (List)d.decodeSerializableElement(descriptor, 6, serializers[6], (Object)null);
                frequentUpdateActivated = (BooleanStatusBinding)d.decodeNullableSerializableElement(descriptor, 7, (KSerializer)resourceSerializer, (Object)null);
                enableFrequentUpdate = (List)d.decodeNullableSerializableElement(descriptor, 8, serializers[8], (Object)null);
                disableFrequentUpdate = (List)d.decodeNullableSerializableElement(descriptor, 9, serializers[9], (Object)null);
                // 1023 is 0x3ff, all ten bits set, so the constructor's required check passes and
                // every decoded value is kept, including nulls.
                seen = 1023;
            } else {
                // The indexed path starts every local at null and seen at 0; each element found
                // sets bit 1 << index.
                boolean decodeElementIndex = true;
                seen = 0;
                widgetType = null;
                configId = null;
                icon = null;
                primaryLabel = null;
                intro = null;
                children = null;
                frequentUpdateActivated = null;
                enableFrequentUpdate = null;
                disableFrequentUpdate = null;

                while(decodeElementIndex) {
                    // Returns the next element index present in the input, or -1 once the
                    // structure is finished.
                    int index = d.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            decodeElementIndex = false;
                            break;
                        case 0:
                            // The value decoded so far is passed back in, so a repeated index
                            // decodes again with the earlier value as previous value.
                            ignoredBy = (String)d.decodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, ignoredBy);
                            seen |= 1;
                            break;
                        case 1:
                            widgetType = d.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            configId = d.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            icon = (Element)d.decodeSerializableElement(descriptor, 3, (KSerializer)ResourceSerializer.INSTANCE, (Object)icon);
                            seen |= 8;
                            break;
                        case 4:
                            primaryLabel = (TextResourceBase)d.decodeSerializableElement(descriptor, 4, (KSerializer)ResourceSerializer.INSTANCE, (Object)primaryLabel);
                            // 16 is 1 << 4, the bit for primaryLabel; the other cases follow the
                            // same shift by their index.
                            seen |= 16;
                            break;
                        case 5:
                            intro = (Element)d.decodeSerializableElement(descriptor, 5, (KSerializer)ResourceSerializer.INSTANCE, (Object)intro);
                            seen |= 32;
                            break;
                        case 6:
                            children = (List)d.decodeSerializableElement(descriptor, 6, serializers[6], (Object)children);
                            seen |= 64;
                            break;
                        case 7:
                            frequentUpdateActivated = (BooleanStatusBinding)d.decodeNullableSerializableElement(descriptor, 7, (KSerializer)ResourceSerializer.INSTANCE, (Object)frequentUpdateActivated);
                            // 128 is 1 << 7; this bit makes the constructor keep
                            // frequentUpdateActivated instead of forcing it to null.
                            seen |= 128;
                            break;
                        case 8:
                            enableFrequentUpdate = (List)d.decodeNullableSerializableElement(descriptor, 8, serializers[8], (Object)enableFrequentUpdate);
                            seen |= 256;
                            break;
                        case 9:
                            disableFrequentUpdate = (List)d.decodeNullableSerializableElement(descriptor, 9, serializers[9], (Object)disableFrequentUpdate);
                            seen |= 512;
                            break;
                        default:
                            // Any index outside 0 to 9 and other than -1 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before the object is built, so the required-element check runs
            // only after all input is consumed.
            d.endStructure(descriptor);
            // Example: input lacking intro gives a seen value without bit 5 (32), so this
            // constructor call throws a missing-field exception.
            return new RootMenuItemConfig(seen, ignoredBy, widgetType, configId, icon, primaryLabel, intro, children, frequentUpdateActivated, enableFrequentUpdate, disableFrequentUpdate, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts without a check, so a value that is not a RootMenuItemConfig throws
            // ClassCastException.
            this.encodeValue(encoder, (RootMenuItemConfig)value);
        }

        /**
         * Opens a structure for the descriptor, writes through writeSelf, then closes it. The
         * order of these three calls is required.
         */
        public final void encodeValue(Encoder encoder, RootMenuItemConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder d = encoder.beginStructure(descriptor);
            RootMenuItemConfig.writeSelf(value, d, descriptor);
            d.endStructure(descriptor);
        }

        static {
            // The instance is set first, and the descriptor built next refers to it.
            RootMenuItemConfig.RootMenuItemConfigSerializer serializer = new RootMenuItemConfig.RootMenuItemConfigSerializer();
            instance = serializer;
            // Declares 10 elements; addElement calls below must match this count and index order.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.RootMenuItemConfig", (GeneratedSerializer)serializer, 10);
            // True marks an element optional. Indices 0, 7, 8 and 9 are optional, the same bits
            // the seen constructor treats as optional.
            serialDescriptor.addElement("ignoredBy", true);
            serialDescriptor.addElement("widgetType", false);
            serialDescriptor.addElement("configId", false);
            serialDescriptor.addElement("icon", false);
            serialDescriptor.addElement("primaryLabel", false);
            serialDescriptor.addElement("intro", false);
            serialDescriptor.addElement("children", false);
            serialDescriptor.addElement("frequentUpdateActivated", true);
            serialDescriptor.addElement("enableFrequentUpdate", true);
            serialDescriptor.addElement("disableFrequentUpdate", true);
            descriptor = (SerialDescriptor)serialDescriptor;
        }
    }

    /**
     * Exposes serializer() for RootMenuItemConfig through the public Companion field.
     */
    public static final class RootMenuItemCompanion {
        private RootMenuItemCompanion() {
        }

        public RootMenuItemCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the RootMenuItemConfigSerializer singleton, typed as a plain KSerializer.
         */
        public final KSerializer serializer() {
            return (KSerializer)RootMenuItemConfig.RootMenuItemConfigSerializer.instance;
        }
    }

    /** The binding that tells whether frequent updates are active for this item (MenuItem). */
    @Override
    public BooleanStatusBinding getFrequentUpdateActivated() {
        // Returns element 7 directly; it is null when absent from the input or passed as null.
        return this.frequentUpdateActivated;
    }
}
