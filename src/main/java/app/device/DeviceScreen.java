/*
 * Declares the contract of a device screen: two state flows and callbacks for selecting a device,
 * disconnecting, pausing, resuming, sending a command and showing a message. State carries the raw
 * data: the chosen ACUDevice, its ConnectionState and a bond error. UiState carries the same
 * information in display form: a UiDevice, a StringResource label such as CommunicationStateMapper
 * produces, and the same error type. Both are immutable value holders whose equals compares all
 * three fields. A StateFlow skips a new value equal to its current one, so re-emitting an
 * unchanged state does not notify collectors.
 */
package app.device;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import app.acu3.ACUDevice;
import app.acu3.BondOutcomeBase;
import app.acu3.ConnectionState;

import app.resources.StringResource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public interface DeviceScreen {

   /**
    * Emits the display form, UiState, rather than the raw State.
    */
   StateFlow<UiState> getDevicesFlow();

   /**
    * Emits the raw State, holding the device object and its ConnectionState.
    */
   StateFlow<State> getStateFlow();

   void onDeviceSelected(ACUDevice device);

   void onDisconnect();

   void onPause();

   void onResume();

   void onSendCommand(Flow<Boolean> command, Function1<? super ACUDevice, Unit> deviceName);

   void showMessage(String message);

   /**
    * Any of the three fields may be null; equals treats two nulls as equal, and hashCode counts a
    * null field as 0.
    */
   final class State {
      private final ACUDevice acuDevice;
      private final ConnectionState communicationState;
      private final BondOutcomeBase communicationError;

      public State(ACUDevice acuDevice, ConnectionState communicationState, BondOutcomeBase communicationError) {
         this.acuDevice = acuDevice;
         this.communicationState = communicationState;
         this.communicationError = communicationError;
      }

      public final ACUDevice getAcuDevice() {
         return this.acuDevice;
      }

      public final BondOutcomeBase getCommunicationError() {
         return this.communicationError;
      }

      public final ConnectionState getCommunicationState() {
         return this.communicationState;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof State)) {
            return false;
         }
         State that = (State) other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.acuDevice, that.acuDevice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.communicationState, that.communicationState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.communicationError, that.communicationError);
         }
      }

      @Override
      public int hashCode() {
         // Folds the three field hashes with factor 31; with every field null the result is
         // (0*31+0)*31+0 = 0.
         int result = this.acuDevice == null ? 0 : this.acuDevice.hashCode();
         result = result * 31 + (this.communicationState == null ? 0 : this.communicationState.hashCode());
         return result * 31 + (this.communicationError == null ? 0 : this.communicationError.hashCode());
      }

      @Override
      public String toString() {
         return "State(acuDevice=" + this.acuDevice + ", communicationState=" + this.communicationState + ", communicationError=" + this.communicationError + ")";
      }
   }

   /**
    * Display counterpart of State: the device is a UiDevice snapshot and the state is a ready
    * label, not a ConnectionState.
    */
   final class UiState {
      private final UiDevice device;
      private final StringResource communicationState;
      private final BondOutcomeBase communicationError;

      public UiState(UiDevice device, StringResource communicationState, BondOutcomeBase communicationError) {
         this.device = device;
         this.communicationState = communicationState;
         this.communicationError = communicationError;
      }

      public final BondOutcomeBase getCommunicationError() {
         return this.communicationError;
      }

      public final StringResource getCommunicationState() {
         return this.communicationState;
      }

      public final UiDevice getDevice() {
         return this.device;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UiState)) {
            return false;
         }
         UiState that = (UiState) other;
         // UiDevice.equals compares its version string, not the derived uiConfig resource, so two
         // snapshots with equal fields count as equal.
         if (!Intrinsics.areEqual(this.device, that.device)) {
            return false;
         } else if (!Intrinsics.areEqual(this.communicationState, that.communicationState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.communicationError, that.communicationError);
         }
      }

      @Override
      public int hashCode() {
         // Same scheme as State.hashCode: null fields add 0, and each earlier result is multiplied
         // by 31.
         int result = this.device == null ? 0 : this.device.hashCode();
         result = result * 31 + (this.communicationState == null ? 0 : this.communicationState.hashCode());
         return result * 31 + (this.communicationError == null ? 0 : this.communicationError.hashCode());
      }

      @Override
      public String toString() {
         return "UiState(device=" + this.device + ", communicationState=" + this.communicationState + ", communicationError=" + this.communicationError + ")";
      }
   }
}
