/*
 * Splash callbacks plus a render step taking the device contract and screen, pairing state,
 * widgets, navigator, setup step and a no-argument call-to-action callback, along with an
 * immutable UiState value holding only a connecting flag.
 */
package app.dashboard;

import app.device.DeviceScreen;
import app.devices.DeviceScreenContract;
import app.pairing.state.PairingStateHolder;
import app.prerequisite.SetupStep;
import app.screen.ScreenNavigator;
import filetransfer2.WidgetModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface SplashView extends SplashCallbacks {

    void render(
        DeviceScreenContract deviceContract,
        DeviceScreen deviceScreen,
        PairingStateHolder pairingStateHolder,
        WidgetModel widgets,
        ScreenNavigator defaultScreenNavigator,
        SetupStep step,
        Function0<Unit> onCta
    );

    final class UiState {
        private final boolean isConnecting;

        public UiState(boolean isConnecting) {
            this.isConnecting = isConnecting;
        }

        // Bit 0 of the mask selects the default value for isConnecting
        public UiState(boolean isConnecting, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 or 3 gives isConnecting false whatever is passed; mask 0 or 2 keeps
            // the argument.
            this((mask & 1) != 0 ? false : isConnecting);
        }

        /**
         * Builds a new UiState with the given flag and leaves this one untouched.
         */
        public final UiState copy(boolean isConnecting) {
            return new UiState(isConnecting);
        }

        public final boolean isConnecting() {
            return this.isConnecting;
        }

        public String toString() {
            return "UiState(isConnecting=" + this.isConnecting + ")";
        }

        /**
         * Hash and equals both use only isConnecting, so two states with the same flag are
         * interchangeable as map keys.
         */
        public int hashCode() {
            return Boolean.hashCode(this.isConnecting);
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UiState)) return false;

            UiState state = (UiState) o;
            return this.isConnecting == state.isConnecting;
        }
    }
}
