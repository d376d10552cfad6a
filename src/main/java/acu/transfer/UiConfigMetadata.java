/*
 * Holds a UI configuration's version string, checksum string and size, built either directly or
 * from a MetaDataResponse, and makes them serializable with kotlinx.serialization. The response
 * constructor turns the three version parts into a dotted string and masks the size to its low 16
 * bits. The nested serializer and writeSelf use element indexes 0, 1 and 2 for version, checksum
 * and size, matching the order in which the static descriptor adds them. Decoding tracks which
 * indexes arrived in a bitmask and passes it to the marker constructor, which rejects any object
 * missing a field.
 */
package acu.transfer;

import filetransfer.MetaDataResponse;

import kotlin.UByte;

import app.bytes.HexKt;
import app.bytes.UByteArrayKt;

import app.tagvalue.TripleByteValue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UiConfigMetadata {

    /**
     * Gives access to the serializer singleton through serializer().
     */
    public static final UiConfigMetadata.Companion Companion = new UiConfigMetadata.Companion(null);

    private final String configVersion;
    private final String configChecksum;
    private final int configSize;


    /**
     * Both strings are checked for null, and the size is stored as given with no range check.
     */
    public UiConfigMetadata(String configVersion, String configChecksum, int configSize) {
        Intrinsics.checkNotNullParameter(configVersion, "configVersion");
        Intrinsics.checkNotNullParameter(configChecksum, "configChecksum");

        this.configVersion = configVersion;
        this.configChecksum = configChecksum;
        this.configSize = configSize;
    }


    public UiConfigMetadata(MetaDataResponse response) {
        // formatVersion runs first as an argument to this(), so its null check on response happens
        // before getConfigChecksum and getConfigSize are called. Masking with 0xffff keeps only
        // the low 16 bits, so a value of -1 becomes 65535.
        this(formatVersion(response), response.getConfigChecksum().toString(), response.getConfigSize().getValue() & 0xffff);
    }

    // Checks the response and joins the three unsigned version parts with dots.
    private static String formatVersion(MetaDataResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        TripleByteValue version = response.getConfigVersion();
        // Each part is masked to 0 to 255 before printing, so parts 1, -2 and 3 give "1.254.3"
        // rather than "1.-2.3".
        return String.valueOf(version.getFirst() & 0xFF) + "." + String.valueOf(version.getSecond() & 0xFF) + "." + String.valueOf(version.getThird() & 0xFF);
    }

    /**
     * Writes in index order 0, 1, 2, which must stay aligned with the descriptor elements and with
     * deserialize.
     */
    public static final void writeSelf(UiConfigMetadata self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.configVersion);
        output.encodeStringElement(serialDesc, 1, self.configChecksum);
        output.encodeIntElement(serialDesc, 2, self.configSize);
    }

    public final int getConfigSize() {
        return this.configSize;
    }

    public final String getConfigVersion() {
        return this.configVersion;
    }

    /**
     * Decodes the hex checksum text into a byte array and hands it to bytesToUInt, returning that
     * result as an int.
     */
    public final int getChecksumByteSize() {
        byte[] checksumBytes = HexKt.hexToBytesCopy(this.configChecksum);
        return UByteArrayKt.bytesToUInt(checksumBytes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiConfigMetadata)) {
            return false;
        } else {
            UiConfigMetadata that = (UiConfigMetadata) other;
            if (!Intrinsics.areEqual(this.configVersion, that.configVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.configChecksum, that.configChecksum)) {
                return false;
            } else {
                // All three fields take part, which keeps equals consistent with hashCode.
                return this.configSize == that.configSize;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.configVersion.hashCode();
        // Combines version, checksum and size with the usual multiplier of 31 per field.
        result = (result * 31 + this.configChecksum.hashCode()) * 31 + Integer.hashCode(this.configSize);
        return result;
    }

    @Override
    public String toString() {
        String result = "UiConfigMetadata(configVersion=" + this.configVersion + ", configChecksum=" + this.configChecksum + ", configSize=" + this.configSize + ')';
        return result;
    }

    // Used by the generated serializer; all three fields must have been read.
    public UiConfigMetadata(int seen0, String configVersion, String configChecksum, int configSize, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Bit 1 marks the version, bit 2 the checksum and bit 4 the size, so 7 means all three
        // were read. For example, a stream carrying only the version and size gives seen 5, and 5
        // & 7 is not 7, so a missing-field exception is thrown.
        if ((seen0 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, UiConfigMetadataSerializer.INSTANCE.getDescriptor());
        }

        this.configVersion = configVersion;
        this.configChecksum = configChecksum;
        this.configSize = configSize;
    }

    public static final class Companion {

        /**
         * Public entry used only to build the static Companion field; it delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return UiConfigMetadataSerializer.INSTANCE;
        }
    }

    public static final class UiConfigMetadataSerializer implements GeneratedSerializer {

        public static final UiConfigMetadata.UiConfigMetadataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private UiConfigMetadataSerializer() {


        }

        @Override
        public  KSerializer[] typeParametersSerializers() {
          return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public  void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (UiConfigMetadata) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializer order must match element indexes: two strings, then an int.
            KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public final UiConfigMetadata deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            int seen = 0;
            String configVersion;
            int configSize;

            String configChecksum = null;
            // In sequential mode every element is read in index order, so seen is set straight to
            // 7 without per-field bits.
            if (composite.decodeSequentially()) {
                configVersion = composite.decodeStringElement(descriptor2, 0);
                configChecksum = composite.decodeStringElement(descriptor2, 1);
                configSize = composite.decodeIntElement(descriptor2, 2);
                seen = 7;
            } else {
                boolean readAll = true;
                configVersion = null;
                configSize = 0;
                while (readAll) {
                    // A return of -1 ends the loop; indexes arrive in any order, and a repeated
                    // index overwrites the earlier value and sets the same bit again.
                    int decoded = composite.decodeElementIndex(descriptor2);
                    if (decoded != -1) {
                        if (decoded == 0) {
                            configVersion = composite.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                        } else if (decoded == 1) {
                            configChecksum = composite.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                        } else {
                            // Any index other than 0, 1, 2 or -1 is rejected here rather than
                            // skipped.
                            if (decoded != 2) throw new UnknownFieldException(decoded);
                            configSize = composite.decodeIntElement(descriptor2, 2);
                            seen |= 4;
                        }
                    } else {
                        readAll = false;
                    }
                }

            }

            composite.endStructure(descriptor2);
            // Fields never read stay null or 0, and the marker constructor catches that through
            // the seen mask.
            return new UiConfigMetadata( seen, configVersion, configChecksum, configSize, null);
        }

        static {
            // Builds the singleton and its descriptor once, naming three required elements in the
            // same order as writeSelf and deserialize.
            UiConfigMetadata.UiConfigMetadataSerializer serializer = new UiConfigMetadata.UiConfigMetadataSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.common.acu.filetransfer.UiConfigMetadata", serializer, 3);
            serialDescriptor.addElement("configVersion", false);
            serialDescriptor.addElement("configChecksum", false);
            serialDescriptor.addElement("configSize", false);
            descriptor = serialDescriptor;
        }

        /**
         * Opens a structure, delegates the field writes to writeSelf, then closes it with the same
         * descriptor.
         */
        public final void encodeValue(Encoder encoder, UiConfigMetadata value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            UiConfigMetadata.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }
}
