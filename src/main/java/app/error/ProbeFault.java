/*
 * Links four integer probe fault codes, 0 through 3, to enum constants whose label is the constant
 * name and whose value is the code as a boxed Integer. The Companion's find converts an array of
 * ids to constants, scanning the Kotlin entries list once per id and keeping only ids matched by
 * exactly one entry, in the order given.
 */
package app.error;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public enum ProbeFault implements ErrorCode {
   MainsFailed(0),
   TempProbeError(1),
   CardNotInitialized(2),
   CIError(3);

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final ProbeFault.Companion Companion = new ProbeFault.Companion(null);
   private final int code;
   private final String label;
   private final int value;

   /**
    * label is taken from name() and value from code, so both are fixed for the life of the
    * constant.
    */
   private ProbeFault(int code) {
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
       * Example: find(new int[]{3, 2, 4}) returns [CIError, CardNotInitialized]; 4 is unknown and
       * dropped. An empty array gives an empty list; null throws at ids.length.
       */
      public final List find(int[] ids) {
         Collection destination = new ArrayList(ids.length);
         int length = ids.length;
         int index = 0;

         while(index < length) {
            int id = ids[index];
            boolean found = false;
            Object single = null;
            Iterator iterator = ProbeFault.getEntries().iterator();

            // Only an id matched by exactly one entry yields a result
            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (((ProbeFault)element).getCode() != id) {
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

            // Null records an unmatched id; the filtering loop below removes it.
            destination.add((ProbeFault)match);
            ++index;
         }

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
