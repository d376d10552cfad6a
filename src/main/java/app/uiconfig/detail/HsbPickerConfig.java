/*
 * Holds a picker configuration that kotlinx.serialization reads and writes, and that can turn its
 * red, green and blue channel bindings into one device endpoint. The nested $serializer reads the
 * 17 elements either in order or by index. It records which elements arrived in a bit mask and
 * passes that mask to the mask-checking constructor, which fails when a required element is
 * missing. Writing goes through write$Self in the same index order. createPicker checks each
 * channel binding and builds an endpoint definition for each; only if all three agree does it open
 * one endpoint through the given ServiceRegistry.
 */
package app.uiconfig.detail;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.bluetooth.session.ServiceRegistry;
import app.device.command.Command;
import app.device.command.RGBColorWriteEndpoint;
import app.device.flows.NumberValue;
import app.resource.serializers.ResourceSerializer;
import app.slider.SliderRange;
import app.transform.TransformOperationSerializer;
import app.uiconfig.resource.Node;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig2.EndpointSpec;
import logging.Logs;
import uiconfig.binding.NumberBinding;
import kotlin.collections.SetsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

/**
 * HSB picker configuration. The endpoints of red, green and blue must share service id, device id and
 * service type for a picker to be created.
 */
public final class HsbPickerConfig extends ConfigNode {
    /**
     * Serialized as element 0 under the key ignoredBy and returned by getLabel; it is optional and
     * stays null when the input lacks it.
     */
    private String ignoredBy;
    /**
     * Element 1, a required string; hashCode calls configId.hashCode() directly, so it expects
     * this to be non-null.
     */
    private String configId;
    /**
     * Element 2, optional; null when absent, and encoded only when non-null or when the format
     * asks for defaults.
     */
    private Integer sequence;
    /**
     * Element 3, encoded and decoded with ResourceSerializer and cast to TextResourceBase on read.
     */
    private final TextResourceBase primaryLabel;
    /**
     * Channel nodes under the serial keys r, g and b; createPicker accepts them only when each is
     * a NumberBinding.StatusBinding.
     */
    private final Node red;
    private final Node green;
    private final Node blue;
    /**
     * The next five fields form the unprefixed group, written under keys starting with b_ and
     * printed by toString with a brightness prefix; the transform lists use a list serializer of
     * TransformOperationSerializer.
     */
    private final List transformUp;
    private final List transformDown;
    /**
     * minValue, maxValue and stepSize feed brightnessRange; all three are required and encoded
     * with NumberValueSerializer.
     */
    private final NumberValue minValue;
    private final NumberValue maxValue;
    private final NumberValue stepSize;
    /**
     * Counterparts of the group above, written under keys starting with s_; they take part in
     * serialization, equals, hashCode and toString.
     */
    private final List saturation_transformUp;
    private final List saturation_transformDown;
    private final NumberValue saturation_minValue;
    private final NumberValue saturation_maxValue;
    private final NumberValue saturation_stepSize;

    /**
     * Singleton whose serializer() hands out the shared $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element number; only slots 7, 8, 12 and 13, the transform lists, are filled, and
     * the rest stay null because the encode and decode code uses fixed serializer singletons for
     * those elements.
     */
    private static final KSerializer[] $childSerializers;

   /**
    * write$Self reads element 0 through this method, so whatever it returns is what gets encoded
    * under ignoredBy.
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

   /** The brightness range (the colour light provider's name). */
   public final SliderRange getBrightnessRange() {
      return brightnessRange();
   }

   /**
    * Builds a new SliderRange on every call from the current values, passing the step first, then
    * min, then max; getBrightnessRange just delegates here.
    */
   public final SliderRange brightnessRange() {
      return new SliderRange(this.stepSize, this.minValue, this.maxValue);
   }

