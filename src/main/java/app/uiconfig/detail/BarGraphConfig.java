/*
 * Holds a bar graph widget's settings and converts them to and from kotlinx.serialization formats.
 * Decoding runs through Serializer.deserialize, which reads up to nineteen elements and records in
 * a bitmask which ones appeared. It then passes values and mask to the marker constructor, which
 * rejects input lacking any of the nine required elements and sets absent optional ones to null.
 * Encoding runs the other way, from Serializer.serialize into writeSelf, which writes elements in
 * the same index order as the descriptor. Both directions share $childSerializers for the two
 * action lists, and ItemsProvider reads those same lists through getItems and getAlternateItems.
 */
package app.uiconfig.detail;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.bluetooth.session.ServiceRegistry;
import app.device.flows.NumberValue;
import app.resource.serializers.ResourceSerializer;
import app.slider.SliderRange;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.Node;
import app.uiconfig.resource.TextResourceBase;
import kotlin.coroutines.Continuation;
import app.uiconfig.action.ActionTargetSerializer;
import uiconfig.binding.BooleanStatusBinding;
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

/**
 * Fields are stored exactly as decoded. Five of them are not final, but no method in this class
 * reassigns them after the constructor.
 */
public final class BarGraphConfig extends ConfigNode implements ItemsProvider {
   /**
    * Serialized as element 0 and read back through getLabel rather than a getter of its own name.
    */
   private String ignoredBy;
   private String configId;
   private Integer sequence;
   /**
    * Serialized under the name isFrequentUpdateActivated as element 3, using ResourceSerializer.
    */
   private final BooleanStatusBinding frequentUpdateActivated;
   /**
    * Element 4, a list of action targets encoded with the list serializer at $childSerializers[4];
    * getItems returns this same reference.
    */
   private List enableFrequentUpdate;
   /**
    * Element 5, encoded with $childSerializers[5]; getAlternateItems returns this same reference.
    */
   private List disableFrequentUpdate;
   private final Integer index;
   private final TextResourceBase title;
   private final Node mainValue;
   private final NumberValue minValue;
   private final NumberValue maxValue;
   private final TextResourceBase unitLabel;
   private final NumberValue tickInterval;
   private final Element icon;
   private final Element statusIcon;
   /**
    * Serialized under the name isMeasurementApplicable as element 15 and read through
    * getMeasurementApplicable.
    */
   private final Layer isMeasurementApplicable;
   private final NumberValue upperLimitMiddleGradient;
   private final NumberValue lowerLimitMiddleGradient;
   private final String barGraphType;
   public static final BarGraphConfig.Companion Companion = new BarGraphConfig.Companion(null);
   /**
    * Per-element serializers indexed like the descriptor. Only slots 4 and 5 hold a serializer;
    * the other slots are null because writeSelf, childSerializers and deserialize name those
    * serializers directly.
    */
   private static final KSerializer[] $childSerializers;

   @Override
   public String getLabel() {
      // Backs element 0: writeSelf encodes the label through this getter, so overriding it changes
      // what gets written.
      return this.ignoredBy;
   }

