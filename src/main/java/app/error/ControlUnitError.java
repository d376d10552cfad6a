/*
 * Maps short error codes, ranging from 0 to 20053, to enum constants whose label is the constant
 * name. Unlike code, the stored value is produced by turning code into bytes with shortToBytes and
 * back with bytesToUShort, and getValue boxes that value through ProtoLowBridges.uShortBox.
 * Companion.find resolves a single short by comparing it with each entry's raw value, not its
 * code, and returns a list holding at most one constant.
 */
package app.error;

import bridge.ProtoLowBridges;
import kotlin.UShort;

import java.util.Iterator;
import java.util.List;

import app.bytes.ShortBytesKt;
import app.bytes.UByteArrayKt;

public enum ControlUnitError implements ErrorCode {
   /**
    * Every code is below 32767, the largest short, so each (short) cast keeps the written number
    * unchanged.
    */
   NoError((short)0),
   UndervoltageElectronicControlUnit((short)10),
   UndervoltageMotorControl((short)20),
   TimeOutLevelling((short)30),
   LevellingPositionCantBeReached((short)40),
   FailureDuringWeighing((short)41),
   TemperatureWarningElectronicControlUnitLeft((short)50),
   TemperatureWarningElectronicControlUnitRight((short)60),
   UndervoltageElectronicControlUnit1((short)1010),
   UndervoltageMotorControl1((short)1020),
   NoLoadOnOutputDriverValveLF((short)1030),
   NoLoadOnOutputDriverValveLB((short)1031),
   NoLoadOnOutputDriverValveRF((short)1032),
   NoLoadOnOutputDriverValveRB((short)1033),
   OvercurrentAtOutputDriverForValveLF((short)1040),
   OvercurrentAtOutputDriverForValveLB((short)1041),
   OvercurrentAtOutputDriverForValveRF((short)1042),
   OvercurrentAtOutputDriverForValveRB((short)1043),
   OvercurrentAtOutputDriverForSensorLF((short)1050),
   OvercurrentAtOutputDriverForSensorLB((short)1051),
   OvercurrentAtOutputDriverForSensorRF((short)1052),
   OvercurrentAtOutputDriverForSensorRB((short)1053),
   NoCurrentAtSensorInputLF((short)1060),
   NoCurrentAtSensorInputLB((short)1061),
   NoCurrentAtSensorInputRF((short)1062),
   NoCurrentAtSensorInputRB((short)1063),
   OvercurrentAtSensorInputLF((short)1070),
   OvercurrentAtSensorInputLB((short)1071),
   OvercurrentAtSensorInputRF((short)1072),
   OvercurrentAtSensorInputRB((short)1073),
   Terminal15EK1Active((short)1100),
   WakeUpActive((short)1101),
   Terminal15EK1FusePossiblyDefective((short)1110),
   SelfTestOfAggregatesInterruptedByManualControlUnit((short)1200),
   MotorLFNoLoad((short)2010),
   MotorLBNoLoad((short)2011),
   MotorRFNoLoad((short)2012),
   MotorRBNoLoad((short)2013),
   FuseDriverDefectiveMotorLF((short)2020),
   FuseDriverDefectiveMotorLB((short)2021),
   FuseDriverDefectiveMotorRF((short)2022),
   FuseDriverDefectiveMotorRB((short)2023),
   OvercurrentMotorDriverLF((short)2030),
   OvercurrentMotorDriverLB((short)2031),
   OvercurrentMotorDriverRF((short)2032),
   OvercurrentMotorDriverRB((short)2033),
   OvervoltageElectronicControlUnit((short)10010),
   OvervoltageMotorControl((short)10020),
   OverheatingElectronicControlUnitLeft((short)10030),
   OverheatingElectronicControlUnitRight((short)10040),
   MainDriverWithoutFunction((short)10061),
   HardwareErrorEEPROM((short)10070),
   HardwareErrorInclinationSensor((short)10080),
   /**
    * Declaration order is not numeric order here (20022 comes before 20020); find scans the whole
    * list, so order only decides which entry it meets first.
    */
   OvercurrentAtOutputDriverForManualControlUnit((short)20022),
   ProblemCANConnectionWithManualControlUnit((short)20030),
   OvercurrentAtOutputDriverForExternalCAN((short)20023),
   OvercurrentAtOutputDriverForAirSuspension((short)20020),
   OvercurrentAtOutputDriverForSpareOutput((short)20021),
   CounterMemoryDeleted((short)20011),
   ProblemCANConnectionWith2Link((short)20031),
   NewAutoLevelPositionStored((short)20041),
   NewSleepLevellingPositionStored((short)20042),
   NewTankLevellingPositionStored((short)20043),
   EmbeddedSoftwareUpdate((short)20044),
   ParametersChanged((short)20045),
   NewWeighingPositionStored((short)20046),
   HY2ModelChangeStored((short)20047),
   HY2DeltaPressureExceededLExtend((short)20050),
   HY2DeltaPressureExceededRExtend((short)20051),
   HY2DeltaPressureExceededLRetract((short)20052),
   HY2DeltaPressureExceededRRetract((short)20053),
   ErrorMemoryDeleted((short)20010);

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final ControlUnitError.Companion Companion = new ControlUnitError.Companion(null);
   /**
    * The number as written in the constant list; no getter exposes it, so it is read only in the
    * constructor.
    */
   private final short code;
   private final String label;
   /**
    * The derived form that getRawValue and find use; lookups therefore depend on what the byte
    * round trip in the constructor produces.
    */
   private final short value;

   private ControlUnitError(short code) {
      this.code = code;
      this.label = this.name();
      // The byte conversion runs once per constant during class initialization, so getRawValue and
      // find never repeat it.
      this.value = UByteArrayKt.bytesToUShort(ShortBytesKt.shortToBytes(this.code));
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
       * Pass the raw-value form, as returned by getRawValue, since that is what each entry is
       * compared with. A value shared by two entries, or matched by none, gives an empty list.
       */
      public final List find(short ushort) {
         List ret = null;
         Iterator iterator = ControlUnitError.getEntries().iterator();
         boolean found = false;

         // Only a value matched by exactly one entry yields a result
         Object match = null;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               if (((ControlUnitError)element).getRawValue() != ushort) {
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

            // Reached on a second matching entry or when the scan ends without one; in both cases
            // match is cleared.
            match = null;
            break;
         }

         ControlUnitError error = (ControlUnitError)match;
         if (error != null) {
            ret = kotlin.collections.CollectionsKt.listOf(error);
         }

         // Returns the empty list instead of null when nothing resolves.
         if (ret == null) {
            return kotlin.collections.CollectionsKt.emptyList();
         } else {
            return ret;
         }
      }

      /**
       * Called with a null marker by the static Companion field; it only delegates to the private
       * constructor.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