   /**
    * Returns null after logging a warning at the first failing check, so callers must handle a
    * null result. The checks run in a fixed order: the three bindings' types, then each endpoint
    * definition, then service id, device id and service type. For example, if green is not a
    * StatusBinding, no endpoint definition is built for any channel. Only red's definition is
    * opened in the end; green's and blue's are used only for the agreement checks.
    */
   public final RGBColorWriteEndpoint createPicker(ServiceRegistry device) {
      Node red = this.red;
      // A node of any other type, including null, fails the instanceof test, so the method logs a
      // warning and returns null.
      NumberBinding.StatusBinding redBinding = red instanceof NumberBinding.StatusBinding ? (NumberBinding.StatusBinding)red : null;
      if (redBinding == null) {
         Logs.warning("HsbPickerConfig", "Expect red is NumberBinding.StatusBinding but it is " + red);
         return null;
      }
      Node green = this.green;
      NumberBinding.StatusBinding greenBinding = green instanceof NumberBinding.StatusBinding ? (NumberBinding.StatusBinding)green : null;
      if (greenBinding == null) {
         Logs.warning("HsbPickerConfig", "Expect green is NumberBinding.StatusBinding but it is " + green);
         return null;
      }
      Node blue = this.blue;
      NumberBinding.StatusBinding blueBinding = blue instanceof NumberBinding.StatusBinding ? (NumberBinding.StatusBinding)blue : null;
      if (blueBinding == null) {
         Logs.warning("HsbPickerConfig", "Expect blue is NumberBinding.StatusBinding but it is " + blue);
         return null;
      }
      // The definition must be a SimpleCommand, because the id checks below call its getters; any
      // other CommandDefinition, or null, ends the method with a warning.
      Command.CommandDefinition redDefinition = EndpointSpec.EndpointSpecHelper.createEndpoint$default(redBinding, null, null, 3, null);
      Command.CommandDefinition.SimpleCommand redCommand = redDefinition instanceof Command.CommandDefinition.SimpleCommand ? (Command.CommandDefinition.SimpleCommand)redDefinition : null;
      if (redCommand == null) {
         Logs.warning("HsbPickerConfig", "Couldn't create endpoint for red: " + this.red);
         return null;
      }
      Command.CommandDefinition greenDefinition = EndpointSpec.EndpointSpecHelper.createEndpoint$default(greenBinding, null, null, 3, null);
      Command.CommandDefinition.SimpleCommand greenCommand = greenDefinition instanceof Command.CommandDefinition.SimpleCommand ? (Command.CommandDefinition.SimpleCommand)greenDefinition : null;
      if (greenCommand == null) {
         Logs.warning("HsbPickerConfig", "Couldn't create endpoint for green: " + this.green);
         return null;
      }
      Command.CommandDefinition blueDefinition = EndpointSpec.EndpointSpecHelper.createEndpoint$default(blueBinding, null, null, 3, null);
      Command.CommandDefinition.SimpleCommand blueCommand = blueDefinition instanceof Command.CommandDefinition.SimpleCommand ? (Command.CommandDefinition.SimpleCommand)blueDefinition : null;
      if (blueCommand == null) {
         Logs.warning("HsbPickerConfig", "Couldn't create endpoint for blue: " + this.blue);
         return null;
      }
      // All three channels must resolve to the same service, device and service type.
      Set serviceIdSet = SetsKt.setOf(new Object[]{redCommand.getServiceId(), greenCommand.getServiceId(), blueCommand.getServiceId()});
      Set deviceIdSet = SetsKt.setOf(new Object[]{redCommand.getDeviceId(), greenCommand.getDeviceId(), blueCommand.getDeviceId()});
      Set serviceTypeSet = SetsKt.setOf(new Object[]{redCommand.getServiceType(), greenCommand.getServiceType(), blueCommand.getServiceType()});
      // setOf drops duplicates, so a size of 1 means all three values are equal; for example,
      // service ids A, A and B give the set {A, B} of size 2 and the method returns null. Service
      // ids are checked first, so when several kinds differ only the service id warning is logged.
      if (serviceIdSet.size() != 1) {
         Logs.warning("HsbPickerConfig", "Multiple serviceIds detected wrong definition for HSBConfig");
         return null;
      } else if (deviceIdSet.size() != 1) {
         Logs.warning("HsbPickerConfig", "Multiple deviceIds detected wrong definition for HSBConfig");
         return null;
      } else if (serviceTypeSet.size() != 1) {
         Logs.warning("HsbPickerConfig", "Multiple serviceTypes detected wrong definition for HSBConfig");
         return null;
      } else {
         // Red's definition is reused for the single endpoint, with withCompositeId(null) applied
         // before opening.
         Command.CommandDefinition compositeDefinition = redCommand.withCompositeId(null);
         // open goes through the registry's messaging; if the resulting Command is not an
         // RGBColorWriteEndpoint, the method returns null without logging a warning.
         Command baseCommand = device.getMessaging().open(compositeDefinition);
         return baseCommand instanceof RGBColorWriteEndpoint ? (RGBColorWriteEndpoint)baseCommand : null;
      }
   }

