package app.bytes;

import i9.UByte;
import app.bytes.UByteArray;
import i9.UInt;
import j9.CollectionsKt;
import x9.Intrinsics;

import java.util.List;

/**
 * Follows the 32-bit MurmurHash3 structure: block mixing, tail mixing, then length and final
 * avalanche.
 */
public final class Murmur3 {
    public static final Murmur3 INSTANCE = new Murmur3();

    private Murmur3() {
    }

    private final int rotateLeft(int x, int r) {
        int left = UInt.g(x << r);
        // A rotation made from two shifts. Java masks shift counts to 0..31.
        return UInt.g(UInt.g(x >>> 32 - r) | left);
    }

    private final int mixBlock(int hash, List list) {
        return UInt.g(UInt.g(rotateLeft(UInt.g(hash ^ UInt.g(rotateLeft(UInt.g(toLittleEndianInt(list) * -862048943), 15) * 461845907)), 13) * 5) - 430675100);
    }

    /**
     * Little-endian: bytes {1,2} give 0x0201, and a short group leaves its high bytes zero.
     */
    private final int toLittleEndianInt(List list) {
        int size = list.size();
        int value = 0;
        for (int index = 0; index < size; index++) {
            value = UInt.g(value | UInt.g(UInt.g(((UByte) list.get(index)).l() & 255) << index * 8));
        }
        return value;
    }

    private final int mixTail(int hash, List list) {
        return UInt.g(hash ^ UInt.g(rotateLeft(UInt.g(toLittleEndianInt(list) * -862048943), 15) * 461845907));
    }

    public final int hash(byte[] data, int seed) {
        Intrinsics.g(data, "data");
        // Full four-byte groups go through mixBlock. A shorter final group goes only through
        // mixTail, which skips the rotate-13 and multiply-add step.
        for (List list : (List<List>) CollectionsKt.U(UByteArray.b(data), 4)) {
            if (list.size() == 4) {
                seed = mixBlock(seed, list);
                continue;
            }
            seed = mixTail(seed, list);
        }
        // The byte length is mixed in before the xor-shift 16, 13, 16 avalanche with two
        // multiplies.
        int mixed = UInt.g(UInt.g(UByteArray.H(data)) ^ seed);
        int mixed1 = UInt.g(UInt.g(mixed ^ UInt.g(mixed >>> 16)) * -2048144789);
        int mixed2 = UInt.g(UInt.g(mixed1 ^ UInt.g(mixed1 >>> 13)) * -1028477387);
        return UInt.g(mixed2 ^ UInt.g(mixed2 >>> 16));
    }
}
