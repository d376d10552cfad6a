/*
 * Models each failed pairing outcome as an immutable value object and maps it to the resource keys
 * and text that an error screen needs. getIcon, getTitle and getSubtitle test the subclass in a
 * fixed order against the shared ResourceKeys.instance. getLabel returns a fixed identifier, the
 * stored debug message or null. Subclasses hold at most a device name and a nullable debug
 * message, and the device name, where present, is null-checked in the constructor. Equality and
 * hashing use only those fields, so two states of the same kind with equal fields are
 * interchangeable; BondingCanceled has no fields and is one shared instance.
 */
package app.pairing.state;

import app.resources.ResourceKeys;
import app.resources.StringResource;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of pairing error states. The getters below branch on each subclass with instanceof,
 * and any subclass they do not list makes getIcon, getLabel, getTitle and getSubtitle throw NoWhenBranchMatchedException. A
 * new state therefore needs a branch in all four.
 */
public abstract class PairingState {
    /**
     * The marker argument is never read. Every subclass here passes null, and the call simply
     * forwards to the private no-argument constructor.
     */
    public PairingState(DefaultConstructorMarker marker) {
        this();
    }

    private PairingState() {}

    /**
     * The two user-caused states are tested first and share the continue key with the timeout,
     * authentication, PIN and Unknown states. Only BondRejected and BondingCanceled get the
     * pairing-again action key; for example new BondRejected("x").getIcon() fails the first two
     * tests and returns getErrorPairingAgainAction() at the third.
     */
    public final StringResource getIcon() {
        if (!(this instanceof ApplicationPairingCanceledByUser) && !(this instanceof ClientDeletedByUser)) {
            if (this instanceof ApplicationPairingTimeout) {
                return ResourceKeys.instance.getErrorContinue();
            }
            if (this instanceof AuthenticationNotPossible) {
                return ResourceKeys.instance.getErrorContinue();
            }
            if (this instanceof BondRejected) {
                return ResourceKeys.instance.getErrorPairingAgainAction();
            }
            if (this instanceof BondingCanceled) {
                return ResourceKeys.instance.getErrorPairingAgainAction();
            }
            if (this instanceof NoPinAttemptsLeft) {
                return ResourceKeys.instance.getErrorContinue();
            }
            if (!(this instanceof Unknown)) {
                throw new NoWhenBranchMatchedException();
            }
            return ResourceKeys.instance.getErrorContinue();
        }
        return ResourceKeys.instance.getErrorContinue();
    }

