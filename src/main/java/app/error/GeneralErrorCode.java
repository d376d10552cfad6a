/*
 * Represents integer error code 0 as a single enum constant whose label is its name and whose
 * value is the code boxed as an Integer. The nested Companion maps an array of ids onto constants:
 * for each id it walks the Kotlin entries list, keeps the entry only when exactly one matches, and
 * finally strips the misses.
 */
package app.error;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public enum GeneralErrorCode implements ErrorCode {
   GeneralError(0);

   /**
    * Filled from values() at class initialization, ahead of the Companion field, and iterated once
    * per requested id.
    */
   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final GeneralErrorCode.Companion Companion = new GeneralErrorCode.Companion(null);
   private final int code;
   private final String label;
   private final int value;

   private GeneralErrorCode(int code) {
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
       * Example: find(new int[]{0, 0, 1}) returns [GeneralError, GeneralError]; duplicates are
       * kept and 1 is dropped.
       */
      public final List find(int[] ids) {
         // Sized to ids.length because it gets exactly one slot, possibly null, per id.
         Collection destination = new ArrayList(ids.length);
         int length = ids.length;
         int index = 0;

         while(index < length) {
            int id = ids[index];
            boolean found = false;
            Object single = null;
            Iterator iterator = GeneralErrorCode.getEntries().iterator();

            // Only an id matched by exactly one entry yields a result
            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (((GeneralErrorCode)element).getCode() != id) {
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

            destination.add((GeneralErrorCode)match);
            ++index;
         }

         ArrayList result = new ArrayList();
         // Nulls mark ids that matched nothing; skipping them yields a fresh ArrayList.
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
