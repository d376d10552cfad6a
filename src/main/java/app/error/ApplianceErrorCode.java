/*
 * Wraps an integer error code in an enum constant that reports its own name as the label and its
 * code as a boxed Integer value. The nested Companion resolves an array of integer ids to
 * constants by scanning the Kotlin entries list once per id, keeping input order and dropping ids
 * that match nothing.
 */
package app.error;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public enum ApplianceErrorCode implements ErrorCode {
   GeneralAldeError(0);

   /**
    * Built from values() during class initialization, ahead of the Companion field, and scanned by
    * find for every requested id.
    */
   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final ApplianceErrorCode.Companion Companion = new ApplianceErrorCode.Companion(null);
   private final int code;
   private final String label;
   private final int value;

   /**
    * The label is the constant's own name, so renaming the constant changes getLabel; value just
    * mirrors code.
    */
   private ApplianceErrorCode(int code) {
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
       * With code 0 as the only entry, find(new int[]{0, 3, 0}) returns [GeneralAldeError,
       * GeneralAldeError]: repeated ids repeat in the result and 3 is dropped. An empty array
       * yields an empty list and a null array throws at ids.length.
       */
      public final List find(int[] ids) {
         Collection destination = new ArrayList(ids.length);
         int length = ids.length;
         int index = 0;

         while(index < length) {
            int id = ids[index];
            boolean found = false;
            Object single = null;
            Iterator iterator = ApplianceErrorCode.getEntries().iterator();

            // Only an id matched by exactly one entry yields a result
            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (((ApplianceErrorCode)element).getCode() != id) {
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

            // Unmatched ids store null here; the pass below strips them, so the result can be
            // shorter than ids.
            destination.add((ApplianceErrorCode)match);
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
