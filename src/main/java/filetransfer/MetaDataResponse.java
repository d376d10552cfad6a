/*
 * Represents the reply to a file-transfer metadata request: transaction id, status code, config
 * size, config version, config checksum and maximum block size. Parser.parse builds one from a
 * list of raw tuples. It first requires a single method tuple equal to the metadata method type,
 * then takes the transaction id, the result, the block size, the config size, the config version
 * and the checksum in that order, decoding each with its value codec. The first step that fails
 * logs an error under the file-transfer-metadata tag and returns null, so callers get either a
 * complete response or null. getPayload returns the transaction id, and toBinary uses the
 * Transmittable.Response default.
 */
package filetransfer;

import app.bluetooth.session.ByteSource;
import app.filetransfer.FileTransferTupleTypes;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.tagvalue.TripleByteValue;
import app.tagvalue.UIntValue;
import app.tagvalue.UShortValue;
import app.tagvalue.UShortWireValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;

import java.util.List;
import kotlin.collections.unsigned.UArraysKt;
import bridge.ProtoUpperBridgesKt;

public final class MetaDataResponse implements Transmittable.Response {

   /**
    * One shared Parser instance; Parser has no fields, so concurrent parse calls share no state.
    */
   public static final Parser factory = new Parser(null);
   /**
    * Holds the metadata method tuple type; parse requires the method tuple to equal it, using
    * getLogger.
    */
   private static final TupleType logger = FileTransferTupleTypes.instance.getMetaDataMethod();
   private final TransactionId transactionId;
   private final StatusCode resultCode;
   private final UShortWireValue configSize;
   private final TripleByteValue configVersion;
   private final UIntValue configChecksum;
   /**
    * Within this class it is read only by equals, hashCode and toString.
    */
   private final UShortValue maxBlockSize;

   public MetaDataResponse(TransactionId transactionId, StatusCode resultCode, UShortWireValue configSize, TripleByteValue configVersion, UIntValue configChecksum, UShortValue maxBlockSize) {
      // All six values are required, and a null argument throws before any field is assigned.
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      Intrinsics.checkNotNullParameter(resultCode, "resultCode");
      Intrinsics.checkNotNullParameter(configSize, "configSize");
      Intrinsics.checkNotNullParameter(configVersion, "configVersion");
      Intrinsics.checkNotNullParameter(configChecksum, "configChecksum");
      Intrinsics.checkNotNullParameter(maxBlockSize, "maxBlockSize");
      this.transactionId = transactionId;
      this.resultCode = resultCode;
      this.configSize = configSize;
      this.configVersion = configVersion;
      this.configChecksum = configChecksum;
      this.maxBlockSize = maxBlockSize;
   }

   public static final TupleType getLogger() {
      return logger;
   }

   @Override
   public TransactionId getPayload() {
      return this.transactionId;
   }

   public final UIntValue getConfigChecksum() {
      return this.configChecksum;
   }

   public final UShortWireValue getConfigSize() {
      return this.configSize;
   }

