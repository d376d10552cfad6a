package app.menu.child;

import app.bluetooth.session.ServiceRegistry;
import java.util.List;

import kotlin.Unit;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.uiconfig.action.ActionTargetSerializer;

import app.resource.serializers.GenericDialogueConfigSerializer;
import app.resource.serializers.ResourceSerializer;

import app.uiconfig.MenuWidgetConfigSerializer;

import app.uiconfig.resource.Element;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.Node;
import app.uiconfig.resource.TextResourceBase;

import uiconfig.binding.BooleanStatusBinding;

import app.device.flows.ActionProvider;
import app.device.flows.LabelProvider;
import app.device.flows.NumberValue;
import app.device.flows.ToggleListSource;

import app.uiconfig.detail.GenericDialogueConfig;
import app.uiconfig.detail.MultiToggleOptionItemConfig;

/**
 * Abstract root for the menu item kinds nested below; it leaves getIgnoredBy abstract so each
 * subclass answers the LabelProvider label from its own field. Instances only come into being
 * through the nested subclasses' constructors, each of which calls super(null) to reach the
 * private no-argument constructor. Serializing the base type as such goes through the companion's
 * serializer rather than through any one subclass serializer.
 */
public abstract class BaseMenuItemConfig
        implements LabelProvider {
    /**
     * Companion singleton created during class initialization; callers reach the base type's
     * serializer through it.
     */
    public static final BaseMenuItemConfigCompanion Companion = new BaseMenuItemConfigCompanion(null);

    private TextResourceBase primaryLabel;

    /**
     * Entry point the nested subclasses use as super(null); the marker argument is never read and
     * only gives this signature a shape distinct from the private no-argument constructor it
     * delegates to.
     */
    public BaseMenuItemConfig(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private BaseMenuItemConfig() {
    }

    /**
     * Defers to the LabelProvider helper, passing this item itself, so a subclass can change the
     * result only through what that helper reads from it.
     */
    public boolean isHidden() {
        return LabelProvider.LabelUtils.isMobile(
                this);
    }

    /** Same as isHidden (the awning factory's name). */
    public boolean getHasReadableMethod() {
        return isHidden();
    }

    /**
     * The base answer is the field declared here; MenuItemConfig, MenuMultiToggleButtonConfig,
     * MenuToggleButtonConfig and TileConfig override this getter to return their own required
     * primaryLabel, while IgnoredWidget does not override it.
     */
    public TextResourceBase getPrimaryLabel() {
        return this.primaryLabel;
    }

    /** The item's primary label (the light providers' name for it). */
    public TextResourceBase getPrimaryText() {
        // Dispatches virtually through getPrimaryLabel, so for the four overriding subclasses it
        // yields their own label field rather than the base one.
        return getPrimaryLabel();
    }

    /** The platforms this item is ignored by; every subclass holds its own. */
    public abstract String getIgnoredBy();

    /** LabelProvider's label is the ignoredBy value. */
    @Override
    public String getLabel() {
        // May return null: every concrete class stores ignoredBy as null when the element was
        // absent on decode, so LabelProvider callers must expect a null label.
        return getIgnoredBy();
    }

    /**
     * Stateless companion holder for the abstract base; its one method hands out the serializer
     * for the base type.
     */
    public static final class BaseMenuItemConfigCompanion {
        private BaseMenuItemConfigCompanion() {
        }

        public BaseMenuItemConfigCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns a fresh MenuWidgetConfigSerializer on every call, whereas the subclass
         * companions return one shared INSTANCE, so two calls here do not yield the same object.
         */
        public final KSerializer serializer() {
            return new MenuWidgetConfigSerializer();
        }
    }

    /**
     * Smallest item kind: its only state is an optional ignoredBy string, it adds no interface
     * beyond the base, and equality and hashing depend on ignoredBy alone.
     */
    public static final class IgnoredWidget
            extends BaseMenuItemConfig {
        /**
         * Companion singleton exposing this class's serializer.
         */
        public static final IgnoredWidgetCompanion Companion = new IgnoredWidgetCompanion(null);
        /**
         * Nullable; set only by the seenMask constructor and left null when the decoded input had
         * no ignoredBy element.
         */
        private final String ignoredBy;

        /**
         * Decode-time constructor: bit 0x1 of seenMask marks whether element 0 (ignoredBy) was
         * read. No element is required, so unlike its siblings this constructor performs no
         * missing-field check. Example: seenMask 0 gives ignoredBy null even if a non-null string
         * was passed; seenMask 1 keeps the passed value, including an explicit null.
         */
        public IgnoredWidget(int seenMask, String ignoredBy, SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            if ((seenMask & 1) == 0) {
                this.ignoredBy = null;
                return;
            }
            this.ignoredBy = ignoredBy;
        }

        /**
         * Writes the single optional element: it is emitted when the format asks for defaults or
         * when ignoredBy is non-null, so a null value produces an empty structure in formats that
         * omit defaults, and decoding that structure back yields null again through the
         * constructor's default.
         */
        public static final void writeSelf(BaseMenuItemConfig.IgnoredWidget self, CompositeEncoder output, SerialDescriptor serialDesc) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getIgnoredBy() != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getIgnoredBy());
            }

        }

        @Override
        public String getIgnoredBy() {
            return this.ignoredBy;
        }

        @Override
        public String toString() {
            return "IgnoredWidget(ignoredBy=" + this.ignoredBy + ")";
        }

        /**
         * Null maps to 0, otherwise the String hash; this stays consistent with equals, which also
         * looks only at ignoredBy.
         */
        @Override
        public int hashCode() {
            return this.ignoredBy == null ? 0 : this.ignoredBy.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            // Identity short-circuits to true; otherwise the other object must be an IgnoredWidget
            // with an equal, null-safe ignoredBy. Instances of the sibling kinds are never equal
            // to this one, even when their ignoredBy matches, because of the type test.
            if (this != object) {
                if (!(object instanceof BaseMenuItemConfig.IgnoredWidget)) {
                    return false;
                }

                BaseMenuItemConfig.IgnoredWidget other = (BaseMenuItemConfig.IgnoredWidget) object;
                if (!Intrinsics.areEqual(this.ignoredBy, other.ignoredBy)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Stateless companion holder returning the serializer singleton.
         */
        public static final class IgnoredWidgetCompanion {
            private IgnoredWidgetCompanion() {
            }

            public IgnoredWidgetCompanion(DefaultConstructorMarker constructorMarker) {
                this();
            }

            /**
             * Returns the shared serializer singleton, so repeated calls yield the same object.
             */
            public final KSerializer serializer() {
                return BaseMenuItemConfig.IgnoredWidget.IgnoredWidgetSerializer.INSTANCE;
            }

        }

        /**
         * kotlinx.serialization serializer for IgnoredWidget with one optional element at index 0;
         * its descriptor is built once in the static block and reused by every encode and decode.
         */
        public static final class IgnoredWidgetSerializer
                implements GeneratedSerializer {
            /**
             * Singleton; assigned in the static block before the descriptor, because the
             * descriptor constructor takes it as an argument.
             */
            public static final BaseMenuItemConfig.IgnoredWidget.IgnoredWidgetSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private IgnoredWidgetSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // This class has no type parameters, so the interface's default answer is returned
                // unchanged.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Casts the untyped value; anything other than an IgnoredWidget fails with
                // ClassCastException before any output is written.
                writeValue(encoder, (BaseMenuItemConfig.IgnoredWidget) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // One entry per descriptor element in index order; the nullable wrapper tells the
                // format that element 0 may hold null.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            /**
             * Opens a structure for this descriptor, lets writeSelf emit the elements, then closes
             * it; writeSelf writes through the CompositeEncoder opened here, so it must run
             * between these two calls.
             */
            public final void writeValue(Encoder encoder, BaseMenuItemConfig.IgnoredWidget value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                BaseMenuItemConfig.IgnoredWidget.writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            /**
             * Reads one IgnoredWidget structure and returns a new instance; an absent ignoredBy is
             * not an error because nothing is required, but any unexpected element index still
             * aborts decoding.
             */
            @Override
            public final BaseMenuItemConfig.IgnoredWidget deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                // Starts at 1 for the sequential path, which reads element 0 unconditionally and
                // so marks it seen; the loop path resets it to 0 below.
                int mask = 1;
                String ignoredBy;
                // A format returns true here when it promises every element in descriptor order,
                // letting the decoder read by index without asking which element comes next.
                if (compositeDecoder.decodeSequentially()) {
                    ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                } else {
                    boolean decoding = true;
                    mask = 0;
                    ignoredBy = null;
                    while (decoding) {
                        // Asks the format which element comes next; the answer is a descriptor
                        // index, or -1 once the structure has no more elements.
                        int index = compositeDecoder.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                // Passes the value read so far as the previous value; for a plain
                                // string the new result replaces it. Setting mask to 1 records
                                // that the key appeared, even when its value is an explicit null.
                                ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, ignoredBy);
                                mask = 1;
                                break;
                            default:
                                // Any index other than 0 or -1 ends decoding with
                                // UnknownFieldException carrying that index.
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // Closes the structure after the last element and before construction, so the
                // format consumes the end of this structure.
                compositeDecoder.endStructure(serialDesc);
                // The mask tells the constructor whether ignoredBy was present; the null marker
                // only selects the decode-time constructor signature.
                return new BaseMenuItemConfig.IgnoredWidget(mask, ignoredBy, null);
            }

            static {
                INSTANCE = new BaseMenuItemConfig.IgnoredWidget.IgnoredWidgetSerializer();
                // The element count of 1 must equal the number of addElement calls that follow;
                // the serial name string is what formats see as this type's name, independent of
                // the Java class name.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.menu.BaseMenuItemConfig.IgnoredWidget", INSTANCE, 1);
                // true marks the element optional, so input without ignoredBy is accepted and the
                // constructor supplies null.
                serialDescriptor.addElement("ignoredBy", true);
                descriptor = serialDescriptor;
            }
        }
    }

    /**
     * Menu item kind with seventeen serialized elements, four of them required: configId,
     * primaryLabel, icon and children. Besides the decode-time constructor it offers a plain
     * constructor that null-checks the required arguments and one that nulls chosen optional
     * arguments by bit. It exposes widgetEnabled through ActionProvider.getAction and its children
     * list through getChildren.
     */
    public static final class MenuItemConfig
            extends BaseMenuItemConfig
            implements ActionProvider {
        /**
         * Companion singleton exposing the shared serializer.
         */
        public static final MenuItemConfigCompanion Companion = new MenuItemConfigCompanion(null);
        /**
         * Per-index serializers for the three list elements at 12, 13 and 16; the other slots are
         * null because writeSelf and deserialize name their fixed serializers directly. Built once
         * in the static block and read by both instances and the serializer.
         */
        private static final KSerializer[] childSerializers;
        /**
         * Required; encoded with encodeStringElement at index 0 and the first value folded into
         * hashCode.
         */
        private final String configId;
        private final TextResourceBase primaryLabel;
        private final TextResourceBase secondaryLabel;
        private final String orientation;
        private final Element icon;
        private final NumberValue fillMinValue;
        private final NumberValue fillMaxValue;
        private final Node fillValue;
        /**
         * Optional element 8; through the base class it is also what getLabel returns.
         */
        private final String ignoredBy;
        private final Layer visible;
        /**
         * Boxed Boolean, so null (absent or explicitly null), TRUE and FALSE stay distinct;
         * writeSelf skips it only when null.
         */
        private final Boolean dataRefreshPossible;
        private final BooleanStatusBinding frequentUpdateActivated;
        /**
         * Optional list of action targets encoded with the ArrayListSerializer in childSerializers
         * slot 12. Null when absent, which differs from an empty list: equals treats them as
         * unequal, and hashCode adds 0 for null but 1 for an empty list.
         */
        private final List enableFrequentUpdate;
        private final List disableFrequentUpdate;
        /**
         * Optional element 14; the same reference is returned by both getWidgetEnabled and
         * getAction.
         */
        private final Layer widgetEnabled;
        private final Boolean isLightSetting;
        /**
         * Required list of child entries, decoded and encoded with the serializer in
         * childSerializers slot 16; unlike the two action lists it is not wrapped as nullable.
         */
        private final List children;

        static {
            // Both action-list slots are built over one ActionTargetSerializer element serializer;
            // the children slot calls the MenuItemChild companion, so that class is initialized
            // during this class's static initialization.
            ActionTargetSerializer actionSerializer = ActionTargetSerializer.INSTANCE;
            childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null,
                    new ArrayListSerializer(actionSerializer), new ArrayListSerializer(actionSerializer), null, null,
                    new ArrayListSerializer(MenuItemChild.Companion.serializer())};
        }

        /**
         * Decode-time constructor: bit 1 << n of seenMask says element n was present in the input.
         * The required elements are checked first; each optional field then takes null when its
         * bit is clear, even if a value was passed.
         */
        public MenuItemConfig(int seenMask, String configId, TextResourceBase primaryLabel,
                              TextResourceBase secondaryLabel, String orientation, Element icon,
                              NumberValue fillMinValue, NumberValue fillMaxValue, Node fillValue,
                              String ignoredBy, Layer visible, Boolean dataRefreshPossible,
                              BooleanStatusBinding frequentUpdateActivated, List enableFrequentUpdate,
                              List disableFrequentUpdate, Layer widgetEnabled, Boolean isLightSetting,
                              List children, SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            // 0x10013 = 65555 covers 0x1, 0x2, 0x10 and 0x10000, the bits of indices 0, 1, 4 and
            // 16. Example: input with only configId, primaryLabel and icon gives seenMask 0x13;
            // 0x13 & 0x10013 = 0x13 ≠ 0x10013, so a missing-field exception is thrown that names
            // the absent children element through the descriptor.
            if (65555 != (seenMask & 0x10013)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 65555, BaseMenuItemConfig.MenuItemConfig.MenuItemConfigSerializer.INSTANCE.getDescriptor());
            }
            // Required values are copied without a bit test, since the check above has passed.
            this.configId = configId;
            this.primaryLabel = primaryLabel;
            // Value 0x4 is index 2 (secondaryLabel); every optional field below tests the bit of
            // its own descriptor index, up to 0x8000 for index 15, and null is the default for
            // each.
            if ((seenMask & 4) == 0) {
                this.secondaryLabel = null;
            } else {
                this.secondaryLabel = secondaryLabel;
            }
            if ((seenMask & 8) == 0) {
                this.orientation = null;
            } else {
                this.orientation = orientation;
            }
            this.icon = icon;
            if ((seenMask & 0x20) == 0) {
                this.fillMinValue = null;
            } else {
                this.fillMinValue = fillMinValue;
            }
            if ((seenMask & 0x40) == 0) {
                this.fillMaxValue = null;
            } else {
                this.fillMaxValue = fillMaxValue;
            }
            if ((seenMask & 0x80) == 0) {
                this.fillValue = null;
            } else {
                this.fillValue = fillValue;
            }
            if ((seenMask & 0x100) == 0) {
                this.ignoredBy = null;
            } else {
                this.ignoredBy = ignoredBy;
            }
            if ((seenMask & 0x200) == 0) {
                this.visible = null;
            } else {
                this.visible = visible;
            }
            if ((seenMask & 0x400) == 0) {
                this.dataRefreshPossible = null;
            } else {
                this.dataRefreshPossible = dataRefreshPossible;
            }
            if ((seenMask & 0x800) == 0) {
                this.frequentUpdateActivated = null;
            } else {
                this.frequentUpdateActivated = frequentUpdateActivated;
            }
            if ((seenMask & 0x1000) == 0) {
                this.enableFrequentUpdate = null;
            } else {
                this.enableFrequentUpdate = enableFrequentUpdate;
            }
            if ((seenMask & 0x2000) == 0) {
                this.disableFrequentUpdate = null;
            } else {
                this.disableFrequentUpdate = disableFrequentUpdate;
            }
            if ((seenMask & 0x4000) == 0) {
                this.widgetEnabled = null;
            } else {
                this.widgetEnabled = widgetEnabled;
            }
            if ((seenMask & 0x8000) == 0) {
                this.isLightSetting = null;
            } else {
                this.isLightSetting = isLightSetting;
            }
            // Index 16's bit 0x10000 is part of the required mask, so children is copied
            // unconditionally.
            this.children = children;
        }

        // Bits set in defaultsMask replace the matching optional argument with null.
        public MenuItemConfig(String configId, TextResourceBase primaryLabel,
                              TextResourceBase secondaryLabel, String orientation, Element icon,
                              NumberValue fillMinValue, NumberValue fillMaxValue, Node fillValue,
                              String ignoredBy, Layer visible, Boolean dataRefreshPossible,
                              BooleanStatusBinding frequentUpdateActivated, List enableFrequentUpdate,
                              List disableFrequentUpdate, Layer widgetEnabled, Boolean isLightSetting,
                              List children, int defaultsMask, DefaultConstructorMarker constructorMarker) {
            // Each tested bit sits at the same position as the element's seenMask bit. Values 0x1,
            // 0x2, 0x10 and 0x10000 are not tested, so the required configId, primaryLabel, icon
            // and children always pass through and are then null-checked by the plain constructor.
            // Example: defaultsMask 0x0C drops secondaryLabel and orientation to null and keeps
            // every other argument.
            this(configId, primaryLabel, (defaultsMask & 4) != 0 ? null : secondaryLabel,
                    (defaultsMask & 8) != 0 ? null : orientation, icon,
                    (defaultsMask & 0x20) != 0 ? null : fillMinValue, (defaultsMask & 0x40) != 0 ? null : fillMaxValue,
                    (defaultsMask & 0x80) != 0 ? null : fillValue, (defaultsMask & 0x100) != 0 ? null : ignoredBy,
                    (defaultsMask & 0x200) != 0 ? null : visible, (defaultsMask & 0x400) != 0 ? null : dataRefreshPossible,
                    (defaultsMask & 0x800) != 0 ? null : frequentUpdateActivated,
                    (defaultsMask & 0x1000) != 0 ? null : enableFrequentUpdate,
                    (defaultsMask & 0x2000) != 0 ? null : disableFrequentUpdate,
                    (defaultsMask & 0x4000) != 0 ? null : widgetEnabled,
                    (defaultsMask & 0x8000) != 0 ? null : isLightSetting, children);
        }

        /**
         * Plain constructor for code that builds items directly: configId, primaryLabel, icon and
         * children must be non-null or checkNotNullParameter throws, naming the argument; every
         * other argument may be null and is stored as given. No seenMask check runs here, so these
         * four checks are what enforce the required values for hand-built items.
         */
        public MenuItemConfig(String configId, TextResourceBase primaryLabel,
                              TextResourceBase secondaryLabel, String orientation, Element icon,
                              NumberValue fillMinValue, NumberValue fillMaxValue, Node fillValue,
                              String ignoredBy, Layer visible, Boolean dataRefreshPossible,
                              BooleanStatusBinding frequentUpdateActivated, List enableFrequentUpdate,
                              List disableFrequentUpdate, Layer widgetEnabled, Boolean isLightSetting,
                              List children) {
            super(null);
            Intrinsics.checkNotNullParameter(configId, "configId");
            Intrinsics.checkNotNullParameter(primaryLabel, "primaryLabel");
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(children, "children");
            this.configId = configId;
            this.primaryLabel = primaryLabel;
            this.secondaryLabel = secondaryLabel;
            this.orientation = orientation;
            this.icon = icon;
            this.fillMinValue = fillMinValue;
            this.fillMaxValue = fillMaxValue;
            this.fillValue = fillValue;
            this.ignoredBy = ignoredBy;
            this.visible = visible;
            this.dataRefreshPossible = dataRefreshPossible;
            this.frequentUpdateActivated = frequentUpdateActivated;
            this.enableFrequentUpdate = enableFrequentUpdate;
            this.disableFrequentUpdate = disableFrequentUpdate;
            this.widgetEnabled = widgetEnabled;
            this.isLightSetting = isLightSetting;
            this.children = children;
        }

        /**
         * Static accessor through which the serializer reaches the shared per-index array; it
         * returns the array itself, so a write into it would change serialization for every
         * instance.
         */
        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        public String getConfigId() {
            return this.configId;
        }

        /**
         * Overrides the base getter so getPrimaryText and LabelProvider callers see this item's
         * required label.
         */
        @Override
        public TextResourceBase getPrimaryLabel() {
            return this.primaryLabel;
        }

        public TextResourceBase getSecondaryLabel() {
            return this.secondaryLabel;
        }

        public String getOrientation() {
            return this.orientation;
        }

        public Element getIcon() {
            return this.icon;
        }

        public NumberValue getFillMinValue() {
            return this.fillMinValue;
        }

        public NumberValue getFillMaxValue() {
            return this.fillMaxValue;
        }

        public Node getFillValue() {
            return this.fillValue;
        }

        @Override
        public String getIgnoredBy() {
            return this.ignoredBy;
        }

        public Layer getVisible() {
            return this.visible;
        }

        /**
         * Null when the element was absent or decoded as explicit null; callers must handle the
         * boxed value.
         */
        public final Boolean getDataRefreshPossible() {
            return this.dataRefreshPossible;
        }

        public Layer getWidgetEnabled() {
            return this.widgetEnabled;
        }

        /** The widget-enabled resource, as ActionProvider exposes it. */
        @Override
        public Layer getAction() {
            return this.widgetEnabled;
        }

        /**
         * Same three states as dataRefreshPossible: null, TRUE or FALSE.
         */
        public final Boolean isLightSetting() {
            return this.isLightSetting;
        }

        /**
         * Returns the stored raw List typed with MenuItemChild as its element type; the conversion
         * is unchecked, so the elements are whatever the slot-16 serializer or the caller of a
         * constructor put in.
         */
        public final List<MenuItemChild> getChildren() {
            return this.children;
        }

        /**
         * Writes the seventeen elements in descriptor order. The four required ones are written
         * unconditionally; each optional one is written when the format asks for defaults or when
         * its value is non-null, so with defaults off a null optional leaves no trace and decodes
         * back to the same null through the constructor.
         */
        public static final void writeSelf(BaseMenuItemConfig.MenuItemConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Fetches the shared array once for the three list slots at 12, 13 and 16.
            KSerializer[] serializers = BaseMenuItemConfig.MenuItemConfig.childSerializers;
            output.encodeStringElement(serialDesc, 0, self.getConfigId());
            output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getPrimaryLabel());
            // Pattern used for each optional element below: shouldEncodeElementDefault reports
            // whether this format wants default-valued elements written, and the null test covers
            // the case where it does not.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSecondaryLabel() != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, self.getSecondaryLabel());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getOrientation() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.getOrientation());
            }

            output.encodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, self.getIcon());
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getFillMinValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, self.getFillMinValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.getFillMaxValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, self.getFillMaxValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.getFillValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, self.getFillValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.getIgnoredBy() != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.getIgnoredBy());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.getVisible() != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, self.getVisible());
            }

            // Reads the field directly instead of through a getter; the written value is the same.
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.dataRefreshPossible != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, self.dataRefreshPossible);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.frequentUpdateActivated != null) {
                output.encodeNullableSerializableElement(serialDesc, 11, ResourceSerializer.INSTANCE, self.frequentUpdateActivated);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 12) || self.enableFrequentUpdate != null) {
                // Uses the list serializer from slot 12 through the nullable-encoding call, so an
                // explicit null can also be written when defaults are encoded.
                output.encodeNullableSerializableElement(serialDesc, 12, serializers[12], self.enableFrequentUpdate);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 13) || self.disableFrequentUpdate != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, serializers[13], self.disableFrequentUpdate);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.getWidgetEnabled() != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, ResourceSerializer.INSTANCE, self.getWidgetEnabled());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 15) || self.isLightSetting != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, self.isLightSetting);
            }

            // Required list written with the slot-16 serializer through the non-nullable call,
            // without any default test.
            output.encodeSerializableElement(serialDesc, 16, serializers[16], self.children);
        }

        @Override
        public String toString() {
            return "MenuItemConfig(configId=" + this.configId + ", primaryLabel=" + this.primaryLabel + ", secondaryLabel=" + this.secondaryLabel + ", orientation=" + this.orientation + ", icon=" + this.icon + ", fillMinValue=" + this.fillMinValue + ", fillMaxValue=" + this.fillMaxValue + ", fillValue=" + this.fillValue + ", ignoredBy=" + this.ignoredBy + ", visible=" + this.visible + ", dataRefreshPossible=" + this.dataRefreshPossible + ", frequentUpdateActivated=" + this.frequentUpdateActivated + ", enableFrequentUpdate=" + this.enableFrequentUpdate + ", disableFrequentUpdate=" + this.disableFrequentUpdate + ", widgetEnabled=" + this.widgetEnabled + ", isLightSetting=" + this.isLightSetting + ", children=" + this.children + ")";
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold over the fields in declaration order; null optionals contribute
            // 0 and required fields are dereferenced directly. Example for the first step: if
            // configId and primaryLabel hashed to 1 and 2, result starts at (1 × 31 + 2) × 31 =
            // 1023.
            int result = (this.configId.hashCode() * 31 + this.primaryLabel.hashCode()) * 31;
            result = (result + (this.secondaryLabel == null ? 0 : this.secondaryLabel.hashCode())) * 31;
            result = ((result + (this.orientation == null ? 0 : this.orientation.hashCode())) * 31 + this.icon.hashCode()) * 31;
            result = (result + (this.fillMinValue == null ? 0 : this.fillMinValue.hashCode())) * 31;
            result = (result + (this.fillMaxValue == null ? 0 : this.fillMaxValue.hashCode())) * 31;
            result = (result + (this.fillValue == null ? 0 : this.fillValue.hashCode())) * 31;
            result = (result + (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode())) * 31;
            result = (result + (this.visible == null ? 0 : this.visible.hashCode())) * 31;
            result = (result + (this.dataRefreshPossible == null ? 0 : this.dataRefreshPossible.hashCode())) * 31;
            result = (result + (this.frequentUpdateActivated == null ? 0 : this.frequentUpdateActivated.hashCode())) * 31;
            result = (result + (this.enableFrequentUpdate == null ? 0 : this.enableFrequentUpdate.hashCode())) * 31;
            result = (result + (this.disableFrequentUpdate == null ? 0 : this.disableFrequentUpdate.hashCode())) * 31;
            result = (result + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode())) * 31;
            // The last step multiplies by 31 once more and adds the children hash, so children is
            // the final value folded in.
            return (result + (this.isLightSetting == null ? 0 : this.isLightSetting.hashCode())) * 31 + this.children.hashCode();
        }

        /**
         * Null-safe field-by-field comparison in declaration order that stops at the first
         * difference; identity returns true at once, and any object that is not a MenuItemConfig,
         * sibling kinds included, returns false.
         */
        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof BaseMenuItemConfig.MenuItemConfig)) {
                    return false;
                }

                BaseMenuItemConfig.MenuItemConfig other = (BaseMenuItemConfig.MenuItemConfig) object;
                if (!Intrinsics.areEqual(this.configId, other.configId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.primaryLabel, other.primaryLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.secondaryLabel, other.secondaryLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.orientation, other.orientation)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.icon, other.icon)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillMinValue, other.fillMinValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillMaxValue, other.fillMaxValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillValue, other.fillValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.ignoredBy, other.ignoredBy)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.visible, other.visible)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.dataRefreshPossible, other.dataRefreshPossible)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.frequentUpdateActivated, other.frequentUpdateActivated)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.enableFrequentUpdate, other.enableFrequentUpdate)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.disableFrequentUpdate, other.disableFrequentUpdate)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.widgetEnabled, other.widgetEnabled)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.isLightSetting, other.isLightSetting)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.children, other.children)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Stateless companion holder returning the shared serializer singleton.
         */
        public static final class MenuItemConfigCompanion {
            private MenuItemConfigCompanion() {
            }

            public MenuItemConfigCompanion(DefaultConstructorMarker constructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return BaseMenuItemConfig.MenuItemConfig.MenuItemConfigSerializer.INSTANCE;
            }
        }

        /**
         * Serializer singleton for MenuItemConfig; its seventeen-element descriptor fixes the
         * indices used by writeSelf, deserialize, the seenMask bits and childSerializers.
         */
        public static final class MenuItemConfigSerializer
                implements GeneratedSerializer {
            public static final BaseMenuItemConfig.MenuItemConfig.MenuItemConfigSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private MenuItemConfigSerializer() {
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
                // Unchecked cast; a value of any other type throws ClassCastException before the
                // structure is opened.
                writeValue(encoder, (BaseMenuItemConfig.MenuItemConfig) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Builds the per-element array in index order on each call. Optional slots are
                // wrapped with getNullable to match the nullable encode and decode calls, while
                // slots 0, 1, 4 and 16 stay non-null; slots 12 and 13 wrap the shared list
                // serializers, so the list element type comes from the static array.
                KSerializer[] serializers = BaseMenuItemConfig.MenuItemConfig.getChildSerializers();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, resourceSerializer, BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(stringSerializer), resourceSerializer, BuiltinSerializersKt.getNullable(NumberValue.NumberValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NumberValue.NumberValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(serializers[12]), BuiltinSerializersKt.getNullable(serializers[13]), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), serializers[16]};
            }

            /**
             * Brackets writeSelf between beginStructure and endStructure on the same descriptor;
             * the format expects each opened structure to be closed by the matching call.
             */
            public final void writeValue(Encoder encoder, BaseMenuItemConfig.MenuItemConfig value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                BaseMenuItemConfig.MenuItemConfig.writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            /**
             * Decodes one MenuItemConfig, tracking in mask which of the seventeen elements
             * appeared, and leaves the required-element check and the optional defaults to the
             * constructor.
             */
            @Override
            public final BaseMenuItemConfig.MenuItemConfig deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                // Fetched once so the three list slots use the same serializers as writeSelf.
                KSerializer[] serializers = BaseMenuItemConfig.MenuItemConfig.getChildSerializers();
                int mask;
                String configId;
                TextResourceBase primaryLabel;
                TextResourceBase secondaryLabel;
                String orientation;
                Element icon;
                NumberValue fillMinValue;
                NumberValue fillMaxValue;
                Node fillValue;
                String ignoredBy;
                Layer visible;
                Boolean dataRefreshPossible;
                BooleanStatusBinding frequentUpdateActivated;
                List enableFrequentUpdate;
                List disableFrequentUpdate;
                Layer widgetEnabled;
                Boolean isLightSetting;
                List children;
                // Sequential formats supply every element in index order, so each is read directly
                // by its index without asking which comes next.
                if (compositeDecoder.decodeSequentially()) {
                    configId = compositeDecoder.decodeStringElement(serialDesc, 0);
                    primaryLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, null);
                    secondaryLabel = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, null);
                    orientation = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                    icon = (Element) compositeDecoder.decodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, null);
                    fillMinValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, null);
                    fillMaxValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, null);
                    fillValue = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, null);
                    ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
                    visible = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, null);
                    dataRefreshPossible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, null);
                    frequentUpdateActivated = (BooleanStatusBinding) compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, ResourceSerializer.INSTANCE, null);
                    enableFrequentUpdate = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, serializers[12], null);
                    disableFrequentUpdate = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, serializers[13], null);
                    widgetEnabled = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, ResourceSerializer.INSTANCE, null);
                    isLightSetting = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, null);
                    children = (List) compositeDecoder.decodeSerializableElement(serialDesc, 16, serializers[16], null);
                    // 131071 = 0x1FFFF sets all seventeen low bits, one per element read above, so
                    // the required check passes and no optional value is replaced by its default.
                    mask = 131071;
                } else {
                    boolean decoding = true;
                    // Locals start null so an element that never appears reaches the constructor
                    // as null, where its clear bit either triggers the missing-field error or
                    // selects the null default.
                    configId = null;
                    primaryLabel = null;
                    secondaryLabel = null;
                    orientation = null;
                    icon = null;
                    fillMinValue = null;
                    fillMaxValue = null;
                    fillValue = null;
                    ignoredBy = null;
                    visible = null;
                    dataRefreshPossible = null;
                    frequentUpdateActivated = null;
                    enableFrequentUpdate = null;
                    disableFrequentUpdate = null;
                    widgetEnabled = null;
                    isLightSetting = null;
                    children = null;
                    mask = 0;

                    while (decoding) {
                        // Returns the next element's descriptor index in whatever order the input
                        // holds them, or -1 once the structure is exhausted.
                        int index = compositeDecoder.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                // Each case decodes its element and ORs in the bit of its index,
                                // here 0x1. Example: input giving indices 16, 0, 4 and 1 yields
                                // mask 0x10000 | 0x1 | 0x10 | 0x2 = 0x10013, exactly the required
                                // set, and the thirteen optional fields become null.
                                configId = compositeDecoder.decodeStringElement(serialDesc, 0);
                                mask |= 1;
                                break;
                            case 1:
                                // The current local goes in as the previous value, so a repeated
                                // key hands the element serializer what was read before; the
                                // newest result replaces the local.
                                primaryLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, primaryLabel);
                                mask |= 2;
                                break;
                            case 2:
                                secondaryLabel = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, secondaryLabel);
                                mask |= 4;
                                break;
                            case 3:
                                orientation = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, orientation);
                                mask |= 8;
                                break;
                            case 4:
                                icon = (Element) compositeDecoder.decodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, icon);
                                mask |= 0x10;
                                break;
                            case 5:
                                fillMinValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, fillMinValue);
                                mask |= 0x20;
                                break;
                            case 6:
                                fillMaxValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, fillMaxValue);
                                mask |= 0x40;
                                break;
                            case 7:
                                fillValue = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, fillValue);
                                mask |= 0x80;
                                break;
                            case 8:
                                ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, ignoredBy);
                                mask |= 0x100;
                                break;
                            case 9:
                                visible = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, visible);
                                mask |= 0x200;
                                break;
                            case 10:
                                dataRefreshPossible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, dataRefreshPossible);
                                mask |= 0x400;
                                break;
                            case 11:
                                frequentUpdateActivated = (BooleanStatusBinding) compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, ResourceSerializer.INSTANCE, frequentUpdateActivated);
                                mask |= 0x800;
                                break;
                            case 12:
                                // The slot-12 list serializer receives the list read so far; a
                                // collection serializer such as ArrayListSerializer builds on that
                                // previous list if the format repeats the key.
                                enableFrequentUpdate = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, serializers[12], enableFrequentUpdate);
                                mask |= 0x1000;
                                break;
                            case 13:
                                disableFrequentUpdate = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, serializers[13], disableFrequentUpdate);
                                mask |= 0x2000;
                                break;
                            case 14:
                                widgetEnabled = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, ResourceSerializer.INSTANCE, widgetEnabled);
                                mask |= 0x4000;
                                break;
                            case 15:
                                isLightSetting = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, isLightSetting);
                                mask |= 0x8000;
                                break;
                            case 16:
                                children = (List) compositeDecoder.decodeSerializableElement(serialDesc, 16, serializers[16], children);
                                mask |= 0x10000;
                                break;
                            default:
                                // Any index outside 0–16 aborts decoding with
                                // UnknownFieldException carrying that index.
                                throw new UnknownFieldException(index);
                        }
                    }

                }

                // Runs before construction so the format consumes the end of this structure even
                // if the constructor then reports a missing field.
                compositeDecoder.endStructure(serialDesc);
                // Hands every local plus mask to the decode-time constructor, which is where a
                // missing required element is reported.
                return new BaseMenuItemConfig.MenuItemConfig(mask, configId, primaryLabel, secondaryLabel, orientation, icon, fillMinValue, fillMaxValue, fillValue, ignoredBy, visible, dataRefreshPossible, frequentUpdateActivated, enableFrequentUpdate, disableFrequentUpdate, widgetEnabled, isLightSetting, children, null);
            }

            static {
                // Creates the singleton first because the descriptor constructor takes it;
                // descriptor is assigned last, once all seventeen elements are registered.
                INSTANCE = new BaseMenuItemConfig.MenuItemConfig.MenuItemConfigSerializer();
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.menu.BaseMenuItemConfig.MenuItemConfig", INSTANCE, 17);
                // The boolean is the optional flag: false for configId, primaryLabel, icon and
                // children, matching the 0x10013 mask the constructor checks; a flag changed here
                // without the mask would let the two disagree.
                serialDescriptor.addElement("configId", false);
                serialDescriptor.addElement("primaryLabel", false);
                serialDescriptor.addElement("secondaryLabel", true);
                serialDescriptor.addElement("orientation", true);
                serialDescriptor.addElement("icon", false);
                serialDescriptor.addElement("fillMinValue", true);
                serialDescriptor.addElement("fillMaxValue", true);
                serialDescriptor.addElement("fillValue", true);
                serialDescriptor.addElement("ignoredBy", true);
                serialDescriptor.addElement("visible", true);
                serialDescriptor.addElement("dataRefreshPossible", true);
                serialDescriptor.addElement("frequentUpdateActivated", true);
                serialDescriptor.addElement("enableFrequentUpdate", true);
                serialDescriptor.addElement("disableFrequentUpdate", true);
                serialDescriptor.addElement("widgetEnabled", true);
                serialDescriptor.addElement("isLightSetting", true);
                // Last element, index 16, required; its bit 0x10000 is the highest bit of the
                // required mask.
                serialDescriptor.addElement("children", false);
                descriptor = serialDescriptor;
            }
        }
    }

    /**
     * Toggle kind with a list of option children and twenty-eight serialized elements, nine of
     * them required: configId, primaryLabel, icon, onActions, offActions, titleLabel, hintLabel,
     * indicator and children. Its orientation defaults to "horizontal" rather than null. It
     * implements ToggleListSource, answering getWhenFalse with onActions and getWhenTrue with
     * offActions, and builds widgets through that interface's default body.
     */
    public static final class MenuMultiToggleButtonConfig
            extends BaseMenuItemConfig
            implements ToggleListSource {
        public static final MenuMultiToggleButtonConfigCompanion Companion = new MenuMultiToggleButtonConfigCompanion(null);
        /**
         * Shared per-index serializers; only slots 10 and 11 (action targets) and 15
         * (MultiToggleOptionItemConfig options) are filled, and the other twenty-five slots are
         * null.
         */
        private static final KSerializer[] childSerializers;
        private final String configId;
        private final TextResourceBase primaryLabel;
        private final Element icon;
        /**
         * Defaults to "horizontal" when absent, the one optional field in this class with a
         * non-null default; writeSelf compares against the same literal.
         */
        private final String orientation;
        private final TextResourceBase secondaryLabel;
        private final NumberValue fillMinValue;
        private final NumberValue fillMaxValue;
        private final Node fillValue;
        private final String ignoredBy;
        private final Layer visible;
        /**
         * Required list written at index 10; ToggleListSource reads it through getWhenFalse.
         */
        private final List onActions;
        /**
         * Required list written at index 11 and returned by getWhenTrue.
         */
        private final List offActions;
        private final TextResourceBase titleLabel;
        private final TextResourceBase hintLabel;
        private final Layer indicator;
        /**
         * Required option list decoded and encoded with the MultiToggleOptionItemConfig list
         * serializer in slot 15.
         */
        private final List children;
        private final Element warningIcon;
        private final TextResourceBase warningInfoToastText;
        /**
         * Boxed Long so absence (null) is kept apart from zero; encoded with LongSerializer at
         * index 18.
         */
        private final Long warningInfoToastTimeout;
        private final Element optionsButtonIcon;
        private final TextResourceBase optionsButtonText;
        private final String optionsButtonRatio;
        private final String optionsPopoverGroupRatio;
        private final TextResourceBase optionsPopoverTitle;
        private final Element backgroundImage;
        private final Node multiOptionsRequestedState;
        private final Node multiOptionsActualState;
        private final Layer widgetEnabled;

        static {
            // Both action-list slots are built over one ActionTargetSerializer; the array length
            // of 28 must match the descriptor's element count, because writeSelf and deserialize
            // index it by element position.
            ActionTargetSerializer actionSerializer = ActionTargetSerializer.INSTANCE;
            childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null,
                    new ArrayListSerializer(actionSerializer), new ArrayListSerializer(actionSerializer), null, null, null,
                    new ArrayListSerializer(MultiToggleOptionItemConfig.Serializer.INSTANCE), null, null, null, null, null,
                    null, null, null, null, null, null, null};
        }

        /**
         * Decode-time constructor over twenty-eight elements; the required mask is checked first,
         * then each optional field takes its default when its bit is clear.
         */
        public MenuMultiToggleButtonConfig(int seenMask, String configId, TextResourceBase primaryLabel, Element icon,
                                           String orientation, TextResourceBase secondaryLabel,
                                           NumberValue fillMinValue, NumberValue fillMaxValue, Node fillValue,
                                           String ignoredBy, Layer visible, List onActions, List offActions,
                                           TextResourceBase titleLabel, TextResourceBase hintLabel, Layer indicator,
                                           List children, Element warningIcon, TextResourceBase warningInfoToastText,
                                           Long warningInfoToastTimeout, Element optionsButtonIcon,
                                           TextResourceBase optionsButtonText, String optionsButtonRatio,
                                           String optionsPopoverGroupRatio, TextResourceBase optionsPopoverTitle,
                                           Element backgroundImage, Node multiOptionsRequestedState,
                                           Node multiOptionsActualState, Layer widgetEnabled,
                                           SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            // 0xfc07 = 64519 covers 0x7 (indices 0–2) and 0xfc00 (indices 10–15). Example: input
            // lacking hintLabel at index 13 has bit 0x2000 clear, so seenMask & 0xfc07 = 0xdc07 ≠
            // 0xfc07 and the missing-field exception names hintLabel.
            if (64519 != (seenMask & 0xfc07)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 64519, BaseMenuItemConfig.MenuMultiToggleButtonConfig.MenuMultiToggleButtonConfigSerializer.INSTANCE.getDescriptor());
            }
            this.configId = configId;
            this.primaryLabel = primaryLabel;
            this.icon = icon;
            if ((seenMask & 8) == 0) {
                // An absent orientation becomes the literal "horizontal", not null; an explicitly
                // decoded null sets bit 0x8 and is kept as null.
                this.orientation = "horizontal";
            } else {
                this.orientation = orientation;
            }
            if ((seenMask & 0x10) == 0) {
                this.secondaryLabel = null;
            } else {
                this.secondaryLabel = secondaryLabel;
            }
            if ((seenMask & 0x20) == 0) {
                this.fillMinValue = null;
            } else {
                this.fillMinValue = fillMinValue;
            }
            if ((seenMask & 0x40) == 0) {
                this.fillMaxValue = null;
            } else {
                this.fillMaxValue = fillMaxValue;
            }
            if ((seenMask & 0x80) == 0) {
                this.fillValue = null;
            } else {
                this.fillValue = fillValue;
            }
            if ((seenMask & 0x100) == 0) {
                this.ignoredBy = null;
            } else {
                this.ignoredBy = ignoredBy;
            }
            if ((seenMask & 0x200) == 0) {
                this.visible = null;
            } else {
                this.visible = visible;
            }
            // Indices 10–15 are required, so these six are copied without a bit test.
            this.onActions = onActions;
            this.offActions = offActions;
            this.titleLabel = titleLabel;
            this.hintLabel = hintLabel;
            this.indicator = indicator;
            this.children = children;
            // Bit 0x10000 is index 16; from here to index 27 each optional field again takes null
            // when its bit is clear.
            if ((0x10000 & seenMask) == 0) {
                this.warningIcon = null;
            } else {
                this.warningIcon = warningIcon;
            }
            if ((0x20000 & seenMask) == 0) {
                this.warningInfoToastText = null;
            } else {
                this.warningInfoToastText = warningInfoToastText;
            }
            if ((0x40000 & seenMask) == 0) {
                this.warningInfoToastTimeout = null;
            } else {
                this.warningInfoToastTimeout = warningInfoToastTimeout;
            }
            if ((0x80000 & seenMask) == 0) {
                this.optionsButtonIcon = null;
            } else {
                this.optionsButtonIcon = optionsButtonIcon;
            }
            if ((0x100000 & seenMask) == 0) {
                this.optionsButtonText = null;
            } else {
                this.optionsButtonText = optionsButtonText;
            }
            if ((0x200000 & seenMask) == 0) {
                this.optionsButtonRatio = null;
            } else {
                this.optionsButtonRatio = optionsButtonRatio;
            }
            if ((0x400000 & seenMask) == 0) {
                this.optionsPopoverGroupRatio = null;
            } else {
                this.optionsPopoverGroupRatio = optionsPopoverGroupRatio;
            }
            if ((0x800000 & seenMask) == 0) {
                this.optionsPopoverTitle = null;
            } else {
                this.optionsPopoverTitle = optionsPopoverTitle;
            }
            if ((0x1000000 & seenMask) == 0) {
                this.backgroundImage = null;
            } else {
                this.backgroundImage = backgroundImage;
            }
            if ((0x2000000 & seenMask) == 0) {
                this.multiOptionsRequestedState = null;
            } else {
                this.multiOptionsRequestedState = multiOptionsRequestedState;
            }
            if ((0x4000000 & seenMask) == 0) {
                this.multiOptionsActualState = null;
            } else {
                this.multiOptionsActualState = multiOptionsActualState;
            }
            // Final optional field; the early return only skips the assignment that follows, so
            // each branch assigns widgetEnabled exactly once, as a final field requires.
            if ((seenMask & 0x8000000) == 0) {
                this.widgetEnabled = null;
                return;
            }
            this.widgetEnabled = widgetEnabled;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        public String getConfigId() {
            return this.configId;
        }

        @Override
        public TextResourceBase getPrimaryLabel() {
            return this.primaryLabel;
        }

        public Element getIcon() {
            return this.icon;
        }

        public String getOrientation() {
            return this.orientation;
        }

        public TextResourceBase getSecondaryLabel() {
            return this.secondaryLabel;
        }

        public NumberValue getFillMinValue() {
            return this.fillMinValue;
        }

        public NumberValue getFillMaxValue() {
            return this.fillMaxValue;
        }

        public Node getFillValue() {
            return this.fillValue;
        }

        @Override
        public String getIgnoredBy() {
            return this.ignoredBy;
        }

        public Layer getVisible() {
            return this.visible;
        }

        public final Layer getIndicator() {
            return this.indicator;
        }

        /**
         * Returns offActions; writeSelf writes this result at index 11, whose descriptor name is
         * offActions, so the wire element and the field stay paired.
         */
        @Override
        public List getWhenTrue() {
            return this.offActions;
        }

        public final List getChildren() {
            return this.children;
        }

        public final Layer getWidgetEnabled() {
            return this.widgetEnabled;
        }

        /**
         * Delegates to the ToggleListSource default body with this item as receiver and returns
         * the two-argument function it produces.
         */
        public kotlin.jvm.functions.Function2 createWidget(ServiceRegistry context) {
            return ToggleListSource.DefaultImpls.createWidget(this, context);
        }

        /**
         * Writes twenty-eight elements in descriptor order; the required ones at indices 0–2 and
         * 10–15 go out unconditionally.
         */
        public static final void writeSelf(BaseMenuItemConfig.MenuMultiToggleButtonConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] serializers = BaseMenuItemConfig.MenuMultiToggleButtonConfig.childSerializers;
            output.encodeStringElement(serialDesc, 0, self.getConfigId());
            output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getPrimaryLabel());
            output.encodeSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, self.getIcon());
            // Orientation is skipped when it equals "horizontal", its decode default, rather than
            // when null. Example: "vertical" is written; "horizontal" is omitted and restored by
            // the constructor default; null differs from "horizontal", so it is written as an
            // explicit null and decodes back to null.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.getOrientation(), "horizontal")) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.getOrientation());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getSecondaryLabel() != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, self.getSecondaryLabel());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getFillMinValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, self.getFillMinValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.getFillMaxValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, self.getFillMaxValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.getFillValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, self.getFillValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.getIgnoredBy() != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.getIgnoredBy());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.getVisible() != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, self.getVisible());
            }

            // Index 10 receives getWhenFalse (onActions) and index 11 getWhenTrue (offActions),
            // matching the descriptor names; both use the shared list serializers.
            output.encodeSerializableElement(serialDesc, 10, serializers[10], self.getWhenFalse());
            output.encodeSerializableElement(serialDesc, 11, serializers[11], self.getWhenTrue());
            // The required resources at 12–14 and the option list at 15 are written without any
            // default test.
            output.encodeSerializableElement(serialDesc, 12, ResourceSerializer.INSTANCE, self.titleLabel);
            output.encodeSerializableElement(serialDesc, 13, ResourceSerializer.INSTANCE, self.hintLabel);
            output.encodeSerializableElement(serialDesc, 14, ResourceSerializer.INSTANCE, self.indicator);
            output.encodeSerializableElement(serialDesc, 15, serializers[15], self.children);
            if (output.shouldEncodeElementDefault(serialDesc, 16) || self.warningIcon != null) {
                output.encodeNullableSerializableElement(serialDesc, 16, ResourceSerializer.INSTANCE, self.warningIcon);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 17) || self.warningInfoToastText != null) {
                output.encodeNullableSerializableElement(serialDesc, 17, ResourceSerializer.INSTANCE, self.warningInfoToastText);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 18) || self.warningInfoToastTimeout != null) {
                // LongSerializer handles the boxed timeout; null is skipped unless the format
                // encodes defaults.
                output.encodeNullableSerializableElement(serialDesc, 18, LongSerializer.INSTANCE, self.warningInfoToastTimeout);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 19) || self.optionsButtonIcon != null) {
                output.encodeNullableSerializableElement(serialDesc, 19, ResourceSerializer.INSTANCE, self.optionsButtonIcon);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 20) || self.optionsButtonText != null) {
                output.encodeNullableSerializableElement(serialDesc, 20, ResourceSerializer.INSTANCE, self.optionsButtonText);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 21) || self.optionsButtonRatio != null) {
                output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, self.optionsButtonRatio);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 22) || self.optionsPopoverGroupRatio != null) {
                output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, self.optionsPopoverGroupRatio);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 23) || self.optionsPopoverTitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 23, ResourceSerializer.INSTANCE, self.optionsPopoverTitle);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 24) || self.backgroundImage != null) {
                output.encodeNullableSerializableElement(serialDesc, 24, ResourceSerializer.INSTANCE, self.backgroundImage);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 25) || self.multiOptionsRequestedState != null) {
                output.encodeNullableSerializableElement(serialDesc, 25, ResourceSerializer.INSTANCE, self.multiOptionsRequestedState);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 26) || self.multiOptionsActualState != null) {
                output.encodeNullableSerializableElement(serialDesc, 26, ResourceSerializer.INSTANCE, self.multiOptionsActualState);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 27) || self.widgetEnabled != null) {
                output.encodeNullableSerializableElement(serialDesc, 27, ResourceSerializer.INSTANCE, self.widgetEnabled);
            }

        }

        /**
         * Returns onActions, which writeSelf places at index 10 under the name onActions.
         */
        @Override
        public List getWhenFalse() {
            return this.onActions;
        }

        @Override
        public String toString() {
            return "MenuMultiToggleButtonConfig(configId=" + this.configId + ", primaryLabel=" + this.primaryLabel + ", icon=" + this.icon + ", orientation=" + this.orientation + ", secondaryLabel=" + this.secondaryLabel + ", fillMinValue=" + this.fillMinValue + ", fillMaxValue=" + this.fillMaxValue + ", fillValue=" + this.fillValue + ", ignoredBy=" + this.ignoredBy + ", visible=" + this.visible + ", onActions=" + this.onActions + ", offActions=" + this.offActions + ", titleLabel=" + this.titleLabel + ", hintLabel=" + this.hintLabel + ", indicator=" + this.indicator + ", children=" + this.children + ", warningIcon=" + this.warningIcon + ", warningInfoToastText=" + this.warningInfoToastText + ", warningInfoToastTimeout=" + this.warningInfoToastTimeout + ", optionsButtonIcon=" + this.optionsButtonIcon + ", optionsButtonText=" + this.optionsButtonText + ", optionsButtonRatio=" + this.optionsButtonRatio + ", optionsPopoverGroupRatio=" + this.optionsPopoverGroupRatio + ", optionsPopoverTitle=" + this.optionsPopoverTitle + ", backgroundImage=" + this.backgroundImage + ", multiOptionsRequestedState=" + this.multiOptionsRequestedState + ", multiOptionsActualState=" + this.multiOptionsActualState + ", widgetEnabled=" + this.widgetEnabled + ")";
        }

        /**
         * A 31-multiplier fold starting from the three leading required fields; nullable fields
         * add 0 when null. Unlike MenuItemConfig, the final widgetEnabled term is added without a
         * further multiply.
         */
        @Override
        public int hashCode() {
            int result = ((this.configId.hashCode() * 31 + this.primaryLabel.hashCode()) * 31 + this.icon.hashCode()) * 31;
            result = (result + (this.orientation == null ? 0 : this.orientation.hashCode())) * 31;
            result = (result + (this.secondaryLabel == null ? 0 : this.secondaryLabel.hashCode())) * 31;
            result = (result + (this.fillMinValue == null ? 0 : this.fillMinValue.hashCode())) * 31;
            result = (result + (this.fillMaxValue == null ? 0 : this.fillMaxValue.hashCode())) * 31;
            result = (result + (this.fillValue == null ? 0 : this.fillValue.hashCode())) * 31;
            result = (result + (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode())) * 31;
            // Folds visible and then the six required fields from onActions to children in one
            // expression, each dereferenced directly.
            result = (((((((result + (this.visible == null ? 0 : this.visible.hashCode())) * 31 + this.onActions.hashCode()) * 31 + this.offActions.hashCode()) * 31 + this.titleLabel.hashCode()) * 31 + this.hintLabel.hashCode()) * 31 + this.indicator.hashCode()) * 31 + this.children.hashCode()) * 31;
            result = (result + (this.warningIcon == null ? 0 : this.warningIcon.hashCode())) * 31;
            result = (result + (this.warningInfoToastText == null ? 0 : this.warningInfoToastText.hashCode())) * 31;
            result = (result + (this.warningInfoToastTimeout == null ? 0 : this.warningInfoToastTimeout.hashCode())) * 31;
            result = (result + (this.optionsButtonIcon == null ? 0 : this.optionsButtonIcon.hashCode())) * 31;
            result = (result + (this.optionsButtonText == null ? 0 : this.optionsButtonText.hashCode())) * 31;
            result = (result + (this.optionsButtonRatio == null ? 0 : this.optionsButtonRatio.hashCode())) * 31;
            result = (result + (this.optionsPopoverGroupRatio == null ? 0 : this.optionsPopoverGroupRatio.hashCode())) * 31;
            result = (result + (this.optionsPopoverTitle == null ? 0 : this.optionsPopoverTitle.hashCode())) * 31;
            result = (result + (this.backgroundImage == null ? 0 : this.backgroundImage.hashCode())) * 31;
            result = (result + (this.multiOptionsRequestedState == null ? 0 : this.multiOptionsRequestedState.hashCode())) * 31;
            result = (result + (this.multiOptionsActualState == null ? 0 : this.multiOptionsActualState.hashCode())) * 31;
            return result + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode());
        }

        /**
         * Null-safe comparison across all twenty-eight fields in declaration order; a sibling kind
         * with identical shared values is still unequal because of the type test.
         */
        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof BaseMenuItemConfig.MenuMultiToggleButtonConfig)) {
                    return false;
                }

                BaseMenuItemConfig.MenuMultiToggleButtonConfig other = (BaseMenuItemConfig.MenuMultiToggleButtonConfig) object;
                if (!Intrinsics.areEqual(this.configId, other.configId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.primaryLabel, other.primaryLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.icon, other.icon)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.orientation, other.orientation)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.secondaryLabel, other.secondaryLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillMinValue, other.fillMinValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillMaxValue, other.fillMaxValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillValue, other.fillValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.ignoredBy, other.ignoredBy)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.visible, other.visible)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.onActions, other.onActions)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.offActions, other.offActions)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.titleLabel, other.titleLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.hintLabel, other.hintLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.indicator, other.indicator)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.children, other.children)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.warningIcon, other.warningIcon)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.warningInfoToastText, other.warningInfoToastText)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.warningInfoToastTimeout, other.warningInfoToastTimeout)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.optionsButtonIcon, other.optionsButtonIcon)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.optionsButtonText, other.optionsButtonText)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.optionsButtonRatio, other.optionsButtonRatio)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.optionsPopoverGroupRatio, other.optionsPopoverGroupRatio)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.optionsPopoverTitle, other.optionsPopoverTitle)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.backgroundImage, other.backgroundImage)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.multiOptionsRequestedState, other.multiOptionsRequestedState)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.multiOptionsActualState, other.multiOptionsActualState)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.widgetEnabled, other.widgetEnabled)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Stateless companion holder returning the shared serializer.
         */
        public static final class MenuMultiToggleButtonConfigCompanion {
            private MenuMultiToggleButtonConfigCompanion() {
            }

            public MenuMultiToggleButtonConfigCompanion(DefaultConstructorMarker constructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return BaseMenuItemConfig.MenuMultiToggleButtonConfig.MenuMultiToggleButtonConfigSerializer.INSTANCE;
            }
        }

        /**
         * Serializer singleton whose twenty-eight-element descriptor fixes the indices used in
         * writeSelf, deserialize, the seenMask bits and the childSerializers array.
         */
        public static final class MenuMultiToggleButtonConfigSerializer
                implements GeneratedSerializer {
            public static final BaseMenuItemConfig.MenuMultiToggleButtonConfig.MenuMultiToggleButtonConfigSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private MenuMultiToggleButtonConfigSerializer() {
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
                // Unchecked cast to this kind; other types throw ClassCastException.
                writeValue(encoder, (BaseMenuItemConfig.MenuMultiToggleButtonConfig) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Builds a new array per call. Required slots 0–2 and 10–15 stay non-null, with
                // 10, 11 and 15 taking the shared list serializers unwrapped because those lists
                // are required; every other slot is wrapped as nullable.
                KSerializer[] serializers = BaseMenuItemConfig.MenuMultiToggleButtonConfig.getChildSerializers();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer nullableTextSerializer = BuiltinSerializersKt.getNullable(resourceSerializer);
                return new KSerializer[]{stringSerializer, resourceSerializer, resourceSerializer, nullableStringSerializer, nullableTextSerializer, BuiltinSerializersKt.getNullable(NumberValue.NumberValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NumberValue.NumberValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), serializers[10], serializers[11], resourceSerializer, resourceSerializer, resourceSerializer, serializers[15], BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(resourceSerializer)};
            }

            /**
             * Same begin, writeSelf, end bracket as the other kinds; writeSelf depends on the
             * CompositeEncoder opened here.
             */
            public final void writeValue(Encoder encoder, BaseMenuItemConfig.MenuMultiToggleButtonConfig value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                BaseMenuItemConfig.MenuMultiToggleButtonConfig.writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            /**
             * Decodes one multi-toggle structure into locals and a seen-mask, then leaves the
             * required check and the defaults to the constructor.
             */
            @Override
            public final BaseMenuItemConfig.MenuMultiToggleButtonConfig deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                KSerializer[] serializers = BaseMenuItemConfig.MenuMultiToggleButtonConfig.getChildSerializers();
                int mask;
                String configId;
                TextResourceBase primaryLabel;
                Element icon;
                String orientation;
                TextResourceBase secondaryLabel;
                NumberValue fillMinValue;
                NumberValue fillMaxValue;
                Node fillValue;
                String ignoredBy;
                Layer visible;
                List onActions;
                List offActions;
                TextResourceBase titleLabel;
                TextResourceBase hintLabel;
                Layer indicator;
                List children;
                Element warningIcon;
                TextResourceBase warningInfoToastText;
                Long warningInfoToastTimeout;
                Element optionsButtonIcon;
                TextResourceBase optionsButtonText;
                String optionsButtonRatio;
                String optionsPopoverGroupRatio;
                TextResourceBase optionsPopoverTitle;
                Element backgroundImage;
                Node multiOptionsRequestedState;
                Node multiOptionsActualState;
                Layer widgetEnabled;
                // Sequential formats provide all twenty-eight elements in order, read here without
                // index queries.
                if (compositeDecoder.decodeSequentially()) {
                    configId = compositeDecoder.decodeStringElement(serialDesc, 0);
                    primaryLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, null);
                    icon = (Element) compositeDecoder.decodeSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, null);
                    orientation = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                    secondaryLabel = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, null);
                    fillMinValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, null);
                    fillMaxValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, null);
                    fillValue = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, null);
                    ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
                    visible = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, null);
                    onActions = (List) compositeDecoder.decodeSerializableElement(serialDesc, 10, serializers[10], null);
                    offActions = (List) compositeDecoder.decodeSerializableElement(serialDesc, 11, serializers[11], null);
                    titleLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 12, ResourceSerializer.INSTANCE, null);
                    hintLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 13, ResourceSerializer.INSTANCE, null);
                    indicator = (Layer) compositeDecoder.decodeSerializableElement(serialDesc, 14, ResourceSerializer.INSTANCE, null);
                    children = (List) compositeDecoder.decodeSerializableElement(serialDesc, 15, serializers[15], null);
                    warningIcon = (Element) compositeDecoder.decodeNullableSerializableElement(serialDesc, 16, ResourceSerializer.INSTANCE, null);
                    warningInfoToastText = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 17, ResourceSerializer.INSTANCE, null);
                    warningInfoToastTimeout = (Long) compositeDecoder.decodeNullableSerializableElement(serialDesc, 18, LongSerializer.INSTANCE, null);
                    optionsButtonIcon = (Element) compositeDecoder.decodeNullableSerializableElement(serialDesc, 19, ResourceSerializer.INSTANCE, null);
                    optionsButtonText = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 20, ResourceSerializer.INSTANCE, null);
                    optionsButtonRatio = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, null);
                    optionsPopoverGroupRatio = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, null);
                    optionsPopoverTitle = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 23, ResourceSerializer.INSTANCE, null);
                    backgroundImage = (Element) compositeDecoder.decodeNullableSerializableElement(serialDesc, 24, ResourceSerializer.INSTANCE, null);
                    multiOptionsRequestedState = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 25, ResourceSerializer.INSTANCE, null);
                    multiOptionsActualState = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 26, ResourceSerializer.INSTANCE, null);
                    widgetEnabled = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 27, ResourceSerializer.INSTANCE, null);
                    // 268435455 = 0xFFFFFFF, twenty-eight set bits, one per element read above;
                    // orientation therefore keeps the decoded value and the "horizontal" default
                    // is not applied.
                    mask = 268435455;
                } else {
                    boolean decoding = true;
                    // The loop path starts with no bits set; the locals below begin null and stay
                    // null for elements the input lacks.
                    mask = 0;
                    configId = null;
                    primaryLabel = null;
                    icon = null;
                    orientation = null;
                    secondaryLabel = null;
                    fillMinValue = null;
                    fillMaxValue = null;
                    fillValue = null;
                    ignoredBy = null;
                    visible = null;
                    onActions = null;
                    offActions = null;
                    titleLabel = null;
                    hintLabel = null;
                    indicator = null;
                    children = null;
                    warningIcon = null;
                    warningInfoToastText = null;
                    warningInfoToastTimeout = null;
                    optionsButtonIcon = null;
                    optionsButtonText = null;
                    optionsButtonRatio = null;
                    optionsPopoverGroupRatio = null;
                    optionsPopoverTitle = null;
                    backgroundImage = null;
                    multiOptionsRequestedState = null;
                    multiOptionsActualState = null;
                    widgetEnabled = null;

                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(serialDesc);
                        switch (index) {
                            // -1 means the structure has no more elements; leaving the loop here
                            // is the normal end of input.
                            case -1: {
                                Unit unit = Unit.INSTANCE;
                                decoding = false;
                                break;
                            }
                            case 0: {
                                // Element 0 is read as a plain string with no previous value, so a
                                // repeated configId overwrites the earlier one.
                                configId = compositeDecoder.decodeStringElement(serialDesc, 0);
                                Unit unit = Unit.INSTANCE;
                                mask |= 1;
                                break;
                            }
                            case 1: {
                                primaryLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, primaryLabel);
                                Unit unit = Unit.INSTANCE;
                                mask |= 2;
                                break;
                            }
                            case 2: {
                                icon = (Element) compositeDecoder.decodeSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, icon);
                                Unit unit = Unit.INSTANCE;
                                mask |= 4;
                                break;
                            }
                            case 3: {
                                orientation = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, orientation);
                                Unit unit = Unit.INSTANCE;
                                mask |= 8;
                                break;
                            }
                            case 4: {
                                secondaryLabel = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, secondaryLabel);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x10;
                                break;
                            }
                            case 5: {
                                fillMinValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, fillMinValue);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x20;
                                break;
                            }
                            case 6: {
                                fillMaxValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, fillMaxValue);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x40;
                                break;
                            }
                            case 7: {
                                fillValue = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, fillValue);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x80;
                                break;
                            }
                            case 8: {
                                ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, ignoredBy);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x100;
                                break;
                            }
                            case 9: {
                                visible = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, visible);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x200;
                                break;
                            }
                            case 10: {
                                // Required list; the shared slot-10 serializer receives the list
                                // read so far, so a repeated key is built on rather than started
                                // over.
                                onActions = (List) compositeDecoder.decodeSerializableElement(serialDesc, 10, serializers[10], onActions);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x400;
                                break;
                            }
                            case 11: {
                                offActions = (List) compositeDecoder.decodeSerializableElement(serialDesc, 11, serializers[11], offActions);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x800;
                                break;
                            }
                            case 12: {
                                titleLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 12, ResourceSerializer.INSTANCE, titleLabel);
                                mask |= 0x1000;
                                Unit unit = Unit.INSTANCE;
                                break;
                            }
                            case 13: {
                                hintLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 13, ResourceSerializer.INSTANCE, hintLabel);
                                mask |= 0x2000;
                                Unit unit = Unit.INSTANCE;
                                break;
                            }
                            case 14: {
                                indicator = (Layer) compositeDecoder.decodeSerializableElement(serialDesc, 14, ResourceSerializer.INSTANCE, indicator);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x4000;
                                break;
                            }
                            case 15: {
                                children = (List) compositeDecoder.decodeSerializableElement(serialDesc, 15, serializers[15], children);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x8000;
                                break;
                            }
                            case 16: {
                                warningIcon = (Element) compositeDecoder.decodeNullableSerializableElement(serialDesc, 16, ResourceSerializer.INSTANCE, warningIcon);
                                mask |= 0x10000;
                                Unit unit = Unit.INSTANCE;
                                break;
                            }
                            case 17: {
                                warningInfoToastText = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 17, ResourceSerializer.INSTANCE, warningInfoToastText);
                                mask |= 0x20000;
                                Unit unit = Unit.INSTANCE;
                                break;
                            }
                            case 18: {
                                // Boxed Long through LongSerializer; bit 0x40000 is index 18.
                                warningInfoToastTimeout = (Long) compositeDecoder.decodeNullableSerializableElement(serialDesc, 18, LongSerializer.INSTANCE, warningInfoToastTimeout);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x40000;
                                break;
                            }
                            case 19: {
                                optionsButtonIcon = (Element) compositeDecoder.decodeNullableSerializableElement(serialDesc, 19, ResourceSerializer.INSTANCE, optionsButtonIcon);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x80000;
                                break;
                            }
                            case 20: {
                                optionsButtonText = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 20, ResourceSerializer.INSTANCE, optionsButtonText);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x100000;
                                break;
                            }
                            case 21: {
                                optionsButtonRatio = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, optionsButtonRatio);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x200000;
                                break;
                            }
                            case 22: {
                                optionsPopoverGroupRatio = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, optionsPopoverGroupRatio);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x400000;
                                break;
                            }
                            case 23: {
                                optionsPopoverTitle = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 23, ResourceSerializer.INSTANCE, optionsPopoverTitle);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x800000;
                                break;
                            }
                            case 24: {
                                backgroundImage = (Element) compositeDecoder.decodeNullableSerializableElement(serialDesc, 24, ResourceSerializer.INSTANCE, backgroundImage);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x1000000;
                                break;
                            }
                            case 25: {
                                multiOptionsRequestedState = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 25, ResourceSerializer.INSTANCE, multiOptionsRequestedState);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x2000000;
                                break;
                            }
                            case 26: {
                                multiOptionsActualState = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 26, ResourceSerializer.INSTANCE, multiOptionsActualState);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x4000000;
                                break;
                            }
                            case 27: {
                                // Last element, index 27, bit 0x8000000, the highest bit of the
                                // full sequential mask.
                                widgetEnabled = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 27, ResourceSerializer.INSTANCE, widgetEnabled);
                                Unit unit = Unit.INSTANCE;
                                mask |= 0x8000000;
                                break;
                            }
                            default:
                                // Indices outside 0–27 abort decoding with UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }

                }

                // Ends the structure before the constructor runs its required-field check.
                compositeDecoder.endStructure(serialDesc);
                // Argument order follows the descriptor with mask first; reordering parameters
                // without the descriptor would pair values with the wrong bits.
                return new BaseMenuItemConfig.MenuMultiToggleButtonConfig(mask, configId, primaryLabel, icon, orientation, secondaryLabel, fillMinValue, fillMaxValue, fillValue, ignoredBy, visible, onActions, offActions, titleLabel, hintLabel, indicator, children, warningIcon, warningInfoToastText, warningInfoToastTimeout, optionsButtonIcon, optionsButtonText, optionsButtonRatio, optionsPopoverGroupRatio, optionsPopoverTitle, backgroundImage, multiOptionsRequestedState, multiOptionsActualState, widgetEnabled, null);
            }

            static {
                // The singleton is created first because the descriptor constructor needs it;
                // descriptor is assigned after all twenty-eight elements are registered.
                INSTANCE = new BaseMenuItemConfig.MenuMultiToggleButtonConfig.MenuMultiToggleButtonConfigSerializer();
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.menu.BaseMenuItemConfig.MenuMultiToggleButtonConfig", INSTANCE, 28);
                serialDescriptor.addElement("configId", false);
                serialDescriptor.addElement("primaryLabel", false);
                serialDescriptor.addElement("icon", false);
                // Optional (true), so an absent orientation triggers the "horizontal" default in
                // the constructor.
                serialDescriptor.addElement("orientation", true);
                serialDescriptor.addElement("secondaryLabel", true);
                serialDescriptor.addElement("fillMinValue", true);
                serialDescriptor.addElement("fillMaxValue", true);
                serialDescriptor.addElement("fillValue", true);
                serialDescriptor.addElement("ignoredBy", true);
                serialDescriptor.addElement("visible", true);
                // Indices 10–15 are registered as required, matching the 0xfc00 part of the
                // constructor mask.
                serialDescriptor.addElement("onActions", false);
                serialDescriptor.addElement("offActions", false);
                serialDescriptor.addElement("titleLabel", false);
                serialDescriptor.addElement("hintLabel", false);
                serialDescriptor.addElement("indicator", false);
                serialDescriptor.addElement("children", false);
                serialDescriptor.addElement("warningIcon", true);
                serialDescriptor.addElement("warningInfoToastText", true);
                serialDescriptor.addElement("warningInfoToastTimeout", true);
                serialDescriptor.addElement("optionsButtonIcon", true);
                serialDescriptor.addElement("optionsButtonText", true);
                serialDescriptor.addElement("optionsButtonRatio", true);
                serialDescriptor.addElement("optionsPopoverGroupRatio", true);
                serialDescriptor.addElement("optionsPopoverTitle", true);
                serialDescriptor.addElement("backgroundImage", true);
                serialDescriptor.addElement("multiOptionsRequestedState", true);
                serialDescriptor.addElement("multiOptionsActualState", true);
                serialDescriptor.addElement("widgetEnabled", true);
                descriptor = serialDescriptor;
            }
        }
    }

    /**
     * Single toggle kind with sixteen elements, six required: configId, primaryLabel, icon,
     * onActions, offActions and indicator. Two optional GenericDialogueConfig values sit beside
     * the action lists, and orientation defaults to null here. Like the multi-toggle it answers
     * ToggleListSource with onActions for getWhenFalse and offActions for getWhenTrue.
     */
    public static final class MenuToggleButtonConfig
            extends BaseMenuItemConfig
            implements ToggleListSource {
        public static final MenuToggleButtonConfigCompanion Companion = new MenuToggleButtonConfigCompanion(null);
        /**
         * Only slots 10 and 11 hold serializers, for the action-target lists; the array length of
         * 16 must match the descriptor.
         */
        private static final KSerializer[] childSerializers;
        private final String configId;
        private final TextResourceBase primaryLabel;
        private final Element icon;
        private final String orientation;
        private final TextResourceBase secondaryLabel;
        private final NumberValue fillMinValue;
        private final NumberValue fillMaxValue;
        private final Node fillValue;
        private final String ignoredBy;
        private final Layer visible;
        private final List onActions;
        private final List offActions;
        private final Layer indicator;
        /**
         * Optional dialogue config encoded with GenericDialogueConfigSerializer at index 13;
         * beforeOffActions below uses index 14 the same way.
         */
        private final GenericDialogueConfig beforeOnActions;
        private final GenericDialogueConfig beforeOffActions;
        private final Layer widgetEnabled;

        static {
            ActionTargetSerializer actionSerializer = ActionTargetSerializer.INSTANCE;
            childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null,
                    new ArrayListSerializer(actionSerializer), new ArrayListSerializer(actionSerializer), null, null, null,
                    null};
        }

        /**
         * Decode-time constructor; required mask check first, then null for each optional field
         * whose bit is clear.
         */
        public MenuToggleButtonConfig(int seenMask, String configId, TextResourceBase primaryLabel, Element icon,
                                      String orientation, TextResourceBase secondaryLabel, NumberValue fillMinValue,
                                      NumberValue fillMaxValue, Node fillValue, String ignoredBy, Layer visible,
                                      List onActions, List offActions, Layer indicator,
                                      GenericDialogueConfig beforeOnActions, GenericDialogueConfig beforeOffActions,
                                      Layer widgetEnabled, SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            // 0x1c07 = 7175 covers 0x7 (indices 0–2) and 0x1c00 (indices 10–12). Example: seenMask
            // 0x0c07, with indicator missing, gives 0x0c07 ≠ 0x1c07, so the missing-field
            // exception reports indicator.
            if (7175 != (seenMask & 0x1c07)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 7175, BaseMenuItemConfig.MenuToggleButtonConfig.MenuToggleButtonConfigSerializer.INSTANCE.getDescriptor());
            }
            this.configId = configId;
            this.primaryLabel = primaryLabel;
            this.icon = icon;
            // An absent orientation is null here, unlike the multi-toggle's "horizontal" default;
            // writeSelf matches this by skipping only null.
            if ((seenMask & 8) == 0) {
                this.orientation = null;
            } else {
                this.orientation = orientation;
            }
            if ((seenMask & 0x10) == 0) {
                this.secondaryLabel = null;
            } else {
                this.secondaryLabel = secondaryLabel;
            }
            if ((seenMask & 0x20) == 0) {
                this.fillMinValue = null;
            } else {
                this.fillMinValue = fillMinValue;
            }
            if ((seenMask & 0x40) == 0) {
                this.fillMaxValue = null;
            } else {
                this.fillMaxValue = fillMaxValue;
            }
            if ((seenMask & 0x80) == 0) {
                this.fillValue = null;
            } else {
                this.fillValue = fillValue;
            }
            if ((seenMask & 0x100) == 0) {
                this.ignoredBy = null;
            } else {
                this.ignoredBy = ignoredBy;
            }
            if ((seenMask & 0x200) == 0) {
                this.visible = null;
            } else {
                this.visible = visible;
            }
            // Indices 10–12 are required and copied without a bit test.
            this.onActions = onActions;
            this.offActions = offActions;
            this.indicator = indicator;
            // Bit 0x2000 is index 13; the two dialogue fields and widgetEnabled take null when
            // absent.
            if ((seenMask & 0x2000) == 0) {
                this.beforeOnActions = null;
            } else {
                this.beforeOnActions = beforeOnActions;
            }
            if ((seenMask & 0x4000) == 0) {
                this.beforeOffActions = null;
            } else {
                this.beforeOffActions = beforeOffActions;
            }
            if ((seenMask & 0x8000) == 0) {
                this.widgetEnabled = null;
                return;
            }
            this.widgetEnabled = widgetEnabled;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        public String getConfigId() {
            return this.configId;
        }

        @Override
        public TextResourceBase getPrimaryLabel() {
            return this.primaryLabel;
        }

        public Element getIcon() {
            return this.icon;
        }

        public String getOrientation() {
            return this.orientation;
        }

        public TextResourceBase getSecondaryLabel() {
            return this.secondaryLabel;
        }

        public NumberValue getFillMinValue() {
            return this.fillMinValue;
        }

        public NumberValue getFillMaxValue() {
            return this.fillMaxValue;
        }

        public Node getFillValue() {
            return this.fillValue;
        }

        @Override
        public String getIgnoredBy() {
            return this.ignoredBy;
        }

        public Layer getVisible() {
            return this.visible;
        }

        public final Layer getIndicator() {
            return this.indicator;
        }

        public final Layer getWidgetEnabled() {
            return this.widgetEnabled;
        }

        /**
         * Returns offActions, which writeSelf writes at index 11 under the name offActions.
         */
        @Override
        public List getWhenTrue() {
            return this.offActions;
        }

        /**
         * Delegates to the ToggleListSource default body with this item as receiver.
         */
        public kotlin.jvm.functions.Function2 createWidget(ServiceRegistry context) {
            return ToggleListSource.DefaultImpls.createWidget(this, context);
        }

        /**
         * Writes sixteen elements in descriptor order; the required ones at indices 0–2 and 10–12
         * go out unconditionally.
         */
        public static final void writeSelf(BaseMenuItemConfig.MenuToggleButtonConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] serializers = BaseMenuItemConfig.MenuToggleButtonConfig.childSerializers;
            output.encodeStringElement(serialDesc, 0, self.getConfigId());
            output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getPrimaryLabel());
            output.encodeSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, self.getIcon());
            // Null-based skip, consistent with this class's null default for orientation; a value
            // of "horizontal" is written here, unlike in the multi-toggle.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getOrientation() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.getOrientation());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getSecondaryLabel() != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, self.getSecondaryLabel());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getFillMinValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, self.getFillMinValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.getFillMaxValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, self.getFillMaxValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.getFillValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, self.getFillValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.getIgnoredBy() != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.getIgnoredBy());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.getVisible() != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, self.getVisible());
            }

            // Index 10 takes getWhenFalse (onActions) and index 11 takes getWhenTrue (offActions),
            // matching their descriptor names.
            output.encodeSerializableElement(serialDesc, 10, serializers[10], self.getWhenFalse());
            output.encodeSerializableElement(serialDesc, 11, serializers[11], self.getWhenTrue());
            output.encodeSerializableElement(serialDesc, 12, ResourceSerializer.INSTANCE, self.indicator);
            // Dialogue configs go through GenericDialogueConfigSerializer and are omitted when
            // null unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 13) || self.beforeOnActions != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, GenericDialogueConfigSerializer.INSTANCE, self.beforeOnActions);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.beforeOffActions != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, GenericDialogueConfigSerializer.INSTANCE, self.beforeOffActions);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 15) || self.widgetEnabled != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, ResourceSerializer.INSTANCE, self.widgetEnabled);
            }

        }

        /**
         * Returns onActions, paired with index 10 in writeSelf.
         */
        @Override
        public List getWhenFalse() {
            return this.onActions;
        }

        @Override
        public String toString() {
            return "MenuToggleButtonConfig(configId=" + this.configId + ", primaryLabel=" + this.primaryLabel + ", icon=" + this.icon + ", orientation=" + this.orientation + ", secondaryLabel=" + this.secondaryLabel + ", fillMinValue=" + this.fillMinValue + ", fillMaxValue=" + this.fillMaxValue + ", fillValue=" + this.fillValue + ", ignoredBy=" + this.ignoredBy + ", visible=" + this.visible + ", onActions=" + this.onActions + ", offActions=" + this.offActions + ", indicator=" + this.indicator + ", beforeOnActions=" + this.beforeOnActions + ", beforeOffActions=" + this.beforeOffActions + ", widgetEnabled=" + this.widgetEnabled + ")";
        }

        /**
         * A 31-multiplier fold over sixteen fields; null optionals add 0, and the last term,
         * widgetEnabled, is added without a further multiply.
         */
        @Override
        public int hashCode() {
            int result = ((this.configId.hashCode() * 31 + this.primaryLabel.hashCode()) * 31 + this.icon.hashCode()) * 31;
            result = (result + (this.orientation == null ? 0 : this.orientation.hashCode())) * 31;
            result = (result + (this.secondaryLabel == null ? 0 : this.secondaryLabel.hashCode())) * 31;
            result = (result + (this.fillMinValue == null ? 0 : this.fillMinValue.hashCode())) * 31;
            result = (result + (this.fillMaxValue == null ? 0 : this.fillMaxValue.hashCode())) * 31;
            result = (result + (this.fillValue == null ? 0 : this.fillValue.hashCode())) * 31;
            result = (result + (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode())) * 31;
            result = ((((result + (this.visible == null ? 0 : this.visible.hashCode())) * 31 + this.onActions.hashCode()) * 31 + this.offActions.hashCode()) * 31 + this.indicator.hashCode()) * 31;
            result = (result + (this.beforeOnActions == null ? 0 : this.beforeOnActions.hashCode())) * 31;
            result = (result + (this.beforeOffActions == null ? 0 : this.beforeOffActions.hashCode())) * 31;
            return result + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode());
        }

        /**
         * Null-safe comparison across sixteen fields; a MenuMultiToggleButtonConfig with the same
         * shared values is still unequal because of the type test.
         */
        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof BaseMenuItemConfig.MenuToggleButtonConfig)) {
                    return false;
                }

                BaseMenuItemConfig.MenuToggleButtonConfig other = (BaseMenuItemConfig.MenuToggleButtonConfig) object;
                if (!Intrinsics.areEqual(this.configId, other.configId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.primaryLabel, other.primaryLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.icon, other.icon)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.orientation, other.orientation)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.secondaryLabel, other.secondaryLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillMinValue, other.fillMinValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillMaxValue, other.fillMaxValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillValue, other.fillValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.ignoredBy, other.ignoredBy)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.visible, other.visible)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.onActions, other.onActions)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.offActions, other.offActions)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.indicator, other.indicator)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.beforeOnActions, other.beforeOnActions)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.beforeOffActions, other.beforeOffActions)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.widgetEnabled, other.widgetEnabled)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Stateless companion holder returning the shared serializer.
         */
        public static final class MenuToggleButtonConfigCompanion {
            private MenuToggleButtonConfigCompanion() {
            }

            public MenuToggleButtonConfigCompanion(DefaultConstructorMarker constructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return BaseMenuItemConfig.MenuToggleButtonConfig.MenuToggleButtonConfigSerializer.INSTANCE;
            }
        }

        /**
         * Serializer singleton for MenuToggleButtonConfig, driven by a sixteen-element descriptor.
         */
        public static final class MenuToggleButtonConfigSerializer
                implements GeneratedSerializer {
            public static final BaseMenuItemConfig.MenuToggleButtonConfig.MenuToggleButtonConfigSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private MenuToggleButtonConfigSerializer() {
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
                // Unchecked cast; other types throw ClassCastException.
                writeValue(encoder, (BaseMenuItemConfig.MenuToggleButtonConfig) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // New array per call: required slots 0–2 and 10–12 stay non-null, slots 10 and 11
                // reuse the shared list serializers, and the two dialogue slots wrap one
                // GenericDialogueConfigSerializer as nullable.
                KSerializer[] serializers = BaseMenuItemConfig.MenuToggleButtonConfig.getChildSerializers();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                KSerializer nullableTextSerializer = BuiltinSerializersKt.getNullable(resourceSerializer);
                GenericDialogueConfigSerializer genericDialogueConfigSerializer = GenericDialogueConfigSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, resourceSerializer, resourceSerializer, BuiltinSerializersKt.getNullable(stringSerializer), nullableTextSerializer, BuiltinSerializersKt.getNullable(NumberValue.NumberValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NumberValue.NumberValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(resourceSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(resourceSerializer), serializers[10], serializers[11], resourceSerializer, BuiltinSerializersKt.getNullable(genericDialogueConfigSerializer), BuiltinSerializersKt.getNullable(genericDialogueConfigSerializer), BuiltinSerializersKt.getNullable(resourceSerializer)};
            }

            /**
             * Opens the structure, delegates the elements to writeSelf and closes it again.
             */
            public final void writeValue(Encoder encoder, BaseMenuItemConfig.MenuToggleButtonConfig value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                BaseMenuItemConfig.MenuToggleButtonConfig.writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            /**
             * Decodes one single-toggle structure into locals and a seen-mask, then leaves the
             * required check and defaults to the constructor.
             */
            @Override
            public final BaseMenuItemConfig.MenuToggleButtonConfig deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                KSerializer[] serializers = BaseMenuItemConfig.MenuToggleButtonConfig.getChildSerializers();
                int mask;
                String configId;
                TextResourceBase primaryLabel;
                Element icon;
                String orientation;
                TextResourceBase secondaryLabel;
                NumberValue fillMinValue;
                NumberValue fillMaxValue;
                Node fillValue;
                String ignoredBy;
                Layer visible;
                List onActions;
                List offActions;
                Layer indicator;
                GenericDialogueConfig beforeOnActions;
                GenericDialogueConfig beforeOffActions;
                Layer widgetEnabled;
                // Sequential formats supply all sixteen elements in order, read here by fixed
                // index.
                if (compositeDecoder.decodeSequentially()) {
                    configId = compositeDecoder.decodeStringElement(serialDesc, 0);
                    primaryLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, null);
                    icon = (Element) compositeDecoder.decodeSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, null);
                    orientation = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                    secondaryLabel = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, null);
                    fillMinValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, null);
                    fillMaxValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, null);
                    fillValue = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, null);
                    ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
                    visible = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, null);
                    onActions = (List) compositeDecoder.decodeSerializableElement(serialDesc, 10, serializers[10], null);
                    offActions = (List) compositeDecoder.decodeSerializableElement(serialDesc, 11, serializers[11], null);
                    indicator = (Layer) compositeDecoder.decodeSerializableElement(serialDesc, 12, ResourceSerializer.INSTANCE, null);
                    beforeOnActions = (GenericDialogueConfig) compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, GenericDialogueConfigSerializer.INSTANCE, null);
                    beforeOffActions = (GenericDialogueConfig) compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, GenericDialogueConfigSerializer.INSTANCE, null);
                    widgetEnabled = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 15, ResourceSerializer.INSTANCE, null);
                    // 65535 = 0xFFFF, sixteen set bits, so the required check passes and nothing
                    // is defaulted.
                    mask = 65535;
                } else {
                    boolean decoding = true;
                    configId = null;
                    primaryLabel = null;
                    icon = null;
                    orientation = null;
                    secondaryLabel = null;
                    fillMinValue = null;
                    fillMaxValue = null;
                    fillValue = null;
                    ignoredBy = null;
                    visible = null;
                    onActions = null;
                    offActions = null;
                    indicator = null;
                    beforeOnActions = null;
                    beforeOffActions = null;
                    widgetEnabled = null;
                    // The loop path starts with no elements seen.
                    mask = 0;

                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                // Example: input holding only indices 0, 1, 2, 10, 11 and 12
                                // yields mask 0x1c07, exactly the required set, and the ten
                                // optional fields become null.
                                configId = compositeDecoder.decodeStringElement(serialDesc, 0);
                                mask |= 1;
                                break;
                            case 1:
                                primaryLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, primaryLabel);
                                mask |= 2;
                                break;
                            case 2:
                                icon = (Element) compositeDecoder.decodeSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, icon);
                                mask |= 4;
                                break;
                            case 3:
                                orientation = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, orientation);
                                mask |= 8;
                                break;
                            case 4:
                                secondaryLabel = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, secondaryLabel);
                                mask |= 0x10;
                                break;
                            case 5:
                                fillMinValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, fillMinValue);
                                mask |= 0x20;
                                break;
                            case 6:
                                fillMaxValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, fillMaxValue);
                                mask |= 0x40;
                                break;
                            case 7:
                                fillValue = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, fillValue);
                                mask |= 0x80;
                                break;
                            case 8:
                                ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, ignoredBy);
                                mask |= 0x100;
                                break;
                            case 9:
                                visible = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, visible);
                                mask |= 0x200;
                                break;
                            case 10:
                                onActions = (List) compositeDecoder.decodeSerializableElement(serialDesc, 10, serializers[10], onActions);
                                mask |= 0x400;
                                break;
                            case 11:
                                offActions = (List) compositeDecoder.decodeSerializableElement(serialDesc, 11, serializers[11], offActions);
                                mask |= 0x800;
                                break;
                            case 12:
                                indicator = (Layer) compositeDecoder.decodeSerializableElement(serialDesc, 12, ResourceSerializer.INSTANCE, indicator);
                                mask |= 0x1000;
                                break;
                            case 13:
                                // Bit 0x2000 for index 13; the previous value is passed so the
                                // dialogue serializer sees what was read before.
                                beforeOnActions = (GenericDialogueConfig) compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, GenericDialogueConfigSerializer.INSTANCE, beforeOnActions);
                                mask |= 0x2000;
                                break;
                            case 14:
                                beforeOffActions = (GenericDialogueConfig) compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, GenericDialogueConfigSerializer.INSTANCE, beforeOffActions);
                                mask |= 0x4000;
                                break;
                            case 15:
                                widgetEnabled = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 15, ResourceSerializer.INSTANCE, widgetEnabled);
                                mask |= 0x8000;
                                break;
                            default:
                                // Indices outside 0–15 abort with UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }

                }

                // Closes the structure before the constructor checks the mask.
                compositeDecoder.endStructure(serialDesc);
                // Arguments follow descriptor order after mask; the null marker only selects the
                // decode-time signature.
                return new BaseMenuItemConfig.MenuToggleButtonConfig(mask, configId, primaryLabel, icon, orientation, secondaryLabel, fillMinValue, fillMaxValue, fillValue, ignoredBy, visible, onActions, offActions, indicator, beforeOnActions, beforeOffActions, widgetEnabled, null);
            }

            static {
                // Singleton first, because the descriptor constructor takes it; descriptor is
                // assigned after the elements are added.
                INSTANCE = new BaseMenuItemConfig.MenuToggleButtonConfig.MenuToggleButtonConfigSerializer();
                // Sixteen elements; the count must equal the addElement calls below.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.menu.BaseMenuItemConfig.MenuToggleButtonConfig", INSTANCE, 16);
                serialDescriptor.addElement("configId", false);
                serialDescriptor.addElement("primaryLabel", false);
                serialDescriptor.addElement("icon", false);
                serialDescriptor.addElement("orientation", true);
                serialDescriptor.addElement("secondaryLabel", true);
                serialDescriptor.addElement("fillMinValue", true);
                serialDescriptor.addElement("fillMaxValue", true);
                serialDescriptor.addElement("fillValue", true);
                serialDescriptor.addElement("ignoredBy", true);
                serialDescriptor.addElement("visible", true);
                serialDescriptor.addElement("onActions", false);
                serialDescriptor.addElement("offActions", false);
                // indicator is the last required element, index 12, matching bit 0x1000.
                serialDescriptor.addElement("indicator", false);
                serialDescriptor.addElement("beforeOnActions", true);
                serialDescriptor.addElement("beforeOffActions", true);
                serialDescriptor.addElement("widgetEnabled", true);
                descriptor = serialDescriptor;
            }
        }
    }

    /**
     * Tile kind with twelve elements, four required: configId, orientation, primaryLabel and icon.
     * It has no list elements, so it keeps no childSerializers array, and it adds no interface
     * beyond the base. Its orientation is a required non-null string, and linkTarget is an
     * optional string no other kind in this file carries.
     */
    public static final class TileConfig
            extends BaseMenuItemConfig {
        public static final TileConfigCompanion Companion = new TileConfigCompanion(null);
        private final String configId;
        /**
         * Required; unlike the other kinds it sits at index 1 and is encoded with
         * encodeStringElement, so the serialized form holds no null for it.
         */
        private final String orientation;
        private final TextResourceBase primaryLabel;
        private final TextResourceBase secondaryLabel;
        private final Element icon;
        private final NumberValue fillMinValue;
        private final NumberValue fillMaxValue;
        private final Node fillValue;
        private final String ignoredBy;
        private final Layer visible;
        /**
         * Optional string at index 10; null when absent.
         */
        private final String linkTarget;
        private final Layer widgetEnabled;

        /**
         * Decode-time constructor; required check first, then null defaults for optional fields
         * whose bit is clear.
         */
        public TileConfig(int seenMask, String configId, String orientation, TextResourceBase primaryLabel,
                          TextResourceBase secondaryLabel, Element icon, NumberValue fillMinValue,
                          NumberValue fillMaxValue, Node fillValue, String ignoredBy, Layer visible,
                          String linkTarget, Layer widgetEnabled,
                          SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            // 0x17 = 23 covers 0x1, 0x2, 0x4 and 0x10: configId, orientation, primaryLabel and
            // icon. Example: seenMask 0x07, with icon missing, gives 0x07 ≠ 0x17, so icon is
            // reported missing.
            if (23 != (seenMask & 0x17)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 23, BaseMenuItemConfig.TileConfig.TileConfigSerializer.INSTANCE.getDescriptor());
            }
            this.configId = configId;
            this.orientation = orientation;
            this.primaryLabel = primaryLabel;
            // secondaryLabel is index 3 here, so its bit is 0x8, not the 0x4 or 0x10 the other
            // kinds use; bits follow each descriptor's own order.
            if ((seenMask & 8) == 0) {
                this.secondaryLabel = null;
            } else {
                this.secondaryLabel = secondaryLabel;
            }
            // icon is required (0x10) and copied without a test.
            this.icon = icon;
            if ((seenMask & 0x20) == 0) {
                this.fillMinValue = null;
            } else {
                this.fillMinValue = fillMinValue;
            }
            if ((seenMask & 0x40) == 0) {
                this.fillMaxValue = null;
            } else {
                this.fillMaxValue = fillMaxValue;
            }
            if ((seenMask & 0x80) == 0) {
                this.fillValue = null;
            } else {
                this.fillValue = fillValue;
            }
            if ((seenMask & 0x100) == 0) {
                this.ignoredBy = null;
            } else {
                this.ignoredBy = ignoredBy;
            }
            if ((seenMask & 0x200) == 0) {
                this.visible = null;
            } else {
                this.visible = visible;
            }
            if ((seenMask & 0x400) == 0) {
                this.linkTarget = null;
            } else {
                this.linkTarget = linkTarget;
            }
            // Final optional field; the early return skips only the assignment below, so
            // widgetEnabled is assigned exactly once.
            if ((seenMask & 0x800) == 0) {
                this.widgetEnabled = null;
                return;
            }
            this.widgetEnabled = widgetEnabled;
        }

        public String getConfigId() {
            return this.configId;
        }

        public String getOrientation() {
            return this.orientation;
        }

        @Override
        public TextResourceBase getPrimaryLabel() {
            return this.primaryLabel;
        }

        public TextResourceBase getSecondaryLabel() {
            return this.secondaryLabel;
        }

        public Element getIcon() {
            return this.icon;
        }

        public NumberValue getFillMinValue() {
            return this.fillMinValue;
        }

        public NumberValue getFillMaxValue() {
            return this.fillMaxValue;
        }

        public Node getFillValue() {
            return this.fillValue;
        }

        @Override
        public String getIgnoredBy() {
            return this.ignoredBy;
        }

        public Layer getVisible() {
            return this.visible;
        }

        /**
         * Writes twelve elements in descriptor order; configId and orientation as plain strings,
         * primaryLabel and icon as resources, all four unconditionally.
         */
        public static final void writeSelf(BaseMenuItemConfig.TileConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.getConfigId());
            output.encodeStringElement(serialDesc, 1, self.getOrientation());
            output.encodeSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, self.getPrimaryLabel());
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getSecondaryLabel() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, self.getSecondaryLabel());
            }

            output.encodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, self.getIcon());
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getFillMinValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, self.getFillMinValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.getFillMaxValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, self.getFillMaxValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.getFillValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, self.getFillValue());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.getIgnoredBy() != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.getIgnoredBy());
            }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.getVisible() != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, self.getVisible());
            }

            // linkTarget is omitted when null unless the format encodes defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.linkTarget != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.linkTarget);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.widgetEnabled != null) {
                output.encodeNullableSerializableElement(serialDesc, 11, ResourceSerializer.INSTANCE, self.widgetEnabled);
            }

        }

        @Override
        public String toString() {
            return "TileConfig(configId=" + this.configId + ", orientation=" + this.orientation + ", primaryLabel=" + this.primaryLabel + ", secondaryLabel=" + this.secondaryLabel + ", icon=" + this.icon + ", fillMinValue=" + this.fillMinValue + ", fillMaxValue=" + this.fillMaxValue + ", fillValue=" + this.fillValue + ", ignoredBy=" + this.ignoredBy + ", visible=" + this.visible + ", linkTarget=" + this.linkTarget + ", widgetEnabled=" + this.widgetEnabled + ")";
        }

        /**
         * A 31-multiplier fold starting with configId, orientation and primaryLabel, all
         * dereferenced directly; null optionals add 0 and the last term is added without a further
         * multiply.
         */
        @Override
        public int hashCode() {
            int result = ((this.configId.hashCode() * 31 + this.orientation.hashCode()) * 31 + this.primaryLabel.hashCode()) * 31;
            result = ((result + (this.secondaryLabel == null ? 0 : this.secondaryLabel.hashCode())) * 31 + this.icon.hashCode()) * 31;
            result = (result + (this.fillMinValue == null ? 0 : this.fillMinValue.hashCode())) * 31;
            result = (result + (this.fillMaxValue == null ? 0 : this.fillMaxValue.hashCode())) * 31;
            result = (result + (this.fillValue == null ? 0 : this.fillValue.hashCode())) * 31;
            result = (result + (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode())) * 31;
            result = (result + (this.visible == null ? 0 : this.visible.hashCode())) * 31;
            result = (result + (this.linkTarget == null ? 0 : this.linkTarget.hashCode())) * 31;
            return result + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode());
        }

        /**
         * Null-safe comparison across twelve fields in declaration order, returning false at the
         * first difference.
         */
        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof BaseMenuItemConfig.TileConfig)) {
                    return false;
                }

                BaseMenuItemConfig.TileConfig other = (BaseMenuItemConfig.TileConfig) object;
                if (!Intrinsics.areEqual(this.configId, other.configId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.orientation, other.orientation)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.primaryLabel, other.primaryLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.secondaryLabel, other.secondaryLabel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.icon, other.icon)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillMinValue, other.fillMinValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillMaxValue, other.fillMaxValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fillValue, other.fillValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.ignoredBy, other.ignoredBy)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.visible, other.visible)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.linkTarget, other.linkTarget)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.widgetEnabled, other.widgetEnabled)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Stateless companion holder returning the shared serializer.
         */
        public static final class TileConfigCompanion {
            private TileConfigCompanion() {
            }

            public TileConfigCompanion(DefaultConstructorMarker constructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return BaseMenuItemConfig.TileConfig.TileConfigSerializer.INSTANCE;
            }
        }

        /**
         * Serializer singleton for TileConfig, driven by a twelve-element descriptor.
         */
        public static final class TileConfigSerializer
                implements GeneratedSerializer {
            public static final BaseMenuItemConfig.TileConfig.TileConfigSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private TileConfigSerializer() {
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
                // Unchecked cast; other types throw ClassCastException.
                writeValue(encoder, (BaseMenuItemConfig.TileConfig) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Wraps ResourceSerializer as nullable once for slot 3; later nullable slots wrap
                // again inline. Required slots 0, 1, 2 and 4 stay non-null.
                KSerializer nullableTextSerializer = BuiltinSerializersKt.getNullable((KSerializer) ResourceSerializer.INSTANCE);
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ResourceSerializer.INSTANCE, nullableTextSerializer, ResourceSerializer.INSTANCE, BuiltinSerializersKt.getNullable(NumberValue.NumberValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NumberValue.NumberValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) ResourceSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) ResourceSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) ResourceSerializer.INSTANCE)};
            }

            /**
             * Opens the structure, delegates the twelve elements to writeSelf and closes it.
             */
            public final void writeValue(Encoder encoder, BaseMenuItemConfig.TileConfig value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                BaseMenuItemConfig.TileConfig.writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            /**
             * Decodes one tile structure into locals and a seen-mask, then leaves the required
             * check and defaults to the constructor.
             */
            @Override
            public final BaseMenuItemConfig.TileConfig deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                int mask;
                // Initialized at declaration; the loop path leaves it null unless index 0 appears.
                String configId = null;
                String orientation;
                TextResourceBase primaryLabel;
                TextResourceBase secondaryLabel;
                Element icon;
                NumberValue fillMinValue;
                NumberValue fillMaxValue;
                Node fillValue;
                String ignoredBy;
                Layer visible;
                String linkTarget;
                Layer widgetEnabled;
                // Sequential formats supply all twelve elements in order, read here by fixed
                // index.
                if (compositeDecoder.decodeSequentially()) {
                    configId = compositeDecoder.decodeStringElement(serialDesc, 0);
                    orientation = compositeDecoder.decodeStringElement(serialDesc, 1);
                    primaryLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, null);
                    secondaryLabel = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, null);
                    icon = (Element) compositeDecoder.decodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, null);
                    fillMinValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, null);
                    fillMaxValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, null);
                    fillValue = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, null);
                    ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
                    visible = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, null);
                    linkTarget = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, null);
                    widgetEnabled = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, ResourceSerializer.INSTANCE, null);
                    // 4095 = 0xFFF, twelve set bits, one per element read above.
                    mask = 4095;
                } else {
                    boolean decoding = true;
                    // The loop path starts with no elements seen; the locals below stay null for
                    // elements the input lacks.
                    mask = 0;
                    orientation = null;
                    primaryLabel = null;
                    secondaryLabel = null;
                    icon = null;
                    fillMinValue = null;
                    fillMaxValue = null;
                    fillValue = null;
                    ignoredBy = null;
                    visible = null;
                    linkTarget = null;
                    widgetEnabled = null;

                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                configId = compositeDecoder.decodeStringElement(serialDesc, 0);
                                mask |= 1;
                                break;
                            case 1:
                                // orientation is read as a plain non-null string, unlike the
                                // nullable orientation of the other kinds.
                                orientation = compositeDecoder.decodeStringElement(serialDesc, 1);
                                mask |= 2;
                                break;
                            case 2:
                                primaryLabel = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, primaryLabel);
                                mask |= 4;
                                break;
                            case 3:
                                secondaryLabel = (TextResourceBase) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, secondaryLabel);
                                mask |= 8;
                                break;
                            case 4:
                                icon = (Element) compositeDecoder.decodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, icon);
                                mask |= 0x10;
                                break;
                            case 5:
                                fillMinValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, NumberValue.NumberValueSerializer.INSTANCE, fillMinValue);
                                mask |= 0x20;
                                break;
                            case 6:
                                fillMaxValue = (NumberValue) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, NumberValue.NumberValueSerializer.INSTANCE, fillMaxValue);
                                mask |= 0x40;
                                break;
                            case 7:
                                fillValue = (Node) compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, fillValue);
                                mask |= 0x80;
                                break;
                            case 8:
                                ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, ignoredBy);
                                mask |= 0x100;
                                break;
                            case 9:
                                visible = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, visible);
                                mask |= 0x200;
                                break;
                            case 10:
                                // Bit 0x400 for index 10; the previous value is passed, and for a
                                // string the new result replaces it.
                                linkTarget = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, linkTarget);
                                mask |= 0x400;
                                break;
                            case 11:
                                widgetEnabled = (Layer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, ResourceSerializer.INSTANCE, widgetEnabled);
                                mask |= 0x800;
                                break;
                            default:
                                // Indices outside 0–11 abort with UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }

                }

                // Closes the structure before the constructor checks the mask.
                compositeDecoder.endStructure(serialDesc);
                // Arguments follow descriptor order after mask, with orientation second as in the
                // descriptor.
                return new BaseMenuItemConfig.TileConfig(mask, configId, orientation, primaryLabel, secondaryLabel, icon, fillMinValue, fillMaxValue, fillValue, ignoredBy, visible, linkTarget, widgetEnabled, null);
            }

            static {
                // Singleton first, because the descriptor constructor takes it.
                INSTANCE = new BaseMenuItemConfig.TileConfig.TileConfigSerializer();
                // Twelve elements; the count must equal the addElement calls below.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.menu.BaseMenuItemConfig.TileConfig", INSTANCE, 12);
                serialDescriptor.addElement("configId", false);
                // Registered as required, matching bit 0x2 in the 0x17 mask.
                serialDescriptor.addElement("orientation", false);
                serialDescriptor.addElement("primaryLabel", false);
                serialDescriptor.addElement("secondaryLabel", true);
                serialDescriptor.addElement("icon", false);
                serialDescriptor.addElement("fillMinValue", true);
                serialDescriptor.addElement("fillMaxValue", true);
                serialDescriptor.addElement("fillValue", true);
                serialDescriptor.addElement("ignoredBy", true);
                serialDescriptor.addElement("visible", true);
                // Optional, so input without linkTarget is accepted and the constructor supplies
                // null.
                serialDescriptor.addElement("linkTarget", true);
                serialDescriptor.addElement("widgetEnabled", true);
                descriptor = serialDescriptor;
            }
        }
    }
}
