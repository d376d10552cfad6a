/*
 * Models the outcome of an authentication attempt as a closed set of four nested variants: a
 * success, an invalid PIN carrying the remaining attempt count, a generic invalid result and an
 * error. Three variants are stateless singletons reached through INSTANCE, while AuthInvalidPin is
 * created per result and compared by its count. Callers can branch on the variant type or compare
 * results with equals.
 */
package app.crypto;

import kotlin.UByte;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the result of the authentication.
 */

public abstract sealed class AuthResult {
    /**
     * The authentication was successful.
     */
    public static final class AuthSuccess extends AuthResult {
        /**
         * The constructor is private, so this INSTANCE is the only value created in this code;
         * equals still tests the type rather than identity.
         */
        public static final @NotNull AuthSuccess INSTANCE = new AuthSuccess();
        private AuthSuccess() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof AuthSuccess;
        }

        @Override
        public int hashCode() {
            return -69363206;
        }

        public String toString() {
            return "Success";
        }
    }

    public static final class AuthInvalidPin extends AuthResult {
        /**
         * Kept as a signed Java byte, so counts above 127 are stored as negatives and only shown
         * unsigned by toString.
         */
        private final byte remainingAttempts;

        public AuthInvalidPin(byte attempts) {
            remainingAttempts = attempts;
        }

        public final byte getRemainingAttempts() {
            return remainingAttempts;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthInvalidPin)) {
                return false;
            }
            // Compares the raw signed bytes, matching Byte.hashCode in hashCode, so equal counts
            // always hash alike.
            return remainingAttempts == ((AuthInvalidPin) o).remainingAttempts;
        }

        @Override
        public int hashCode() {
            return Byte.hashCode(remainingAttempts);
        }

        public String toString() {
            // Masking with 0xFF prints the byte as unsigned; for example, a stored -1 shows as
            // remainingAttempts=255.
            return "InvalidPin(remainingAttempts=" + String.valueOf(remainingAttempts & 0xFF) + ")";
        }
    }

    public static final class AuthInvalid extends AuthResult {
        public static final @NotNull AuthInvalid INSTANCE = new AuthInvalid();
        private AuthInvalid() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof AuthInvalid;
        }

        @Override
        public int hashCode() {
            return -537375762;
        }

        public String toString() {
            return "Invalid";
        }
    }

    // the authentication ended with an error
    public static final class AuthError extends AuthResult {
        public static final @NotNull AuthError INSTANCE = new AuthError();
        private AuthError() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof AuthError;
        }

        @Override
        public int hashCode() {
            return -1000784449;
        }

        public String toString() {
            return "Error";
        }
    }

    /**
     * A private constructor confines subclasses to the nested variants.
     */
    private AuthResult() {}
}
