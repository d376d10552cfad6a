/*
 * Holds a scheduler toggle-button setting: a config id, a primary label resource, entry and exit
 * action code lists, on and off action target lists, and an optional sequence, ignoredBy and
 * widgetEnabled. Serialization follows the same pattern as SchedulerConfig. A nine-element
 * descriptor is read by deserialize, which marks each element read as bit 1 << index, and the
 * constructor rejects input whose required bits are clear. As a ToggleListSource it exposes
 * onActions through getWhenFalse and offActions through getWhenTrue. writeSelf reads elements 6
 * and 7 through those getters. createWidget passes this object and the given services to the
 * interface's default implementation.
 */
package app.uiconfig.detail;

import app.uiconfig.action.ActionTargetSerializer;
import app.bluetooth.session.ServiceRegistry;
import app.device.flows.ToggleListSource;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Value holder whose only constructor is the serialization constructor taking the element mask.
 */
public final class SchedulerToggleButtonConfig extends ConfigNode implements ToggleListSource {
   private final List<Integer> entryActionList;
   private final List<Integer> exitActionList;
   /**
    * Element 6, decoded as a list of action targets through ActionTargetSerializer; offActions
    * below is element 7, decoded the same way.
    */
   private final List onActions;
   private final List offActions;
   private final Layer widgetEnabled;
   private final TextResourceBase primaryLabel;
   /**
    * Required element 0; the constructor's mask check guarantees it was read.
    */
   private String configId;
   private Integer sequence;
   /**
    * Optional element 2, null when absent, returned by getLabel.
    */
   private final String ignoredBy;

