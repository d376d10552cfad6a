/*
 * Holds a thirteen-field configuration record and implements its kotlinx.serialization support by
 * hand. Serializer.deserialize collects the fields into locals and sets one mask bit for each
 * index it finds. The marker constructor checks that mask against the required set and sets
 * optional fields that were absent to null. writeSelf is the write side, and Serializer.serialize
 * calls it between beginStructure and endStructure. A static childSerializers array built at class
 * load holds the list serializer for saveSettings; writeSelf, deserialize and
 * Serializer.childSerializers all read slot 7 from it, and the descriptor's element order ties
 * these methods to the constructor's bit values.
 */
package app.uiconfig.detail;

import app.resource.serializers.GenericDialogueConfigSerializer;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.Node;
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

import java.util.List;

public final class ScenarioSettingsConfig extends ConfigNode {
  public static final Companion Companion = new Companion(null);
  /**
   * Index 0 and optional; getLabel returns it.
   */
  private String ignoredBy;
  private String configId;
  private Integer sequence;
  /**
   * Index 3 and required.
   */
  private final String ratio;
  /**
   * Index 4 and required; it is read through ResourceSerializer, as are the two label fields after
   * it and saveSettingsTitle.
   */
  private final Node currentScenario;
  private final TextResourceBase noScenarioSelectedLabel;
  private final TextResourceBase scenarioSelectedLabel;
  /**
   * Index 7: a raw List whose elements pass through the ConfigNode serializer, wrapped by the list
   * serializer in childSerializers.
   */
  private final List saveSettings;
  private final String saveSettingsRatio;
  private final TextResourceBase saveSettingsTitle;
  /**
   * Index 10: it must be present in the input, yet it is decoded and written as nullable, so it
   * may hold null.
   */
  private final GenericDialogueConfig restoreSettings;
  /**
   * Index 11 and optional; it is null when the input does not contain it.
   */
  private final Layer isValid;
  private final Layer widgetEnabled;
  /**
   * Has thirteen slots, one per index, of which only slot 7 is filled.
   */
  private static final KSerializer[] childSerializers;

  /**
   * Called by Serializer.deserialize with the mask it built; the marker argument is not read.
   */
  public ScenarioSettingsConfig(
      int seenMask,
      String ignoredBy,
      String configId,
      Integer sequence,
      String ratio,
      Node currentScenario,
      TextResourceBase noScenarioSelectedLabel,
      TextResourceBase scenarioSelectedLabel,
      List saveSettings,
      String saveSettingsRatio,
      TextResourceBase saveSettingsTitle,
      GenericDialogueConfig restoreSettings,
      Layer isValid,
      Layer widgetEnabled,
      SerializationConstructorMarker marker) {
    // seenMask has one bit per field found in the input; 2042 covers the required fields
    if (2042 != (seenMask & 2042)) {
      // 2042 is the sum of bits 2, 8, 16, 32, 64, 128, 256, 512 and 1024, covering indices 1 and 3
      // to 10. An input without restoreSettings gives at most 1018, and 1018 & 2042 = 1018, which
      // is not 2042, so the throw fires.
      PluginExceptionsKt.throwMissingFieldException(seenMask, 2042, ScenarioSettingsConfig.Serializer.INSTANCE.getDescriptor());
    }

    // An optional field keeps its argument only when its bit is set; a clear bit forces null.
    if ((seenMask & 1) == 0) {
      this.ignoredBy = null;
    } else {
      this.ignoredBy = ignoredBy;
    }

    this.configId = configId;
    if ((seenMask & 4) == 0) {
      this.sequence = null;
    } else {
      this.sequence = sequence;
    }

    // Indices 3 to 10 are all required, so they are assigned without a mask test.
    this.ratio = ratio;
    this.currentScenario = currentScenario;
    this.noScenarioSelectedLabel = noScenarioSelectedLabel;
    this.scenarioSelectedLabel = scenarioSelectedLabel;
    this.saveSettings = saveSettings;
    this.saveSettingsRatio = saveSettingsRatio;
    this.saveSettingsTitle = saveSettingsTitle;
    this.restoreSettings = restoreSettings;
    // The last two indices use bits 2048 and 4096, just above the range that the 2042 check
    // demands.
    if ((seenMask & 2048) == 0) {
      this.isValid = null;
    } else {
      this.isValid = isValid;
    }

    if ((seenMask & 4096) == 0) {
      this.widgetEnabled = null;
    } else {
      this.widgetEnabled = widgetEnabled;
    }

  }

  /**
   * Writes all thirteen elements in index order into a structure the caller has already opened;
   * serializers is the shared childSerializers array.
   */
  public static final void writeSelf(ScenarioSettingsConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
    KSerializer[] serializers = childSerializers;
    // An optional element is written only when it is non-null or the format asks to encode
    // defaults.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
    }

