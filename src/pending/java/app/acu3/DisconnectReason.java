package app.acu3;

import q9.a_2;
import q9.b_2;

/**
 * Why a connection ended; carried by ConnectionState.Disconnected.
 */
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

    private static final a_2 entries = b_2.a(values());

}
