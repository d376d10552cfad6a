/*
 * Maps short refrigerator fault codes to enum constants whose label is the constant name and whose
 * value is the raw short handed to ProtoLowBridges.uShortBox. Companion.find looks up a single
 * short code by scanning the Kotlin entries list and returns a list with one constant on a unique
 * match, otherwise an empty list.
 */
package app.error;

import bridge.ProtoLowBridges;
import kotlin.UShort;

import java.util.Iterator;
import java.util.List;

public enum RefrigeratorFault implements ErrorCode {
   NoDefect((short)0),
   NTC1Defect((short)1),
   NTC2Defect((short)2),
   NoConnectionBetweenDisplayAndPowerModule((short)3),
   NoConnectionToCIMaster((short)4),
   /**
    * Codes are sparse (0 to 4, 10, 11, 14, 17 to 19, 26, 32 to 35), so gaps such as 5 to 9 resolve
    * to nothing.
    */
   DoorOpenForMoreThanTwoMinutes((short)10),
   BatteryVoltageExtraLowHigh((short)11),
   EvaporatorFanDefective((short)14),
   DefrostHeaterLowCurrent((short)17),
   DefrostHeaterHighCurrent((short)18),
   BatteryVoltageInputLow((short)19),
   AmbientSensorDefective((short)26),
   CompressorFaultCondensorFanOverCurrent((short)32),
   CompressorFaultCompressorNotStart((short)33),
   CompressorFaultCompressorOverLoaded((short)34),
   CompressorFaultControllerOverTemperature((short)35);

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final RefrigeratorFault.Companion Companion = new RefrigeratorFault.Companion(null);
   private final short code;
   private final String label;
   /**
    * Same short as code; exposed through getRawValue and boxed by getValue.
    */
   private final short value;

   private RefrigeratorFault(short code) {
      this.code = code;
      this.label = this.name();
      this.value = this.code;
   }

   public final short getCode() {
      return this.code;
   }

   public static kotlin.enums.EnumEntries getEntries() {
      return entries;
   }

   @Override
   public Object getValue() {
      return ProtoLowBridges.uShortBox(this.getRawValue());
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   public short getRawValue() {
      return this.value;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Example: find((short)33) returns [CompressorFaultCompressorNotStart]; find((short)12)
       * returns an empty list because no entry has code 12.
       */
      public final List find(short ushort) {
         List ret = null;
         Iterator iterator = RefrigeratorFault.getEntries().iterator();
         boolean found = false;

         // Only a code matched by exactly one entry yields a result
         Object match = null;
         // The scan keeps going after the first hit so a second entry with the same code can clear
         // it.
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               if (((RefrigeratorFault)element).getCode() != ushort) {
                  continue;
               }

               if (!found) {
                  found = true;
                  match = element;
                  continue;
               }
            } else if (found) {
               break;
            }

            match = null;
            break;
         }

         RefrigeratorFault fault = (RefrigeratorFault)match;
         if (fault != null) {
            ret = kotlin.collections.CollectionsKt.listOf(fault);
         }

         // Callers get a list, never null.
         if (ret == null) {
            return kotlin.collections.CollectionsKt.emptyList();
         } else {
            return ret;
         }
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
