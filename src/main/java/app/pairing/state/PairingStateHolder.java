/*
 * Declares the contract for an object that publishes the pairing screen's current UiState as a
 * StateFlow and receives error states through showError. UiState wraps a single PairingState that
 * may be null, as the default-argument constructor produces. Its equals and hashCode delegate to
 * that state, so a UiState wrapping an equal PairingState counts as the same StateFlow value.
 */
package app.pairing.state;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PairingStateHolder {
    StateFlow<UiState> getState();

    void showError(PairingState state);

    final class UiState {
        private final PairingState errorCase;

        public UiState(PairingState errorCase) {
            this.errorCase = errorCase;
        }

        // Default-argument form: bit 0 of the mask means errorCase was omitted.
        public UiState(PairingState errorCase, int mask, DefaultConstructorMarker marker) {
            // For example, mask 1 yields a UiState with a null errorCase whatever errorCase is
            // passed, while mask 0 keeps the passed errorCase.
            this((mask & 1) != 0 ? null : errorCase);
        }

        public final PairingState getErrorCase() {
            return errorCase;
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
            if (!Intrinsics.areEqual(errorCase, other.errorCase)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PairingState state = errorCase;
            if (state == null) {
                return 0;
            }
            return state.hashCode();
        }

        @Override
        public String toString() {
            return "UiState(errorCase=" + errorCase + ")";
        }
    }
}
