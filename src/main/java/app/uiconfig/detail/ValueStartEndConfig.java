/*
 * Models one configurable value widget: an entry time, an exit time, a day mask and a numeric
 * value range, plus the kotlinx.serialization code that reads and writes it. Decoding goes through
 * Serializer.deserialize, which collects the 24 elements and a bit set of the ones that arrived,
 * then hands both to the marker constructor. That constructor rejects input lacking a required
 * element and nulls out absent optional ones. Encoding goes from Serializer.serialize into the
 * static writeSelf, which emits elements by the same indexes the descriptor assigns. The static
 * childSerializers array serves both directions for the collection elements, so an index change
 * must be made in the descriptor, writeSelf, deserialize and that array together.
 */
package app.uiconfig.detail;

import app.device.flows.ActionParameter;
import app.device.flows.NumberValue;
import app.resource.serializers.ResourceSerializer;
import app.slider.SliderRange;
import app.transform.TransformOperationSerializer;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Set;

/**
 * No shown method writes the fields after construction. Value semantics come from equals and
 * hashCode, which cover all 24 fields.
 */
public final class ValueStartEndConfig extends ConfigNode {
   /**
    * Backs getLabel and element 0, and is null when the input omitted it.
    */
   private String ignoredBy;
   private String configId;
   /**
    * Optional element 2, null when absent and exposed through getSequence.
    */
   private Integer sequence;
   /**
    * Optional element 3; inside this class it is read only by writeSelf, toString, equals and
    * hashCode.
    */
   private final Integer index;
   private final TextResourceBase title;
   private final TextResourceBase unitLabel;
   private final TextResourceBase parameterLabel;
   /**
    * The four time defaults are plain ints (required elements 7 to 10), split into hour and minute
    * parts. No range check is applied here, so a decoded 25 or -1 passes through unchanged.
    */
   private final int defaultEntryTimeHours;
   private final int defaultEntryTimeMinutes;
   private final int defaultExitTimeHours;
   private final int defaultExitTimeMinutes;
   /**
    * Decoded as a list of booleans through childSerializers[11]; no length is enforced here.
    */
   private final List defaultDayMask;
   private final NumberValue defaultValue;
   /**
    * transformUp and transformDown are lists of transform operations, decoded with
    * TransformOperationSerializer through childSerializers[13] and [14].
    */
   private final List transformUp;
   private final List transformDown;
   /**
    * minValue, maxValue and stepSize are combined only in getValueRange.
    */
   private final NumberValue minValue;
   private final NumberValue maxValue;
   private final NumberValue stepSize;
   /**
    * The action lists hold ints (slots 18 and 20) and the parameter lists hold ActionParameter
    * values (slots 19 and 21). Each entry or exit pair is two independent lists, and nothing here
    * ties their lengths together.
    */
   private final List entryActionList;
   private final List entryParameters;
   private final List exitActionList;
   private final List exitParameters;
   /**
    * Optional element 22, encoded with ResourceSerializer and null when absent.
    */
   private final Layer widgetEnabled;
   /**
    * Optional element 23, decoded as a LinkedHashSet of ints, so duplicates in the input collapse
    * and the first-seen order is kept.
    */
   private final Set availableScheduleIdx;
   /**
    * Indexed by element number. A slot holds a serializer only for a collection element; the
    * others are null because those elements name their serializer directly at each use.
    */
   private static final KSerializer[] childSerializers;
   /**
    * Built with a null marker; its only job here is to hand out the serializer.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   // Bits of "seen" tell which elements were present in the decoded input.
   public ValueStartEndConfig(int seen, String ignoredBy, String configId, Integer sequence, Integer index, TextResourceBase title, TextResourceBase unitLabel, TextResourceBase parameterLabel, int defaultEntryTimeHours, int defaultEntryTimeMinutes, int defaultExitTimeHours, int defaultExitTimeMinutes, List defaultDayMask, NumberValue defaultValue, List transformUp, List transformDown, NumberValue minValue, NumberValue maxValue, NumberValue stepSize, List entryActionList, List entryParameters, List exitActionList, List exitParameters, Layer widgetEnabled, Set availableScheduleIdx, SerializationConstructorMarker serializationConstructorMarker) {
      super();
      // The mask 0x3ffff2 (4194290) selects bit 1 (configId) and bits 4 to 21 (title through
      // exitParameters), which are the required elements. If title was never read, bit 4 (16) is
      // clear, the masked value is 4194274, and a missing-field exception is thrown before any
      // field is set.
      if (4194290 != (seen & 0x3ffff2)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 4194290, ValueStartEndConfig.Serializer.INSTANCE.getDescriptor());
      }
      // An optional element takes null when its bit is clear, so an absent element and an explicit
      // null produce the same object. writeSelf relies on this when it skips null optional
      // elements.
      if ((seen & 1) == 0) {
         this.ignoredBy = null;
      } else {
         this.ignoredBy = ignoredBy;
      }
      // Required elements are copied without a bit test, because the check above has already
      // proved they were present.
      this.configId = configId;
      if ((seen & 4) == 0) {
         this.sequence = null;
      } else {
         this.sequence = sequence;
      }
      if ((seen & 8) == 0) {
         this.index = null;
      } else {
         this.index = index;
      }
      this.title = title;
      this.unitLabel = unitLabel;
      this.parameterLabel = parameterLabel;
      this.defaultEntryTimeHours = defaultEntryTimeHours;
      this.defaultEntryTimeMinutes = defaultEntryTimeMinutes;
      this.defaultExitTimeHours = defaultExitTimeHours;
      this.defaultExitTimeMinutes = defaultExitTimeMinutes;
      this.defaultDayMask = defaultDayMask;
      this.defaultValue = defaultValue;
      this.transformUp = transformUp;
      this.transformDown = transformDown;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.stepSize = stepSize;
      this.entryActionList = entryActionList;
      this.entryParameters = entryParameters;
      this.exitActionList = exitActionList;
      this.exitParameters = exitParameters;
      // Bits 0x400000 and 0x800000 are elements 22 and 23, the last two optional ones.
      if ((0x400000 & seen) == 0) {
         this.widgetEnabled = null;
      } else {
         this.widgetEnabled = widgetEnabled;
      }
      if ((seen & 0x800000) == 0) {
         this.availableScheduleIdx = null;
         return;
      }
      this.availableScheduleIdx = availableScheduleIdx;
   }

   public final NumberValue getDefaultValue() {
      return this.defaultValue;
   }

   /**
    * Builds a fresh SliderRange on each call, passing the step first and then the minimum and
    * maximum. No ordering between the three values is checked here.
    */
   public final SliderRange getValueRange() {
      return new SliderRange(this.stepSize, this.minValue, this.maxValue);
   }

