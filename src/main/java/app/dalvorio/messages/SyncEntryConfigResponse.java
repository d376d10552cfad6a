/*
 * Holds a reply to the entry-config request: a transaction id and a result code. The companion's
 * parse turns a list of tuples into this reply. It needs exactly one method tuple, and that tuple
 * must equal getLightAll. It also needs exactly one transaction-id tuple that TransactionId
 * accepts and exactly one result tuple that ResultCode accepts. On any failure it logs under the
 * tag "dalvorio-syncEntryConfigResponse" and returns null instead of throwing; a null list is the
 * only input it rejects with an exception. Serialising the reply is left to the Response
 * interface's default toBinary.
 */
package app.dalvorio.messages;

import app.bluetooth.session.ByteSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import app.rawdata.parser.RawDataEvents;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import scf.state.ResultCode;

import java.util.Iterator;
import java.util.List;

public final class SyncEntryConfigResponse implements Transmittable.Response {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Set once in the static initializer to RawDataEvents.getLightAll; parse compares the single
    * method tuple's type against it.
    */
   private static final TupleType expectedMethod;
   private final TransactionId transactionId;
   private final ResultCode resultType;

   /**
    * Both arguments are checked by checkNotNullParameter, so a null id or result code throws here
    * and never reaches the fields.
    */
   public SyncEntryConfigResponse(TransactionId transactionId, ResultCode resultType) {
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      Intrinsics.checkNotNullParameter(resultType, "resultType");
      this.transactionId = transactionId;
      this.resultType = resultType;
   }

   public static final TupleType getExpectedMethod() {
      return expectedMethod;
   }

   @Override
   public TransactionId getPayload() {
      return this.transactionId;
   }

   public final ResultCode getResultType() {
      return this.resultType;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncEntryConfigResponse)) {
         return false;
      } else {
         SyncEntryConfigResponse response = (SyncEntryConfigResponse)other;
         if (!Intrinsics.areEqual(this.transactionId, response.transactionId)) {
            return false;
         } else {
            return this.resultType == response.resultType;
         }
      }
   }

   @Override
   public ByteSource toBinary() {
      // Serialisation goes through the interface's default implementation, with this instance
      // passed in.
      return Transmittable.Response.DefaultImpls.toBinary(this);
   }

   public int hashCode() {
      // Combines the same two fields that equals compares, so equal replies hash the same.
      return this.transactionId.hashCode() * 31 + this.resultType.hashCode();
   }

   public String toString() {
      TransactionId id = this.getPayload();
      ResultCode result = this.resultType;
      return "SyncEntryConfigResponse(id=" + id + ",resultType=" + result + ")";
   }

   static {
      // Runs once when the class is loaded, before parse can read getExpectedMethod.
      RawDataEvents events = RawDataEvents.INSTANCE;
      expectedMethod = events.getLightAll();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker argument is ignored; this constructor only forwards to the private one.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /** parse under the name RawDataParser calls. */
      public final SyncEntryConfigResponse fromTuples(List tuples) {
         return parse(tuples);
      }

      /**
       * Makes three separate passes over the list, one for each tuple kind, and each pass keeps a
       * match only if it is unique; the order of the tuples in the list does not matter.
       */
      public final SyncEntryConfigResponse parse(List tuples) {
         Intrinsics.checkNotNullParameter(tuples, "tuples");
         Iterable iterable = (Iterable)tuples;

         // exactly one method tuple is expected, more than one counts as none
         Iterator methodIterator = iterable.iterator();
         Object methodMatch = null;
         boolean methodFound = false;
         while(methodIterator.hasNext()) {
            Object element = methodIterator.next();
            // A tuple counts as a method if isMethod() is true, whatever its type, so two
            // different method tuples also clear the match; e.g. [methodA, txid, methodB] leaves
            // methodMatch null.
            if (((RawDataTuple)element).getType().isMethod()) {
               if (methodFound) {
                  methodMatch = null;
                  break;
               }

               methodMatch = element;
               methodFound = true;
            }
         }

         RawDataTuple methodTuple = (RawDataTuple)methodMatch;
         if (methodTuple == null) {
            // The whole tuple list is joined with ", " into the log; the limit of -1 means no
            // truncation.
            Logs.error(
               "dalvorio-syncEntryConfigResponse",
               "Invalid method " + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null),
               null,
               4,
               null
            );
            return null;
         } else if (!Intrinsics.areEqual(methodTuple.getType(), SyncEntryConfigResponse.getExpectedMethod())) {
            Logs.error("dalvorio-syncEntryConfigResponse", "Wrong method <" + methodTuple.getType().getDescription() + ">", null, 4, null);
            return null;
         } else {
            // The same single-match rule is applied to tuples whose type equals
            // getTransactionIdType; a duplicate resets the match to null.
            Iterator transactionIterator = iterable.iterator();
            Object transactionMatch = null;
            boolean transactionFound = false;
            while(transactionIterator.hasNext()) {
               Object element = transactionIterator.next();
               if (Intrinsics.areEqual(((RawDataTuple)element).getType(), TupleTypes.INSTANCE.getTransactionIdType())) {
                  if (transactionFound) {
                     transactionMatch = null;
                     break;
                  }

                  transactionMatch = element;
                  transactionFound = true;
               }
            }

            RawDataTuple transactionTuple = (RawDataTuple)transactionMatch;
            if (transactionTuple != null) {
               // The log tag is passed in; a null result means the tuple's contents were rejected
               // and control falls through to the transaction-id error below.
               TransactionId transactionId = TransactionId.Companion.parse("dalvorio-syncEntryConfigResponse", transactionTuple);
               if (transactionId != null) {
                  // Third pass, for the result-type tuple, with the same unique-match rule.
                  Iterator resultIterator = iterable.iterator();
                  Object resultMatch = null;
                  boolean resultFound = false;
                  while(resultIterator.hasNext()) {
                     Object element = resultIterator.next();
                     if (Intrinsics.areEqual(((RawDataTuple)element).getType(), TupleTypes.INSTANCE.getResultType())) {
                        if (resultFound) {
                           resultMatch = null;
                           break;
                        }

                        resultMatch = element;
                        resultFound = true;
                     }
                  }

                  RawDataTuple resultTuple = (RawDataTuple)resultMatch;
                  if (resultTuple != null) {
                     // fromTuple may return null for a value it does not recognise; that case
                     // shares the error path with a missing or duplicated result tuple.
                     ResultCode resultCode = ResultCode.Companion.fromTuple(resultTuple);
                     if (resultCode != null) {
                        return new SyncEntryConfigResponse(transactionId, resultCode);
                     }
                  }

                  // Covers three cases, since the transaction id is already valid here: the result
                  // tuple is missing, it is duplicated, or its value cannot be parsed.
                  Logs.error(
                     "dalvorio-syncEntryConfigResponse",
                     "Result Type is invalid or not set <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">",
                     null,
                     4,
                     null
                  );
                  return null;
               }
            }

            // Reached when the transaction-id tuple is missing or duplicated, or when
            // TransactionId.parse returned null; a failure of the result tuple returns earlier and
            // never gets here.
            Logs.error(
               "dalvorio-syncEntryConfigResponse",
               "Transaction ID invalid <" + CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null) + ">",
               null,
               4,
               null
            );
            return null;
         }
      }
   }
}
