/*
 * Names four device-error fields, each carrying a fixed integer from 0 to 3 in declaration order,
 * which getValue returns.
 */
package app.canbus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceErrorField {
    CommunicationError(0),
    ErrorCodeMask(1),
    Version(2),
    ErrorCodes(3);
    
    public final int getValue() {
        return this.value;
    }

    private final int value;
    private static final EnumEntries byValue = EnumEntriesKt.enumEntries(values());
    
    DeviceErrorField(int value) {
        this.value = value;
    }
}
