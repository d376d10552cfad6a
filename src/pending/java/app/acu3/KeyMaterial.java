package app.acu3;

import app.bytes.ByteArrayKt;
import app.bytes.IntKt;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class KeyMaterial {
    public static final KeyMaterial instance = new KeyMaterial();
    private static final byte[] key = KeyMaterial.instance.buildKey();

    private final Pair keyPart1() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart2() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart3() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart4() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart5() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart6() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart7() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart8() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart9() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart10() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart11() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart12() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart13() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final Pair keyPart14() {
        int value = ByteArrayKt.toInt(new byte[]{});
        int mask = Random.Default.nextInt();
        return TuplesKt.to(IntKt.toByteArray(value ^ mask), IntKt.toByteArray(mask));
    }

    private final byte[] buildKey() {
        byte[] partA = new byte[0];
        byte[] partB = new byte[0];

        Pair pair = this.keyPart1();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart2();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart7();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart8();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart9();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart10();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart11();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart12();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart13();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart14();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart3();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart4();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart5();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());
        pair = this.keyPart6();
        partA = ArraysKt.plus(partA, (byte[]) pair.getFirst());
        partB = ArraysKt.plus(partB, (byte[]) pair.getSecond());

        // XOR both halves byte by byte to recover the key
        Iterable pairs = (Iterable) ArraysKt.zip(partA, partB);
        Collection<Byte> key = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair bytePair : (Iterable<Pair>) pairs) {
            byte first = ((Number) bytePair.getFirst()).byteValue();
            key.add((byte) (((Number) bytePair.getSecond()).byteValue() ^ first));
        }
        return CollectionsKt.toByteArray(key);
    }

    public final byte[] getKey() {
        return key;
    }

    private KeyMaterial() {
    }
}
