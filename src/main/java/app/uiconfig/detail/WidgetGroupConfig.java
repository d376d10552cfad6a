/*
 * Holds the configuration of a widget group and its kotlinx.serialization serializer: a required
 * configId and child list, plus an optional sequence and optional ignoredBy text. The group
 * exposes its children through getItems as an ItemsHolder. The child list is serialized as a list
 * of ConfigNode values through ConfigNode's companion serializer, so the children are not limited
 * to one ConfigNode subtype. deserialize gathers the elements and a presence mask, and the
 * constructor enforces the required bits and sets absent optional fields to null. serializeValue
 * wraps writeSelf in beginStructure and endStructure.
 */
package app.uiconfig.detail;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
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

import java.util.List;

public final class WidgetGroupConfig extends ConfigNode implements ItemsHolder {

	public static final WidgetGroupConfigCompanion Companion = new WidgetGroupConfigCompanion(null);

	private String configId;
	private Integer sequence;
	/**
	 * Serialized under the key "ignoredBy" as element 2 and returned by getLabel.
	 */
	private String ignoredBy1;
	private final List children;
	/**
	 * Only index 3 is ever read, by writeSelf, childSerializers() and deserialize. It holds an
	 * ArrayListSerializer over ConfigNode.Companion.serializer(), created once when the class
	 * loads.
	 */
	private static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(ConfigNode.Companion.serializer())};

	/**
	 * Bit n of seen marks element n as present.
	 */
	public WidgetGroupConfig(int seen, String configId, Integer sequence, String ignoredBy, List children, SerializationConstructorMarker serializationConstructorMarker) {
		// configId (bit 0) and children (bit 3) are required
		if (9 != (seen & 9)) {
			// Having configId alone gives seen & 9 = 1, and having children alone gives 8, so a
			// group missing either field throws here.
			PluginExceptionsKt.throwMissingFieldException(seen, 9, WidgetGroupConfigSerializer.INSTANCE.getDescriptor());
		}
		this.configId = configId;
		// An absent sequence or ignoredBy is left null.
		if ((seen & 2) == 0) {
			this.sequence = null;
		} else {
			this.sequence = sequence;
		}
		if ((seen & 4) == 0) {
			this.ignoredBy1 = null;
		} else {
			this.ignoredBy1 = ignoredBy;
		}
		this.children = children;
	}

	/**
	 * Returns the shared static array itself, so the caller receives the one array every instance
	 * uses rather than a copy.
	 */
	public static final KSerializer[] getChildSerializers() {
		return childSerializers;
	}

	/**
	 * Always writes elements 0 and 3. Elements 1 and 2 are written only when non-null or when the
	 * format asks for defaults. The children go through the list serializer at
	 * childSerializers[3].
	 */
	public static final void writeSelf(WidgetGroupConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
		KSerializer[] childSerializers = WidgetGroupConfig.childSerializers;
		output.encodeStringElement(serialDesc, 0, self.getConfigId());
		if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getSequence() != null) {
			output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.getSequence());
		}
		if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getLabel() != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getLabel());
		}
		output.encodeSerializableElement(serialDesc, 3, childSerializers[3], self.getItems());
	}

	@Override
	public String getLabel() {
		return this.ignoredBy1;
	}

	/**
	 * Returns the decoded list directly, without wrapping it.
	 */
	@Override
	public List getItems() {
		return this.children;
	}

	/**
	 * Compares all four fields with null-tolerant Intrinsics.areEqual, the same set that hashCode
	 * folds.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof WidgetGroupConfig)) {
			return false;
		}
		WidgetGroupConfig other = (WidgetGroupConfig) o;
		if (!Intrinsics.areEqual(this.configId, other.configId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.sequence, other.sequence)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.ignoredBy1, other.ignoredBy1)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.children, other.children)) {
			return false;
		}
		return true;
	}

	/**
	 * Computes h = ((configId*31 + seq)*31 + label)*31 + children, using each field's hash and 0
	 * for a null sequence or label. configId and children are dereferenced with no null test.
	 */
	@Override
	public int hashCode() {
		int result = this.configId.hashCode() * 31;
		Integer inr = this.sequence;
		int result2 = (result + (inr == null ? 0 : inr.hashCode())) * 31;
		String str = this.ignoredBy1;
		return ((result2 + (str != null ? str.hashCode() : 0)) * 31) + this.children.hashCode();
	}

	public String getConfigId() {
		return this.configId;
	}

	public Integer getSequence() {
		return this.sequence;
	}

	/**
	 * Prints ignoredBy1 under the name "ignoredBy", the same key the descriptor uses.
	 */
	@Override
	public String toString() {
		return "" + "WidgetGroupConfig(" + "configId=" + this.configId + ", sequence=" + this.sequence + ", ignoredBy=" + this.ignoredBy1 + ", children=" + this.children + ")";
	}

	public static final class WidgetGroupConfigCompanion {
		private WidgetGroupConfigCompanion() {
		}

		public WidgetGroupConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final KSerializer serializer() {
			return WidgetGroupConfigSerializer.INSTANCE;
		}
	}

	public static final class WidgetGroupConfigSerializer implements GeneratedSerializer {
		public static final WidgetGroupConfigSerializer INSTANCE = new WidgetGroupConfigSerializer();
		private static final SerialDescriptor descriptor;

		static {
			// The two elements marked false, 0 and 3, form the required mask 9 used by the
			// constructor.
			PluginGeneratedSerialDescriptor derialDesc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.WidgetGroupConfig", INSTANCE, 4);
			derialDesc.addElement("configId", false);
			derialDesc.addElement("sequence", true);
			derialDesc.addElement("ignoredBy", true);
			derialDesc.addElement("children", false);
			descriptor = derialDesc;
		}

		private WidgetGroupConfigSerializer() {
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
			serializeValue(encoder, (WidgetGroupConfig) value);
		}

		/**
		 * Index 0 is the plain string serializer, indices 1 and 2 are wrapped with getNullable,
		 * and index 3 reuses the static list serializer.
		 */
		@Override
		public final KSerializer[] childSerializers() {
			KSerializer[] $this$childSerializers = getChildSerializers();
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), $this$childSerializers[3]};
		}

		/**
		 * On the sequential path, all four elements are read in order and seen is set to 15 (bits
		 * 0 to 3). Otherwise indices arrive in any order until -1, and each read sets its bit.
		 */
		@Override
		public final WidgetGroupConfig deserialize(Decoder decoder) {
			List children;
			String ignoredBy;
			Integer sequence;
			String configId;
			int seen;
			SerialDescriptor descriptor2 = descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor2);
			KSerializer[] serializers = getChildSerializers();
			boolean done = true;
			if (input.decodeSequentially()) {
				String configId2 = input.decodeStringElement(descriptor2, 0);
				Integer sequence2 = (Integer) input.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, (Object) null);
				String ignoredBy2 = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, (Object) null);
				List children2 = (List) input.decodeSerializableElement(descriptor2, 3, serializers[3], (Object) null);
				ignoredBy = ignoredBy2;
				children = children2;
				seen = 15;
				sequence = sequence2;
				configId = configId2;
			} else {
				int seen2 = 0;
				String configId3 = null;
				Integer sequence3 = null;
				String ignoredBy3 = null;
				List children3 = null;
				while (done) {
					int decodeElementIndex = input.decodeElementIndex(descriptor2);
					if (decodeElementIndex == -1) {
						done = false;
					} else if (decodeElementIndex == 0) {
						configId3 = input.decodeStringElement(descriptor2, 0);
						seen2 |= 1;
					} else if (decodeElementIndex == 1) {
						sequence3 = (Integer) input.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, sequence3);
						seen2 |= 2;
					} else if (decodeElementIndex == 2) {
						ignoredBy3 = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, ignoredBy3);
						seen2 |= 4;
					} else if (decodeElementIndex == 3) {
						// The current list is passed as previousValue, so a repeated children
						// entry is decoded with the earlier list available to the list serializer.
						children3 = (List) input.decodeSerializableElement(descriptor2, 3, serializers[3], children3);
						seen2 |= 8;
					} else {
						// Any index above 3 throws.
						throw new UnknownFieldException(decodeElementIndex);
					}
				}
				ignoredBy = ignoredBy3;
				children = children3;
				configId = configId3;
				seen = seen2;
				sequence = sequence3;
			}
			// The structure is closed before construction, so the missing-field check runs only
			// after all input for this object has been consumed.
			input.endStructure(descriptor2);
			return new WidgetGroupConfig(seen, configId, sequence, ignoredBy, children, null);
		}

		/**
		 * Opens the structure, writes through writeSelf and closes it, in that order.
		 */
		public final void serializeValue(Encoder encoder, WidgetGroupConfig value) {
			SerialDescriptor descriptor2 = descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor2);
			WidgetGroupConfig.writeSelf(value, output, descriptor2);
			output.endStructure(descriptor2);
		}
	}
}
