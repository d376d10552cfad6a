/*
 * Computes the 32-bit MurmurHash3 (x86 variant) of a byte array from a seed. hash splits the data
 * into 4-byte groups and mixes each full group into the running hash with mixBlock. A shorter
 * final group goes through mixTail. The result then folds in the data length and ends with the
 * finalisation avalanche.
 */
package app.bytes;

import bridge.ProtoLowBridges;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Murmur3 {
    public static final Murmur3 INSTANCE = new Murmur3();

    private Murmur3() {
    }

    private final int rotateLeft(int x, int r) {
        int left = ProtoLowBridges.uInt(x << r);
        // By Java operator precedence this is x >>> (32 - r), and both shifts stay in range for
        // the rotations of 13 and 15 used here.
        return ProtoLowBridges.uInt(ProtoLowBridges.uInt(x >>> 32 - r) | left);
    }

    private final int mixBlock(int hash, List list) {
        // Block step: scramble the little-endian word (multiply, rotate by 15, multiply), XOR it
        // into the hash, rotate by 13, then multiply by 5 and add the fixed constant.
        return ProtoLowBridges.uInt(ProtoLowBridges.uInt(rotateLeft(ProtoLowBridges.uInt(hash ^ ProtoLowBridges.uInt(rotateLeft(ProtoLowBridges.uInt(toLittleEndianInt(list) * -862048943), 15) * 461845907)), 13) * 5) - 430675100);
    }

    private final int toLittleEndianInt(List list) {
        int size = list.size();
        int value = 0;
        for (int index = 0; index < size; index++) {
            // Little-endian, so [0x01, 0x02] gives 0x0201; a group of one to three bytes fills
            // only the low bytes.
            value = ProtoLowBridges.uInt(value | ProtoLowBridges.uInt(ProtoLowBridges.uInt(ProtoLowBridges.uByteUnbox((UByte) list.get(index)) & 255) << index * 8));
        }
        return value;
    }

    private final int mixTail(int hash, List list) {
        // The tail step scrambles the word as mixBlock does but skips the hash rotation and the
        // multiply-add.
        return ProtoLowBridges.uInt(hash ^ ProtoLowBridges.uInt(rotateLeft(ProtoLowBridges.uInt(toLittleEndianInt(list) * -862048943), 15) * 461845907));
    }

    public final int hash(byte[] data, int seed) {
        Intrinsics.checkNotNullParameter(data, "data");
        for (List list : (List<List>) (List) CollectionsKt.chunked(ProtoLowBridges.uByteArrayBox(data), 4)) {
            // chunked makes every group 4 bytes except possibly the last, so mixTail runs at most
            // once, and empty data leaves the seed unchanged.
            if (list.size() == 4) {
                seed = mixBlock(seed, list);
                continue;
            }
            seed = mixTail(seed, list);
        }
        int mixed = ProtoLowBridges.uInt(ProtoLowBridges.uInt(ProtoLowBridges.uByteArraySize(data)) ^ seed);
        int mixed1 = ProtoLowBridges.uInt(ProtoLowBridges.uInt(mixed ^ ProtoLowBridges.uInt(mixed >>> 16)) * -2048144789);
        int mixed2 = ProtoLowBridges.uInt(ProtoLowBridges.uInt(mixed1 ^ ProtoLowBridges.uInt(mixed1 >>> 13)) * -1028477387);
        return ProtoLowBridges.uInt(mixed2 ^ ProtoLowBridges.uInt(mixed2 >>> 16));
    }
}
