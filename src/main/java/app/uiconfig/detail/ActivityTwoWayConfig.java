/*
 * Holds the configuration of a two-way activity widget and its kotlinx.serialization serializer.
 * The configuration has an id, two labels, two action bindings, two optional dialogue configs and
 * some optional metadata. Decoding runs through ActivityTwoWayConfigSerializer.deserialize, which
 * collects each element and a bit mask of the elements it saw. It passes both to the mask-taking
 * constructor, which rejects a missing required field and sets absent optional fields to null.
 * Encoding runs serializeValue, which opens a structure, lets writeSelf emit the elements by
 * index, then closes it. The element indices 0 to 10 come from the order of the descriptor's
 * addElement calls, and writeSelf, deserialize, childSerializers and the mask bits (bit n for
 * element n) all rely on them, so they must change together.
 */
package app.uiconfig.detail;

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
import app.uiconfig.action.ActionTargetSerializer;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.TextResourceBase;
import uiconfig.binding.SetBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.device.flows.ActionProvider;

public final class ActivityTwoWayConfig extends ConfigNode implements ActionProvider {

	/**
	 * Gives callers the singleton serializer through serializer().
	 */
	public static final ActivityTwoWayConfigCompanion Companion = new ActivityTwoWayConfigCompanion(null);

	/**
	 * ignoredBy is element 0 and is what getLabel returns; configId and sequence are elements 1
	 * and 2.
	 */
	private String ignoredBy;
	private String configId;
	private Integer sequence;
	/**
	 * widgetEnabled is element 3, returned by getAction and encoded with ResourceSerializer even
	 * though it is typed Layer.
	 */
	private final Layer widgetEnabled;
	private final Integer index;
	private final TextResourceBase upLabel;
	private final TextResourceBase downLabel;
	private final DialogueConfig beforeUp;
	private final DialogueConfig beforeDown;
	private final SetBinding upAction;
	private final SetBinding downAction;

	/**
	 * Builds an instance from decoded elements, where bit n of seen marks element n as present in
	 * the input.
	 */
	public ActivityTwoWayConfig(int seen, String ignoredBy, String configId, Integer sequence, Layer widgetEnabled, Integer index, TextResourceBase upLabel, TextResourceBase downLabel, DialogueConfig beforeUp, DialogueConfig beforeDown, SetBinding upAction, SetBinding downAction, SerializationConstructorMarker serializationConstructorMarker) {
		// configId, upLabel, downLabel, upAction and downAction are required
		if (1634 != (seen & 1634)) {
			// With every required bit set, seen & 1634 equals 1634, since 1634 = 2+32+64+512+1024
			// (bits 1, 5, 6, 9, 10). Missing only downAction (1024) leaves 610, so this throws,
			// given seen and the mask so the descriptor can name the absent elements.
			PluginExceptionsKt.throwMissingFieldException(seen, 1634, ActivityTwoWayConfigSerializer.INSTANCE.getDescriptor());
		}
		// Each optional element falls back to null when its bit is clear, so an absent key and an
		// explicit null both end up as null.
		if ((seen & 1) == 0) {
			this.ignoredBy = null;
		} else {
			this.ignoredBy = ignoredBy;
		}
		// Required elements are assigned without a bit test because the mask check above has
		// already demanded their bits.
		this.configId = configId;
		if ((seen & 4) == 0) {
			this.sequence = null;
		} else {
			this.sequence = sequence;
		}
		if ((seen & 8) == 0) {
			this.widgetEnabled = null;
		} else {
			this.widgetEnabled = widgetEnabled;
		}
		if ((seen & 16) == 0) {
			this.index = null;
		} else {
			this.index = index;
		}
		this.upLabel = upLabel;
		this.downLabel = downLabel;
		if ((seen & 128) == 0) {
			this.beforeUp = null;
		} else {
			this.beforeUp = beforeUp;
		}
		if ((seen & 256) == 0) {
			this.beforeDown = null;
		} else {
			this.beforeDown = beforeDown;
		}
		this.upAction = upAction;
		this.downAction = downAction;
	}