   /**
    * Lists every field. The unprefixed group appears with brightness-prefixed names and the s_
    * group with saturation-prefixed names, which differ from both the field names and the serial
    * keys.
    */
   @Override
   public String toString() {
      return "HsbPickerConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", primaryLabel=" + this.primaryLabel + ", red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ", brightnessTransformUp=" + this.transformUp + ", brightnessTransformDown=" + this.transformDown + ", brightnessMinValue=" + this.minValue + ", brightnessMaxValue=" + this.maxValue + ", brightnessStepSize=" + this.stepSize + ", saturationTransformUp=" + this.saturation_transformUp + ", saturationTransformDown=" + this.saturation_transformDown + ", saturationMinValue=" + this.saturation_minValue + ", saturationMaxValue=" + this.saturation_maxValue + ", saturationStepSize=" + this.saturation_stepSize + ")";
   }

   /**
    * Combines the fields in the same order that equals compares them, using a multiply-by-31
    * chain. Only ignoredBy and sequence are null-checked and count as 0 when null, so objects that
    * equals treats as equal hash equally.
    */
   @Override
   public int hashCode() {
      String ignoredBy = this.ignoredBy;
      int label = ((ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31 + configId.hashCode()) * 31;
      Integer sequence = this.sequence;
      return ((((((((((((((label + (sequence == null ? 0 : sequence.hashCode())) * 31 + primaryLabel.hashCode()) * 31 + red.hashCode()) * 31 + green.hashCode()) * 31 + blue.hashCode()) * 31 + transformUp.hashCode()) * 31 + transformDown.hashCode()) * 31 + minValue.hashCode()) * 31 + maxValue.hashCode()) * 31 + stepSize.hashCode()) * 31 + saturation_transformUp.hashCode()) * 31 + saturation_transformDown.hashCode()) * 31 + saturation_minValue.hashCode()) * 31 + saturation_maxValue.hashCode()) * 31 + saturation_stepSize.hashCode();
   }

   /**
    * Compares all seventeen fields with Intrinsics.areEqual, which treats two nulls as equal, and
    * returns false at the first difference.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HsbPickerConfig)) {
         return false;
      } else {
         HsbPickerConfig that = (HsbPickerConfig)other;
         if (!Intrinsics.areEqual(ignoredBy, that.ignoredBy)) {
            return false;
         } else if (!Intrinsics.areEqual(configId, that.configId)) {
            return false;
         } else if (!Intrinsics.areEqual(sequence, that.sequence)) {
            return false;
         } else if (!Intrinsics.areEqual(primaryLabel, that.primaryLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(red, that.red)) {
            return false;
         } else if (!Intrinsics.areEqual(green, that.green)) {
            return false;
         } else if (!Intrinsics.areEqual(blue, that.blue)) {
            return false;
         } else if (!Intrinsics.areEqual(transformUp, that.transformUp)) {
            return false;
         } else if (!Intrinsics.areEqual(transformDown, that.transformDown)) {
            return false;
         } else if (!Intrinsics.areEqual(minValue, that.minValue)) {
            return false;
         } else if (!Intrinsics.areEqual(maxValue, that.maxValue)) {
            return false;
         } else if (!Intrinsics.areEqual(stepSize, that.stepSize)) {
            return false;
         } else if (!Intrinsics.areEqual(saturation_transformUp, that.saturation_transformUp)) {
            return false;
         } else if (!Intrinsics.areEqual(saturation_transformDown, that.saturation_transformDown)) {
            return false;
         } else if (!Intrinsics.areEqual(saturation_minValue, that.saturation_minValue)) {
            return false;
         } else if (!Intrinsics.areEqual(saturation_maxValue, that.saturation_maxValue)) {
            return false;
         } else {
            return Intrinsics.areEqual(saturation_stepSize, that.saturation_stepSize);
         }
      }
   }

   /**
    * Lets the nested $serializer read the private $childSerializers array.
    */
   public static final KSerializer[] access$get$childSerializers$cp() {
      return $childSerializers;
   }

   /**
    * Writes elements 0 to 16 in index order, matching the descriptor. Elements 0 and 2 are skipped
    * when null unless the encoder's shouldEncodeElementDefault asks for them; every other element
    * is always written.
    */
   public static final void write$Self(HsbPickerConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] serializers = $childSerializers;
      // The empty branch is the skip case: a null label with defaults not requested writes nothing
      // for element 0.
      if (!output.shouldEncodeElementDefault(serialDesc, 0) && self.getLabel() == null) {
         ;
      } else {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
      }

      output.encodeStringElement(serialDesc, 1, self.getConfigId());
      if (!output.shouldEncodeElementDefault(serialDesc, 2) && self.getSequence() == null) {
         ;
      } else {
         output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
      }

      output.encodeSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, self.primaryLabel);
      output.encodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, self.red);
      output.encodeSerializableElement(serialDesc, 5, ResourceSerializer.INSTANCE, self.green);
      output.encodeSerializableElement(serialDesc, 6, ResourceSerializer.INSTANCE, self.blue);
      // List elements take their serializers from $childSerializers; the other elements use fixed
      // singletons.
      output.encodeSerializableElement(serialDesc, 7, serializers[7], self.transformUp);
      output.encodeSerializableElement(serialDesc, 8, serializers[8], self.transformDown);
      output.encodeSerializableElement(serialDesc, 9, NumberValue.NumberValueSerializer.INSTANCE, self.minValue);
      output.encodeSerializableElement(serialDesc, 10, NumberValue.NumberValueSerializer.INSTANCE, self.maxValue);
      output.encodeSerializableElement(serialDesc, 11, NumberValue.NumberValueSerializer.INSTANCE, self.stepSize);
      output.encodeSerializableElement(serialDesc, 12, serializers[12], self.saturation_transformUp);
      output.encodeSerializableElement(serialDesc, 13, serializers[13], self.saturation_transformDown);
      output.encodeSerializableElement(serialDesc, 14, NumberValue.NumberValueSerializer.INSTANCE, self.saturation_minValue);
      output.encodeSerializableElement(serialDesc, 15, NumberValue.NumberValueSerializer.INSTANCE, self.saturation_maxValue);
      output.encodeSerializableElement(serialDesc, 16, NumberValue.NumberValueSerializer.INSTANCE, self.saturation_stepSize);
   }

   /**
    * Receives every decoded value plus the bit mask seen, where bit n is set when element n was
    * read; marker is not used.
    */
   public HsbPickerConfig(int seen, String ignoredBy, String configId, Integer sequence, TextResourceBase primaryLabel, Node red, Node green, Node blue, List transformUp, List transformDown, NumberValue minValue, NumberValue maxValue, NumberValue stepSize, List saturationTransformUp, List saturationTransformDown, NumberValue saturationMinValue, NumberValue saturationMaxValue, NumberValue saturationStepSize, SerializationConstructorMarker marker) {
      super();
      // Every element except ignoredBy and sequence is required.
      if (131066 != (seen & 131066)) {
         // The exception gets the mask and the descriptor so it can report which required elements
         // are missing. For example, input without b_stepSize has bit 11 (2048) clear, so seen is
         // at most 131071 - 2048 = 129023 and the check fails.
         PluginExceptionsKt.throwMissingFieldException(seen, 131066, HsbPickerConfig.$serializer.INSTANCE.getDescriptor());
      }

      // An absent optional element falls back to null rather than taking the passed argument; for
      // example, seen = 131070 passes the required check and leaves ignoredBy null.
      if ((seen & 1) == 0) {
         this.ignoredBy = null;
      } else {
         this.ignoredBy = ignoredBy;
      }

      // Required elements are assigned directly, because the mask check above already guaranteed
      // their bits.
      this.configId = configId;
      if ((seen & 4) == 0) {
         this.sequence = null;
      } else {
         this.sequence = sequence;
      }

      this.primaryLabel = primaryLabel;
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.transformUp = transformUp;
      this.transformDown = transformDown;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.stepSize = stepSize;
      this.saturation_transformUp = saturationTransformUp;
      this.saturation_transformDown = saturationTransformDown;
      this.saturation_minValue = saturationMinValue;
      this.saturation_maxValue = saturationMaxValue;
      this.saturation_stepSize = saturationStepSize;
   }

   static {
      KSerializer[] serializers = new KSerializer[17];
      serializers[0] = null;
      serializers[1] = null;
      serializers[2] = null;
      serializers[3] = null;
      serializers[4] = null;
      serializers[5] = null;
      serializers[6] = null;
      // One TransformOperationSerializer is shared by four separate ArrayListSerializer instances,
      // one per transform list.
      TransformOperationSerializer transformSerializer = TransformOperationSerializer.INSTANCE;
      serializers[7] = new ArrayListSerializer(transformSerializer);
      serializers[8] = new ArrayListSerializer(transformSerializer);
      serializers[9] = null;
      serializers[10] = null;
      serializers[11] = null;
      serializers[12] = new ArrayListSerializer(transformSerializer);
      serializers[13] = new ArrayListSerializer(transformSerializer);
      serializers[14] = null;
      serializers[15] = null;
      serializers[16] = null;
      $childSerializers = serializers;
   }

   /**
    * Singleton serializer for this class. Its descriptor defines the serial names and element
    * indices that write$Self, deserialize and the constructor's mask all depend on.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final HsbPickerConfig.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      /**
       * Gives the format one serializer per element index; elements 0 and 2 are wrapped as
       * nullable, and the list slots come from $childSerializers.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = HsbPickerConfig.access$get$childSerializers$cp();
         KSerializer[] result = new KSerializer[17];
         result[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         result[1] = StringSerializer.INSTANCE;
         result[2] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
         result[3] = ResourceSerializer.INSTANCE;
         result[4] = ResourceSerializer.INSTANCE;
         result[5] = ResourceSerializer.INSTANCE;
         result[6] = ResourceSerializer.INSTANCE;
         result[7] = serializers[7];
         result[8] = serializers[8];
         result[9] = NumberValue.NumberValueSerializer.INSTANCE;
         result[10] = NumberValue.NumberValueSerializer.INSTANCE;
         result[11] = NumberValue.NumberValueSerializer.INSTANCE;
         result[12] = serializers[12];
         result[13] = serializers[13];
         result[14] = NumberValue.NumberValueSerializer.INSTANCE;
         result[15] = NumberValue.NumberValueSerializer.INSTANCE;
         result[16] = NumberValue.NumberValueSerializer.INSTANCE;
         return result;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.write(encoder, (HsbPickerConfig)value);
      }

      /**
       * Decodes into locals while building up the seen mask, ends the structure, and only then
       * constructs the object, so the missing-element check runs in the constructor after all
       * input is consumed.
       */
      @Override
      public final HsbPickerConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         KSerializer[] serializers = HsbPickerConfig.access$get$childSerializers$cp();
         int seen;
         String ignoredBy;
         String configId;
         Integer sequence;
         TextResourceBase primaryLabel;
         Node red;
         Node green;
         Node blue;
         List transformUp;
         List transformDown;
         NumberValue minValue;
         NumberValue maxValue;
         NumberValue stepSize;
         List saturationTransformUp;
         List saturationTransformDown;
         NumberValue saturationMinValue;
         NumberValue saturationMaxValue;
         NumberValue saturationStepSize;
         // When the decoder reads sequentially, every element is read in index order and seen is
         // set to 131071, all 17 bits, so the constructor check always passes.
         if (input.decodeSequentially()) {
            ignoredBy = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            configId = input.decodeStringElement(desc, 1);
            sequence = (Integer)input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
            primaryLabel = (TextResourceBase)input.decodeSerializableElement(desc, 3, ResourceSerializer.INSTANCE, null);
            red = (Node)input.decodeSerializableElement(desc, 4, ResourceSerializer.INSTANCE, null);
            green = (Node)input.decodeSerializableElement(desc, 5, ResourceSerializer.INSTANCE, null);
            blue = (Node)input.decodeSerializableElement(desc, 6, ResourceSerializer.INSTANCE, null);
            transformUp = (List)input.decodeSerializableElement(desc, 7, serializers[7], null);
            transformDown = (List)input.decodeSerializableElement(desc, 8, serializers[8], null);
            minValue = (NumberValue)input.decodeSerializableElement(desc, 9, NumberValue.NumberValueSerializer.INSTANCE, null);
            maxValue = (NumberValue)input.decodeSerializableElement(desc, 10, NumberValue.NumberValueSerializer.INSTANCE, null);
            stepSize = (NumberValue)input.decodeSerializableElement(desc, 11, NumberValue.NumberValueSerializer.INSTANCE, null);
            saturationTransformUp = (List)input.decodeSerializableElement(desc, 12, serializers[12], null);
            saturationTransformDown = (List)input.decodeSerializableElement(desc, 13, serializers[13], null);
            saturationMinValue = (NumberValue)input.decodeSerializableElement(desc, 14, NumberValue.NumberValueSerializer.INSTANCE, null);
            saturationMaxValue = (NumberValue)input.decodeSerializableElement(desc, 15, NumberValue.NumberValueSerializer.INSTANCE, null);
            saturationStepSize = (NumberValue)input.decodeSerializableElement(desc, 16, NumberValue.NumberValueSerializer.INSTANCE, null);
            seen = 131071;
         } else {
            // Otherwise elements may arrive in any order; each local starts null and seen starts
            // at 0.
            boolean decoding = true;
            seen = 0;
            ignoredBy = null;
            configId = null;
            sequence = null;
            primaryLabel = null;
            red = null;
            green = null;
            blue = null;
            transformUp = null;
            transformDown = null;
            minValue = null;
            maxValue = null;
            stepSize = null;
            saturationTransformUp = null;
            saturationTransformDown = null;
            saturationMinValue = null;
            saturationMaxValue = null;
            saturationStepSize = null;

            while(decoding) {
               // -1 marks the end of the structure; an index outside 0 to 16 throws
               // UnknownFieldException.
               int index = input.decodeElementIndex(desc);
               switch(index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // The current value is passed in as the previous value, so a repeated key is
                  // decoded again and its result replaces the earlier one.
                  ignoredBy = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ignoredBy);
                  // Each case sets bit 1 << index, telling the constructor which elements were
                  // present.
                  seen |= 1;
                  break;
               case 1:
                  configId = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  sequence = (Integer)input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, sequence);
                  seen |= 4;
                  break;
               case 3:
                  primaryLabel = (TextResourceBase)input.decodeSerializableElement(desc, 3, ResourceSerializer.INSTANCE, primaryLabel);
                  seen |= 8;
                  break;
               case 4:
                  red = (Node)input.decodeSerializableElement(desc, 4, ResourceSerializer.INSTANCE, red);
                  seen |= 16;
                  break;
               case 5:
                  green = (Node)input.decodeSerializableElement(desc, 5, ResourceSerializer.INSTANCE, green);
                  seen |= 32;
                  break;
               case 6:
                  blue = (Node)input.decodeSerializableElement(desc, 6, ResourceSerializer.INSTANCE, blue);
                  seen |= 64;
                  break;
               case 7:
                  transformUp = (List)input.decodeSerializableElement(desc, 7, serializers[7], transformUp);
                  seen |= 128;
                  break;
               case 8:
                  transformDown = (List)input.decodeSerializableElement(desc, 8, serializers[8], transformDown);
                  seen |= 256;
                  break;
               case 9:
                  minValue = (NumberValue)input.decodeSerializableElement(desc, 9, NumberValue.NumberValueSerializer.INSTANCE, minValue);
                  seen |= 512;
                  break;
               case 10:
                  maxValue = (NumberValue)input.decodeSerializableElement(desc, 10, NumberValue.NumberValueSerializer.INSTANCE, maxValue);
                  seen |= 1024;
                  break;
               case 11:
                  stepSize = (NumberValue)input.decodeSerializableElement(desc, 11, NumberValue.NumberValueSerializer.INSTANCE, stepSize);
                  seen |= 2048;
                  break;
               case 12:
                  saturationTransformUp = (List)input.decodeSerializableElement(desc, 12, serializers[12], saturationTransformUp);
                  seen |= 4096;
                  break;
               case 13:
                  saturationTransformDown = (List)input.decodeSerializableElement(desc, 13, serializers[13], saturationTransformDown);
                  seen |= 8192;
                  break;
               case 14:
                  saturationMinValue = (NumberValue)input.decodeSerializableElement(desc, 14, NumberValue.NumberValueSerializer.INSTANCE, saturationMinValue);
                  seen |= 16384;
                  break;
               case 15:
                  saturationMaxValue = (NumberValue)input.decodeSerializableElement(desc, 15, NumberValue.NumberValueSerializer.INSTANCE, saturationMaxValue);
                  seen |= 32768;
                  break;
               case 16:
                  saturationStepSize = (NumberValue)input.decodeSerializableElement(desc, 16, NumberValue.NumberValueSerializer.INSTANCE, saturationStepSize);
                  seen |= 65536;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(desc);
         return new HsbPickerConfig(seen, ignoredBy, configId, sequence, primaryLabel, red, green, blue, transformUp, transformDown, minValue, maxValue, stepSize, saturationTransformUp, saturationTransformDown, saturationMinValue, saturationMaxValue, saturationStepSize, null);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Checks both arguments for null, opens the structure, writes through write$Self, then
       * closes it.
       */
      public final void write(Encoder encoder, HsbPickerConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         HsbPickerConfig.write$Self(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         INSTANCE = new HsbPickerConfig.$serializer();
         // The element count 17 must match the addElement calls below; the second argument marks
         // an element optional, and it is true only for ignoredBy and sequence.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.kmp.app.uiconfig.structure.widget.detail.HsbPickerConfig", INSTANCE, 17);
         serialDesc.addElement("ignoredBy", true);
         serialDesc.addElement("configId", false);
         serialDesc.addElement("sequence", true);
         serialDesc.addElement("primaryLabel", false);
         // Serial keys differ from field names: red, green and blue are r, g and b, and the two
         // value groups use b_ and s_ prefixes, so serialized input must use these keys.
         serialDesc.addElement("r", false);
         serialDesc.addElement("g", false);
         serialDesc.addElement("b", false);
         serialDesc.addElement("b_transformUp", false);
         serialDesc.addElement("b_transformDown", false);
         serialDesc.addElement("b_minValue", false);
         serialDesc.addElement("b_maxValue", false);
         serialDesc.addElement("b_stepSize", false);
         serialDesc.addElement("s_transformUp", false);
         serialDesc.addElement("s_transformDown", false);
         serialDesc.addElement("s_minValue", false);
         serialDesc.addElement("s_maxValue", false);
         serialDesc.addElement("s_stepSize", false);
         descriptor = serialDesc;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the shared serializer singleton, the same instance the nested class holds.
       */
      public final KSerializer serializer() {
         return HsbPickerConfig.$serializer.INSTANCE;
      }
   }
}
