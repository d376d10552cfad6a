/*
 * Builds a fixed byte array once, at class load, and hands it out through getKey. Each of fourteen
 * keyPart methods XORs an int value with a mask and passes the bytes of the masked value and of
 * the mask on together. buildKey gathers the results from the fourteen parts, in a set order, into
 * two byte sequences. It then XORs the two sequences byte by byte. The result is stored in a
 * static field that every getKey call returns.
 */
package app.acu3;

import app.bytes.ByteArrayKt;
import app.bytes.IntKt;
import java.util.ArrayList;
import java.util.Collection;

public final class KeyMaterial {
    /**
     * instance must be declared before key: static fields initialise in text order, and key's
     * initialiser calls buildKey on instance.
     */
    public static final KeyMaterial instance = new KeyMaterial();
    private static final byte[] key = KeyMaterial.instance.buildKey();

    /**
     * Because (value ^ mask) ^ mask equals value, XORing the two byte arrays passed to i9.x_2.a
     * byte for byte gives back the bytes of value, whatever mask is chosen.
     */
    private final i9.r_2 keyPart1() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    /**
     * Same steps as keyPart1; the parts differ only in the bytes passed to toInt.
     */
    private final i9.r_2 keyPart2() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart3() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart4() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart5() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart6() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart7() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart8() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart9() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart10() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart11() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart12() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart13() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final i9.r_2 keyPart14() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = B9.c_2.u.d();
        return i9.x_2.a(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    /**
     * partA gathers the masked halves (c()) and partB the mask halves (d()) of each part, appended
     * in the same order so that their bytes stay lined up.
     */
    private final byte[] buildKey() {
        byte[] partA = new byte[0];
        byte[] partB = new byte[0];

        i9.r_2 pair = this.keyPart1();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart2();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        // Parts are taken in the order 1, 2, 7 to 14, then 3 to 6, not in numeric order;
        // reordering these calls changes the byte order of the final key.
        pair = this.keyPart7();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart8();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart9();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart10();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart11();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart12();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart13();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart14();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart3();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart4();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart5();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());
        pair = this.keyPart6();
        partA = j9.l_2.z(partA, (byte[]) pair.c());
        partB = j9.l_2.z(partB, (byte[]) pair.d());

        // XOR both halves byte by byte to recover the key
        Iterable pairs = (Iterable) j9.l_2.r0(j9.l_2.e0(partA), j9.l_2.e0(partB));
        Collection<Byte> key = new ArrayList<>(j9.s_2.u(pairs, 10));
        // Each result byte is the d() byte XORed with the c() byte of one entry in pairs; as long
        // as partA and partB line up, that equals the byte of the matching unmasked value.
        for (i9.r_2 bytePair : (Iterable<i9.r_2>) pairs) {
            byte first = ((Number) bytePair.c()).byteValue();
            key.add((byte) (((Number) bytePair.d()).byteValue() ^ first));
        }
        return j9.s_2.G0(key);
    }

    /**
     * Returns the array built once when the class loaded; buildKey does not run again.
     */
    public final byte[] getKey() {
        return key;
    }

    private KeyMaterial() {
    }
}