	/**
	 * Writes each element under its descriptor index. Optional elements 0, 2, 3, 4, 7 and 8 are
	 * written only when non-null or when the format asks for defaults through
	 * shouldEncodeElementDefault. Required elements are always written.
	 */
	public static final void writeSelf(ActivityTwoWayConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
		if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
		}
		output.encodeStringElement(serialDesc, 1, self.getConfigId());
		if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
		}
		if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getAction() != null) {
			output.encodeNullableSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, self.getAction());
		}
		if (output.shouldEncodeElementDefault(serialDesc, 4) || self.index != null) {
			output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.index);
		}
		// Elements 5 and 6 are required, so they are written with no condition, using the same
		// ResourceSerializer as element 3.
		ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
		output.encodeSerializableElement(serialDesc, 5, resourceSerializer, self.upLabel);
		output.encodeSerializableElement(serialDesc, 6, resourceSerializer, self.downLabel);
		if (output.shouldEncodeElementDefault(serialDesc, 7) || self.beforeUp != null) {
			output.encodeNullableSerializableElement(serialDesc, 7, DialogueConfig.Serializer.INSTANCE, self.beforeUp);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 8) || self.beforeDown != null) {
			output.encodeNullableSerializableElement(serialDesc, 8, DialogueConfig.Serializer.INSTANCE, self.beforeDown);
		}
		// Elements 9 and 10 share one ActionTargetSerializer, the same instance that
		// childSerializers places at both indices.
		ActionTargetSerializer actionTargetSerializer = ActionTargetSerializer.INSTANCE;
		output.encodeSerializableElement(serialDesc, 9, actionTargetSerializer, self.upAction);
		output.encodeSerializableElement(serialDesc, 10, actionTargetSerializer, self.downAction);
	}

	@Override
	public String getLabel() {
		return this.ignoredBy;
	}

	/**
	 * Compares all eleven fields with null-tolerant Intrinsics.areEqual. hashCode uses the same
	 * set, so equal instances also hash alike.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ActivityTwoWayConfig)) {
			return false;
		}
		ActivityTwoWayConfig other = (ActivityTwoWayConfig) o;
		if (!Intrinsics.areEqual(this.ignoredBy, other.ignoredBy)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.configId, other.configId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.sequence, other.sequence)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.widgetEnabled, other.widgetEnabled)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.index, other.index)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.upLabel, other.upLabel)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.downLabel, other.downLabel)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.beforeUp, other.beforeUp)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.beforeDown, other.beforeDown)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.upAction, other.upAction)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.downAction, other.downAction)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns widgetEnabled, the element 3 value.
	 */
	@Override
	public Layer getAction() {
		return this.widgetEnabled;
	}

	/**
	 * Folds the eleven fields in declaration order as h = h*31 + fieldHash, with 0 for a null
	 * optional field. For example, a null ignoredBy makes the first step 0*31 +
	 * configId.hashCode(). configId, upLabel, downLabel, upAction and downAction are dereferenced
	 * with no null test.
	 */
	@Override
	public int hashCode() {
		String str = this.ignoredBy;
		int result = ((str == null ? 0 : str.hashCode()) * 31 + this.configId.hashCode()) * 31;
		Integer seq = this.sequence;
		int result2 = (result + (seq == null ? 0 : seq.hashCode())) * 31;
		Layer layer = this.widgetEnabled;
		int result3 = (result2 + (layer == null ? 0 : layer.hashCode())) * 31;
		Integer inr = this.index;
		int result4 = (((result3 + (inr == null ? 0 : inr.hashCode())) * 31 + this.upLabel.hashCode()) * 31 + this.downLabel.hashCode()) * 31;
		DialogueConfig dar = this.beforeUp;
		int result5 = (result4 + (dar == null ? 0 : dar.hashCode())) * 31;
		DialogueConfig dar2 = this.beforeDown;
		return (((result5 + (dar2 != null ? dar2.hashCode() : 0)) * 31) + this.upAction.hashCode()) * 31 + this.downAction.hashCode();
	}

	public String getConfigId() {
		return this.configId;
	}

	public final SetBinding getDownAction() {
		return this.downAction;
	}

	public Integer getSequence() {
		return this.sequence;
	}

	public final SetBinding getUpAction() {
		return this.upAction;
	}

	/**
	 * Lists every field in declaration order as name=value, and a null optional field prints as
	 * "null".
	 */
	@Override
	public String toString() {
		return "" + "ActivityTwoWayConfig(" + "ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", widgetEnabled=" + this.widgetEnabled + ", index=" + this.index + ", upLabel=" + this.upLabel + ", downLabel=" + this.downLabel + ", beforeUp=" + this.beforeUp + ", beforeDown=" + this.beforeDown + ", upAction=" + this.upAction + ", downAction=" + this.downAction + ")";
	}

	/**
	 * Its only state is the class itself; the public constructor taking DefaultConstructorMarker
	 * just delegates to the private one so the static Companion field can be created.
	 */
	public static final class ActivityTwoWayConfigCompanion {
		private ActivityTwoWayConfigCompanion() {
		}

		public ActivityTwoWayConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final KSerializer serializer() {
			return ActivityTwoWayConfigSerializer.INSTANCE;
		}
	}

	/**
	 * A stateless singleton whose descriptor is built once in the static block and shared by every
	 * call.
	 */
	public static final class ActivityTwoWayConfigSerializer implements GeneratedSerializer {
		public static final ActivityTwoWayConfigSerializer INSTANCE = new ActivityTwoWayConfigSerializer();
		private static final SerialDescriptor descriptor;

		static {
			// The eleven addElement calls fix the element indices. The boolean marks an element
			// optional, and the five elements marked false are exactly the bits in the
			// constructor's required mask.
			PluginGeneratedSerialDescriptor derialDesc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.ActivityTwoWayConfig", INSTANCE, 11);
			derialDesc.addElement("ignoredBy", true);
			derialDesc.addElement("configId", false);
			derialDesc.addElement("sequence", true);
			derialDesc.addElement("widgetEnabled", true);
			derialDesc.addElement("index", true);
			derialDesc.addElement("upLabel", false);
			derialDesc.addElement("downLabel", false);
			derialDesc.addElement("beforeUp", true);
			derialDesc.addElement("beforeDown", true);
			derialDesc.addElement("upAction", false);
			derialDesc.addElement("downAction", false);
			descriptor = derialDesc;
		}

		private ActivityTwoWayConfigSerializer() {
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		/**
		 * Casts the value without a check, so a value of any other type fails with
		 * ClassCastException.
		 */
		@Override
		public void serialize(Encoder encoder, Object value) {
			serializeValue(encoder, (ActivityTwoWayConfig) value);
		}

		/**
		 * Returns one serializer per element index in descriptor order. The optional elements are
		 * wrapped with getNullable, and the entries at indices 9 and 10 are the same
		 * ActionTargetSerializer instance.
		 */
		@Override
		public final KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			KSerializer p = BuiltinSerializersKt.getNullable(stringSerializer);
			StringSerializer serializer = StringSerializer.INSTANCE;
			KSerializer p2 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
			ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
			KSerializer p3 = BuiltinSerializersKt.getNullable(resourceSerializer);
			KSerializer p4 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
			ResourceSerializer serializer2 = ResourceSerializer.INSTANCE;
			ResourceSerializer resourceSerializer2 = ResourceSerializer.INSTANCE;
			KSerializer p5 = BuiltinSerializersKt.getNullable(DialogueConfig.Serializer.INSTANCE);
			KSerializer p6 = BuiltinSerializersKt.getNullable(DialogueConfig.Serializer.INSTANCE);
			KSerializer serializer3 = ActionTargetSerializer.INSTANCE;
			return new KSerializer[]{p, serializer, p2, p3, p4, serializer2, resourceSerializer2, p5, p6, serializer3, serializer3};
		}

		/**
		 * Decodes on one of two paths. If the decoder reports decodeSequentially, the elements are
		 * read in index order. Otherwise decodeElementIndex yields indices in any order until it
		 * returns -1, and each read sets that element's bit in seen.
		 */
		@Override
		public final ActivityTwoWayConfig deserialize(Decoder decoder) {
			String ignoredBy = null;
			String configId;
			Integer sequence;
			Layer widgetEnabled;
			Integer index;
			TextResourceBase upLabel;
			TextResourceBase downLabel;
			DialogueConfig beforeUp;
			DialogueConfig beforeDown;
			SetBinding upAction;
			SetBinding downAction;
			int seen;
			SerialDescriptor descriptor2 = descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor2);
			if (input.decodeSequentially()) {
				ignoredBy = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
				configId = input.decodeStringElement(descriptor2, 1);
				IntSerializer intSerializer = IntSerializer.INSTANCE;
				sequence = (Integer) input.decodeNullableSerializableElement(descriptor2, 2, intSerializer, null);
				ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
				widgetEnabled = (Layer) input.decodeNullableSerializableElement(descriptor2, 3, resourceSerializer, null);
				index = (Integer) input.decodeNullableSerializableElement(descriptor2, 4, intSerializer, null);
				upLabel = (TextResourceBase) input.decodeSerializableElement(descriptor2, 5, resourceSerializer, null);
				downLabel = (TextResourceBase) input.decodeSerializableElement(descriptor2, 6, resourceSerializer, null);
				DialogueConfig.Serializer dialogueSerializer = DialogueConfig.Serializer.INSTANCE;
				beforeUp = (DialogueConfig) input.decodeNullableSerializableElement(descriptor2, 7, dialogueSerializer, null);
				beforeDown = (DialogueConfig) input.decodeNullableSerializableElement(descriptor2, 8, dialogueSerializer, null);
				ActionTargetSerializer actionTargetSerializer = ActionTargetSerializer.INSTANCE;
				upAction = (SetBinding) input.decodeSerializableElement(descriptor2, 9, actionTargetSerializer, null);
				downAction = (SetBinding) input.decodeSerializableElement(descriptor2, 10, actionTargetSerializer, null);
				// 2047 has bits 0 to 10 set, since this path reads all eleven elements.
				seen = 2047;
			} else {
				boolean cont = true;
				seen = 0;
				configId = null;
				sequence = null;
				widgetEnabled = null;
				index = null;
				upLabel = null;
				downLabel = null;
				beforeUp = null;
				beforeDown = null;
				upAction = null;
				downAction = null;
				// A repeated index is read again with the current value passed as previousValue.
				// OR-ing in the same bit leaves seen unchanged, and any index above 10 throws
				// UnknownFieldException.
				while (cont) {
					int decodeElementIndex = input.decodeElementIndex(descriptor2);
					if (decodeElementIndex == -1) {
						cont = false;
					} else if (decodeElementIndex == 0) {
						ignoredBy = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, ignoredBy);
						seen |= 1;
					} else if (decodeElementIndex == 1) {
						configId = input.decodeStringElement(descriptor2, 1);
						seen |= 2;
					} else if (decodeElementIndex == 2) {
						sequence = (Integer) input.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, sequence);
						seen |= 4;
					} else if (decodeElementIndex == 3) {
						widgetEnabled = (Layer) input.decodeNullableSerializableElement(descriptor2, 3, ResourceSerializer.INSTANCE, widgetEnabled);
						seen |= 8;
					} else if (decodeElementIndex == 4) {
						index = (Integer) input.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, index);
						seen |= 16;
					} else if (decodeElementIndex == 5) {
						upLabel = (TextResourceBase) input.decodeSerializableElement(descriptor2, 5, ResourceSerializer.INSTANCE, upLabel);
						seen |= 32;
					} else if (decodeElementIndex == 6) {
						downLabel = (TextResourceBase) input.decodeSerializableElement(descriptor2, 6, ResourceSerializer.INSTANCE, downLabel);
						seen |= 64;
					} else if (decodeElementIndex == 7) {
						beforeUp = (DialogueConfig) input.decodeNullableSerializableElement(descriptor2, 7, DialogueConfig.Serializer.INSTANCE, beforeUp);
						seen |= 128;
					} else if (decodeElementIndex == 8) {
						beforeDown = (DialogueConfig) input.decodeNullableSerializableElement(descriptor2, 8, DialogueConfig.Serializer.INSTANCE, beforeDown);
						seen |= 256;
					} else if (decodeElementIndex == 9) {
						upAction = (SetBinding) input.decodeSerializableElement(descriptor2, 9, ActionTargetSerializer.INSTANCE, upAction);
						seen |= 512;
					} else if (decodeElementIndex == 10) {
						downAction = (SetBinding) input.decodeSerializableElement(descriptor2, 10, ActionTargetSerializer.INSTANCE, downAction);
						seen |= 1024;
					} else {
						throw new UnknownFieldException(decodeElementIndex);
					}
				}
			}
			// endStructure must come after the last element so the format can finish the object.
			// The required-field check happens only afterwards, inside the constructor.
			input.endStructure(descriptor2);
			return new ActivityTwoWayConfig(seen, ignoredBy, configId, sequence, widgetEnabled, index, upLabel, downLabel, beforeUp, beforeDown, upAction, downAction, null);
		}

		/**
		 * beginStructure, writeSelf and endStructure must run in this order, because writeSelf
		 * writes only element entries and relies on this caller to open and close the structure.
		 */
		public final void serializeValue(Encoder encoder, ActivityTwoWayConfig value) {
			SerialDescriptor descriptor2 = descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor2);
			ActivityTwoWayConfig.writeSelf(value, output, descriptor2);
			output.endStructure(descriptor2);
		}
	}
}
