/*
 * Two-value result of a bonding attempt. The empty Companion serves only as the receiver for
 * toBondOutcome, which maps a numeric status onto these values.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BondOutcome {
    Failed,
    Success;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final BondOutcomeCompanion Companion = new BondOutcomeCompanion(null);

    public static final class BondOutcomeCompanion {
        private BondOutcomeCompanion() {
        }

        public BondOutcomeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