    output.encodeStringElement(serialDesc, 1, self.getConfigId());
    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
    }

    // Indices 3 to 9 are written unconditionally because the descriptor marks them required.
    output.encodeStringElement(serialDesc, 3, self.ratio);
    output.encodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, self.currentScenario);
    output.encodeSerializableElement(serialDesc, 5, ResourceSerializer.INSTANCE, self.noScenarioSelectedLabel);
    output.encodeSerializableElement(serialDesc, 6, ResourceSerializer.INSTANCE, self.scenarioSelectedLabel);
    // saveSettings uses the cached list serializer in slot 7, the same instance deserialize reads
    // it with.
    output.encodeSerializableElement(serialDesc, 7, serializers[7], self.saveSettings);
    output.encodeStringElement(serialDesc, 8, self.saveSettingsRatio);
    output.encodeSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, self.saveSettingsTitle);
    // Written without the default check because the descriptor marks restoreSettings required,
    // although its value may be null.
    output.encodeNullableSerializableElement(serialDesc, 10, GenericDialogueConfigSerializer.INSTANCE, self.restoreSettings);
    // isValid and widgetEnabled follow the optional pattern and match bits 2048 and 4096 in the
    // constructor.
    if (output.shouldEncodeElementDefault(serialDesc, 11) || self.isValid != null) {
      output.encodeNullableSerializableElement(serialDesc, 11, ResourceSerializer.INSTANCE, self.isValid);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 12) || self.widgetEnabled != null) {
      output.encodeNullableSerializableElement(serialDesc, 12, ResourceSerializer.INSTANCE, self.widgetEnabled);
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

  /**
   * Returns the stored list field itself.
   */
  public final List getSaveSettings() {
    return this.saveSettings;
  }

  @Override
  public String toString() {
    String ignoredBy = this.ignoredBy;
    String configId = this.configId;
    Integer sequence = this.sequence;
    String ratio = this.ratio;
    Node currentScenario = this.currentScenario;
    TextResourceBase noScenarioSelectedLabel = this.noScenarioSelectedLabel;
    TextResourceBase scenarioSelectedLabel = this.scenarioSelectedLabel;
    List saveSettings = this.saveSettings;
    String saveSettingsRatio = this.saveSettingsRatio;
    TextResourceBase saveSettingsTitle = this.saveSettingsTitle;
    GenericDialogueConfig restoreSettings = this.restoreSettings;
    Layer isValid = this.isValid;
    Layer widgetEnabled = this.widgetEnabled;
    return "DalvoRioSettingsConfig(ignoredBy=" + ignoredBy + ", configId=" + configId + ", sequence=" + sequence + ", ratio=" + ratio + ", currentScenario=" + currentScenario + ", noScenarioSelectedLabel=" + noScenarioSelectedLabel + ", scenarioSelectedLabel=" + scenarioSelectedLabel + ", saveSettings=" + saveSettings + ", saveSettingsRatio=" + saveSettingsRatio + ", saveSettingsTitle=" + saveSettingsTitle + ", restoreSettings=" + restoreSettings + ", isValid=" + isValid + ", widgetEnabled=" + widgetEnabled + ")";
  }

  /**
   * Folds the thirteen fields in declaration order with the multiply-by-31 scheme; ignoredBy,
   * sequence, restoreSettings, isValid and widgetEnabled are null-checked and count as 0 when
   * null, while the rest are hashed directly.
   */
  @Override
  public int hashCode() {
    String ignoredBy = this.ignoredBy;
    int result = ((((((((((((ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31 + this.configId.hashCode()) * 31 + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31 + this.ratio.hashCode()) * 31 + this.currentScenario.hashCode()) * 31 + this.noScenarioSelectedLabel.hashCode()) * 31 + this.scenarioSelectedLabel.hashCode()) * 31 + this.saveSettings.hashCode()) * 31 + this.saveSettingsRatio.hashCode()) * 31 + this.saveSettingsTitle.hashCode()) * 31 + (this.restoreSettings == null ? 0 : this.restoreSettings.hashCode())) * 31 + (this.isValid == null ? 0 : this.isValid.hashCode())) * 31 + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode());
    return result;
  }

  /**
   * Compares the same thirteen fields in the same order as hashCode and stops at the first
   * difference; Intrinsics.areEqual counts two nulls as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ScenarioSettingsConfig)) {
      return false;
    } else {
      ScenarioSettingsConfig other = (ScenarioSettingsConfig)obj;
      if (!Intrinsics.areEqual(this.ignoredBy, other.ignoredBy)) {
        return false;
      } else if (!Intrinsics.areEqual(this.configId, other.configId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.sequence, other.sequence)) {
        return false;
      } else if (!Intrinsics.areEqual(this.ratio, other.ratio)) {
        return false;
      } else if (!Intrinsics.areEqual(this.currentScenario, other.currentScenario)) {
        return false;
      } else if (!Intrinsics.areEqual(this.noScenarioSelectedLabel, other.noScenarioSelectedLabel)) {
        return false;
      } else if (!Intrinsics.areEqual(this.scenarioSelectedLabel, other.scenarioSelectedLabel)) {
        return false;
      } else if (!Intrinsics.areEqual(this.saveSettings, other.saveSettings)) {
        return false;
      } else if (!Intrinsics.areEqual(this.saveSettingsRatio, other.saveSettingsRatio)) {
        return false;
      } else if (!Intrinsics.areEqual(this.saveSettingsTitle, other.saveSettingsTitle)) {
        return false;
      } else if (!Intrinsics.areEqual(this.restoreSettings, other.restoreSettings)) {
        return false;
      } else if (!Intrinsics.areEqual(this.isValid, other.isValid)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.widgetEnabled, other.widgetEnabled);
      }
    }
  }

  /**
   * Gives the nested Serializer access to the static array; it reads slot 7 in both
   * childSerializers and deserialize.
   */
  public static final KSerializer[] getChildSerializers() {
    return childSerializers;
  }

  static {
    // only saveSettings needs a serializer built at class load time
    KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(ConfigNode.Companion.serializer()), null, null, null, null, null};
    // writeSelf, deserialize and Serializer.childSerializers read only slot 7 of this array; each
    // other index names its serializer inline where it is used.
    childSerializers = serializers;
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
      return ScenarioSettingsConfig.Serializer.INSTANCE;
    }
  }

  /**
   * Singleton serializer whose descriptor and INSTANCE are fixed in its static block.
   */
  public static final class Serializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ScenarioSettingsConfig.Serializer INSTANCE;

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    /**
     * Lists serializers for indices 0 to 12, wrapped as nullable for the optional elements and for
     * restoreSettings; slot 7 is reused from the shared array rather than rebuilt.
     */
    @Override
    public KSerializer[] childSerializers() {
      KSerializer[] shared = ScenarioSettingsConfig.getChildSerializers();
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, shared[7], StringSerializer.INSTANCE, ResourceSerializer.INSTANCE, BuiltinSerializersKt.getNullable(GenericDialogueConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE)};
      return serializers;
    }

    /**
     * Reads one structure, filling the locals by index along one of two paths.
     */
    @Override
    public ScenarioSettingsConfig deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // This is the same cached array writeSelf uses, so saveSettings is read and written with one
      // list serializer.
      KSerializer[] serializers = ScenarioSettingsConfig.getChildSerializers();
      String ignoredBy;
      String configId;
      Integer sequence;
      String ratio;
      Node currentScenario;
      TextResourceBase noScenarioSelectedLabel;
      TextResourceBase scenarioSelectedLabel;
      List saveSettings;
      String saveSettingsRatio;
      TextResourceBase saveSettingsTitle;
      GenericDialogueConfig restoreSettings;
      Layer isValid;
      Layer widgetEnabled;
      int seenMask;
      if (input.decodeSequentially()) {
        // a sequential decoder hands out every field in declaration order
        ignoredBy = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
        configId = input.decodeStringElement(desc, 1);
        sequence = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
        ratio = input.decodeStringElement(desc, 3);
        currentScenario = (Node) input.decodeSerializableElement(desc, 4, ResourceSerializer.INSTANCE, null);
        noScenarioSelectedLabel = (TextResourceBase) input.decodeSerializableElement(desc, 5, ResourceSerializer.INSTANCE, null);
        scenarioSelectedLabel = (TextResourceBase) input.decodeSerializableElement(desc, 6, ResourceSerializer.INSTANCE, null);
        saveSettings = (List) input.decodeSerializableElement(desc, 7, serializers[7], null);
        saveSettingsRatio = input.decodeStringElement(desc, 8);
        saveSettingsTitle = (TextResourceBase) input.decodeSerializableElement(desc, 9, ResourceSerializer.INSTANCE, null);
        restoreSettings = (GenericDialogueConfig) input.decodeNullableSerializableElement(desc, 10, GenericDialogueConfigSerializer.INSTANCE, null);
        isValid = (Layer) input.decodeNullableSerializableElement(desc, 11, ResourceSerializer.INSTANCE, null);
        widgetEnabled = (Layer) input.decodeNullableSerializableElement(desc, 12, ResourceSerializer.INSTANCE, null);
        // Sets all thirteen bits (2^13 − 1), since a sequential decoder supplies every element.
        seenMask = 8191;
      } else {
        // Otherwise every local starts as null and the mask as 0, and the format announces each
        // next index in its own order.
        ignoredBy = null;
        restoreSettings = null;
        saveSettingsTitle = null;
        scenarioSelectedLabel = null;
        widgetEnabled = null;
        saveSettings = null;
        noScenarioSelectedLabel = null;
        configId = null;
        ratio = null;
        saveSettingsRatio = null;
        boolean reading = true;
        seenMask = 0;
        sequence = null;
        isValid = null;
        currentScenario = null;

        while (reading) {
          int index = input.decodeElementIndex(desc);
          switch (index) {
            // -1 is the signal from decodeElementIndex that the structure has no more elements.
            case -1:
              reading = false;
              break;
            case 0:
              // The current local is passed as the previous value, so a repeated index replaces it
              // while its bit just stays set.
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
              ratio = input.decodeStringElement(desc, 3);
              seenMask |= 8;
              break;
            case 4:
              currentScenario = (Node) input.decodeSerializableElement(desc, 4, ResourceSerializer.INSTANCE, currentScenario);
              seenMask |= 16;
              break;
            case 5:
              noScenarioSelectedLabel = (TextResourceBase) input.decodeSerializableElement(desc, 5, ResourceSerializer.INSTANCE, noScenarioSelectedLabel);
              seenMask |= 32;
              break;
            case 6:
              scenarioSelectedLabel = (TextResourceBase) input.decodeSerializableElement(desc, 6, ResourceSerializer.INSTANCE, scenarioSelectedLabel);
              seenMask |= 64;
              break;
            case 7:
              // saveSettings is decoded through the cached list serializer in slot 7.
              saveSettings = (List) input.decodeSerializableElement(desc, 7, serializers[7], saveSettings);
              seenMask |= 128;
              break;
            case 8:
              saveSettingsRatio = input.decodeStringElement(desc, 8);
              seenMask |= 256;
              break;
            case 9:
              saveSettingsTitle = (TextResourceBase) input.decodeSerializableElement(desc, 9, ResourceSerializer.INSTANCE, saveSettingsTitle);
              seenMask |= 512;
              break;
            case 10:
              // restoreSettings may decode to null and still set bit 1024, which satisfies the
              // required check.
              restoreSettings = (GenericDialogueConfig) input.decodeNullableSerializableElement(desc, 10, GenericDialogueConfigSerializer.INSTANCE, restoreSettings);
              seenMask |= 1024;
              break;
            case 11:
              isValid = (Layer) input.decodeNullableSerializableElement(desc, 11, ResourceSerializer.INSTANCE, isValid);
              seenMask |= 2048;
              break;
            case 12:
              widgetEnabled = (Layer) input.decodeNullableSerializableElement(desc, 12, ResourceSerializer.INSTANCE, widgetEnabled);
              seenMask |= 4096;
              break;
            default:
              // Any index outside 0 to 12 stops decoding.
              throw new UnknownFieldException(index);
          }
        }
      }

      // The structure is closed before construction, so missing required fields are reported only
      // after all of this object's input has been read.
      input.endStructure(desc);
      // The constructor applies the missing-field check and sets optional fields whose bits stayed
      // clear to null.
      return new ScenarioSettingsConfig(seenMask, ignoredBy, configId, sequence, ratio, currentScenario, noScenarioSelectedLabel, scenarioSelectedLabel, saveSettings, saveSettingsRatio, saveSettingsTitle, restoreSettings, isValid, widgetEnabled, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Untyped KSerializer entry point; a value of any other class fails the cast.
      serialize(encoder, (ScenarioSettingsConfig) value);
    }

    /**
     * Opens the structure, lets writeSelf write every element, then closes it.
     */
    public void serialize(Encoder encoder, ScenarioSettingsConfig value) {
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      ScenarioSettingsConfig.writeSelf(value, output, desc);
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
      // INSTANCE is set before the descriptor is built because the descriptor constructor takes
      // the serializer.
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.DalvoRioSettingsConfig", instance, 13);
      // true marks an element optional; the four true entries are indices 0, 2, 11 and 12, exactly
      // the bits (1, 4, 2048, 4096) that the constructor's 2042 leaves out.
      serialDescriptor.addElement("ignoredBy", true);
      serialDescriptor.addElement("configId", false);
      serialDescriptor.addElement("sequence", true);
      serialDescriptor.addElement("ratio", false);
      serialDescriptor.addElement("currentScenario", false);
      serialDescriptor.addElement("noScenarioSelectedLabel", false);
      serialDescriptor.addElement("scenarioSelectedLabel", false);
      serialDescriptor.addElement("saveSettings", false);
      serialDescriptor.addElement("saveSettingsRatio", false);
      serialDescriptor.addElement("saveSettingsTitle", false);
      // Declared non-optional even though the element is nullable, which is why bit 1024 lies
      // inside 2042.
      serialDescriptor.addElement("restoreSettings", false);
      serialDescriptor.addElement("isValid", true);
      serialDescriptor.addElement("widgetEnabled", true);
      descriptor = serialDescriptor;
    }
  }
}
