/*
 * Maps an integer connection state to ConnectionState; the companion argument is never read, so
 * any instance or null gives the same result.
 */
package app.ble;

public abstract class ConnectionStateKt {
    public static final ConnectionState toConnectionState(ConnectionState.ConnectionStateCompanion connectionStateCompanion, int state) {
        // 0 to 3 are BluetoothProfile.STATE_DISCONNECTED, STATE_CONNECTING, STATE_CONNECTED and
        // STATE_DISCONNECTING.
        switch (state) {
            case 0:
                return ConnectionState.Disconnected;
            case 1:
                return ConnectionState.Connecting;
            case 2:
                return ConnectionState.Connected;
            case 3:
                return ConnectionState.Disconnecting;
            // Any other value, negative or above 3, gives Unknown instead of throwing; for
            // example, 7 gives Unknown.
            default:
                return ConnectionState.Unknown;
        }
    }
}
