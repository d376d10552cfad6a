/*
 * Holds a single integer system error code, 0, as an enum constant exposing its name as label and
 * its code as a boxed Integer value. Companion.find converts an array of ids into constants by
 * scanning the Kotlin entries list once per id; ids with no unique match are first recorded as
 * null and then filtered out, so output order follows input order.
 */
package app.error;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public enum SystemErrorCode implements ErrorCode {
   GeneralError(0);

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final SystemErrorCode.Companion Companion = new SystemErrorCode.Companion(null);
   private final int code;
   private final String label;
   private final int value;

   /**
    * value is a copy of code, so getValue returns the same number as getCode.
    */
   private SystemErrorCode(int code) {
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
       * Example: find(new int[]{2, 0}) returns [GeneralError]. An empty array gives an empty list;
       * a null array fails at ids.length.
       */
      public final List find(int[] ids) {
         Collection destination = new ArrayList(ids.length);
         int length = ids.length;
         int index = 0;

         while(index < length) {
            int id = ids[index];
            boolean found = false;
            Object single = null;
            Iterator iterator = SystemErrorCode.getEntries().iterator();

            // Only an id matched by exactly one entry yields a result
            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (((SystemErrorCode)element).getCode() != id) {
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

            destination.add((SystemErrorCode)match);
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

      /**
       * The static Companion field passes a null marker here; it just delegates to the private
       * constructor.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
