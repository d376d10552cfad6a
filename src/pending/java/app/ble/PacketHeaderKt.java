package app.ble;

import i9.x_2;
import i9.y_2;

public abstract class PacketHeaderKt {
    /**
     * The (byte) casts keep only the low 8 bits, so 256 and 0 give the same header.
     */
    public static final PacketHeader createHeader(int first, int second) {
        return new PacketHeader(x_2.a(y_2.c(y_2.g((byte) first)), y_2.c(y_2.g((byte) second))));
    }
}
