/*
 * Lists the reasons a connection can end; ConnectionState.Disconnected holds exactly one of them
 * as its reason.
 */
package app.acu3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisconnectReason {
    AuthenticationFailed,
    BluetoothDisabled,
    BondingFailed,
    ConnectCanceled,
    ClosedByUser,
    ConnectFailed,
    ConnectionInterrupted,
    DiscoveredServicesAndCharacteristicsFailed,
    EnableNotificationFailed,
    Unknown;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
