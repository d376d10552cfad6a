package app.acu3;

public enum ConnectionStatus {
    CantAuthenticate,
    CantSubscribeToDataCharacteristic,
    Connected,
    ConnectionNotPossible,
    NoPinForDeviceKnown,
    NoServicesAvailable;

    private static final q9.a_2 ENTRIES = q9.b_2.a(values());
}
