/*
 * Holds a single widget flag, ignoredByMobile, exposed as isHidden and defaulting to true,
 * together with its kotlinx.serialization serializer. deserialize reads the one optional element
 * and passes a presence bit to the constructor, which puts true in place of an absent element.
 * writeSelf leaves the element out while it holds that default, unless the format asks for
 * defaults.
 */
package app.uiconfig.detail;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlwaysIgnoredWidget extends ConfigNode {

	public static final AlwaysIgnoredWidgetCompanion Companion = new AlwaysIgnoredWidgetCompanion(null);

	/**
	 * This flag is element 0; when that element is absent from the input, the constructor stores
	 * true.
	 */
	private final boolean ignoredByMobile;

	/**
	 * Bit 0 of seen marks element 0 as present. When seen is 0, the passed value is ignored and
	 * true is stored.
	 */
	public AlwaysIgnoredWidget(int seen, boolean ignoredByMobile, SerializationConstructorMarker serializationConstructorMarker) {
		if ((seen & 1) == 0) {
			this.ignoredByMobile = true;
		} else {
			this.ignoredByMobile = ignoredByMobile;
		}
	}

	public static final void writeSelf(AlwaysIgnoredWidget self, CompositeEncoder output, SerialDescriptor serialDesc) {
		// the default is true, so only false is written unless defaults are encoded
		if (output.shouldEncodeElementDefault(serialDesc, 0) || !self.isHidden()) {
			output.encodeBooleanElement(serialDesc, 0, self.isHidden());
		}
	}

	@Override
	public boolean isHidden() {
		return this.ignoredByMobile;
	}

	public static final class AlwaysIgnoredWidgetCompanion {
		private AlwaysIgnoredWidgetCompanion() {
		}

		public AlwaysIgnoredWidgetCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final KSerializer serializer() {
			return AlwaysIgnoredWidgetSerializer.INSTANCE;
		}
	}

	public static final class AlwaysIgnoredWidgetSerializer implements GeneratedSerializer {
		public static final AlwaysIgnoredWidgetSerializer INSTANCE = new AlwaysIgnoredWidgetSerializer();
		private static final SerialDescriptor descriptor;

		static {
			// Declares the single element as optional, which is why decoding never reports a
			// missing field.
			PluginGeneratedSerialDescriptor derialDesc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.AlwaysIgnoredWidget", INSTANCE, 1);
			derialDesc.addElement("ignoredByMobile", true);
			descriptor = derialDesc;
		}

		private AlwaysIgnoredWidgetSerializer() {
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
			serializeValue(encoder, (AlwaysIgnoredWidget) value);
		}

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{BooleanSerializer.INSTANCE};
		}

		/**
		 * Reads at most one element, and a missing element decodes as true rather than false.
		 */
		@Override
		public final AlwaysIgnoredWidget deserialize(Decoder decoder) {
			boolean ignoredByMobile;
			SerialDescriptor descriptor2 = descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor2);
			// seen starts at 1 for the sequential path, which always reads element 0. The other
			// path resets seen to 0 and sets it only if index 0 arrives. For example, input with
			// no keys ends with seen 0, so the placeholder false is dropped and the constructor
			// stores true.
			int seen = 1;
			if (input.decodeSequentially()) {
				ignoredByMobile = input.decodeBooleanElement(descriptor2, 0);
			} else {
				boolean done = true;
				ignoredByMobile = false;
				seen = 0;
				while (done) {
					int decodeElementIndex = input.decodeElementIndex(descriptor2);
					if (decodeElementIndex == -1) {
						done = false;
					} else if (decodeElementIndex == 0) {
						ignoredByMobile = input.decodeBooleanElement(descriptor2, 0);
						seen = 1;
					} else {
						// Any index other than 0 throws.
						throw new UnknownFieldException(decodeElementIndex);
					}
				}
			}
			input.endStructure(descriptor2);
			return new AlwaysIgnoredWidget(seen, ignoredByMobile, null);
		}

		/**
		 * Opens the structure, writes through writeSelf and closes it, in that order.
		 */
		public final void serializeValue(Encoder encoder, AlwaysIgnoredWidget value) {
			SerialDescriptor descriptor2 = descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor2);
			AlwaysIgnoredWidget.writeSelf(value, output, descriptor2);
			output.endStructure(descriptor2);
		}
	}
}
