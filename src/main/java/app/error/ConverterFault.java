/*
 * Binds integer code 0 to its single enum constant, reporting the constant name as label and the
 * code boxed as an Integer for getValue. Companion.find turns an array of ids into constants in
 * input order, scanning the Kotlin entries list once per id and leaving out ids without exactly
 * one match.
 */
package app.error;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public enum ConverterFault implements ErrorCode {
   GeneralError(0);

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final ConverterFault.Companion Companion = new ConverterFault.Companion(null);
   /**
    * Set once in the constructor; value and code hold the same int.
    */
   private final int code;
   private final String label;
   private final int value;

   private ConverterFault(int code) {
      this.code = code;
      this.label = this.name();
      this.value = this.code;
   }

   public static kotlin.enums.EnumEntries getEntries() {
      return entries;
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public Integer getValue() {
      return this.value;
   }

   public final int getCode() {
      return this.code;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Example: find(new int[]{0, 5}) returns [GeneralError], because 5 matches no entry. An
       * empty array gives an empty list; a null array throws at ids.length.
       */
      public final List find(int[] ids) {
         Collection destination = new ArrayList(ids.length);
         int length = ids.length;
         int index = 0;

         while(index < length) {
            int id = ids[index];
            boolean found = false;
            Object single = null;
            Iterator iterator = ConverterFault.getEntries().iterator();

            // Only an id matched by exactly one entry yields a result
            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (((ConverterFault)element).getCode() != id) {
                     continue;
                  }

                  if (found) {
                     match = null;
                     break;
                  }

                  found = true;
                  single = element;
                  continue;
               }

               if (found) {
                  match = single;
                  break;
               }

               match = null;
               break;
            }

            destination.add((ConverterFault)match);
            ++index;
         }

         // A second pass drops the nulls stored for unmatched ids, so the result may be shorter
         // than the input.
         ArrayList result = new ArrayList();
         for (Object errorCode : destination) {
            if (errorCode != null) {
               result.add(errorCode);
            }
         }

         return result;
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