   // Serializers of the list elements by index; null where a fixed serializer is used directly
   private static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE), new ArrayListSerializer(ActionTargetSerializer.INSTANCE), new ArrayListSerializer(ActionTargetSerializer.INSTANCE), null};
   public static final SchedulerToggleButtonConfig.Companion Companion = new SchedulerToggleButtonConfig.Companion((DefaultConstructorMarker)null);

   /**
    * Called by deserialize with the mask of elements read. An optional element whose bit is clear
    * is stored as null, so an absent element and an explicit null look the same afterwards.
    */
   public SchedulerToggleButtonConfig(int seen0, String configId, Integer sequence, String ignoredBy, TextResourceBase primaryLabel, List entryActionList, List exitActionList, List onActions, List offActions, Layer widgetEnabled, SerializationConstructorMarker serializationConstructorMarker) {
      // Each bit of seen0 marks an element that was read; all required elements must be present
      if (249 != (seen0 & 249)) {
         // 249 sets bits 0 and 3 through 7: configId, primaryLabel, entryActionList,
         // exitActionList, onActions and offActions. Example: input with everything but offActions
         // gives seen0 = 1 + 8 + 16 + 32 + 64 = 121, and 121 & 249 = 121, which is not 249. A
         // MissingFieldException is raised before any field is set.
         PluginExceptionsKt.throwMissingFieldException(seen0, 249, SchedulerToggleButtonConfig.SchedulerToggleButtonConfigSerializer.INSTANCE.getDescriptor());
      }

      this.configId = configId;
      // Bit value 2 is element 1 (sequence); value 4 below is element 2 (ignoredBy).
      if ((seen0 & 2) == 0) {
         this.sequence = null;
      } else {
         this.sequence = sequence;
      }

      if ((seen0 & 4) == 0) {
         this.ignoredBy = null;
      } else {
         this.ignoredBy = ignoredBy;
      }

      // Elements 3 to 7 are required, so they are copied without bit tests.
      this.primaryLabel = primaryLabel;
      this.entryActionList = entryActionList;
      this.exitActionList = exitActionList;
      this.onActions = onActions;
      this.offActions = offActions;
      // 256 is bit 8, the optional widgetEnabled.
      if ((seen0 & 256) == 0) {
         this.widgetEnabled = null;
      } else {
         this.widgetEnabled = widgetEnabled;
      }
   }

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
    * Writes elements 0 to 8 in order. Required ones are always written. Optional ones (1, 2 and 8)
    * are written when non-null or when the encoder asks for defaults; otherwise they are skipped,
    * and reading the output back yields null for them again.
    */
   public static final void writeSelf(SchedulerToggleButtonConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] serializers = childSerializers;
      output.encodeStringElement(serialDesc, 0, self.getConfigId());
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getSequence() != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.getSequence());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getLabel() != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getLabel());
      }

      // One ResourceSerializer instance serves both primaryLabel (element 3) and the nullable
      // widgetEnabled (element 8).
      KSerializer resourceSerializer = ResourceSerializer.INSTANCE;
      output.encodeSerializableElement(serialDesc, 3, resourceSerializer, self.primaryLabel);
      output.encodeSerializableElement(serialDesc, 4, serializers[4], self.entryActionList);
      output.encodeSerializableElement(serialDesc, 5, serializers[5], self.exitActionList);
      // Element 6 is written from getWhenFalse, which returns onActions, and element 7 from
      // getWhenTrue, which returns offActions. The keys therefore carry the same lists deserialize
      // put in them; changing what either getter returns changes what is written under that key.
      output.encodeSerializableElement(serialDesc, 6, serializers[6], self.getWhenFalse());
      output.encodeSerializableElement(serialDesc, 7, serializers[7], self.getWhenTrue());
      if (output.shouldEncodeElementDefault(serialDesc, 8) || self.widgetEnabled != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, resourceSerializer, self.widgetEnabled);
      }

   }

   /**
    * Returns the shared static array itself rather than a copy.
    */
   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   public final List getExitActionList() {
      return this.exitActionList;
   }

   public final List getEntryActionList() {
      return this.entryActionList;
   }

   /**
    * Hands this object and the services to the interface's default createWidget and returns its
    * result unchanged.
    */
   public kotlin.jvm.functions.Function2 createWidget(ServiceRegistry services) {
      return ToggleListSource.DefaultImpls.createWidget(this, services);
   }

   @Override
   public List getWhenFalse() {
      return this.onActions;
   }

   @Override
   public List getWhenTrue() {
      return this.offActions;
   }

   /**
    * Singleton serializer; INSTANCE is declared before the static block so the descriptor receives
    * a non-null owner.
    */
   public static final class SchedulerToggleButtonConfigSerializer implements GeneratedSerializer {
      public static final SchedulerToggleButtonConfig.SchedulerToggleButtonConfigSerializer INSTANCE = new SchedulerToggleButtonConfig.SchedulerToggleButtonConfigSerializer();
      private static final SerialDescriptor descriptor;

      static {
         // Nine elements; those marked optional (1, 2 and 8) are exactly the bits left out of the
         // required mask 249.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.SchedulerToggleButtonConfig", INSTANCE, 9);
         serialDesc.addElement("configId", false);
         serialDesc.addElement("sequence", true);
         serialDesc.addElement("ignoredBy", true);
         serialDesc.addElement("primaryLabel", false);
         serialDesc.addElement("entryActionList", false);
         serialDesc.addElement("exitActionList", false);
         serialDesc.addElement("onActions", false);
         serialDesc.addElement("offActions", false);
         serialDesc.addElement("widgetEnabled", true);
         descriptor = serialDesc;
      }

      private SchedulerToggleButtonConfigSerializer() {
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
      public final KSerializer[] childSerializers() {
         // Builds a new array each call, one serializer per element in index order; sequence,
         // ignoredBy and widgetEnabled are wrapped with getNullable.
         KSerializer[] serializers = SchedulerToggleButtonConfig.getChildSerializers();
         return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ResourceSerializer.INSTANCE, serializers[4], serializers[5], serializers[6], serializers[7], BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE)};
      }

      /**
       * Opens the structure, lets writeSelf emit the elements, then closes it with the same
       * descriptor.
       */
      public final void writeValue(Encoder encoder, SchedulerToggleButtonConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder it = encoder.beginStructure(serialDesc);
         SchedulerToggleButtonConfig.writeSelf(value, it, serialDesc);
         it.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point; a value of another type fails the cast with ClassCastException.
         this.writeValue(encoder, (SchedulerToggleButtonConfig)value);
      }

      @Override
      public final SchedulerToggleButtonConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder it = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = SchedulerToggleButtonConfig.getChildSerializers();
         boolean reading = true;
         int seen = 0;
         String configId = null;
         Integer sequence = null;
         String ignoredBy = null;
         TextResourceBase primaryLabel = null;
         List entryActionList = null;
         List exitActionList = null;
         List onActions = null;
         List offActions = null;
         Layer widgetEnabled = null;
         int elementIndex;
         // A sequential decoder delivers every element in order; otherwise indices are read until -1
         if (it.decodeSequentially()) {
            // Sequential path: all nine elements are read in index order, so seen ends as 511 and
            // the required check always passes.
            elementIndex = 0;
            configId = it.decodeStringElement(serialDesc, elementIndex);
            seen |= 1;
            elementIndex = 1;
            sequence = (Integer)it.decodeNullableSerializableElement(serialDesc, elementIndex, IntSerializer.INSTANCE, sequence);
            seen |= 2;
            elementIndex = 2;
            ignoredBy = (String)it.decodeNullableSerializableElement(serialDesc, elementIndex, StringSerializer.INSTANCE, ignoredBy);
            seen |= 4;
            elementIndex = 3;
            primaryLabel = (TextResourceBase)it.decodeSerializableElement(serialDesc, elementIndex, ResourceSerializer.INSTANCE, primaryLabel);
            seen |= 8;
            elementIndex = 4;
            entryActionList = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], entryActionList);
            seen |= 16;
            elementIndex = 5;
            exitActionList = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], exitActionList);
            seen |= 32;
            elementIndex = 6;
            onActions = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], onActions);
            seen |= 64;
            elementIndex = 7;
            offActions = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], offActions);
            seen |= 128;
            elementIndex = 8;
            widgetEnabled = (Layer)it.decodeNullableSerializableElement(serialDesc, elementIndex, ResourceSerializer.INSTANCE, widgetEnabled);
            seen |= 256;
         } else {
            // Loops until decodeElementIndex returns -1. A repeated element is decoded again with
            // its earlier value passed in and keeps its bit set. Any index outside 0 to 8 raises
            // UnknownFieldException.
            while(reading) {
               elementIndex = it.decodeElementIndex(serialDesc);
               switch(elementIndex) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     configId = it.decodeStringElement(serialDesc, elementIndex);
                     seen |= 1;
                     break;
                  case 1:
                     sequence = (Integer)it.decodeNullableSerializableElement(serialDesc, elementIndex, IntSerializer.INSTANCE, sequence);
                     seen |= 2;
                     break;
                  case 2:
                     ignoredBy = (String)it.decodeNullableSerializableElement(serialDesc, elementIndex, StringSerializer.INSTANCE, ignoredBy);
                     seen |= 4;
                     break;
                  case 3:
                     primaryLabel = (TextResourceBase)it.decodeSerializableElement(serialDesc, elementIndex, ResourceSerializer.INSTANCE, primaryLabel);
                     seen |= 8;
                     break;
                  case 4:
                     entryActionList = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], entryActionList);
                     seen |= 16;
                     break;
                  case 5:
                     exitActionList = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], exitActionList);
                     seen |= 32;
                     break;
                  case 6:
                     onActions = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], onActions);
                     seen |= 64;
                     break;
                  case 7:
                     offActions = (List)it.decodeSerializableElement(serialDesc, elementIndex, serializers[elementIndex], offActions);
                     seen |= 128;
                     break;
                  case 8:
                     widgetEnabled = (Layer)it.decodeNullableSerializableElement(serialDesc, elementIndex, ResourceSerializer.INSTANCE, widgetEnabled);
                     seen |= 256;
                     break;
                  default:
                     throw new UnknownFieldException(elementIndex);
               }
            }
         }

         // The structure is closed before construction, so a missing-field failure surfaces only
         // after all input has been read.
         it.endStructure(serialDesc);
         return new SchedulerToggleButtonConfig(seen, configId, sequence, ignoredBy, primaryLabel, entryActionList, exitActionList, onActions, offActions, widgetEnabled, null);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared serializer singleton for this type.
       */
      public final KSerializer serializer() {
         return SchedulerToggleButtonConfig.SchedulerToggleButtonConfigSerializer.INSTANCE;
      }

      /**
       * Public constructor taking a marker; the static Companion field is created through it.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
