/*
 * Bond state of a device, where isTerminal tells whether the state can still change. The empty
 * Companion is the receiver for toBondState.
 */
package app.ble;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BondState {
    None,
    Bonding,
    Bonded,
    DeviceNotFound,
    Unknown;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final BondStateCompanion Companion = new BondStateCompanion(null);

    public static final class BondStateCompanion {
        private BondStateCompanion() {
        }

        public BondStateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final boolean isTerminal() {
        // Only Bonding is non-terminal. If a constant is added to the enum but not listed here, it
        // reaches default and throws NoWhenBranchMatchedException.
        switch (this) {
            case None:
            case Bonded:
            case DeviceNotFound:
            case Unknown:
                return true;
            case Bonding:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