   public final TripleByteValue getConfigVersion() {
      return this.configVersion;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MetaDataResponse)) {
         return false;
      }
      MetaDataResponse that = (MetaDataResponse) other;
      if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
         return false;
      } else if (this.resultCode != that.resultCode) {
         return false;
      } else if (!Intrinsics.areEqual(this.configSize, that.configSize)) {
         return false;
      } else if (!Intrinsics.areEqual(this.configVersion, that.configVersion)) {
         return false;
      } else if (!Intrinsics.areEqual(this.configChecksum, that.configChecksum)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.maxBlockSize, that.maxBlockSize);
      }
   }

   @Override
   public ByteSource toBinary() {
      // Serialisation goes through the Response interface's default, which builds the bytes from
      // this object.
      return Transmittable.Response.DefaultImpls.toBinary(this);
   }

   @Override
   public int hashCode() {
      int result = this.transactionId.hashCode();
      result = result * 31 + this.resultCode.hashCode();
      result = result * 31 + this.configSize.hashCode();
      result = result * 31 + this.configVersion.hashCode();
      result = result * 31 + this.configChecksum.hashCode();
      return result * 31 + this.maxBlockSize.hashCode();
   }

   @Override
   public String toString() {
      // The status appears by its enum name, and the other values use their own toString.
      TransactionId id = this.getPayload();
      String result = this.resultCode.name();
      UShortWireValue size = this.configSize;
      TripleByteValue version = this.configVersion;
      UIntValue checksum = this.configChecksum;
      UShortValue blockSize = this.maxBlockSize;
      return "MetaDataResponse(id=" + id + ", result=" + result + ", size=" + size + ", version=" + version + ", checksum=" + checksum + ", maxBlockSize=" + blockSize + ")";
   }

   public static final class Parser {
      // Kotlin default-argument constructor
      public Parser(DefaultConstructorMarker marker) {
         this();
      }

      private Parser() {
      }

      // Each lookup below takes the single tuple that matches; none or several matches give null.
      public final MetaDataResponse parse(List<RawDataTuple> tuples) {
         Intrinsics.checkNotNullParameter(tuples, "tuples");
         Iterable<RawDataTuple> iterable = tuples;

         RawDataTuple methodItem = null;
         boolean methodFound = false;
         for (RawDataTuple tuple : iterable) {
            // The tuple is picked by its isMethod flag rather than by exact type, so a single
            // wrong method gives "Wrong method" instead of "Invalid method".
            if (!tuple.getType().isMethod()) {
               continue;
            }
            if (methodFound) {
               methodItem = null;
               break;
            }
            methodItem = tuple;
            methodFound = true;
         }

         if (methodItem == null) {
            // A limit of -1 lists every tuple, joined with ", ", so the "..." truncation text
            // never appears.
            Logs.error("file-transfer-metadata", "Invalid method " + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null), null, 4, null);
            return null;
         }
         if (!Intrinsics.areEqual(methodItem.getType(), MetaDataResponse.getLogger())) {
            Logs.error("file-transfer-metadata", "Wrong method <" + methodItem.getType().getDescription() + ">", null, 4, null);
            return null;
         }

         RawDataTuple transactionItem = null;
         boolean transactionFound = false;
         // The whole list is scanned again for each field, so tuple order does not matter, only
         // the count of each type.
         for (RawDataTuple tuple : iterable) {
            // The transaction id is read from the tuple whose type equals
            // TupleTypes.getTransactionIdType().
            if (!Intrinsics.areEqual(tuple.getType(), TupleTypes.instance.getTransactionIdType())) {
               continue;
            }
            if (transactionFound) {
               transactionItem = null;
               break;
            }
            transactionItem = tuple;
            transactionFound = true;
         }

         TransactionId transactionId = null;
         if (transactionItem != null) {
            // The null check below covers both a missing or duplicated tuple and a null result
            // from fromTuple, with one message for both.
            transactionId = TransactionId.FACTORY.fromTuple("file-transfer-metadata", transactionItem);
         }
         if (transactionId == null) {
            Logs.error("file-transfer-metadata", "Transaction ID invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            return null;
         }

         RawDataTuple resultItem = null;
         boolean resultFound = false;
         for (RawDataTuple tuple : iterable) {
            // Result tuples are picked by the isResult flag, so any result-type tuple counts
            // toward the single-match rule.
            if (!tuple.getType().isResult()) {
               continue;
            }
            if (resultFound) {
               resultItem = null;
               break;
            }
            resultItem = tuple;
            resultFound = true;
         }

         StatusCode resultCode = null;
         if (resultItem != null) {
            byte[] payload = resultItem.getPayload();
            // The lookup uses the value firstOrNull gives for the payload, and a null payload
            // passes null to find; a null from find ends parsing with "Result code invalid".
            resultCode = StatusLookup.find(payload != null ? ProtoUpperBridgesKt.firstOrNull(payload) : null);
         }
         if (resultCode == null) {
            Logs.error("file-transfer-metadata", "Result code invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            return null;
         }

         RawDataTuple blockSizeItem = null;
         boolean blockSizeFound = false;
         for (RawDataTuple tuple : iterable) {
            if (!Intrinsics.areEqual(tuple.getType(), FileTransferTupleTypes.instance.getMaxBlockSizeType())) {
               continue;
            }
            if (blockSizeFound) {
               blockSizeItem = null;
               break;
            }
            blockSizeItem = tuple;
            blockSizeFound = true;
         }

         UShortValue maxBlockSize = null;
         if (blockSizeItem != null) {
            // The block size is checked before the config fields, so when several are bad only the
            // block-size error is logged.
            maxBlockSize = UShortValue.codec.fromTuple("file-transfer-metadata", blockSizeItem);
         }
         if (maxBlockSize == null) {
            Logs.error("file-transfer-metadata", "Block size invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            return null;
         }

         RawDataTuple configSizeItem = null;
         boolean configSizeFound = false;
         for (RawDataTuple tuple : iterable) {
            if (!Intrinsics.areEqual(tuple.getType(), FileTransferTupleTypes.instance.getConfigSizeType())) {
               continue;
            }
            if (configSizeFound) {
               configSizeItem = null;
               break;
            }
            configSizeItem = tuple;
            configSizeFound = true;
         }

         UShortWireValue configSize = null;
         if (configSizeItem != null) {
            // Each value uses its own codec, and UShortWireValue is a different type from the
            // UShortValue used for the block size.
            configSize = UShortWireValue.codec.fromTuple("file-transfer-metadata", configSizeItem);
         }
         if (configSize == null) {
            Logs.error("file-transfer-metadata", "Config size invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            return null;
         }

         RawDataTuple configVersionItem = null;
         boolean configVersionFound = false;
         for (RawDataTuple tuple : iterable) {
            if (!Intrinsics.areEqual(tuple.getType(), FileTransferTupleTypes.instance.getConfigVersionType())) {
               continue;
            }
            if (configVersionFound) {
               configVersionItem = null;
               break;
            }
            configVersionItem = tuple;
            configVersionFound = true;
         }

         TripleByteValue configVersion = null;
         if (configVersionItem != null) {
            configVersion = TripleByteValue.codec.fromTuple("file-transfer-metadata", configVersionItem);
         }
         if (configVersion == null) {
            Logs.error("file-transfer-metadata", "Config version invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            return null;
         }

         RawDataTuple checksumItem = null;
         boolean checksumFound = false;
         for (RawDataTuple tuple : iterable) {
            if (!Intrinsics.areEqual(tuple.getType(), FileTransferTupleTypes.instance.getConfigChecksumType())) {
               continue;
            }
            if (checksumFound) {
               checksumItem = null;
               break;
            }
            checksumItem = tuple;
            checksumFound = true;
         }

         UIntValue configChecksum = null;
         if (checksumItem != null) {
            configChecksum = UIntValue.codec.fromTuple("file-transfer-metadata", checksumItem);
         }
         if (configChecksum == null) {
            Logs.error("file-transfer-metadata", "Config checksum invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">", null, 4, null);
            return null;
         }

         // The constructor takes maxBlockSize last, which is not the order the values were parsed
         // in.
         return new MetaDataResponse(transactionId, resultCode, configSize, configVersion, configChecksum, maxBlockSize);
      }
   }
}