    // Raw error identifier reported for this state, or null if there is none.
    public final String getLabel() {
        // The two user-caused states return their class name as a fixed string.
        // AuthenticationNotPossible and Unknown return their stored message, which may itself be
        // null. The timeout, both bond states and the PIN state return null.
        if (this instanceof ApplicationPairingCanceledByUser) {
            return "ApplicationPairingCanceledByUser";
        }
        if (this instanceof ClientDeletedByUser) {
            return "ClientDeletedByUser";
        }
        if (this instanceof ApplicationPairingTimeout) {
            return null;
        }
        if (this instanceof AuthenticationNotPossible) {
            return ((AuthenticationNotPossible) this).getRawDebugMessage();
        }
        if (this instanceof BondRejected) {
            return null;
        }
        if (this instanceof BondingCanceled) {
            return null;
        }
        if (this instanceof NoPinAttemptsLeft) {
            return null;
        }
        if (!(this instanceof Unknown)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((Unknown) this).getRawDebugMessage();
    }

    /**
     * Despite the method name, each branch returns a description key (the …Desc getters), while
     * getSubtitle returns the matching …Title keys. Both user-caused states share
     * getPairingCanceledByUserDesc, and every other state has its own key, including separate ones
     * for BondRejected and BondingCanceled.
     */
    public final StringResource getTitle() {
        if (!(this instanceof ApplicationPairingCanceledByUser) && !(this instanceof ClientDeletedByUser)) {
            if (this instanceof ApplicationPairingTimeout) {
                return ResourceKeys.instance.getAuthenticationTimeoutDesc();
            }
            if (this instanceof AuthenticationNotPossible) {
                return ResourceKeys.instance.getAuthenticationErrorDesc();
            }
            if (this instanceof BondRejected) {
                return ResourceKeys.instance.getBondingErrorRejectedDesc();
            }
            if (this instanceof BondingCanceled) {
                return ResourceKeys.instance.getBondingErrorCanceledDesc();
            }
            if (this instanceof NoPinAttemptsLeft) {
                return ResourceKeys.instance.getPinErrorDesc();
            }
            if (!(this instanceof Unknown)) {
                throw new NoWhenBranchMatchedException();
            }
            return ResourceKeys.instance.getUnknownErrorDesc();
        }
        return ResourceKeys.instance.getPairingCanceledByUserDesc();
    }

    /**
     * Pairs with getTitle branch for branch, but BondRejected and BondingCanceled both return
     * getBondingErrorTitle here. Those two states therefore differ only in their description key
     * and share the same icon.
     */
    public final StringResource getSubtitle() {
        if (!(this instanceof ApplicationPairingCanceledByUser) && !(this instanceof ClientDeletedByUser)) {
            if (this instanceof ApplicationPairingTimeout) {
                return ResourceKeys.instance.getAuthenticationTimeoutTitle();
            }
            if (this instanceof AuthenticationNotPossible) {
                return ResourceKeys.instance.getAuthenticationErrorTitle();
            }
            if (this instanceof BondRejected) {
                return ResourceKeys.instance.getBondingErrorTitle();
            }
            if (this instanceof BondingCanceled) {
                return ResourceKeys.instance.getBondingErrorTitle();
            }
            if (this instanceof NoPinAttemptsLeft) {
                return ResourceKeys.instance.getPinErrorTitle();
            }
            if (!(this instanceof Unknown)) {
                throw new NoWhenBranchMatchedException();
            }
            return ResourceKeys.instance.getUnknownErrorTitle();
        }
        return ResourceKeys.instance.getPairingCanceledByUserTitle();
    }

    /**
     * Device-name-only state that the icon, title and subtitle getters treat exactly like
     * ClientDeletedByUser; only getLabel, equals and toString tell the two apart.
     */
    public static final class ApplicationPairingCanceledByUser extends PairingState {
        private final String deviceName;

        public ApplicationPairingCanceledByUser(String deviceName) {
            super(null);
            // A null device name throws here before the field is set, which lets hashCode call
            // deviceName.hashCode() without a null check. The same check appears in every subclass
            // that carries a device name.
            Intrinsics.checkNotNullParameter(deviceName, "deviceName");
            this.deviceName = deviceName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PairingState.ApplicationPairingCanceledByUser)) {
                return false;
            }
            PairingState.ApplicationPairingCanceledByUser other = (PairingState.ApplicationPairingCanceledByUser) o;
            // Intrinsics.areEqual compares with equals and tolerates nulls. Since the class is
            // final, an instance is equal only to another of exactly this type with an equal
            // device name.
            if (!Intrinsics.areEqual(deviceName, other.deviceName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return deviceName.hashCode();
        }

        @Override
        public String toString() {
            return "ApplicationPairingCanceledByUser(deviceName=" + deviceName + ")";
        }
    }

    /**
     * Maps to the timeout title and description keys, the continue icon and a null label. Its
     * device name is read only by equals, hashCode and toString.
     */
    public static final class ApplicationPairingTimeout extends PairingState {
        private final String deviceName;

        public ApplicationPairingTimeout(String deviceName) {
            super(null);
            Intrinsics.checkNotNullParameter(deviceName, "deviceName");
            this.deviceName = deviceName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PairingState.ApplicationPairingTimeout)) {
                return false;
            }
            PairingState.ApplicationPairingTimeout other = (PairingState.ApplicationPairingTimeout) o;
            if (!Intrinsics.areEqual(deviceName, other.deviceName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return deviceName.hashCode();
        }

        @Override
        public String toString() {
            return "ApplicationPairingTimeout(deviceName=" + deviceName + ")";
        }
    }

    /**
     * Authentication failure carrying a required device name and an optional raw debug message,
     * which getLabel passes through unchanged.
     */
    public static final class AuthenticationNotPossible extends PairingState {
        private final String deviceName;
        private final String rawDebugMessage;

        public AuthenticationNotPossible(String deviceName, String rawDebugMessage) {
            super(null);
            Intrinsics.checkNotNullParameter(deviceName, "deviceName");
            this.deviceName = deviceName;
            // Stored without a null check, unlike deviceName. equals, hashCode and getLabel all
            // accept a null message.
            this.rawDebugMessage = rawDebugMessage;
        }

        public final String getRawDebugMessage() {
            return rawDebugMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PairingState.AuthenticationNotPossible)) {
                return false;
            }
            PairingState.AuthenticationNotPossible other = (PairingState.AuthenticationNotPossible) o;
            if (!Intrinsics.areEqual(deviceName, other.deviceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(rawDebugMessage, other.rawDebugMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields as 31 * deviceName hash + message hash, counting a null message
            // as 0. For example, a device hash of 2 and a message hash of 5 give 67, and the same
            // device with a null message gives 62.
            int result = deviceName.hashCode() * 31;
            String message = this.rawDebugMessage;
            return result + (message == null ? 0 : message.hashCode());
        }

        @Override
        public String toString() {
            return "AuthenticationNotPossible(deviceName=" + deviceName + ", rawDebugMessage=" + rawDebugMessage + ")";
        }
    }

    /**
     * Maps to the bonding-rejected description, the shared bonding error title and the
     * pairing-again action icon; getLabel returns null.
     */
    public static final class BondRejected extends PairingState {
        private final String deviceName;

        public BondRejected(String deviceName) {
            super(null);
            Intrinsics.checkNotNullParameter(deviceName, "deviceName");
            this.deviceName = deviceName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PairingState.BondRejected)) {
                return false;
            }
            PairingState.BondRejected other = (PairingState.BondRejected) o;
            if (!Intrinsics.areEqual(deviceName, other.deviceName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return deviceName.hashCode();
        }

        @Override
        public String toString() {
            return "BondRejected(deviceName=" + deviceName + ")";
        }
    }

    public static final class BondingCanceled extends PairingState {
        /**
         * Shared singleton. The constructor is private, so this is the only instance, and callers
         * can compare it by reference as well as with equals.
         */
        public static final PairingState.BondingCanceled INSTANCE = new PairingState.BondingCanceled();

        private BondingCanceled() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PairingState.BondingCanceled)) {
                return false;
            }
            // Any BondingCanceled is equal to any other, which matches the constant hashCode
            // below.
            return true;
        }

