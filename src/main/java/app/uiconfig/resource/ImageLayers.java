/*
 * Serializable element that holds a list of child elements, with a serializer that reads and
 * writes one required field, imageLayers. Writing goes from write to writeSelf, which encodes the
 * list through the stored child serializer. Reading goes through deserialize, which tracks a seen
 * bitmask and hands it to the special constructor; that constructor rejects input that lacks the
 * field. Each list item is handled by ResourceSerializer, the same serializer that Element's
 * companion returns, and the static companion gives callers the serializer instance.
 */
package app.uiconfig.resource;

import app.resource.serializers.ResourceSerializer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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

public final class ImageLayers extends Element {
  public static final Companion Companion = new Companion(null);

  /**
   * Index 0 matches the descriptor's only element, and both writeSelf and deserialize read this
   * array, so its order must follow the elements added to the descriptor.
   */
  private static final KSerializer[] childSerializers =
      new KSerializer[]{
        new ArrayListSerializer(ResourceSerializer.INSTANCE)};

  private final List imageLayers;

  /**
   * Bit 0 of seen1 records whether imageLayers was decoded: seen1 = 1 passes, while seen1 = 0
   * gives 1 != 0 and raises the missing-field exception for this class's descriptor.
   */
  public ImageLayers(int seen1, List imageLayers, SerializationConstructorMarker serializationConstructorMarker) {
    super();
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, ImageLayers.ImageLayersSerializer.INSTANCE.getDescriptor());
    }
    this.imageLayers = imageLayers;
  }

  public static final KSerializer[] getChildSerializers() {
    return childSerializers;
  }

  public static final void writeSelf(ImageLayers self, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.imageLayers);
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ImageLayers)) {
      return false;
    }
    ImageLayers other = (ImageLayers) o;
    if (!Intrinsics.areEqual(this.imageLayers, other.imageLayers)) {
      return false;
    }
    return true;
  }

  public final List<Element> getImageLayers() {
    return this.imageLayers;
  }

  public int hashCode() {
    // Agrees with equals, which compares only the list, so two instances with equal lists get the
    // same hash.
    return this.imageLayers.hashCode();
  }

  public String toString() {
    return "ImageLayers(imageLayers=" + this.imageLayers + ")";
  }

  public static final class ImageLayersSerializer implements GeneratedSerializer {
    public static final ImageLayers.ImageLayersSerializer INSTANCE = new ImageLayers.ImageLayersSerializer();
    private static final SerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor pluginDescriptor =
          new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.ImageLayers", INSTANCE, 1);
      // Passing false marks the element as not optional, which is why deserialize treats its
      // absence as an error.
      pluginDescriptor.addElement("imageLayers", false);
      descriptor = pluginDescriptor;
    }

    private ImageLayersSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      this.write(encoder, (ImageLayers)value);
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{ImageLayers.getChildSerializers()[0]};
    }

    @Override
    public final ImageLayers deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
      KSerializer[] childSerializers = ImageLayers.getChildSerializers();
      int seen;
      List imageLayers;
      boolean decodeSequentially;
      // In sequential mode the format supplies elements in descriptor order, so the single field
      // is read once and marked seen without an index loop.
      if (decoder1.decodeSequentially()) {
        seen = 1;
        imageLayers = (List)decoder1.decodeSerializableElement(descriptor, 0, childSerializers[0], (Object)null);
      } else {
        decodeSequentially = true;
        imageLayers = null;
        seen = 0;

        while(decodeSequentially) {
          // The value -1 signals the end of the structure, and any index other than 0 is not in
          // the descriptor and is rejected. A repeated index 0 passes the earlier list in as the
          // old value.
          int decodeElementIndex = decoder1.decodeElementIndex(descriptor);
          if (decodeElementIndex != -1) {
            if (decodeElementIndex != 0) {
              throw new UnknownFieldException(decodeElementIndex);
            }

            seen = 1;
            imageLayers = (List) decoder1.decodeSerializableElement(descriptor, 0, childSerializers[0], (Object)imageLayers);
          } else {
            decodeSequentially = false;
          }
        }
      }

      // endStructure must come after all element reads so the decoder can close the structure
      // before the object is built.
      decoder1.endStructure(descriptor);
      return new ImageLayers(seen, imageLayers, (SerializationConstructorMarker)null);
    }

    public final void write(Encoder encoder, ImageLayers value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ImageLayers.writeSelf(value, output, descriptor);
      output.endStructure(descriptor);
    }
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer() {
      return ImageLayers.ImageLayersSerializer.INSTANCE;
    }
  }
}
