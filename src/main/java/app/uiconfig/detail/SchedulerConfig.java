/*
 * Holds one scheduler setting that kotlinx.serialization formats read and write. It carries a
 * config id, a title resource, default entry and exit times split into hours and minutes, a day
 * mask, entry and exit action lists with their parameters, and several optional elements. The
 * nested SchedulerConfigSerializer describes sixteen elements by index. deserialize gathers them
 * into locals and records each element it reads as bit 1 << index in a mask, then passes
 * everything to the marker constructor, which rejects the result if a required bit is clear.
 * Writing runs serialize → writeValue → writeSelf. Element indices must agree across the
 * descriptor, both child-serializer arrays, writeSelf, deserialize and the mask bits.
 */
package app.uiconfig.detail;

import app.device.flows.ActionParameter;
import app.resource.serializers.ResourceSerializer;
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
 * Value type whose equals and hashCode cover all sixteen stored fields; the serialization
 * constructor is the only constructor this class declares.
 */
public final class SchedulerConfig extends ConfigNode {
   private final int defaultEntryTimeMinutes;
   private final int defaultExitTimeHours;
   private final int defaultExitTimeMinutes;
   /**
    * Element 9, read and written with a list-of-Boolean serializer, so its items are Boolean
    * values even though the field is an untyped List.
    */
   private final List defaultDayMask;
   /**
    * Element 10, decoded as a list of Int; its parameters are a separate element (11) decoded as a
    * list of ActionParameter.
    */
   private final List<Integer> entryActionList;
   private final List<ActionParameter> entryParameters;
   private final List<Integer> exitActionList;
   private final List<ActionParameter> exitParameters;
   private final Layer widgetEnabled;
   private final TextResourceBase title;

   /**
    * Optional element 15, decoded with a LinkedHashSetSerializer, so repeated indices in the input
    * collapse to one and first-seen order is kept; null when the input omits it.
    */
   private final Set<Integer> availableScheduleIdx;
   private final int defaultEntryTimeHours;
   /**
    * Optional element 3; null when absent from the input.
    */
   private final Integer index;
   /**
    * Required element 1; the mask check in the constructor guarantees it was read.
    */
   private String configId;
   private Integer sequence;
   /**
    * Optional element 0, exposed through getLabel and written through that getter.
    */
   private String ignoredBy;

