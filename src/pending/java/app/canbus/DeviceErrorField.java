package app.canbus;

import q9.a_2;
import q9.b_2;

/**
 * Each constant's value is set explicitly, so reordering the constants keeps the codes unchanged.
 */
public enum DeviceErrorField {
    CommunicationError(0),
    ErrorCodeMask(1),
    Version(2),
    ErrorCodes(3);
    
    public final int getValue() {
        return this.value;
    }

    private final int value;
    private static final a_2 byValue = b_2.a(values());
    
    DeviceErrorField(int value) {
        this.value = value;
    }
}
