/*
 * Ties five battery fault codes, 0 through 4, to enum constants whose label is the constant name
 * and whose value is the code boxed as an Integer. Companion.find maps an array of ids to
 * constants, scanning the Kotlin entries list once per id and returning only ids that match
 * exactly one entry, in input order.
 */
package app.error;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public enum BatteryFault implements ErrorCode {
   LowBatteryTemperature(0),
   HighBatteryTemperature(1),
   HighDeviceTemperature(2),
   ChargeProgram(3),
   ICCHardware(4);

   /**
    * Initialized after the constants and before Companion, so it is ready whenever find runs.
    */
   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final BatteryFault.Companion Companion = new BatteryFault.Companion(null);
   private final int code;
   private final String label;
   private final int value;

   /**
    * value copies code, so getValue and getCode agree for every constant.
    */
   private BatteryFault(int code) {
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
       * Example: find(new int[]{4, 1, 7}) returns [ICCHardware, HighBatteryTemperature]; the order
       * follows the ids, not declaration order, and 7 matches nothing so it is dropped. Each id
       * costs a full pass over the five entries.
       */
      public final List find(int[] ids) {
         Collection destination = new ArrayList(ids.length);
         int length = ids.length;
         int index = 0;

         while(index < length) {
            int id = ids[index];
            boolean found = false;
            Object single = null;
            Iterator iterator = BatteryFault.getEntries().iterator();

            // Only an id matched by exactly one entry yields a result
            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (((BatteryFault)element).getCode() != id) {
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

            // A null here marks an unmatched id and is filtered out below.
            destination.add((BatteryFault)match);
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