   // Serializers of the collection elements by index; null where a fixed serializer is used directly
   private static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE), new ArrayListSerializer(ActionParameter.ActionParameterSerializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE), new ArrayListSerializer(ActionParameter.ActionParameterSerializer.INSTANCE), null, new LinkedHashSetSerializer(IntSerializer.INSTANCE)};
   /**
    * Singleton companion whose serializer() hands out the shared SchedulerConfigSerializer
    * instance.
    */
   public static final SchedulerConfig.Companion Companion = new SchedulerConfig.Companion((DefaultConstructorMarker)null);

   /**
    * Called by deserialize with the mask of elements read. An optional element whose bit is clear
    * is stored as null whatever argument was passed, so an absent element and an explicit null end
    * up the same. Required elements are copied as given. The marker parameter only keeps this
    * signature apart from others.
    */
   public SchedulerConfig(int seen0, String ignoredBy, String configId, Integer sequence, Integer index, TextResourceBase title, int defaultEntryTimeHours, int defaultEntryTimeMinutes, int defaultExitTimeHours, int defaultExitTimeMinutes, List defaultDayMask, List entryActionList, List entryParameters, List exitActionList, List exitParameters, Layer widgetEnabled, Set availableScheduleIdx, SerializationConstructorMarker serializationConstructorMarker) {
      // Each bit of seen0 marks an element that was read; all required elements must be present
      if (16370 != (seen0 & 16370)) {
         // 16370 sets bits 1 and 4 through 13, which are the required elements: configId, title,
         // the four time parts, the day mask and the four action and parameter lists. Example:
         // input without title leaves bit 16 clear, so seen0 & 16370 differs from 16370 and a
         // MissingFieldException for this descriptor is raised before any field is assigned.
         PluginExceptionsKt.throwMissingFieldException(seen0, 16370, SchedulerConfig.SchedulerConfigSerializer.INSTANCE.getDescriptor());
      }

      // Bit value 1 is element 0 (ignoredBy).
      if ((seen0 & 1) == 0) {
         this.ignoredBy = null;
      } else {
         this.ignoredBy = ignoredBy;
      }

      // No bit test is needed here because the check above already required bit 2.
      this.configId = configId;
      // Bit value 4 is element 2, value 8 at the next test is element 3.
      if ((seen0 & 4) == 0) {
         this.sequence = null;
      } else {
         this.sequence = sequence;
      }

      if ((seen0 & 8) == 0) {
         this.index = null;
      } else {
         this.index = index;
      }

      // Elements 4 through 13 are all required, so they are copied without bit tests.
      this.title = title;
      this.defaultEntryTimeHours = defaultEntryTimeHours;
      this.defaultEntryTimeMinutes = defaultEntryTimeMinutes;
      this.defaultExitTimeHours = defaultExitTimeHours;
      this.defaultExitTimeMinutes = defaultExitTimeMinutes;
      this.defaultDayMask = defaultDayMask;
      this.entryActionList = entryActionList;
      this.entryParameters = entryParameters;
      this.exitActionList = exitActionList;
      this.exitParameters = exitParameters;
      // 16384 is bit 14 (widgetEnabled); 32768 below is bit 15 (availableScheduleIdx).
      if ((seen0 & 16384) == 0) {
         this.widgetEnabled = null;
      } else {
         this.widgetEnabled = widgetEnabled;
      }

      if ((seen0 & 32768) == 0) {
         this.availableScheduleIdx = null;
      } else {
         this.availableScheduleIdx = availableScheduleIdx;
      }
   }

   /**
    * Returns element 0 (ignoredBy); writeSelf encodes element 0 through this getter, so changing
    * what it returns changes the output.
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
    * Holds the Boolean items decoded for element 9.
    */
   public final List getDefaultDayMask() {
      return this.defaultDayMask;
   }

   public final Layer getWidgetEnabled() {
      return this.widgetEnabled;
   }

   /**
    * Null when element 15 was absent from the input.
    */
   public Set<Integer> getAvailableScheduleIdx() {
      return this.availableScheduleIdx;
   }

   /**
    * Encodes elements in index order 0 to 15. Required elements are always written. An optional
    * element is written only when it is non-null or when the encoder asks for defaults via
    * shouldEncodeElementDefault; otherwise it is skipped. Example: with sequence null and a format
    * that skips defaults, nothing is written for index 2. Reading that back leaves bit 4 clear,
    * and the constructor stores null again.
    */
   public static final void writeSelf(SchedulerConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] serializers = childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
      }

      output.encodeStringElement(serialDesc, 1, self.getConfigId());
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.index != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.index);
      }

      // One ResourceSerializer instance serves both title (element 4, non-null) and widgetEnabled
      // (element 14, nullable).
      KSerializer resourceSerializer = ResourceSerializer.INSTANCE;
      output.encodeSerializableElement(serialDesc, 4, resourceSerializer, self.title);
      output.encodeIntElement(serialDesc, 5, self.defaultEntryTimeHours);
      output.encodeIntElement(serialDesc, 6, self.defaultEntryTimeMinutes);
      output.encodeIntElement(serialDesc, 7, self.defaultExitTimeHours);
      output.encodeIntElement(serialDesc, 8, self.defaultExitTimeMinutes);
      // Collection elements use the shared childSerializers entries, the same instances
      // deserialize uses, so reading and writing stay symmetric; entries 9 to 13 and 15 are the
      // non-null ones.
      output.encodeSerializableElement(serialDesc, 9, serializers[9], self.defaultDayMask);
      output.encodeSerializableElement(serialDesc, 10, serializers[10], self.getEntryActionList());
      output.encodeSerializableElement(serialDesc, 11, serializers[11], self.entryParameters);
      output.encodeSerializableElement(serialDesc, 12, serializers[12], self.getExitActionList());
      output.encodeSerializableElement(serialDesc, 13, serializers[13], self.exitParameters);
      if (output.shouldEncodeElementDefault(serialDesc, 14) || self.widgetEnabled != null) {
         output.encodeNullableSerializableElement(serialDesc, 14, resourceSerializer, self.widgetEnabled);
      }

      // Element 15 goes through encodeNullableSerializableElement with the raw set serializer,
      // which handles a null value itself.
      if (output.shouldEncodeElementDefault(serialDesc, 15) || self.getAvailableScheduleIdx() != null) {
         output.encodeNullableSerializableElement(serialDesc, 15, serializers[15], self.getAvailableScheduleIdx());
      }

   }

   /**
    * Returns the shared static array itself rather than a copy; callers index it by element
    * number.
    */
   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   @Override
   public String toString() {
      // Labels use the field names, so element 0 appears as ignoredBy, not label.
      return "SchedulerConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", index=" + this.index + ", title=" + this.title + ", defaultEntryTimeHours=" + this.defaultEntryTimeHours + ", defaultEntryTimeMinutes=" + this.defaultEntryTimeMinutes + ", defaultExitTimeHours=" + this.defaultExitTimeHours + ", defaultExitTimeMinutes=" + this.defaultExitTimeMinutes + ", defaultDayMask=" + this.defaultDayMask + ", entryActionList=" + this.entryActionList + ", entryParameters=" + this.entryParameters + ", exitActionList=" + this.exitActionList + ", exitParameters=" + this.exitParameters + ", widgetEnabled=" + this.widgetEnabled + ", availableScheduleIdx=" + this.availableScheduleIdx + ")";
   }

   @Override
   public int hashCode() {
      // Folds the same sixteen fields that equals compares, using a multiplier of 31, so equal
      // objects hash alike. Nullable fields add 0 when null. Example: with ignoredBy null the
      // first step gives 0, and the next step gives 0 * 31 + configId.hashCode(). configId, title
      // and the lists are dereferenced directly.
      int result = this.ignoredBy == null ? 0 : this.ignoredBy.hashCode();
      result = result * 31 + this.configId.hashCode();
      result = result * 31 + (this.sequence == null ? 0 : this.sequence.hashCode());
      result = result * 31 + (this.index == null ? 0 : this.index.hashCode());
      result = result * 31 + this.title.hashCode();
      result = result * 31 + Integer.hashCode(this.defaultEntryTimeHours);
      result = result * 31 + Integer.hashCode(this.defaultEntryTimeMinutes);
      result = result * 31 + Integer.hashCode(this.defaultExitTimeHours);
      result = result * 31 + Integer.hashCode(this.defaultExitTimeMinutes);
      // List hashes depend on element order; the set hash for element 15 does not.
      result = result * 31 + this.defaultDayMask.hashCode();
      result = result * 31 + this.entryActionList.hashCode();
      result = result * 31 + this.entryParameters.hashCode();
      result = result * 31 + this.exitActionList.hashCode();
      result = result * 31 + this.exitParameters.hashCode();
      result = result * 31 + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode());
      result = result * 31 + (this.availableScheduleIdx == null ? 0 : this.availableScheduleIdx.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // Checks fields in the same order as hashCode and returns at the first mismatch.
      // Intrinsics.areEqual treats two nulls as equal. Lists compare element by element in order,
      // and availableScheduleIdx compares as a set regardless of order.
      if (this == other) {
         return true;
      } else if (!(other instanceof SchedulerConfig)) {
         return false;
      } else {
         SchedulerConfig that = (SchedulerConfig)other;
         if (!Intrinsics.areEqual(this.ignoredBy, that.ignoredBy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.configId, that.configId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sequence, that.sequence)) {
            return false;
         } else if (!Intrinsics.areEqual(this.index, that.index)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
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
         } else if (!Intrinsics.areEqual(this.entryActionList, that.entryActionList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entryParameters, that.entryParameters)) {
            return false;
         } else if (!Intrinsics.areEqual(this.exitActionList, that.exitActionList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.exitParameters, that.exitParameters)) {
            return false;
         } else if (!Intrinsics.areEqual(this.widgetEnabled, that.widgetEnabled)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.availableScheduleIdx, that.availableScheduleIdx);
         }
      }
   }

   public List getExitActionList() {
      return this.exitActionList;
   }

   /**
    * Element 13, decoded as a list of ActionParameter.
    */
   public final List getExitParameters() {
      return this.exitParameters;
   }

   public List getEntryActionList() {
      return this.entryActionList;
   }

   public final List getEntryParameters() {
      return this.entryParameters;
   }

   /**
    * Singleton serializer. INSTANCE is declared before the static block, so it is already set when
    * the block passes it as the descriptor's owner.
    */
   public static final class SchedulerConfigSerializer implements GeneratedSerializer {
      public static final SchedulerConfig.SchedulerConfigSerializer INSTANCE = new SchedulerConfig.SchedulerConfigSerializer();
      private static final SerialDescriptor descriptor;

      static {
         // Sixteen elements. The boolean in addElement marks an element optional, matching exactly
         // the bits left out of 16370: elements 0, 2, 3, 14 and 15. The element names are the keys
         // a format reads and writes.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.SchedulerConfig", INSTANCE, 16);
         serialDesc.addElement("ignoredBy", true);
         serialDesc.addElement("configId", false);
         serialDesc.addElement("sequence", true);
         serialDesc.addElement("index", true);
         serialDesc.addElement("title", false);
         // The time elements use underscore keys that differ from the Java field names; renaming
         // them changes which input keys are accepted.
         serialDesc.addElement("defaultEntryTime_hours", false);
         serialDesc.addElement("defaultEntryTime_minutes", false);
         serialDesc.addElement("defaultExitTime_hours", false);
         serialDesc.addElement("defaultExitTime_minutes", false);
         serialDesc.addElement("defaultDayMask", false);
         serialDesc.addElement("entryActionList", false);
         serialDesc.addElement("entryParameters", false);
         serialDesc.addElement("exitActionList", false);
         serialDesc.addElement("exitParameters", false);
         serialDesc.addElement("widgetEnabled", true);
         serialDesc.addElement("availableScheduleIdx", true);
         descriptor = serialDesc;
      }

      private SchedulerConfigSerializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * This type has no type parameters; the call delegates to the interface default.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Builds a new array on each call with one serializer per element in index order. Nullable
       * elements are wrapped with getNullable, including the set at 15. writeSelf and deserialize
       * instead use the raw entry and rely on the nullable element methods.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = SchedulerConfig.getChildSerializers();
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ResourceSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, serializers[9], serializers[10], serializers[11], serializers[12], serializers[13], BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[15])};
      }

      /**
       * Opens the structure, lets writeSelf emit all elements, then closes the same structure with
       * the same descriptor.
       */
      public final void writeValue(Encoder encoder, SchedulerConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder it = encoder.beginStructure(serialDesc);
         SchedulerConfig.writeSelf(value, it, serialDesc);
         it.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.writeValue(encoder, (SchedulerConfig)value);
      }

      @Override
      public final SchedulerConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder it = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = SchedulerConfig.getChildSerializers();
         boolean reading = true;
         int seen = 0;
         String ignoredBy = null;
         String configId = null;
         Integer sequence = null;
         Integer index = null;
         TextResourceBase title = null;
         int defaultEntryTimeHours = 0;
         int defaultEntryTimeMinutes = 0;
         int defaultExitTimeHours = 0;
         int defaultExitTimeMinutes = 0;
         List defaultDayMask = null;
         List entryActionList = null;
         List entryParameters = null;
         List exitActionList = null;
         List exitParameters = null;
         Layer widgetEnabled = null;
         Set availableScheduleIdx = null;
         int elementIndex;
         // A sequential decoder delivers every element in order; otherwise indices are read until -1
         if (it.decodeSequentially()) {
            // Sequential path: every element is read once in index order, so all sixteen bits get
            // set, seen ends as 65535, and the required check always passes.
            elementIndex = 0;
            ignoredBy = (String)it.decodeNullableSerializableElement(serialDesc, elementIndex, StringSerializer.INSTANCE, ignoredBy);
            seen |= 1;
            elementIndex = 1;
            configId = it.decodeStringElement(serialDesc, elementIndex);
            seen |= 2;
            elementIndex = 2;
            sequence = (Integer)it.decodeNullableSerializableElement(serialDesc, elementIndex, IntSerializer.INSTANCE, sequence);
            seen |= 4;
            elementIndex = 3;
            index = (Integer)it.decodeNullableSerializableElement(serialDesc, elementIndex, IntSerializer.INSTANCE, index);
            seen |= 8;
            elementIndex = 4;
            title = (TextResourceBase)it.decodeSerializableElement(serialDesc, elementIndex, ResourceSerializer.INSTANCE, title);
            seen |= 16;
            elementIndex = 5;
            defaultEntryTimeHours = it.decodeIntElement(serialDesc, elementIndex);
            seen |= 32;
            elementIndex = 6;
            defaultEntryTimeMinutes = it.decodeIntElement(serialDesc, elementIndex);
            seen |= 64;
            elementIndex = 7;
            defaultExitTimeHours = it.decodeIntElement(serialDesc, elementIndex);
            seen |= 128;
            elementIndex = 8;
            defaultExitTimeMinutes = it.decodeIntElement(serialDesc, elementIndex);
            seen |= 256;
            elementIndex = 9;
            defaultDayMask = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], defaultDayMask);
            seen |= 512;
            elementIndex = 10;
            entryActionList = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], entryActionList);
            seen |= 1024;
            elementIndex = 11;
            entryParameters = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], entryParameters);
            seen |= 2048;
            elementIndex = 12;
            exitActionList = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], exitActionList);
            seen |= 4096;
            elementIndex = 13;
            exitParameters = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], exitParameters);
            seen |= 8192;
            elementIndex = 14;
            widgetEnabled = (Layer)it.decodeNullableSerializableElement(serialDesc, elementIndex, ResourceSerializer.INSTANCE, widgetEnabled);
            seen |= 16384;
            elementIndex = 15;
            availableScheduleIdx = (Set)it.decodeNullableSerializableElement(serialDesc, elementIndex, serializers[elementIndex], availableScheduleIdx);
            seen |= 32768;
         } else {
            // Loops until decodeElementIndex returns -1. If an element appears twice, it is
            // decoded again with the earlier value passed in as the previous one, and its bit is
            // simply set again. Any index outside 0 to 15 raises UnknownFieldException.
            while(reading) {
               elementIndex = it.decodeElementIndex(serialDesc);
               switch(elementIndex) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     ignoredBy = (String)it.decodeNullableSerializableElement(serialDesc, elementIndex, StringSerializer.INSTANCE, ignoredBy);
                     seen |= 1;
                     break;
                  case 1:
                     configId = it.decodeStringElement(serialDesc, elementIndex);
                     seen |= 2;
                     break;
                  case 2:
                     sequence = (Integer)it.decodeNullableSerializableElement(serialDesc, elementIndex, IntSerializer.INSTANCE, sequence);
                     seen |= 4;
                     break;
                  case 3:
                     index = (Integer)it.decodeNullableSerializableElement(serialDesc, elementIndex, IntSerializer.INSTANCE, index);
                     seen |= 8;
                     break;
                  case 4:
                     title = (TextResourceBase)it.decodeSerializableElement(serialDesc, elementIndex, ResourceSerializer.INSTANCE, title);
                     seen |= 16;
                     break;
                  case 5:
                     defaultEntryTimeHours = it.decodeIntElement(serialDesc, elementIndex);
                     seen |= 32;
                     break;
                  case 6:
                     defaultEntryTimeMinutes = it.decodeIntElement(serialDesc, elementIndex);
                     seen |= 64;
                     break;
                  case 7:
                     defaultExitTimeHours = it.decodeIntElement(serialDesc, elementIndex);
                     seen |= 128;
                     break;
                  case 8:
                     defaultExitTimeMinutes = it.decodeIntElement(serialDesc, elementIndex);
                     seen |= 256;
                     break;
                  case 9:
                     defaultDayMask = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], defaultDayMask);
                     seen |= 512;
                     break;
                  case 10:
                     entryActionList = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], entryActionList);
                     seen |= 1024;
                     break;
                  case 11:
                     entryParameters = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], entryParameters);
                     seen |= 2048;
                     break;
                  case 12:
                     exitActionList = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], exitActionList);
                     seen |= 4096;
                     break;
                  case 13:
                     exitParameters = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], exitParameters);
                     seen |= 8192;
                     break;
                  case 14:
                     widgetEnabled = (Layer)it.decodeNullableSerializableElement(serialDesc, elementIndex, ResourceSerializer.INSTANCE, widgetEnabled);
                     seen |= 16384;
                     break;
                  case 15:
                     availableScheduleIdx = (Set)it.decodeNullableSerializableElement(serialDesc, elementIndex, serializers[elementIndex], availableScheduleIdx);
                     seen |= 32768;
                     break;
                  default:
                     throw new UnknownFieldException(elementIndex);
               }
            }
         }

         // The input structure is closed before construction, so a missing-field failure from the
         // constructor happens after reading has finished.
         it.endStructure(serialDesc);
         // The accumulated mask becomes seen0; the marker argument is null because only its type
         // matters.
         return new SchedulerConfig(seen, ignoredBy, configId, sequence, index, title, defaultEntryTimeHours, defaultEntryTimeMinutes, defaultExitTimeHours, defaultExitTimeMinutes, defaultDayMask, entryActionList, entryParameters, exitActionList, exitParameters, widgetEnabled, availableScheduleIdx, null);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return SchedulerConfig.SchedulerConfigSerializer.INSTANCE;
      }

      /**
       * Public constructor taking a marker; the static Companion field is built through it.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
