/*
 * Represents a config node whose only state is an optional ignoredBy string, which it returns as
 * its label, and carries a kotlinx.serialization serializer with a single nullable element. The
 * nested $serializer decodes that element either sequentially or by index and records whether it
 * was seen. It passes that flag to the mask constructor, which sets ignoredBy to null when the
 * element is absent. write$Self omits the element when it is null and defaults are not requested,
 * and equals and hashCode depend on ignoredBy alone.
 */
package app.uiconfig.detail;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoredWidget extends ConfigNode {
    /**
     * Null when the input omits the element or carries an explicit null; both cases produce equal
     * objects.
     */
    private String ignoredBy;

    public static final Companion Companion = new Companion(null);

   /**
    * write$Self encodes element 0 through this getter, so an override here changes what is
    * written.
    */
   @Override
   public String getLabel() {
      return this.ignoredBy;
   }

   @Override
   public String toString() {
      return "IgnoredWidget(ignoredBy=" + this.ignoredBy + ")";
   }

   @Override
   public int hashCode() {
      // A null ignoredBy hashes to 0, consistent with equals treating two nulls as equal.
      String ignoredBy = this.ignoredBy;
      return ignoredBy == null ? 0 : ignoredBy.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IgnoredWidget)) {
         return false;
      } else {
         IgnoredWidget that = (IgnoredWidget)other;
         return Intrinsics.areEqual(ignoredBy, that.ignoredBy);
      }
   }

   public static final void write$Self(IgnoredWidget self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Skips the element when it is null unless the encoder's shouldEncodeElementDefault asks for
      // defaults, in which case an explicit null is written.
      if (!output.shouldEncodeElementDefault(serialDesc, 0) && self.getLabel() == null) {
         ;
      } else {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
      }

   }

   /**
    * Bit 0 of seen says whether ignoredBy was decoded; marker is not used.
    */
   public IgnoredWidget(int seen, String ignoredBy, SerializationConstructorMarker marker) {
      super();
      if ((seen & 1) == 0) {
         this.ignoredBy = null;
      } else {
         this.ignoredBy = ignoredBy;
      }

   }

   public static final class $serializer implements GeneratedSerializer {
      public static final IgnoredWidget.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.write(encoder, (IgnoredWidget)value);
      }

      @Override
      public final IgnoredWidget deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         // On the sequential path the element is always read, so seen keeps its starting value of
         // 1.
         boolean sequential = input.decodeSequentially();
         int seen = 1;
         String ignoredBy;
         if (sequential) {
            ignoredBy = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
         } else {
            boolean decoding = true;
            // In the index loop seen starts at 0 and is set only when index 0 arrives, so an empty
            // structure yields an instance with a null label.
            seen = 0;
            ignoredBy = null;

            while(decoding) {
               int index = input.decodeElementIndex(desc);
               switch(index) {
               // -1 ends decoding; any index other than 0 throws UnknownFieldException.
               case -1:
                  decoding = false;
                  break;
               case 0:
                  ignoredBy = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ignoredBy);
                  seen = 1;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(desc);
         return new IgnoredWidget(seen, ignoredBy, null);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public final void write(Encoder encoder, IgnoredWidget value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         IgnoredWidget.write$Self(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         INSTANCE = new IgnoredWidget.$serializer();
         // One element, marked optional by the true flag.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.kmp.app.uiconfig.structure.widget.detail.IgnoredWidget", INSTANCE, 1);
         serialDesc.addElement("ignoredBy", true);
         descriptor = serialDesc;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared serializer singleton.
       */
      public final KSerializer serializer() {
         return IgnoredWidget.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
