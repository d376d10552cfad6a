/*
 * Five connection states, including an Unknown fallback. The empty Companion lets extension
 * functions be declared on the type itself, the same way the other status enums attach their
 * mappers.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ConnectionState {
    Connected,
    Connecting,
    Disconnected,
    Disconnecting,
    Unknown;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ConnectionStateCompanion Companion = new ConnectionStateCompanion(null);

    public static final class ConnectionStateCompanion {
        private ConnectionStateCompanion() {
        }

        public ConnectionStateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