   /**
    * Serializer.deserialize calls this with the values it read and seen1, in which bit 1<<i is set
    * when element i was present.
    */
   public BarGraphConfig(int seen1, String ignoredBy, String configId, Integer sequence, BooleanStatusBinding isFrequentUpdateActivated, List enableFrequentUpdate, List disableFrequentUpdate, Integer index, TextResourceBase title, Node mainValue, NumberValue minValue, NumberValue maxValue, TextResourceBase unitLabel, NumberValue tickInterval, Element icon, Element statusIcon, Layer isMeasurementApplicable, NumberValue upperLimitMiddleGradient, NumberValue lowerLimitMiddleGradient, String barGraphType, SerializationConstructorMarker serializationConstructorMarker) {
      // Each bit of seen1 marks a property that was present in the decoded input
      if (466690 != (466690 & seen1)) {
         // 466690 is the sum of the nine required bits: 2 (configId), 256+512+1024+2048+4096
         // (mainValue through tickInterval) and 65536+131072+262144 (the two gradients and
         // barGraphType). For example, input without tickInterval leaves 4096 unset, so the masked
         // value is 462594, not 466690, and this throws with the descriptor so the missing names
         // can be reported.
         PluginExceptionsKt.throwMissingFieldException(seen1, 466690, BarGraphConfig.Serializer.INSTANCE.getDescriptor());
      }

      // An optional element keeps the passed value only when its bit is set. Otherwise it becomes
      // null, so a skipped key never carries over whatever argument was passed in.
      if ((seen1 & 1) == 0) {
         this.ignoredBy = null;
      } else {
         this.ignoredBy = ignoredBy;
      }

      // Required values are stored without a bit test because the check above already guarantees
      // their bits.
      this.configId = configId;
      if ((seen1 & 4) == 0) {
         this.sequence = null;
      } else {
         this.sequence = sequence;
      }

      if ((seen1 & 8) == 0) {
         this.frequentUpdateActivated = null;
      } else {
         this.frequentUpdateActivated = isFrequentUpdateActivated;
      }

      if ((seen1 & 16) == 0) {
         this.enableFrequentUpdate = null;
      } else {
         this.enableFrequentUpdate = enableFrequentUpdate;
      }

      if ((seen1 & 32) == 0) {
         this.disableFrequentUpdate = null;
      } else {
         this.disableFrequentUpdate = disableFrequentUpdate;
      }

      if ((seen1 & 64) == 0) {
         this.index = null;
      } else {
         this.index = index;
      }

      if ((seen1 & 128) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      // Bits 256 to 4096 are never tested, since elements 8 to 12 are required and were proven
      // present by the mask check.
      this.mainValue = mainValue;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.unitLabel = unitLabel;
      this.tickInterval = tickInterval;
      // Bit 8192 is element 13; the optional bits resume here after the block of required
      // elements.
      if ((seen1 & 8192) == 0) {
         this.icon = null;
      } else {
         this.icon = icon;
      }

      if ((seen1 & 16384) == 0) {
         this.statusIcon = null;
      } else {
         this.statusIcon = statusIcon;
      }

      if ((seen1 & 32768) == 0) {
         this.isMeasurementApplicable = null;
      } else {
         this.isMeasurementApplicable = isMeasurementApplicable;
      }

      // Elements 16 to 18 are required, so they are assigned directly like configId.
      this.upperLimitMiddleGradient = upperLimitMiddleGradient;
      this.lowerLimitMiddleGradient = lowerLimitMiddleGradient;
      this.barGraphType = barGraphType;
   }

   /**
    * Lets the nested Serializer reach the private static array; childSerializers and deserialize
    * both read it.
    */
   public static final KSerializer[] access$get$childSerializers$cp() {
      return $childSerializers;
   }

   public String getConfigId() {
      return this.configId;
   }

   public Integer getSequence() {
      return this.sequence;
   }

   public BooleanStatusBinding getFrequentUpdateActivated() {
      return this.frequentUpdateActivated;
   }

   public List getEnableFrequentUpdate() {
      return this.enableFrequentUpdate;
   }

   public List getDisableFrequentUpdate() {
      return this.disableFrequentUpdate;
   }

   /**
    * Hands this instance to ItemsProvider's default loadItems. The Object return and Continuation
    * parameter follow Kotlin's suspend calling convention, so the result may be a suspension
    * marker instead of a final value.
    */
   public Object render(boolean updateFrequently, ServiceRegistry device, Continuation $completion) {
      return ItemsProvider.DefaultImpls.loadItems(this, updateFrequently, device, $completion);
   }

   public final Node getMainValue() {
      return this.mainValue;
   }

   public final NumberValue getLowerLimitMiddleGradient() {
      return this.lowerLimitMiddleGradient;
   }

   public final Element getStatusIcon() {
      return this.statusIcon;
   }

   /**
    * Builds a new SliderRange on each call from a NumberValue of 1 followed by minValue and
    * maxValue. A null device is rejected before anything is built.
    */
   public final SliderRange createViewModel(ServiceRegistry device) {
      Intrinsics.checkNotNullParameter(device, "device");
      return new SliderRange(new NumberValue(1), this.minValue, this.maxValue);
   }

   public final Layer getMeasurementApplicable() {
      return this.isMeasurementApplicable;
   }

   public final NumberValue getUpperLimitMiddleGradient() {
      return this.upperLimitMiddleGradient;
   }

   static {
      // One shared ActionTargetSerializer instance backs both list serializers.
      ActionTargetSerializer actionTargetSerializer = ActionTargetSerializer.INSTANCE;
      // Nineteen slots to match the descriptor's element count; only indices 4 and 5 are filled.
      $childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(actionTargetSerializer), new ArrayListSerializer(actionTargetSerializer), null, null, null, null, null, null, null, null, null, null, null, null, null};
   }

