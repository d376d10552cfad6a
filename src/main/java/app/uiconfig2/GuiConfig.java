package app.uiconfig2;

import java.util.List;

import app.uiconfig.MessageTypeSerializer;
import app.uiconfig.RootMenuSerializer;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Serializable UI configuration. All four elements are optional and default to null, so an absent
 * element and an explicit null both read back as null.
 */
public final class GuiConfig {
    public static final GuiConfigCompanion Companion = new GuiConfigCompanion(null);
    /**
     * Indexed by element position, in the descriptor's addElement order. Slot 2 is null because
     * statusLine is always handled with StatusLineSerializer directly.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(new RootMenuSerializer()), new ArrayListSerializer(StatusIcon.StatusIconSerializer.instance), null, new ArrayListSerializer(new MessageTypeSerializer())};
    private final List menu;
    private final List statusIcons;
    private final StatusLine statusLine;
    private final List messageTypes;

    /**
     * seen is a bitmask of decoded elements: 1 menu, 2 statusIcons, 4 statusLine, 8 messageTypes.
     * A clear bit leaves that field null whatever the argument holds. For example, seen=5 keeps
     * only menu and statusLine.
     */
    public GuiConfig(int seen, List list, List list2, StatusLine statusLine, List list3, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.menu = null;
        } else {
            this.menu = list;
        }
        if ((seen & 2) == 0) {
            this.statusIcons = null;
        } else {
            this.statusIcons = list2;
        }
        if ((seen & 4) == 0) {
            this.statusLine = null;
        } else {
            this.statusLine = statusLine;
        }
        if ((seen & 8) == 0) {
            this.messageTypes = null;
        } else {
            this.messageTypes = list3;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * An element is written only when it is non-null or the format asks for defaults. Otherwise it
     * is omitted, and reading restores it as null.
     */
    public static final void write$Self(GuiConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.menu != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, kSerializerArr[0], self.menu);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.statusIcons != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, kSerializerArr[1], self.statusIcons);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.statusLine != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StatusLine.StatusLineSerializer.INSTANCE, self.statusLine);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.messageTypes != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, kSerializerArr[3], self.messageTypes);
        }
    }

    /** The root menu items (the factories walk the tree from here as its children). */
    public final List<RootMenuItemConfig> getChildren() {
        return getMenu();
    }

    /** The root menu items (the pop-up roof provider's name for getMenu). */
    public final List<RootMenuItemConfig> getScreens() {
        return getMenu();
    }

    /** The root menu items (the awning factory's name for getMenu). */
    public final List<RootMenuItemConfig> getChildMenuItems() {
        return getMenu();
    }

    /** The root menu items (the charger factory's name for getMenu). */
    public final List<RootMenuItemConfig> getGroups() {
        return getMenu();
    }

    public final List<RootMenuItemConfig> getMenu() {
        return this.menu;
    }

    public final List<MessageType> getMessageTypes() {
        return this.messageTypes;
    }

    public final List getStatusIcons() {
        return this.statusIcons;
    }

    public final StatusLine getStatusLine() {
        return this.statusLine;
    }

    /**
     * All four fields are compared, and two nulls count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuiConfig)) {
            return false;
        }
        GuiConfig guiConfig = (GuiConfig) other;
        if (!Intrinsics.areEqual(this.menu, guiConfig.menu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusIcons, guiConfig.statusIcons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusLine, guiConfig.statusLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageTypes, guiConfig.messageTypes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List list = this.menu;
        int i = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.statusIcons;
        int i2 = (i + (list2 == null ? 0 : list2.hashCode())) * 31;
        StatusLine statusLine = this.statusLine;
        int i3 = (i2 + (statusLine == null ? 0 : statusLine.hashCode())) * 31;
        List list3 = this.messageTypes;
        return i3 + (list3 != null ? list3.hashCode() : 0);
    }

    /**
     * The label "Gui" matches the last segment of the serial name, not the class name.
     */
    public String toString() {
        return "Gui(menu=" + this.menu + ", statusIcons=" + this.statusIcons + ", statusLine=" + this.statusLine + ", messageTypes=" + this.messageTypes + ")";
    }

    public static final class GuiConfigCompanion {
        private GuiConfigCompanion() {
        }

        public GuiConfigCompanion(DefaultConstructorMarker def) {
            this();
        }

        public final KSerializer serializer() {
            return GuiConfigSerializer.INSTANCE;
        }
    }

    public final static class GuiConfigSerializer implements GeneratedSerializer {
        public static final GuiConfigSerializer INSTANCE = new GuiConfigSerializer();
        private static final SerialDescriptor descriptor;

        private GuiConfigSerializer() {
        }

        static {
            // The serial name and element names appear in encoded data. Renaming them stops
            // earlier encoded configs from decoding. The true flag marks each element optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.Gui", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("menu", true);
            pluginGeneratedSerialDescriptor.addElement("statusIcons", true);
            pluginGeneratedSerialDescriptor.addElement("statusLine", true);
            pluginGeneratedSerialDescriptor.addElement("messageTypes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GuiConfig) value);
        }

        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = GuiConfig.childSerializers;
            // Each child serializer is wrapped as nullable, kept in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(kSerializerArr[0]), BuiltinSerializersKt.getNullable(kSerializerArr[1]), BuiltinSerializersKt.getNullable(StatusLine.StatusLineSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[3])};
        }

        public final GuiConfig deserialize(Decoder decoder) {
            List list;
            List list2;
            StatusLine statusLine;
            List list3;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = GuiConfig.childSerializers;
            // In sequential mode the format supplies every element in order, so all four are read
            // and the mask is 15, all four bits set.
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                statusLine = (StatusLine) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StatusLine.StatusLineSerializer.INSTANCE, null);
                list3 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], null);
                i = 15;
            } else {
                boolean z = true;
                list = null;
                list2 = null;
                statusLine = null;
                list3 = null;
                i = 0;
                // Otherwise elements arrive in any order until -1, each setting its own bit. The
                // previous value is passed in case an element repeats. An index outside 0..3
                // throws UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], list2);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        statusLine = (StatusLine) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StatusLine.StatusLineSerializer.INSTANCE, statusLine);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        list3 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], list3);
                        i |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so a decoder error surfaces
            // first.
            beginStructure.endStructure(serialDescriptor);
            return new GuiConfig(i, list, list2, statusLine, list3, null);
        }

        public final void serialize(Encoder encoder, GuiConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GuiConfig.write$Self(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
