/*
 * Enumerates the outcomes a connection attempt can report; ENTRIES keeps every constant in
 * declaration order.
 */
package app.acu3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionStatus {
    CantAuthenticate,
    CantSubscribeToDataCharacteristic,
    Connected,
    ConnectionNotPossible,
    NoPinForDeviceKnown,
    NoServicesAvailable;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
