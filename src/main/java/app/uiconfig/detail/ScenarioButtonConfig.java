/*
 * Holds an eight-field button configuration and implements its kotlinx.serialization support by
 * hand. Serializer.deserialize reads fields by index into locals and sets one bit in a mask for
 * each index it finds. It then passes both to the marker constructor, which rejects input that
 * lacks a required field and sets any optional field it did not see to null. Serialization goes
 * the other way through writeSelf, which always writes required fields and writes optional ones
 * only when they are non-null or the format asks for defaults. The descriptor built in
 * Serializer's static block fixes the index order, and the constructor masks, writeSelf,
 * childSerializers and deserialize all rely on it, so they must change together.
 */
package app.uiconfig.detail;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.Layer;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class ScenarioButtonConfig extends ConfigNode {
  /**
   * Companion singleton whose serializer() returns Serializer.INSTANCE.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Index 0 and optional; it is exposed through getLabel rather than through a getter of its own
   * name.
   */
  private String ignoredBy;
  private String configId;
  /**
   * Index 2 and optional; it is null when the input does not contain it.
   */
  private Integer sequence;
  /**
   * Index 3 and required, so a decoded instance always has it set; it is written with
   * ResourceSerializer, like icon and widgetEnabled.
   */
  private final TextResourceBase primaryLabel;
  private final Element icon;
  /**
   * Index 5 and required; it is written as a plain string element.
   */
  private final String ratio;
  private final Layer widgetEnabled;
  /**
   * Index 7, the last element; it is optional and boxed so that a missing value reads as null.
   */
  private final Integer scenario;

  /**
   * Called by Serializer.deserialize with the mask it built; the marker argument is not read.
   */
  public ScenarioButtonConfig(
      int seenMask,
      String ignoredBy,
      String configId,
      Integer sequence,
      TextResourceBase primaryLabel,
      Element icon,
      String ratio,
      Layer widgetEnabled,
      Integer scenario,
      SerializationConstructorMarker marker) {
    // seenMask has one bit per field found in the input; 42 covers the required fields
    if (42 != (seenMask & 42)) {
      // For example, a mask of 40 (bits 8 and 32) lacks bit 2 for configId: 40 & 42 = 40, which is
      // not 42, so the throw reports the missing names from the descriptor.
      PluginExceptionsKt.throwMissingFieldException(seenMask, 42, ScenarioButtonConfig.Serializer.INSTANCE.getDescriptor());
    }

    // Each optional field takes its argument only when its bit is set; with a mask of exactly 42,
    // ignoredBy, sequence, icon, widgetEnabled and scenario all end up null.
    if ((seenMask & 1) == 0) {
      this.ignoredBy = null;
    } else {
      this.ignoredBy = ignoredBy;
    }

    // Required fields are assigned without a test because the check above has already demanded
    // their bits.
    this.configId = configId;
    if ((seenMask & 4) == 0) {
      this.sequence = null;
    } else {
      this.sequence = sequence;
    }

    this.primaryLabel = primaryLabel;
    if ((seenMask & 16) == 0) {
      this.icon = null;
    } else {
      this.icon = icon;
    }

    this.ratio = ratio;
    if ((seenMask & 64) == 0) {
      this.widgetEnabled = null;
    } else {
      this.widgetEnabled = widgetEnabled;
    }

    if ((seenMask & 128) == 0) {
      this.scenario = null;
    } else {
      this.scenario = scenario;
    }
  }

  /**
   * Writes this instance's elements in index order into a structure that is already open; the
   * caller opens and closes it, as Serializer.serialize does.
   */
  public static final void writeSelf(ScenarioButtonConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // An optional element is skipped when it is null unless the format requests defaults, so an
    // instance built from mask 42 writes only indices 1, 3 and 5 under a format that omits
    // defaults.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
    }

    // Required elements are written on every call.
    output.encodeStringElement(serialDesc, 1, self.getConfigId());
    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
    }

    // primaryLabel, icon and widgetEnabled all go through ResourceSerializer, the same serializer
    // deserialize reads them with.
    output.encodeSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, self.primaryLabel);
    if (output.shouldEncodeElementDefault(serialDesc, 4) || self.icon != null) {
      output.encodeNullableSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, self.icon);
    }

    output.encodeStringElement(serialDesc, 5, self.ratio);
    if (output.shouldEncodeElementDefault(serialDesc, 6) || self.widgetEnabled != null) {
      output.encodeNullableSerializableElement(serialDesc, 6, ResourceSerializer.INSTANCE, self.widgetEnabled);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 7) || self.scenario != null) {
      output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.scenario);
    }

  }

  /**
   * Overrides the base accessor by returning the ignoredBy field.
   */
  @Override
  public String getLabel() {
    return this.ignoredBy;
  }

  public String getConfigId() {
    return this.configId;
  }

  public Integer getSequence() {
    return this.sequence;
  }

  public final TextResourceBase getPrimaryLabel() {
    return this.primaryLabel;
  }

  public final Integer getScenario() {
    return this.scenario;
  }

  /**
   * Lists all eight fields in declaration order.
   */
  @Override
  public String toString() {
    String ignoredBy = this.ignoredBy;
    String configId = this.configId;
    Integer sequence = this.sequence;
    TextResourceBase primaryLabel = this.primaryLabel;
    Element icon = this.icon;
    String ratio = this.ratio;
    Layer widgetEnabled = this.widgetEnabled;
    Integer scenario = this.scenario;
    return "DalvoRioButtonConfig(ignoredBy=" + ignoredBy + ", configId=" + configId + ", sequence=" + sequence + ", primaryLabel=" + primaryLabel + ", icon=" + icon + ", ratio=" + ratio + ", widgetEnabled=" + widgetEnabled + ", scenario=" + scenario + ")";
  }

  /**
   * Folds the eight fields in declaration order with the multiply-by-31 scheme, counting null
   * optional fields as 0; configId, primaryLabel and ratio are hashed without a null check.
   */
  @Override
  public int hashCode() {
    String ignoredBy = this.ignoredBy;
    return (((((((ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31 + this.configId.hashCode()) * 31 + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31 + this.primaryLabel.hashCode()) * 31 + (this.icon == null ? 0 : this.icon.hashCode())) * 31 + this.ratio.hashCode()) * 31 + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode())) * 31 + (this.scenario == null ? 0 : this.scenario.hashCode());
  }

  /**
   * Compares field by field in the same order as hashCode and stops at the first difference;
   * Intrinsics.areEqual treats two nulls as equal, so equal instances also hash alike.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ScenarioButtonConfig)) {
      return false;
    } else {
      ScenarioButtonConfig other = (ScenarioButtonConfig)obj;
      if (!Intrinsics.areEqual(this.ignoredBy, other.ignoredBy)) {
        return false;
      } else if (!Intrinsics.areEqual(this.configId, other.configId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.sequence, other.sequence)) {
        return false;
      } else if (!Intrinsics.areEqual(this.primaryLabel, other.primaryLabel)) {
        return false;
      } else if (!Intrinsics.areEqual(this.icon, other.icon)) {
        return false;
      } else if (!Intrinsics.areEqual(this.ratio, other.ratio)) {
        return false;
      } else if (!Intrinsics.areEqual(this.widgetEnabled, other.widgetEnabled)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.scenario, other.scenario);
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns the singleton built in Serializer's static block.
     */
    public final KSerializer serializer() {
      return ScenarioButtonConfig.Serializer.INSTANCE;
    }
  }

  /**
   * Singleton serializer; its descriptor and INSTANCE are set once, in the static block at the
   * bottom.
   */
  public static final class Serializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ScenarioButtonConfig.Serializer INSTANCE;

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
      // Lists serializers for indices 0 to 7, wrapped as nullable exactly where the descriptor
      // marks the element optional (0, 2, 4, 6, 7).
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ResourceSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
      return serializers;
    }

    /**
     * Reads one structure along one of two paths; both fill the same locals and the same mask.
     */
    @Override
    public ScenarioButtonConfig deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean sequential = input.decodeSequentially();
      String ignoredBy = null;
      String configId;
      Integer sequence;
      TextResourceBase primaryLabel;
      Element icon;
      String ratio;
      Layer widgetEnabled;
      Integer scenario;
      int seenMask;
      if (sequential) {
        // a sequential decoder hands out every field in declaration order
        ignoredBy = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
        configId = input.decodeStringElement(desc, 1);
        sequence = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
        primaryLabel = (TextResourceBase) input.decodeSerializableElement(desc, 3, ResourceSerializer.INSTANCE, null);
        icon = (Element) input.decodeNullableSerializableElement(desc, 4, ResourceSerializer.INSTANCE, null);
        ratio = input.decodeStringElement(desc, 5);
        widgetEnabled = (Layer) input.decodeNullableSerializableElement(desc, 6, ResourceSerializer.INSTANCE, null);
        scenario = (Integer) input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, null);
        // Sets all eight bits (2^8 − 1), so the constructor's required check passes and no
        // optional field is nulled.
        seenMask = 255;
      } else {
        // Otherwise the format announces which index comes next, in any order and possibly with
        // gaps.
        boolean reading = true;
        seenMask = 0;
        scenario = null;
        widgetEnabled = null;
        configId = null;
        sequence = null;
        primaryLabel = null;
        icon = null;
        ratio = null;

        while (reading) {
          int index = input.decodeElementIndex(desc);
          switch (index) {
            // -1 is the signal from decodeElementIndex that the structure has no more elements.
            case -1:
              reading = false;
              break;
            case 0:
              // The current local is passed as the previous value, so a repeated index replaces it
              // while its bit simply stays set.
              ignoredBy = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ignoredBy);
              seenMask |= 1;
              break;
            case 1:
              configId = input.decodeStringElement(desc, 1);
              seenMask |= 2;
              break;
            case 2:
              sequence = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, sequence);
              seenMask |= 4;
              break;
            case 3:
              primaryLabel = (TextResourceBase) input.decodeSerializableElement(desc, 3, ResourceSerializer.INSTANCE, primaryLabel);
              seenMask |= 8;
              break;
            case 4:
              icon = (Element) input.decodeNullableSerializableElement(desc, 4, ResourceSerializer.INSTANCE, icon);
              seenMask |= 16;
              break;
            case 5:
              ratio = input.decodeStringElement(desc, 5);
              seenMask |= 32;
              break;
            case 6:
              widgetEnabled = (Layer) input.decodeNullableSerializableElement(desc, 6, ResourceSerializer.INSTANCE, widgetEnabled);
              seenMask |= 64;
              break;
            case 7:
              scenario = (Integer) input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, scenario);
              seenMask |= 128;
              break;
            default:
              // Any index outside 0 to 7 stops decoding.
              throw new UnknownFieldException(index);
          }
        }
      }

      // The structure is closed before construction, so a missing required field is reported only
      // after all of this object's input has been read.
      input.endStructure(desc);
      // The constructor turns the mask into the missing-field check and sets optional fields with
      // clear bits to null.
      return new ScenarioButtonConfig(seenMask, ignoredBy, configId, sequence, primaryLabel, icon, ratio, widgetEnabled, scenario, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Untyped entry point from KSerializer; a value of any other class fails the cast.
      serialize(encoder, (ScenarioButtonConfig) value);
    }

    /**
     * Opens the structure, leaves every element write to writeSelf, then closes it.
     */
    public void serialize(Encoder encoder, ScenarioButtonConfig value) {
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      ScenarioButtonConfig.writeSelf(value, output, desc);
      output.endStructure(desc);
    }

    private Serializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      // Uses the interface default, since this class takes no type parameters.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
      Serializer instance = new Serializer();
      // INSTANCE is assigned before the descriptor is built because the descriptor takes the
      // serializer as an argument.
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.DalvoRioButtonConfig", instance, 8);
      // The boolean marks an element optional; the false entries are indices 1, 3 and 5, whose
      // bits 2, 8 and 32 sum to the constructor's 42.
      serialDescriptor.addElement("ignoredBy", true);
      serialDescriptor.addElement("configId", false);
      serialDescriptor.addElement("sequence", true);
      serialDescriptor.addElement("primaryLabel", false);
      serialDescriptor.addElement("icon", true);
      serialDescriptor.addElement("ratio", false);
      serialDescriptor.addElement("widgetEnabled", true);
      serialDescriptor.addElement("scenario", true);
      descriptor = serialDescriptor;
    }
  }
}