   /**
    * Writes every element in descriptor index order 0 to 18. Serializer.serialize opens the
    * structure before calling this and closes it afterwards.
    */
   public static final void writeSelf(BarGraphConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] serializers = $childSerializers;
      // Optional elements are written only when non-null or when the format asks for defaults. For
      // example, a null sequence with a format that skips defaults omits element 2 entirely;
      // decoding then leaves bit 4 unset and the constructor restores null.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
      }

      // Required elements are always written, with no null test.
      output.encodeStringElement(serialDesc, 1, self.getConfigId());
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getFrequentUpdateActivated() != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, self.getFrequentUpdateActivated());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getEnableFrequentUpdate() != null) {
         // Uses the list serializer from slot 4, because the element is a list of action targets
         // rather than a single resource.
         output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], self.getEnableFrequentUpdate());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getDisableFrequentUpdate() != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], self.getDisableFrequentUpdate());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.index != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.index);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || self.title != null) {
         output.encodeNullableSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, self.title);
      }

      // Required elements 8 to 17 go through the non-nullable encode call, so the serializers
      // receive the stored values as they are.
      output.encodeSerializableElement(serialDesc, 8, ResourceSerializer.INSTANCE, self.mainValue);
      output.encodeSerializableElement(serialDesc, 9, NumberValue.NumberValueSerializer.INSTANCE, self.minValue);
      output.encodeSerializableElement(serialDesc, 10, NumberValue.NumberValueSerializer.INSTANCE, self.maxValue);
      output.encodeSerializableElement(serialDesc, 11, ResourceSerializer.INSTANCE, self.unitLabel);
      output.encodeSerializableElement(serialDesc, 12, NumberValue.NumberValueSerializer.INSTANCE, self.tickInterval);
      if (output.shouldEncodeElementDefault(serialDesc, 13) || self.icon != null) {
         output.encodeNullableSerializableElement(serialDesc, 13, ResourceSerializer.INSTANCE, self.icon);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 14) || self.statusIcon != null) {
         output.encodeNullableSerializableElement(serialDesc, 14, ResourceSerializer.INSTANCE, self.statusIcon);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 15) || self.isMeasurementApplicable != null) {
         output.encodeNullableSerializableElement(serialDesc, 15, ResourceSerializer.INSTANCE, self.isMeasurementApplicable);
      }

      output.encodeSerializableElement(serialDesc, 16, NumberValue.NumberValueSerializer.INSTANCE, self.upperLimitMiddleGradient);
      output.encodeSerializableElement(serialDesc, 17, NumberValue.NumberValueSerializer.INSTANCE, self.lowerLimitMiddleGradient);
      // barGraphType is the last element, index 18, and is always written as a plain string.
      output.encodeStringElement(serialDesc, 18, self.barGraphType);
   }

   @Override
   public String toString() {
      // Prints the serial names isFrequentUpdateActivated and isMeasurementApplicable rather than
      // the field names, listing all nineteen values in descriptor order.
      return "BarGraphConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", isFrequentUpdateActivated=" + this.frequentUpdateActivated + ", enableFrequentUpdate=" + this.enableFrequentUpdate + ", disableFrequentUpdate=" + this.disableFrequentUpdate + ", index=" + this.index + ", title=" + this.title + ", mainValue=" + this.mainValue + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue + ", unitLabel=" + this.unitLabel + ", tickInterval=" + this.tickInterval + ", icon=" + this.icon + ", statusIcon=" + this.statusIcon + ", isMeasurementApplicable=" + this.isMeasurementApplicable + ", upperLimitMiddleGradient=" + this.upperLimitMiddleGradient + ", lowerLimitMiddleGradient=" + this.lowerLimitMiddleGradient + ", barGraphType=" + this.barGraphType + ")";
   }

   @Override
   public int hashCode() {
      // Folds all nineteen fields in declaration order with multiplier 31, using 0 for a null
      // optional field. Required fields are hashed without a null test. For example, if only
      // ignoredBy and configId differed from zero hashes, the result would start as
      // h(ignoredBy)*31 + h(configId) before the next seventeen steps.
      int result = this.ignoredBy == null ? 0 : this.ignoredBy.hashCode();
      result = result * 31 + this.configId.hashCode();
      result = result * 31 + (this.sequence == null ? 0 : this.sequence.hashCode());
      result = result * 31 + (this.frequentUpdateActivated == null ? 0 : this.frequentUpdateActivated.hashCode());
      result = result * 31 + (this.enableFrequentUpdate == null ? 0 : this.enableFrequentUpdate.hashCode());
      result = result * 31 + (this.disableFrequentUpdate == null ? 0 : this.disableFrequentUpdate.hashCode());
      result = result * 31 + (this.index == null ? 0 : this.index.hashCode());
      result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
      result = result * 31 + this.mainValue.hashCode();
      result = result * 31 + this.minValue.hashCode();
      result = result * 31 + this.maxValue.hashCode();
      result = result * 31 + this.unitLabel.hashCode();
      result = result * 31 + this.tickInterval.hashCode();
      result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
      result = result * 31 + (this.statusIcon == null ? 0 : this.statusIcon.hashCode());
      result = result * 31 + (this.isMeasurementApplicable == null ? 0 : this.isMeasurementApplicable.hashCode());
      result = result * 31 + this.upperLimitMiddleGradient.hashCode();
      result = result * 31 + this.lowerLimitMiddleGradient.hashCode();
      result = result * 31 + this.barGraphType.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // Same fields as hashCode, compared with null-tolerant Intrinsics.areEqual, so two configs
      // that are equal always hash alike. The first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof BarGraphConfig)) {
         return false;
      } else {
         // The cast is reached only after the instanceof test, so it cannot fail here.
         BarGraphConfig that = (BarGraphConfig)other;
         if (!Intrinsics.areEqual(this.ignoredBy, that.ignoredBy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.configId, that.configId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sequence, that.sequence)) {
            return false;
         } else if (!Intrinsics.areEqual(this.frequentUpdateActivated, that.frequentUpdateActivated)) {
            return false;
         } else if (!Intrinsics.areEqual(this.enableFrequentUpdate, that.enableFrequentUpdate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.disableFrequentUpdate, that.disableFrequentUpdate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.index, that.index)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mainValue, that.mainValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.minValue, that.minValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxValue, that.maxValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.unitLabel, that.unitLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tickInterval, that.tickInterval)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusIcon, that.statusIcon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isMeasurementApplicable, that.isMeasurementApplicable)) {
            return false;
         } else if (!Intrinsics.areEqual(this.upperLimitMiddleGradient, that.upperLimitMiddleGradient)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lowerLimitMiddleGradient, that.lowerLimitMiddleGradient)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.barGraphType, that.barGraphType)) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * Stateless singleton that maps BarGraphConfig to and from the nineteen-element descriptor
    * built in its static block.
    */
   public static final class Serializer implements GeneratedSerializer {
      public static final BarGraphConfig.Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         // Reuses the shared list serializers from slots 4 and 5 so that the entries here match
         // those used by writeSelf and deserialize.
         KSerializer[] serializers = BarGraphConfig.access$get$childSerializers$cp();
         KSerializer[] result = new KSerializer[19];
         // Optional elements are wrapped with getNullable; required ones use the bare serializer,
         // following the optional flags in the descriptor.
         result[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         result[1] = StringSerializer.INSTANCE;
         result[2] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
         result[3] = BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE);
         // Both action lists are nullable lists of action targets, matching elements 4 and 5 in
         // writeSelf.
         result[4] = BuiltinSerializersKt.getNullable(serializers[4]);
         result[5] = BuiltinSerializersKt.getNullable(serializers[5]);
         result[6] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
         result[7] = BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE);
         result[8] = ResourceSerializer.INSTANCE;
         result[9] = NumberValue.NumberValueSerializer.INSTANCE;
         result[10] = NumberValue.NumberValueSerializer.INSTANCE;
         result[11] = ResourceSerializer.INSTANCE;
         result[12] = NumberValue.NumberValueSerializer.INSTANCE;
         result[13] = BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE);
         result[14] = BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE);
         result[15] = BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE);
         result[16] = NumberValue.NumberValueSerializer.INSTANCE;
         result[17] = NumberValue.NumberValueSerializer.INSTANCE;
         result[18] = StringSerializer.INSTANCE;
         return result;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final BarGraphConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         // The descriptor and its element indices must stay in step with writeSelf and with the
         // constructor's bit positions.
         SerialDescriptor desc = getDescriptor();
         CompositeDecoder dec = decoder.beginStructure(desc);
         KSerializer[] serializers = BarGraphConfig.access$get$childSerializers$cp();
         // Bit 1<<i is set once element i has been read, whether the decoded value is null or not.
         int seen = 0;
         // Every local starts as null so that elements never read leave null, which the
         // constructor then checks against the mask.
         String ignoredBy = null;
         String configId = null;
         Integer sequence = null;
         BooleanStatusBinding frequentUpdateActivated = null;
         List enableFrequentUpdate = null;
         List disableFrequentUpdate = null;
         Integer index = null;
         TextResourceBase title = null;
         Node mainValue = null;
         NumberValue minValue = null;
         NumberValue maxValue = null;
         TextResourceBase unitLabel = null;
         NumberValue tickInterval = null;
         Element icon = null;
         Element statusIcon = null;
         Layer measurementApplicable = null;
         NumberValue upperLimitMiddleGradient = null;
         NumberValue lowerLimitMiddleGradient = null;
         String barGraphType = null;
         // When the format promises all elements in index order, one straight pass reads them.
         // Otherwise the loop below asks the decoder which index comes next.
         boolean sequential = dec.decodeSequentially();
         int elementIndex;
         if (sequential) {
            // Passing the current value lets the decoder merge it with the new one; here it is
            // still null.
            ignoredBy = (String)dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ignoredBy);
            seen |= 1;
            configId = dec.decodeStringElement(desc, 1);
            seen |= 2;
            sequence = (Integer)dec.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, sequence);
            seen |= 4;
            frequentUpdateActivated = (BooleanStatusBinding)dec.decodeNullableSerializableElement(desc, 3, ResourceSerializer.INSTANCE, frequentUpdateActivated);
            seen |= 8;
            enableFrequentUpdate = (List)dec.decodeNullableSerializableElement(desc, 4, serializers[4], enableFrequentUpdate);
            seen |= 16;
            disableFrequentUpdate = (List)dec.decodeNullableSerializableElement(desc, 5, serializers[5], disableFrequentUpdate);
            seen |= 32;
            index = (Integer)dec.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, index);
            seen |= 64;
            title = (TextResourceBase)dec.decodeNullableSerializableElement(desc, 7, ResourceSerializer.INSTANCE, title);
            seen |= 128;
            mainValue = (Node)dec.decodeSerializableElement(desc, 8, ResourceSerializer.INSTANCE, mainValue);
            seen |= 256;
            minValue = (NumberValue)dec.decodeSerializableElement(desc, 9, NumberValue.NumberValueSerializer.INSTANCE, minValue);
            seen |= 512;
            maxValue = (NumberValue)dec.decodeSerializableElement(desc, 10, NumberValue.NumberValueSerializer.INSTANCE, maxValue);
            seen |= 1024;
            unitLabel = (TextResourceBase)dec.decodeSerializableElement(desc, 11, ResourceSerializer.INSTANCE, unitLabel);
            seen |= 2048;
            tickInterval = (NumberValue)dec.decodeSerializableElement(desc, 12, NumberValue.NumberValueSerializer.INSTANCE, tickInterval);
            seen |= 4096;
            icon = (Element)dec.decodeNullableSerializableElement(desc, 13, ResourceSerializer.INSTANCE, icon);
            seen |= 8192;
            statusIcon = (Element)dec.decodeNullableSerializableElement(desc, 14, ResourceSerializer.INSTANCE, statusIcon);
            seen |= 16384;
            measurementApplicable = (Layer)dec.decodeNullableSerializableElement(desc, 15, ResourceSerializer.INSTANCE, measurementApplicable);
            seen |= 32768;
            upperLimitMiddleGradient = (NumberValue)dec.decodeSerializableElement(desc, 16, NumberValue.NumberValueSerializer.INSTANCE, upperLimitMiddleGradient);
            seen |= 65536;
            lowerLimitMiddleGradient = (NumberValue)dec.decodeSerializableElement(desc, 17, NumberValue.NumberValueSerializer.INSTANCE, lowerLimitMiddleGradient);
            seen |= 131072;
            barGraphType = dec.decodeStringElement(desc, 18);
            // After this pass seen is 524287, all nineteen bits, so the constructor's
            // required-field check always passes on this path.
            seen |= 262144;
         } else {
            boolean reading = true;

            while(reading) {
               // Keys may arrive in any order or repeat; a repeated index is decoded again and its
               // bit is set again, so the later read decides the value.
               elementIndex = dec.decodeElementIndex(desc);
               switch(elementIndex) {
               // -1 is the end-of-structure signal from decodeElementIndex and stops the loop.
               case -1:
                  reading = false;
                  break;
               case 0:
                  ignoredBy = (String)dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ignoredBy);
                  seen |= 1;
                  break;
               case 1:
                  configId = dec.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  sequence = (Integer)dec.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, sequence);
                  seen |= 4;
                  break;
               case 3:
                  frequentUpdateActivated = (BooleanStatusBinding)dec.decodeNullableSerializableElement(desc, 3, ResourceSerializer.INSTANCE, frequentUpdateActivated);
                  seen |= 8;
                  break;
               case 4:
                  enableFrequentUpdate = (List)dec.decodeNullableSerializableElement(desc, 4, serializers[4], enableFrequentUpdate);
                  seen |= 16;
                  break;
               case 5:
                  disableFrequentUpdate = (List)dec.decodeNullableSerializableElement(desc, 5, serializers[5], disableFrequentUpdate);
                  seen |= 32;
                  break;
               case 6:
                  index = (Integer)dec.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, index);
                  seen |= 64;
                  break;
               case 7:
                  title = (TextResourceBase)dec.decodeNullableSerializableElement(desc, 7, ResourceSerializer.INSTANCE, title);
                  seen |= 128;
                  break;
               case 8:
                  mainValue = (Node)dec.decodeSerializableElement(desc, 8, ResourceSerializer.INSTANCE, mainValue);
                  seen |= 256;
                  break;
               case 9:
                  minValue = (NumberValue)dec.decodeSerializableElement(desc, 9, NumberValue.NumberValueSerializer.INSTANCE, minValue);
                  seen |= 512;
                  break;
               case 10:
                  maxValue = (NumberValue)dec.decodeSerializableElement(desc, 10, NumberValue.NumberValueSerializer.INSTANCE, maxValue);
                  seen |= 1024;
                  break;
               case 11:
                  unitLabel = (TextResourceBase)dec.decodeSerializableElement(desc, 11, ResourceSerializer.INSTANCE, unitLabel);
                  seen |= 2048;
                  break;
               case 12:
                  tickInterval = (NumberValue)dec.decodeSerializableElement(desc, 12, NumberValue.NumberValueSerializer.INSTANCE, tickInterval);
                  seen |= 4096;
                  break;
               case 13:
                  icon = (Element)dec.decodeNullableSerializableElement(desc, 13, ResourceSerializer.INSTANCE, icon);
                  seen |= 8192;
                  break;
               case 14:
                  statusIcon = (Element)dec.decodeNullableSerializableElement(desc, 14, ResourceSerializer.INSTANCE, statusIcon);
                  seen |= 16384;
                  break;
               case 15:
                  measurementApplicable = (Layer)dec.decodeNullableSerializableElement(desc, 15, ResourceSerializer.INSTANCE, measurementApplicable);
                  seen |= 32768;
                  break;
               case 16:
                  upperLimitMiddleGradient = (NumberValue)dec.decodeSerializableElement(desc, 16, NumberValue.NumberValueSerializer.INSTANCE, upperLimitMiddleGradient);
                  seen |= 65536;
                  break;
               case 17:
                  lowerLimitMiddleGradient = (NumberValue)dec.decodeSerializableElement(desc, 17, NumberValue.NumberValueSerializer.INSTANCE, lowerLimitMiddleGradient);
                  seen |= 131072;
                  break;
               case 18:
                  barGraphType = dec.decodeStringElement(desc, 18);
                  seen |= 262144;
                  break;
               // Any index outside 0 to 18 aborts decoding with UnknownFieldException instead of
               // being skipped.
               default:
                  throw new UnknownFieldException(elementIndex);
               }
            }
         }

         // The structure is closed before construction, so a missing-field error from the
         // constructor comes only after the whole input has been consumed.
         dec.endStructure(desc);
         // The seen mask decides which optional values survive and whether required ones are
         // missing.
         return new BarGraphConfig(seen, ignoredBy, configId, sequence, frequentUpdateActivated, enableFrequentUpdate, disableFrequentUpdate, index, title, mainValue, minValue, maxValue, unitLabel, tickInterval, icon, statusIcon, measurementApplicable, upperLimitMiddleGradient, lowerLimitMiddleGradient, barGraphType, null);
      }

      /**
       * Untyped entry point that casts and forwards; a value of another type fails with
       * ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (BarGraphConfig)value);
      }

      /**
       * Rejects null arguments, opens the structure, lets writeSelf write the elements, then
       * closes the structure.
       */
      public final void serialize(Encoder encoder, BarGraphConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         BarGraphConfig.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      /**
       * BarGraphConfig has no type parameters, so the interface's default answer is used.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Private so that INSTANCE stays the single Serializer.
       */
      private Serializer() {
      }

      static {
         // INSTANCE is assigned before the descriptor is built because the descriptor constructor
         // takes the serializer itself.
         BarGraphConfig.Serializer serializer = new BarGraphConfig.Serializer();
         INSTANCE = serializer;
         // The serial name is fixed here and declares 19 elements, which addElement fills below in
         // index order.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.BarGraphConfig", serializer, 19);
         // A true flag marks an element optional; the ten optional ones are exactly those the
         // constructor sets to null when their bit is missing.
         serialDescriptor.addElement("ignoredBy", true);
         // configId is required and holds bit 2 in the constructor's mask.
         serialDescriptor.addElement("configId", false);
         serialDescriptor.addElement("sequence", true);
         serialDescriptor.addElement("isFrequentUpdateActivated", true);
         serialDescriptor.addElement("enableFrequentUpdate", true);
         serialDescriptor.addElement("disableFrequentUpdate", true);
         serialDescriptor.addElement("index", true);
         serialDescriptor.addElement("title", true);
         // Elements 8 to 12 are all required, which is why the constructor assigns them without a
         // bit test.
         serialDescriptor.addElement("mainValue", false);
         serialDescriptor.addElement("minValue", false);
         serialDescriptor.addElement("maxValue", false);
         serialDescriptor.addElement("unitLabel", false);
         serialDescriptor.addElement("tickInterval", false);
         serialDescriptor.addElement("icon", true);
         serialDescriptor.addElement("statusIcon", true);
         serialDescriptor.addElement("isMeasurementApplicable", true);
         // The last three elements are required, adding 65536, 131072 and 262144 to the mask.
         serialDescriptor.addElement("upperLimitMiddleGradient", false);
         serialDescriptor.addElement("lowerLimitMiddleGradient", false);
         serialDescriptor.addElement("barGraphType", false);
         descriptor = serialDescriptor;
      }
   }

   /**
    * Entry point for looking up this class's serializer; it always returns the shared
    * Serializer.INSTANCE.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return BarGraphConfig.Serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * Marker overload that the static Companion field uses, passing null.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /** ItemsProvider's lists: the actions that switch frequent updates on and off. */
   @Override
   public List getItems() {
      // Returns the stored reference, so null means element 4 was absent from the input or decoded
      // as null.
      return this.enableFrequentUpdate;
   }

   @Override
   public List getAlternateItems() {
      // Mirrors getItems for element 5: null when disableFrequentUpdate was absent or decoded as
      // null.
      return this.disableFrequentUpdate;
   }
}
