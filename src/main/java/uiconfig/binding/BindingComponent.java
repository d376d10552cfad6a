/*
 * Models UI-configuration binding targets as kotlinx.serialization types that share the
 * BindingComponent base. DraderioService is an EndpointSpec keyed by deviceId, serviceId and
 * serviceType, plus two optional integers. ExternalDeviceManagement is a MessageStatusSource
 * addressed by bus type, bus index, device index, device id and an ErrorKind. Each variant has a
 * singleton generated serializer, exposed through its Companion. That serializer's deserialize
 * collects field values and a seen bitmask and hands both to a constructor that rejects missing
 * required fields. Its serialize delegates field writing to writeSelf. The base Companion hands
 * out BindingComponentSerializer instead of either variant serializer.
 */
package uiconfig.binding;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.device.command.Command;
import app.device.command.FloatTransform;
import app.resource.serializers.BindingComponentSerializer;
import app.serializers.ErrorKindSerializer;
import app.uiconfig2.EndpointSpec;
import app.uiconfig2.MessageStatusSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the binding variants; it carries no state of its own.
 */
public abstract class BindingComponent {
   public static final Companion Companion = new Companion(null);

   private BindingComponent() {
   }

   /**
    * Subclasses reach the private constructor through this one by passing null; the marker only
    * makes the signature distinct.
    */
   public BindingComponent(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Binding to a service on the device named by deviceId; valueType and compositeId may be null.
    */
   public static final class DraderioService extends BindingComponent implements EndpointSpec {
      public static final Companion Companion = new Companion(null);
      private final String deviceId;
      private final int serviceId;
      private final int serviceType;
      private final Integer valueType;
      private final Integer compositeId;

      /**
       * This is the constructor the serializer uses. In seen0, bit 0 stands for deviceId, bit 1
       * for serviceId, bit 2 for serviceType, bit 3 for valueType and bit 4 for compositeId, and a
       * bit is set for each element actually decoded.
       */
      public DraderioService(int seen0, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, SerializationConstructorMarker serializationConstructorMarker) {
         super(null);
         // The first three fields are required.
         if (7 != (seen0 & 7)) {
            // Example: seen0 = 11 (binary 01011) gives 11 & 7 = 3, so bit 2 is clear. The missing
            // serviceType is reported against this serializer's descriptor before any field is
            // stored.
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, BindingComponent.DraderioService.DraderioServiceSerializer.INSTANCE.getDescriptor());
         }

         this.deviceId = deviceId;
         this.serviceId = serviceId;
         this.serviceType = serviceType;
         // An optional field whose bit is clear becomes null whatever argument came in, so the
         // decoder's placeholder never reaches the object.
         if ((seen0 & 8) == 0) {
            this.valueType = null;
         } else {
            this.valueType = valueType;
         }

         if ((seen0 & 16) == 0) {
            this.compositeId = null;
         } else {
            this.compositeId = compositeId;
         }

      }

      /**
       * Elements are written with the indexes the descriptor declares; deviceId, serviceId and
       * serviceType are always written.
       */
      public static final void writeSelf(BindingComponent.DraderioService self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
         output.encodeStringElement(serialDescriptor, 0, self.getDeviceId());
         output.encodeIntElement(serialDescriptor, 1, self.getServiceId());
         output.encodeIntElement(serialDescriptor, 2, self.getServiceType());
         // An optional field is omitted when it is null and the format does not ask for defaults.
         // On reading, its bit then stays clear and the constructor restores null, so the round
         // trip keeps the value.
         if (output.shouldEncodeElementDefault(serialDescriptor, 3) || self.getValueType() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, self.getValueType());
         }

         if (output.shouldEncodeElementDefault(serialDescriptor, 4) || self.getCompositeId() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, self.getCompositeId());
         }

      }

      @Override
      public int getServiceId() {
         return this.serviceId;
      }

      @Override
      public Integer getValueType() {
         return this.valueType;
      }

      @Override
      public String getDeviceId() {
         return this.deviceId;
      }

      @Override
      public int getServiceType() {
         return this.serviceType;
      }

      @Override
      public Integer getCompositeId() {
         return this.compositeId;
      }

      /**
       * Equality covers all five fields, and Intrinsics.areEqual handles a null valueType or
       * compositeId on either side.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BindingComponent.DraderioService)) {
            return false;
         } else {
            BindingComponent.DraderioService that = (BindingComponent.DraderioService)other;
            if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
               return false;
            } else if (this.serviceId != that.serviceId) {
               return false;
            } else if (this.serviceType != that.serviceType) {
               return false;
            } else if (!Intrinsics.areEqual(this.valueType, that.valueType)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.compositeId, that.compositeId);
            }
         }
      }

      @Override
      public Command.CommandDefinition createEndpoint(FloatTransform first, FloatTransform second) {
         // Endpoint construction is delegated to the EndpointSpec helper, passing this spec and
         // both transforms.
         return EndpointSpec.EndpointSpecHelper.createEndpoint(this, first, second);
      }

      @Override
      public int hashCode() {
         // Fields are combined in declaration order with multiplier 31. A null optional
         // contributes 0, the same hash as Integer 0, but equals still tells the two apart.
         int result = ((this.deviceId.hashCode() * 31 + Integer.hashCode(this.serviceId)) * 31 + Integer.hashCode(this.serviceType)) * 31;
         Integer valueType = this.valueType;
         result = (result + (valueType == null ? 0 : valueType.hashCode())) * 31;
         Integer compositeId = this.compositeId;
         return result + (compositeId != null ? compositeId.hashCode() : 0);
      }

      @Override
      public String toString() {
         String deviceId = this.deviceId;
         int serviceId = this.serviceId;
         int serviceType = this.serviceType;
         Integer valueType = this.valueType;
         Integer compositeId = this.compositeId;
         StringBuilder builder = new StringBuilder();
         builder.append("DraderioService(deviceId=");
         builder.append(deviceId);
         builder.append(", serviceId=");
         builder.append(serviceId);
         builder.append(", serviceType=");
         builder.append(serviceType);
         builder.append(", valueType=");
         builder.append(valueType);
         builder.append(", compositeId=");
         builder.append(compositeId);
         builder.append(")");
         return builder.toString();
      }

      /**
       * Serializer for DraderioService; one shared INSTANCE, also returned by its Companion.
       */
      public static final class DraderioServiceSerializer implements GeneratedSerializer {
         /**
          * The descriptor is built once in the static block. Its element order fixes the indexes
          * used by writeSelf, childSerializers, deserialize and the seen bits.
          */
         private static final SerialDescriptor descriptor;
         public static final BindingComponent.DraderioService.DraderioServiceSerializer INSTANCE = new BindingComponent.DraderioService.DraderioServiceSerializer();

         static {
            // There are five elements. The second addElement argument marks an element optional,
            // which matches the constructor requiring only bits 0 to 2.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.BindingComponent.DraderioService", INSTANCE, 5);
            pluginDescriptor.addElement("deviceId", false);
            pluginDescriptor.addElement("serviceId", false);
            pluginDescriptor.addElement("serviceType", false);
            pluginDescriptor.addElement("valueType", true);
            pluginDescriptor.addElement("compositeId", true);
            descriptor = pluginDescriptor;
         }

         private DraderioServiceSerializer() {
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }

         /**
          * Bridges the untyped KSerializer signature to the typed overload; a value of another
          * type fails the cast.
          */
         @Override
         public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (BindingComponent.DraderioService)value);
         }

         /**
          * Returns one serializer per element, in index order; the two optional Int elements use
          * nullable wrappers.
          */
         @Override
         public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableValueType = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer nullableCompositeId = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, nullableValueType, nullableCompositeId};
         }

         @Override
         public final BindingComponent.DraderioService deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Integer compositeId = null;
            int serviceId = 0;
            boolean reading = true;
            int serviceType = 0;
            int seen = 0;
            Integer valueType = null;
            String deviceId;
            // Formats that promise every element in declaration order take this path. Each element
            // is read once, and seen becomes 31, meaning all five bits are set.
            if (input.decodeSequentially()) {
               deviceId = input.decodeStringElement(serialDescriptor, 0);
               serviceId = input.decodeIntElement(serialDescriptor, 1);
               serviceType = input.decodeIntElement(serialDescriptor, 2);
               IntSerializer intSerializer = IntSerializer.INSTANCE;
               valueType = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
               compositeId = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
               seen = 31;
            } else {
               // deviceId stays null if the input never supplies it, and the constructor then
               // throws before storing it.
               deviceId = null;

               while(reading) {
                  // Elements are read in whatever order the input gives them. The value -1 marks
                  // the end of the structure and stops the loop, and any other index beyond 4
                  // throws UnknownFieldException.
                  int index = input.decodeElementIndex(serialDescriptor);
                  if (index != -1) {
                     if (index != 0) {
                        if (index != 1) {
                           if (index != 2) {
                              if (index != 3) {
                                 if (index != 4) {
                                    throw new UnknownFieldException(index);
                                 }

                                 // The current value is passed in as the old value so the decoder
                                 // can merge a repeated element, and each read ORs its bit into
                                 // seen.
                                 compositeId = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, compositeId);
                                 seen |= 16;
                              } else {
                                 valueType = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, valueType);
                                 seen |= 8;
                              }
                           } else {
                              serviceType = input.decodeIntElement(serialDescriptor, 2);
                              seen |= 4;
                           }
                        } else {
                           serviceId = input.decodeIntElement(serialDescriptor, 1);
                           seen |= 2;
                        }
                     } else {
                        // Example: input giving serviceType, deviceId and serviceId, in that
                        // order, sets bits 4, 1 and 2. That makes seen = 7, so both optional
                        // fields stay null.
                        deviceId = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                     }
                  } else {
                     reading = false;
                  }
               }
            }

            // The structure is closed before construction, so a missing-field exception is raised
            // only after the decoder has consumed the whole object.
            input.endStructure(serialDescriptor);
            return new BindingComponent.DraderioService(seen, deviceId, serviceId, serviceType, valueType, compositeId, null);
         }

         /**
          * Opens the structure, lets writeSelf emit the elements and then closes it, using the
          * same descriptor for all three calls.
          */
         public final void serialize(Encoder encoder, BindingComponent.DraderioService value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            BindingComponent.DraderioService.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
         }
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Returns the shared serializer singleton; no new instance is created.
          */
         public final KSerializer serializer() {
            return BindingComponent.DraderioService.DraderioServiceSerializer.INSTANCE;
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
       * The base type resolves to BindingComponentSerializer, not to either variant's serializer.
       */
      public final KSerializer serializer() {
         return BindingComponentSerializer.INSTANCE;
      }
   }

   /**
    * Binding to an externally attached device, addressed by bus and device numbers plus an
    * ErrorKind value type; no field has a default.
    */
   public static final class ExternalDeviceManagement extends BindingComponent implements MessageStatusSource {
      public static final Companion Companion = new Companion(null);
      private final int externalDeviceBusType;
      private final int externalDeviceBusIndex;
      private final int externalDeviceIndex;
      private final int externalDeviceId;
      private final ErrorKind externalDeviceValueType;

      /**
       * In seen0, bits 0 to 4 stand for busType, busIndex, deviceIndex, deviceId and valueType, in
       * that order.
       */
      public ExternalDeviceManagement(int seen0, int externalDeviceBusType, int externalDeviceBusIndex, int externalDeviceIndex, int externalDeviceId, ErrorKind externalDeviceValueType, SerializationConstructorMarker serializationConstructorMarker) {
         super(null);
         // All five fields are required.
         if (31 != (seen0 & 31)) {
            // Example: seen0 = 15 lacks bit 4, so 15 & 31 = 15, which is not 31, and the missing
            // externalDeviceValueType is reported.
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, BindingComponent.ExternalDeviceManagement.ExternalDeviceManagementSerializer.INSTANCE.getDescriptor());
         }

         this.externalDeviceBusType = externalDeviceBusType;
         this.externalDeviceBusIndex = externalDeviceBusIndex;
         this.externalDeviceIndex = externalDeviceIndex;
         this.externalDeviceId = externalDeviceId;
         this.externalDeviceValueType = externalDeviceValueType;
      }

      /**
       * All five elements are written unconditionally, the last one with ErrorKindSerializer,
       * because there are no optional fields to skip.
       */
      public static final void writeSelf(BindingComponent.ExternalDeviceManagement self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
         output.encodeIntElement(serialDescriptor, 0, self.getExternalDeviceBusType());
         output.encodeIntElement(serialDescriptor, 1, self.getExternalDeviceBusIndex());
         output.encodeIntElement(serialDescriptor, 2, self.getExternalDeviceIndex());
         output.encodeIntElement(serialDescriptor, 3, self.getExternalDeviceId());
         output.encodeSerializableElement(serialDescriptor, 4, ErrorKindSerializer.INSTANCE, self.getExternalDeviceValueType());
      }

      @Override
      public int getExternalDeviceBusType() {
         return this.externalDeviceBusType;
      }

      @Override
      public int getExternalDeviceId() {
         return this.externalDeviceId;
      }

      @Override
      public Command.CommandDefinition.ExternalDeviceCommand toCommand() {
         // Command conversion uses the default implementation from MessageStatusSource, applied to
         // this object.
         return MessageStatusSource.DefaultImpls.toCommand(this);
      }

      @Override
      public ErrorKind getExternalDeviceValueType() {
         return this.externalDeviceValueType;
      }

      @Override
      public int getExternalDeviceBusIndex() {
         return this.externalDeviceBusIndex;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BindingComponent.ExternalDeviceManagement)) {
            return false;
         } else {
            BindingComponent.ExternalDeviceManagement that = (BindingComponent.ExternalDeviceManagement)other;
            if (this.externalDeviceBusType != that.externalDeviceBusType) {
               return false;
            } else if (this.externalDeviceBusIndex != that.externalDeviceBusIndex) {
               return false;
            } else if (this.externalDeviceIndex != that.externalDeviceIndex) {
               return false;
            } else if (this.externalDeviceId != that.externalDeviceId) {
               return false;
            } else {
               return this.externalDeviceValueType == that.externalDeviceValueType;
            }
         }
      }

      @Override
      public int getExternalDeviceIndex() {
         return this.externalDeviceIndex;
      }

      @Override
      public int hashCode() {
         // Combines the four ints and valueType's hash in declaration order with multiplier 31.
         return (((Integer.hashCode(this.externalDeviceBusType) * 31 + Integer.hashCode(this.externalDeviceBusIndex)) * 31 + Integer.hashCode(this.externalDeviceIndex)) * 31 + Integer.hashCode(this.externalDeviceId)) * 31 + this.externalDeviceValueType.hashCode();
      }

      @Override
      public String toString() {
         int busType = this.externalDeviceBusType;
         int busIndex = this.externalDeviceBusIndex;
         int deviceIndex = this.externalDeviceIndex;
         int deviceId = this.externalDeviceId;
         ErrorKind valueType = this.externalDeviceValueType;
         StringBuilder builder = new StringBuilder();
         builder.append("ExternalDeviceManagement(externalDeviceBusType=");
         builder.append(busType);
         builder.append(", externalDeviceBusIndex=");
         builder.append(busIndex);
         builder.append(", externalDeviceIndex=");
         builder.append(deviceIndex);
         builder.append(", externalDeviceId=");
         builder.append(deviceId);
         builder.append(", externalDeviceValueType=");
         builder.append(valueType);
         builder.append(")");
         return builder.toString();
      }

      /**
       * Singleton serializer whose descriptor marks all five elements as required, matching the 31
       * mask the constructor checks.
       */
      public static final class ExternalDeviceManagementSerializer implements GeneratedSerializer {
         private static final SerialDescriptor descriptor;
         public static final BindingComponent.ExternalDeviceManagement.ExternalDeviceManagementSerializer INSTANCE = new BindingComponent.ExternalDeviceManagement.ExternalDeviceManagementSerializer();

         static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.BindingComponent.ExternalDeviceManagement", INSTANCE, 5);
            pluginDescriptor.addElement("externalDeviceBusType", false);
            pluginDescriptor.addElement("externalDeviceBusIndex", false);
            pluginDescriptor.addElement("externalDeviceIndex", false);
            pluginDescriptor.addElement("externalDeviceId", false);
            pluginDescriptor.addElement("externalDeviceValueType", false);
            descriptor = pluginDescriptor;
         }

         private ExternalDeviceManagementSerializer() {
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
            this.serialize(encoder, (BindingComponent.ExternalDeviceManagement)value);
         }

         @Override
         public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Returns four Int serializers followed by ErrorKindSerializer, in element index
            // order.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, ErrorKindSerializer.INSTANCE};
         }

         @Override
         public final BindingComponent.ExternalDeviceManagement deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int deviceIndex = 0;
            int busIndex = 0;
            int deviceId = 0;
            int busType = 0;
            ErrorKind valueType = null;
            int seen;
            // Sequential formats read all five elements in order, and seen is set to 31.
            if (input.decodeSequentially()) {
               busType = input.decodeIntElement(serialDescriptor, 0);
               busIndex = input.decodeIntElement(serialDescriptor, 1);
               deviceIndex = input.decodeIntElement(serialDescriptor, 2);
               deviceId = input.decodeIntElement(serialDescriptor, 3);
               valueType = (ErrorKind)input.decodeSerializableElement(serialDescriptor, 4, ErrorKindSerializer.INSTANCE, null);
               seen = 31;
            } else {
               // Otherwise seen starts empty and gains one bit per decoded element. An element
               // that never appears keeps its 0 or null placeholder until the constructor rejects
               // the mask.
               seen = 0;

               while(reading) {
                  int index = input.decodeElementIndex(serialDescriptor);
                  if (index != -1) {
                     if (index != 0) {
                        if (index != 1) {
                           if (index != 2) {
                              if (index != 3) {
                                 if (index != 4) {
                                    throw new UnknownFieldException(index);
                                 }

                                 // The current valueType is passed in as the old value for the
                                 // decoder to merge with.
                                 valueType = (ErrorKind)input.decodeSerializableElement(serialDescriptor, 4, ErrorKindSerializer.INSTANCE, valueType);
                                 seen |= 16;
                              } else {
                                 deviceId = input.decodeIntElement(serialDescriptor, 3);
                                 seen |= 8;
                              }
                           } else {
                              deviceIndex = input.decodeIntElement(serialDescriptor, 2);
                              seen |= 4;
                           }
                        } else {
                           busIndex = input.decodeIntElement(serialDescriptor, 1);
                           seen |= 2;
                        }
                     } else {
                        busType = input.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                     }
                  } else {
                     reading = false;
                  }
               }
            }

            // The structure is closed before construction, just as in the DraderioService
            // serializer.
            input.endStructure(serialDescriptor);
            return new BindingComponent.ExternalDeviceManagement(seen, busType, busIndex, deviceIndex, deviceId, valueType, null);
         }

         public final void serialize(Encoder encoder, BindingComponent.ExternalDeviceManagement value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            BindingComponent.ExternalDeviceManagement.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
         }
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Returns the shared ExternalDeviceManagement serializer singleton.
          */
         public final KSerializer serializer() {
            return BindingComponent.ExternalDeviceManagement.ExternalDeviceManagementSerializer.INSTANCE;
         }
      }
   }
}
