/*
 * Outcome of removing a peer: success, or one of two error cases.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PeerRemovalResult {
    Error,
    ErrorPeerRemoved,
    Success;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
