/*
 * Maps sixteen integer power-supply fault codes, 0 through 15, to enum constants that report their
 * name as label and their code as a boxed Integer. Companion.find resolves an array of ids against
 * the Kotlin entries list, one full scan per id, and returns the matches in input order with
 * unknown ids removed.
 */
package app.error;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public enum PowerSupplyFault implements ErrorCode {
   /**
    * Codes run 0 to 15 in declaration order, so each code equals the constant's ordinal; find
    * compares codes, not ordinals.
    */
   LowACInVoltage(0),
   HighACInVoltage(1),
   LowACInFrequency(2),
   HighACInFrequency(3),
   HighACInPowerLimit(4),
   ACInSignal(5),
   ACInFail(6),
   ACOutShortCircuit(7),
   ACOutFail(8),
   LowBatteryVoltage(9),
   HighBatteryVoltage(10),
   HighDCInRipple(11),
   LowBatteryProtect(12),
   ACOutOverload(13),
   HighDeviceTemperature(14),
   HardwareError(15);

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final PowerSupplyFault.Companion Companion = new PowerSupplyFault.Companion(null);
   private final int code;
   private final String label;
   private final int value;

   private PowerSupplyFault(int code) {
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
       * Example: find(new int[]{13, 20, 0}) returns [ACOutOverload, LowACInVoltage]: 20 has no
       * entry and is dropped. Cost is at most sixteen comparisons per id.
       */
      public final List find(int[] ids) {
         Collection destination = new ArrayList(ids.length);
         int length = ids.length;
         int index = 0;

         while(index < length) {
            int id = ids[index];
            boolean found = false;
            Object single = null;
            Iterator iterator = PowerSupplyFault.getEntries().iterator();

            // Only an id matched by exactly one entry yields a result
            Object match;
            // Runs to the end of the entries even after a match, because a later entry with the
            // same code must be able to cancel it.
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (((PowerSupplyFault)element).getCode() != id) {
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

            destination.add((PowerSupplyFault)match);
            ++index;
         }

         // Only non-null slots survive, so the list length equals the number of resolved ids.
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
