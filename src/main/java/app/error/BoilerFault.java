/*
 * Maps short fault codes to enum constants whose label is the constant name and whose value is the
 * raw short passed through ProtoLowBridges.uShortBox. Companion.find resolves a single short code
 * by scanning the Kotlin entries list and returns a list of at most one constant, so callers test
 * for emptiness instead of null.
 */
package app.error;

import bridge.ProtoLowBridges;
import kotlin.UShort;

import java.util.Iterator;
import java.util.List;

public enum BoilerFault implements ErrorCode {
   NoDefect((short)0),
   NTC1defekt((short)1),
   NTC2defekt((short)2),
   NoConnectionBetweenDisplayAndPowerModule((short)3),
   NoConnectionToCIMaster((short)4),
   ACUndervoltage((short)5),
   TwelveVforDCRelayNotAvailable((short)6),
   OverheatGasMode((short)7),
   OverheatAC((short)8),
   OverheatDC((short)9),
   DoorOpenForMoreThanTwoMinutes((short)10),
   Overvoltage((short)11),
   GasValveTestError((short)12),
   DynamicValveOnerror((short)13),
   LowVoltageOnBurningDemandDetected((short)14),
   /**
    * Codes jump from 14 straight to 50, so any code from 15 to 49 resolves to no constant.
    */
   GaslockoutNoIgnitionAfterThreeAttempts((short)50),
   GaslockoutInternalErrorOnPowerModule((short)51),
   ShortToGroundOnGasValve((short)52),
   ShortToGroundOnIgnitionElectrode((short)53);

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final BoilerFault.Companion Companion = new BoilerFault.Companion(null);
   private final short code;
   private final String label;
   /**
    * Holds the same short as code; getRawValue returns it and getValue boxes it.
    */
   private final short value;

   private BoilerFault(short code) {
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
       * Example: find((short)50) returns [GaslockoutNoIgnitionAfterThreeAttempts], while
       * find((short)15) returns an empty list.
       */
      public final List find(short ushort) {
         List ret = null;
         Iterator iterator = BoilerFault.getEntries().iterator();
         boolean found = false;

         // Only a code matched by exactly one entry yields a result
         Object match = null;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               // Compares against code with plain short equality, so a negative short never
               // matches, since every code lies between 0 and 53.
               if (((BoilerFault)element).getCode() != ushort) {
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

            // Reached either when a second entry shares the code or when the scan ends with no
            // match; both leave match null.
            match = null;
            break;
         }

         BoilerFault fault = (BoilerFault)match;
         if (fault != null) {
            ret = kotlin.collections.CollectionsKt.listOf(fault);
         }

         // Never returns null: an unresolved code yields the empty list.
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
