package app.pairing.state;

import M9.N;

import x9.k_2;
import x9.t_2;

public interface PairingStateHolder {
    N getUiState();

    void showError(PairingState state);

    /**
     * Holds at most one error state. errorCase may be null; equals and hashCode accept that, and a
     * null hashes to 0.
     */
    final class UiState {
        private final PairingState errorCase;

        public UiState(PairingState errorCase) {
            this.errorCase = errorCase;
        }

        // Default-argument form: bit 0 of the mask means errorCase was omitted.
        public UiState(PairingState errorCase, int mask, k_2 marker) {
            // With mask 1 the result is null whatever errorCase holds; with mask 0 the given value
            // is kept. The marker is never read.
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
            if (!t_2.b(errorCase, other.errorCase)) {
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
