/*
 * Outcome of a device operation: success, device not found, or a general error.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceResult {
    DeviceNotFound,
    Error,
    Success;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
