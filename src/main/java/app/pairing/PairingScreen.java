/*
 * Defines the contract for a device-pairing screen and the immutable state it publishes. Callers
 * pass device and screen-state flows in through onDeviceSelected and drive retries, PIN clearing,
 * device-name display, messages and attempt counts through the other methods, while getState
 * exposes the current UiState as a StateFlow. UiState computes three read-only values once in its
 * constructor from its six arguments: whether the attempt count is known, whether PIN entry is
 * enabled, and the plural attempts text. Because of that, equality, hashing and the string form
 * only need the six given values.
 */
package app.pairing;

import app.device.DeviceScreen;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.resources.PluralStringResource;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.StringResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scanner.BluetoothViewModel;

public interface PairingScreen {

    /**
     * Immutable UI state for rendering.
     */
    public static final class UiState {

        private final String deviceName;
        private final StringResource instructions;
        private final String pin;
        private final boolean displayPinAsError;
        private final boolean moreThanOneDeviceFound;
        /**
         * Null means the attempt count is unknown, and hasRemainingAttempts and attemptsInfo both
         * depend on whether this is null.
         */
        private final Integer remainingAttempts;

        /**
         * These derived fields are set once in the constructor and never reassigned. equals,
         * hashCode and toString leave them out because they follow entirely from the six given
         * values.
         */
        private final boolean hasRemainingAttempts;
        private final boolean pinEntryEnabled;
        private final PluralStringResource attemptsInfo;

        /**
         * Only instructions is null-checked, so deviceName, pin and remainingAttempts may be null.
         * For example, pin "12345678" with displayPinAsError false enables PIN entry. "1234567",
         * or the same eight characters with displayPinAsError true, leaves it disabled.
         */
        public UiState(String deviceName, StringResource instructions, String pin, boolean displayPinAsError, boolean moreThanOneDeviceFound, Integer remainingAttempts) {
            Intrinsics.checkNotNullParameter(instructions, "instructions");
            this.deviceName = deviceName;
            this.instructions = instructions;
            this.pin = pin;
            this.displayPinAsError = displayPinAsError;
            this.moreThanOneDeviceFound = moreThanOneDeviceFound;
            this.remainingAttempts = remainingAttempts;

            boolean pinComplete = false;
            this.hasRemainingAttempts = remainingAttempts != null;

            // An 8-character PIN that is not flagged as an error can be submitted
            if (pin != null && pin.length() == 8 && !displayPinAsError) {
                pinComplete = true;
            }
            this.pinEntryEnabled = pinComplete;

            PluralStringResource attemptsText = null;
            if (remainingAttempts != null) {
                // Unboxing happens only after the null check. remainingAttempts 3 gives the
                // remaining-attempts plural resource selected for a count of 3, while null leaves
                // attemptsInfo null.
                int nr = remainingAttempts;
                attemptsText = StringResources.INSTANCE.getPinRemainingAttempts().plural(nr);
            }
            this.attemptsInfo = attemptsText;
        }

        /**
         * Each set bit of mask replaces one argument with its default, in parameter order. Bit 1
         * sets deviceName to null and bit 2 sets instructions to the pin-enter description. Bit 4
         * sets pin to null, bits 8 and 16 set the two flags to false, and bit 32 sets
         * remainingAttempts to null. For example, mask 6 keeps the passed deviceName but uses the
         * default instructions and a null pin. The marker argument is never read.
         */
        public UiState(String deviceName, StringResource instructions, String pin, boolean displayPinAsError, boolean moreThanOneDeviceFound, Integer remainingAttempts, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(
                    (mask & 1) != 0 ? null : deviceName,
                    (mask & 2) != 0 ? ResourceKeys.instance.getPinEnterDesc() : instructions,
                    (mask & 4) != 0 ? null : pin,
                    (mask & 8) != 0 ? false : displayPinAsError,
                    (mask & 16) != 0 ? false : moreThanOneDeviceFound,
                    (mask & 32) != 0 ? null : remainingAttempts
            );
        }

        public final String getDeviceName() {
            return this.deviceName;
        }

        public final boolean getDisplayPinAsError() {
            return this.displayPinAsError;
        }

        public final StringResource getInstructions() {
            return this.instructions;
        }

        public final boolean getMoreThanOneDeviceFound() {
            return this.moreThanOneDeviceFound;
        }

        public final String getPin() {
            return this.pin;
        }

        public final boolean hasRemainingAttempts() {
            return this.hasRemainingAttempts;
        }

        public final boolean getPinEntryEnabled() {
            return this.pinEntryEnabled;
        }

        public final PluralStringResource getAttemptsInfo() {
            return this.attemptsInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UiState)) {
                return false;
            }
            UiState other = (UiState) o;
            if (!Intrinsics.areEqual(this.deviceName, other.deviceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.instructions, other.instructions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pin, other.pin)) {
                return false;
            }
            if (this.displayPinAsError != other.displayPinAsError) {
                return false;
            }
            if (this.moreThanOneDeviceFound != other.moreThanOneDeviceFound) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remainingAttempts, other.remainingAttempts)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String deviceName = this.deviceName;
            int result = ((deviceName == null ? 0 : deviceName.hashCode()) * 31 + this.instructions.hashCode()) * 31;
            String pin = this.pin;
            int result2 = (((result + (pin == null ? 0 : pin.hashCode())) * 31 + Boolean.hashCode(this.displayPinAsError)) * 31 + Boolean.hashCode(this.moreThanOneDeviceFound)) * 31;
            Integer remainingAttempts = this.remainingAttempts;
            return result2 + (remainingAttempts != null ? remainingAttempts.hashCode() : 0);
        }

        @Override
        public String toString() {
            String deviceName = this.deviceName;
            StringResource instructions = this.instructions;
            String pin = this.pin;
            boolean displayPinAsError = this.displayPinAsError;
            boolean moreThanOneDeviceFound = this.moreThanOneDeviceFound;
            Integer remainingAttempts = this.remainingAttempts;
            return "UiState(deviceName=" + deviceName + ", instructions=" + instructions + ", pin=" + pin + ", displayPinAsError=" + displayPinAsError
                    + ", moreThanOneDeviceFound=" + moreThanOneDeviceFound + ", remainingAttempts=" + remainingAttempts + ")";
        }
    }

    void onDeviceSelected(Flow<BluetoothViewModel.DeviceState> flow, Flow<DeviceScreen.UiState> flow2);

    void onRetry();

    void clearPin();

    void showDeviceName(String str);

    String showMessage(String str, String str2);

    void showRemainingAttempts(int nr);

    /**
     * Publishes the current UiState as a StateFlow, so a new collector immediately receives the
     * latest state rather than waiting for the next change.
     */
    StateFlow<UiState> getState();
}
