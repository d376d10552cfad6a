/*
 * Two-value result of a connection attempt. The empty Companion is the receiver for
 * toConnectOutcome, which turns a numeric status into one of these values.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ConnectOutcome {
    Failed,
    Success;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ConnectOutcomeCompanion Companion = new ConnectOutcomeCompanion(null);

    public static final class ConnectOutcomeCompanion {
        private ConnectOutcomeCompanion() {
        }

        public ConnectOutcomeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