   public final int getDefaultEntryTimeHours() {
      return this.defaultEntryTimeHours;
   }

   public final int getDefaultEntryTimeMinutes() {
      return this.defaultEntryTimeMinutes;
   }

   public final int getDefaultExitTimeHours() {
      return this.defaultExitTimeHours;
   }

   public final int getDefaultExitTimeMinutes() {
      return this.defaultExitTimeMinutes;
   }

   /**
    * Returns the stored list itself.
    */
   public final List getDefaultDayMask() {
      return this.defaultDayMask;
   }

   /**
    * The entry and exit parameter lists are returned as stored, independent of the matching action
    * lists.
    */
   public final List getEntryParameters() {
      return this.entryParameters;
   }

   public final List getExitParameters() {
      return this.exitParameters;
   }

   // Optional elements are written only when they differ from their default or the format asks for defaults.
   public static final void writeSelf(ValueStartEndConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // A local reference to the shared array. Only slots 11, 13, 14, 18 to 21 and 23 are read
      // from it, which are the non-null ones.
      KSerializer[] serializers = childSerializers;
      // Element 0 is read through getLabel, which returns the ignoredBy field. It is written when
      // non-null or when the format asks for defaults, since null is its default.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
      }

      // configId is required and written as a plain string with no null guard here.
      output.encodeStringElement(serialDesc, 1, self.getConfigId());
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.index != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.index);
      }

      // title, unitLabel and parameterLabel all go through ResourceSerializer, which also writes
      // the Layer at element 22.
      output.encodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, self.title);
      output.encodeSerializableElement(serialDesc, 5, ResourceSerializer.INSTANCE, self.unitLabel);
      output.encodeSerializableElement(serialDesc, 6, ResourceSerializer.INSTANCE, self.parameterLabel);
      // The time parts are written as ints even when zero, because they have no declared default.
      output.encodeIntElement(serialDesc, 7, self.defaultEntryTimeHours);
      output.encodeIntElement(serialDesc, 8, self.defaultEntryTimeMinutes);
      output.encodeIntElement(serialDesc, 9, self.defaultExitTimeHours);
      output.encodeIntElement(serialDesc, 10, self.defaultExitTimeMinutes);
      // Elements 11 to 21 are required and written unconditionally, in index order.
      output.encodeSerializableElement(serialDesc, 11, serializers[11], self.defaultDayMask);
      output.encodeSerializableElement(serialDesc, 12, NumberValue.NumberValueSerializer.INSTANCE, self.defaultValue);
      output.encodeSerializableElement(serialDesc, 13, serializers[13], self.transformUp);
      output.encodeSerializableElement(serialDesc, 14, serializers[14], self.transformDown);
      output.encodeSerializableElement(serialDesc, 15, NumberValue.NumberValueSerializer.INSTANCE, self.minValue);
      output.encodeSerializableElement(serialDesc, 16, NumberValue.NumberValueSerializer.INSTANCE, self.maxValue);
      output.encodeSerializableElement(serialDesc, 17, NumberValue.NumberValueSerializer.INSTANCE, self.stepSize);
      // The action lists are read through their getters while neighbouring fields are read
      // directly; in this final class both give the same field values.
      output.encodeSerializableElement(serialDesc, 18, serializers[18], self.getEntryActionList());
      output.encodeSerializableElement(serialDesc, 19, serializers[19], self.entryParameters);
      output.encodeSerializableElement(serialDesc, 20, serializers[20], self.getExitActionList());
      output.encodeSerializableElement(serialDesc, 21, serializers[21], self.exitParameters);
      // widgetEnabled is skipped when null unless defaults are requested, matching the
      // constructor's null for an absent element 22.
      if (output.shouldEncodeElementDefault(serialDesc, 22) || self.widgetEnabled != null) {
         output.encodeNullableSerializableElement(serialDesc, 22, ResourceSerializer.INSTANCE, self.widgetEnabled);
      }

      // Written with the set serializer from slot 23; Serializer.childSerializers exposes the same
      // slot wrapped as nullable.
      if (output.shouldEncodeElementDefault(serialDesc, 23) || self.getAvailableScheduleIdx() != null) {
         output.encodeNullableSerializableElement(serialDesc, 23, serializers[23], self.getAvailableScheduleIdx());
      }

   }

   /**
    * Exposes the shared array so the nested Serializer can read the slots built in this class's
    * static initializer.
    */
   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   /**
    * Overrides ConfigNode's label with the value stored for element 0.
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

   public List getEntryActionList() {
      return this.entryActionList;
   }

   public List getExitActionList() {
      return this.exitActionList;
   }

   public final List getTransformDown() {
      return this.transformDown;
   }

   public final List getTransformUp() {
      return this.transformUp;
   }

   /**
    * Returns the raw Set field under an Integer-typed signature; the set is filled by the int set
    * serializer.
    */
   public Set<Integer> getAvailableScheduleIdx() {
      return this.availableScheduleIdx;
   }

   public final Layer getWidgetEnabled() {
      return this.widgetEnabled;
   }

   @Override
   public String toString() {
      String label = this.getLabel();
      String configId = this.getConfigId();
      Integer sequence = this.getSequence();
      Integer index = this.index;
      TextResourceBase title = this.title;
      TextResourceBase unitLabel = this.unitLabel;
      TextResourceBase parameterLabel = this.parameterLabel;
      int defaultEntryTimeHours = this.defaultEntryTimeHours;
      int defaultEntryTimeMinutes = this.defaultEntryTimeMinutes;
      int defaultExitTimeHours = this.defaultExitTimeHours;
      int defaultExitTimeMinutes = this.defaultExitTimeMinutes;
      List defaultDayMask = this.defaultDayMask;
      NumberValue defaultValue = this.defaultValue;
      List transformUp = this.transformUp;
      List transformDown = this.transformDown;
      NumberValue minValue = this.minValue;
      NumberValue maxValue = this.maxValue;
      NumberValue stepSize = this.stepSize;
      List entryActionList = this.getEntryActionList();
      List entryParameters = this.entryParameters;
      List exitActionList = this.getExitActionList();
      List exitParameters = this.exitParameters;
      Layer widgetEnabled = this.widgetEnabled;
      Set availableScheduleIdx = this.getAvailableScheduleIdx();
      // The first key printed is ignoredBy, but its value comes from getLabel; both name the same
      // field.
      return "ValueStartEndConfig(ignoredBy=" + label + ", configId=" + configId + ", sequence=" + sequence + ", index=" + index + ", title=" + title + ", unitLabel=" + unitLabel + ", parameterLabel=" + parameterLabel + ", defaultEntryTimeHours=" + defaultEntryTimeHours + ", defaultEntryTimeMinutes=" + defaultEntryTimeMinutes + ", defaultExitTimeHours=" + defaultExitTimeHours + ", defaultExitTimeMinutes=" + defaultExitTimeMinutes + ", defaultDayMask=" + defaultDayMask + ", defaultValue=" + defaultValue + ", transformUp=" + transformUp + ", transformDown=" + transformDown + ", minValue=" + minValue + ", maxValue=" + maxValue + ", stepSize=" + stepSize + ", entryActionList=" + entryActionList + ", entryParameters=" + entryParameters + ", exitActionList=" + exitActionList + ", exitParameters=" + exitParameters + ", widgetEnabled=" + widgetEnabled + ", availableScheduleIdx=" + availableScheduleIdx + ")";
   }

   /**
    * Combines all 24 fields in declaration order with the multiplier 31, and nullable fields add 0
    * when null. With ignoredBy null, the first step reduces to configId.hashCode(); each later
    * step multiplies by 31 and adds the next field's hash.
    */
   @Override
   public int hashCode() {
      int result = (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode()) * 31 + this.configId.hashCode();
      result = result * 31 + (this.sequence == null ? 0 : this.sequence.hashCode());
      result = result * 31 + (this.index == null ? 0 : this.index.hashCode());
      result = result * 31 + this.title.hashCode();
      result = result * 31 + this.unitLabel.hashCode();
      result = result * 31 + this.parameterLabel.hashCode();
      result = result * 31 + Integer.hashCode(this.defaultEntryTimeHours);
      result = result * 31 + Integer.hashCode(this.defaultEntryTimeMinutes);
      result = result * 31 + Integer.hashCode(this.defaultExitTimeHours);
      result = result * 31 + Integer.hashCode(this.defaultExitTimeMinutes);
      result = result * 31 + this.defaultDayMask.hashCode();
      result = result * 31 + this.defaultValue.hashCode();
      result = result * 31 + this.transformUp.hashCode();
      result = result * 31 + this.transformDown.hashCode();
      result = result * 31 + this.minValue.hashCode();
      result = result * 31 + this.maxValue.hashCode();
      result = result * 31 + this.stepSize.hashCode();
      result = result * 31 + this.entryActionList.hashCode();
      result = result * 31 + this.entryParameters.hashCode();
      result = result * 31 + this.exitActionList.hashCode();
      result = result * 31 + this.exitParameters.hashCode();
      // Only the optional elements get null checks; the required ones are dereferenced directly,
      // since the constructor's missing-field check demands their presence.
      result = result * 31 + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode());
      return result * 31 + (this.availableScheduleIdx == null ? 0 : this.availableScheduleIdx.hashCode());
   }

   /**
    * Compares the same fields in the same order as hashCode, so equal objects hash alike. It stops
    * at the first difference, and Intrinsics.areEqual treats two nulls as equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueStartEndConfig)) {
         return false;
      } else {
         ValueStartEndConfig that = (ValueStartEndConfig)other;
         if (!Intrinsics.areEqual(this.getLabel(), that.getLabel())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getConfigId(), that.getConfigId())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getSequence(), that.getSequence())) {
            return false;
         } else if (!Intrinsics.areEqual(this.index, that.index)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.unitLabel, that.unitLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parameterLabel, that.parameterLabel)) {
            return false;
         } else if (this.defaultEntryTimeHours != that.defaultEntryTimeHours) {
            return false;
         } else if (this.defaultEntryTimeMinutes != that.defaultEntryTimeMinutes) {
            return false;
         } else if (this.defaultExitTimeHours != that.defaultExitTimeHours) {
            return false;
         } else if (this.defaultExitTimeMinutes != that.defaultExitTimeMinutes) {
            return false;
         } else if (!Intrinsics.areEqual(this.defaultDayMask, that.defaultDayMask)) {
            return false;
         } else if (!Intrinsics.areEqual(this.defaultValue, that.defaultValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transformUp, that.transformUp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transformDown, that.transformDown)) {
            return false;
         } else if (!Intrinsics.areEqual(this.minValue, that.minValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxValue, that.maxValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stepSize, that.stepSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.getEntryActionList(), that.getEntryActionList())) {
            return false;
         } else if (!Intrinsics.areEqual(this.entryParameters, that.entryParameters)) {
            return false;
         } else if (!Intrinsics.areEqual(this.getExitActionList(), that.getExitActionList())) {
            return false;
         } else if (!Intrinsics.areEqual(this.exitParameters, that.exitParameters)) {
            return false;
         } else if (!Intrinsics.areEqual(this.widgetEnabled, that.widgetEnabled)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.getAvailableScheduleIdx(), that.getAvailableScheduleIdx());
         }
      }
   }

   static {
      // Runs when the class initializes, before any serializer can read childSerializers.
      TransformOperationSerializer transformSerializer = TransformOperationSerializer.INSTANCE;
      ActionParameter.ActionParameterSerializer actionParameterSerializer = ActionParameter.ActionParameterSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Slot 11 is a list of booleans, slots 13 and 14 lists of transform operations, 18 and 20
      // lists of ints, 19 and 21 lists of action parameters, and 23 a LinkedHashSet of ints. Every
      // other one of the 24 slots is null.
      childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), null, new ArrayListSerializer(transformSerializer), new ArrayListSerializer(transformSerializer), null, null, null, new ArrayListSerializer(intSerializer), new ArrayListSerializer(actionParameterSerializer), new ArrayListSerializer(intSerializer), new ArrayListSerializer(actionParameterSerializer), null, new LinkedHashSetSerializer(intSerializer)};
   }

   /**
    * Connects the class to kotlinx.serialization. The single INSTANCE, created in the static
    * block, owns the descriptor.
    */
   public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private Serializer() {
      }

      /**
       * Returns one serializer per element in index order, with elements 0, 2, 3, 22 and 23
       * wrapped as nullable. This order must stay aligned with the descriptor's addElement calls.
       */
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = ValueStartEndConfig.getChildSerializers();
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, serializers[11], NumberValue.NumberValueSerializer.INSTANCE, serializers[13], serializers[14], NumberValue.NumberValueSerializer.INSTANCE, NumberValue.NumberValueSerializer.INSTANCE, NumberValue.NumberValueSerializer.INSTANCE, serializers[18], serializers[19], serializers[20], serializers[21], BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[23])};
      }

      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * The class has no type parameters, so the interface default is used.
       */
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Reads the structure in one of two modes, then builds the object through the marker
       * constructor, which applies the required-field check.
       */
      public final ValueStartEndConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // The same shared array that writeSelf uses, so decoding and encoding use identical
         // collection serializers.
         KSerializer[] serializers = ValueStartEndConfig.getChildSerializers();
         int seen;
         String ignoredBy;
         String configId;
         Integer sequence;
         Integer index;
         TextResourceBase title;
         TextResourceBase unitLabel;
         TextResourceBase parameterLabel;
         int defaultEntryTimeHours;
         int defaultEntryTimeMinutes;
         int defaultExitTimeHours;
         int defaultExitTimeMinutes;
         List defaultDayMask;
         NumberValue defaultValue;
         List transformUp;
         List transformDown;
         NumberValue minValue;
         NumberValue maxValue;
         NumberValue stepSize;
         List entryActionList;
         List entryParameters;
         List exitActionList;
         List exitParameters;
         Layer widgetEnabled;
         Set availableScheduleIdx;
         // When the decoder promises every element in declaration order, each is read once with no
         // previous value.
         if (input.decodeSequentially()) {
            ignoredBy = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            configId = input.decodeStringElement(descriptor, 1);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            sequence = (Integer)input.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
            index = (Integer)input.decodeNullableSerializableElement(descriptor, 3, intSerializer, null);
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            title = (TextResourceBase)input.decodeSerializableElement(descriptor, 4, resourceSerializer, null);
            unitLabel = (TextResourceBase)input.decodeSerializableElement(descriptor, 5, resourceSerializer, null);
            parameterLabel = (TextResourceBase)input.decodeSerializableElement(descriptor, 6, resourceSerializer, null);
            defaultEntryTimeHours = input.decodeIntElement(descriptor, 7);
            defaultEntryTimeMinutes = input.decodeIntElement(descriptor, 8);
            defaultExitTimeHours = input.decodeIntElement(descriptor, 9);
            defaultExitTimeMinutes = input.decodeIntElement(descriptor, 10);
            defaultDayMask = (List)input.decodeSerializableElement(descriptor, 11, serializers[11], null);
            NumberValue.NumberValueSerializer numberSerializer = NumberValue.NumberValueSerializer.INSTANCE;
            defaultValue = (NumberValue)input.decodeSerializableElement(descriptor, 12, numberSerializer, null);
            transformUp = (List)input.decodeSerializableElement(descriptor, 13, serializers[13], null);
            transformDown = (List)input.decodeSerializableElement(descriptor, 14, serializers[14], null);
            minValue = (NumberValue)input.decodeSerializableElement(descriptor, 15, numberSerializer, null);
            maxValue = (NumberValue)input.decodeSerializableElement(descriptor, 16, numberSerializer, null);
            stepSize = (NumberValue)input.decodeSerializableElement(descriptor, 17, numberSerializer, null);
            entryActionList = (List)input.decodeSerializableElement(descriptor, 18, serializers[18], null);
            entryParameters = (List)input.decodeSerializableElement(descriptor, 19, serializers[19], null);
            exitActionList = (List)input.decodeSerializableElement(descriptor, 20, serializers[20], null);
            exitParameters = (List)input.decodeSerializableElement(descriptor, 21, serializers[21], null);
            widgetEnabled = (Layer)input.decodeNullableSerializableElement(descriptor, 22, resourceSerializer, null);
            availableScheduleIdx = (Set)input.decodeNullableSerializableElement(descriptor, 23, serializers[23], null);
            // 16777215 is 0xffffff, all 24 element bits. On this path the constructor's check
            // always passes, and optional elements keep their decoded values, null included.
            seen = 16777215;
         } else {
            // In the indexed mode, locals start at null or 0 and a bit is set for each element
            // actually read. An unread required element stays null or 0 until the constructor
            // rejects it.
            seen = 0;
            ignoredBy = null;
            configId = null;
            sequence = null;
            index = null;
            title = null;
            unitLabel = null;
            parameterLabel = null;
            defaultEntryTimeHours = 0;
            defaultEntryTimeMinutes = 0;
            defaultExitTimeHours = 0;
            defaultExitTimeMinutes = 0;
            defaultDayMask = null;
            defaultValue = null;
            transformUp = null;
            transformDown = null;
            minValue = null;
            maxValue = null;
            stepSize = null;
            entryActionList = null;
            entryParameters = null;
            exitActionList = null;
            exitParameters = null;
            widgetEnabled = null;
            availableScheduleIdx = null;
            boolean reading = true;

            while(reading) {
               // The decoder returns element indexes in input order, and may skip some or repeat
               // one.
               int elementIndex = input.decodeElementIndex(descriptor);
               switch(elementIndex) {
               // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The current value is passed as the previous value, so a repeated element lets
                  // the serializer merge with or replace what was read before. Each case ORs in 1
                  // shifted by its index; element 5, for example, sets 32.
                  ignoredBy = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ignoredBy);
                  seen |= 1;
                  break;
               case 1:
                  // configId has no previous-value argument, so a repeated element 1 simply
                  // overwrites it.
                  configId = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  sequence = (Integer)input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, sequence);
                  seen |= 4;
                  break;
               case 3:
                  index = (Integer)input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, index);
                  seen |= 8;
                  break;
               case 4:
                  title = (TextResourceBase)input.decodeSerializableElement(descriptor, 4, ResourceSerializer.INSTANCE, title);
                  seen |= 16;
                  break;
               case 5:
                  unitLabel = (TextResourceBase)input.decodeSerializableElement(descriptor, 5, ResourceSerializer.INSTANCE, unitLabel);
                  seen |= 32;
                  break;
               case 6:
                  parameterLabel = (TextResourceBase)input.decodeSerializableElement(descriptor, 6, ResourceSerializer.INSTANCE, parameterLabel);
                  seen |= 64;
                  break;
               case 7:
                  defaultEntryTimeHours = input.decodeIntElement(descriptor, 7);
                  seen |= 128;
                  break;
               case 8:
                  defaultEntryTimeMinutes = input.decodeIntElement(descriptor, 8);
                  seen |= 256;
                  break;
               case 9:
                  defaultExitTimeHours = input.decodeIntElement(descriptor, 9);
                  seen |= 512;
                  break;
               case 10:
                  defaultExitTimeMinutes = input.decodeIntElement(descriptor, 10);
                  seen |= 1024;
                  break;
               case 11:
                  defaultDayMask = (List)input.decodeSerializableElement(descriptor, 11, serializers[11], defaultDayMask);
                  seen |= 2048;
                  break;
               case 12:
                  defaultValue = (NumberValue)input.decodeSerializableElement(descriptor, 12, NumberValue.NumberValueSerializer.INSTANCE, defaultValue);
                  seen |= 4096;
                  break;
               case 13:
                  transformUp = (List)input.decodeSerializableElement(descriptor, 13, serializers[13], transformUp);
                  seen |= 8192;
                  break;
               case 14:
                  transformDown = (List)input.decodeSerializableElement(descriptor, 14, serializers[14], transformDown);
                  seen |= 16384;
                  break;
               case 15:
                  minValue = (NumberValue)input.decodeSerializableElement(descriptor, 15, NumberValue.NumberValueSerializer.INSTANCE, minValue);
                  seen |= 32768;
                  break;
               case 16:
                  maxValue = (NumberValue)input.decodeSerializableElement(descriptor, 16, NumberValue.NumberValueSerializer.INSTANCE, maxValue);
                  seen |= 65536;
                  break;
               case 17:
                  stepSize = (NumberValue)input.decodeSerializableElement(descriptor, 17, NumberValue.NumberValueSerializer.INSTANCE, stepSize);
                  seen |= 131072;
                  break;
               case 18:
                  entryActionList = (List)input.decodeSerializableElement(descriptor, 18, serializers[18], entryActionList);
                  seen |= 262144;
                  break;
               case 19:
                  entryParameters = (List)input.decodeSerializableElement(descriptor, 19, serializers[19], entryParameters);
                  seen |= 524288;
                  break;
               case 20:
                  exitActionList = (List)input.decodeSerializableElement(descriptor, 20, serializers[20], exitActionList);
                  seen |= 1048576;
                  break;
               case 21:
                  exitParameters = (List)input.decodeSerializableElement(descriptor, 21, serializers[21], exitParameters);
                  seen |= 2097152;
                  break;
               case 22:
                  widgetEnabled = (Layer)input.decodeNullableSerializableElement(descriptor, 22, ResourceSerializer.INSTANCE, widgetEnabled);
                  seen |= 4194304;
                  break;
               case 23:
                  availableScheduleIdx = (Set)input.decodeNullableSerializableElement(descriptor, 23, serializers[23], availableScheduleIdx);
                  seen |= 8388608;
                  break;
               // Any index outside 0 to 23 aborts decoding with UnknownFieldException before an
               // object is built.
               default:
                  throw new UnknownFieldException(elementIndex);
               }
            }
         }

         // Closes the structure opened by beginStructure, before the object is built.
         input.endStructure(descriptor);
         // The trailing null fills the SerializationConstructorMarker slot, which only selects
         // this constructor.
         return new ValueStartEndConfig(seen, ignoredBy, configId, sequence, index, title, unitLabel, parameterLabel, defaultEntryTimeHours, defaultEntryTimeMinutes, defaultExitTimeHours, defaultExitTimeMinutes, defaultDayMask, defaultValue, transformUp, transformDown, minValue, maxValue, stepSize, entryActionList, entryParameters, exitActionList, exitParameters, widgetEnabled, availableScheduleIdx, null);
      }

      /**
       * Bridge for the untyped interface method; a value of any other type fails with
       * ClassCastException.
       */
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ValueStartEndConfig)value);
      }

      /**
       * Opens a structure with the shared descriptor, lets writeSelf emit the elements, then
       * closes it. writeSelf must always be wrapped by beginStructure and endStructure.
       */
      public final void serialize(Encoder encoder, ValueStartEndConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         ValueStartEndConfig.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      static {
         // INSTANCE is set before the descriptor is built, because the descriptor receives the
         // serializer as its source of element serializers.
         Serializer serializer = new Serializer();
         INSTANCE = serializer;
         // 24 is the element count and must match the number of addElement calls below.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.ValueStartEndConfig", serializer, 24);
         // Each addElement call takes the next index, starting at 0, so this order fixes the
         // indexes used by writeSelf, deserialize and the seen bits. A true flag marks the element
         // optional.
         desc.addElement("ignoredBy", true);
         desc.addElement("configId", false);
         desc.addElement("sequence", true);
         desc.addElement("index", true);
         desc.addElement("title", false);
         desc.addElement("unitLabel", false);
         desc.addElement("parameterLabel", false);
         // The time parts carry these underscore serial names in input and output, unlike their
         // Java field names.
         desc.addElement("defaultEntryTime_hours", false);
         desc.addElement("defaultEntryTime_minutes", false);
         desc.addElement("defaultExitTime_hours", false);
         desc.addElement("defaultExitTime_minutes", false);
         desc.addElement("defaultDayMask", false);
         desc.addElement("defaultValue", false);
         desc.addElement("transformUp", false);
         desc.addElement("transformDown", false);
         desc.addElement("minValue", false);
         desc.addElement("maxValue", false);
         desc.addElement("stepSize", false);
         desc.addElement("entryActionList", false);
         desc.addElement("entryParameters", false);
         desc.addElement("exitActionList", false);
         desc.addElement("exitParameters", false);
         desc.addElement("widgetEnabled", true);
         desc.addElement("availableScheduleIdx", true);
         descriptor = desc;
      }
   }

   /**
    * Static access point to the serializer.
    */
   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return ValueStartEndConfig.Serializer.INSTANCE;
      }

      /**
       * Used by the static field initializer; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