        @Override
        public int hashCode() {
            return -599245698;
        }

        @Override
        public String toString() {
            return "BondingCanceled";
        }
    }

    /**
     * Device-name-only state handled like ApplicationPairingCanceledByUser by the icon, title and
     * subtitle getters; getLabel returns its own class name.
     */
    public static final class ClientDeletedByUser extends PairingState {
        private final String deviceName;

        public ClientDeletedByUser(String deviceName) {
            super(null);
            Intrinsics.checkNotNullParameter(deviceName, "deviceName");
            this.deviceName = deviceName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PairingState.ClientDeletedByUser)) {
                return false;
            }
            PairingState.ClientDeletedByUser other = (PairingState.ClientDeletedByUser) o;
            if (!Intrinsics.areEqual(deviceName, other.deviceName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return deviceName.hashCode();
        }

        @Override
        public String toString() {
            return "ClientDeletedByUser(deviceName=" + deviceName + ")";
        }
    }

    /**
     * Maps to the PIN error description and title keys with the continue icon; getLabel returns
     * null.
     */
    public static final class NoPinAttemptsLeft extends PairingState {
        private final String deviceName;

        public NoPinAttemptsLeft(String deviceName) {
            super(null);
            Intrinsics.checkNotNullParameter(deviceName, "deviceName");
            this.deviceName = deviceName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PairingState.NoPinAttemptsLeft)) {
                return false;
            }
            PairingState.NoPinAttemptsLeft other = (PairingState.NoPinAttemptsLeft) o;
            if (!Intrinsics.areEqual(deviceName, other.deviceName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return deviceName.hashCode();
        }

        @Override
        public String toString() {
            return "NoPinAttemptsLeft(deviceName=" + deviceName + ")";
        }
    }

    /**
     * Fallback state with only a nullable debug message and no device name. Every getter has a
     * branch for it, returning the unknown-error keys, the continue icon, and the message as the
     * label.
     */
    public static final class Unknown extends PairingState {
        private final String rawDebugMessage;

        public Unknown(String rawDebugMessage) {
            super(null);
            this.rawDebugMessage = rawDebugMessage;
        }

        public final String getRawDebugMessage() {
            return rawDebugMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PairingState.Unknown)) {
                return false;
            }
            PairingState.Unknown other = (PairingState.Unknown) o;
            if (!Intrinsics.areEqual(rawDebugMessage, other.rawDebugMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = rawDebugMessage;
            // A null message hashes to 0, and equals treats two null messages as equal, so any two
            // new Unknown(null) instances are interchangeable.
            if (message == null) {
                return 0;
            }
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "Unknown(rawDebugMessage=" + rawDebugMessage + ")";
        }
    }
}
