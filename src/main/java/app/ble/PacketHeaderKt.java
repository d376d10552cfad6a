/*
 * Builds a two-byte PacketHeader from two ints. Each int is cast to byte, which keeps only its low
 * eight bits, so 0x1A5 becomes 0xA5.
 */
package app.ble;

import bridge.ProtoLowBridges;

import kotlin.TuplesKt;

public abstract class PacketHeaderKt {
    public static final PacketHeader createHeader(int first, int second) {
        return new PacketHeader(TuplesKt.to(ProtoLowBridges.uByteBox(ProtoLowBridges.uByte((byte) first)), ProtoLowBridges.uByteBox(ProtoLowBridges.uByte((byte) second))));
    }
}
