/*
 * Decodes a four-byte payload of one fixed raw data tuple type into two 16-bit values. For each
 * value it also keeps an int array built from its unsigned value through BitFields and
 * Conversions. Parser.parse, also reachable as fromTuple, logs and returns null for a wrong tuple
 * type or a null payload. Otherwise it passes the payload to the byte-array constructor, which
 * reorders the halves and delegates to the two-short constructor. Equality, hashing and text use
 * only the two shorts.
 */
package app.unsigned;

import kotlin.text.HexExtensionsKt;

import bridge.ProtoLowBridges;
import bytes.BitFields;
import bytes.Conversions;
import bytes.ShortBytes;
import kotlin.collections.ArraysKt;
import logging.Logs;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import rawdata.FrameSpecs;
import kotlin.jvm.internal.Intrinsics;

public final class ShortPairA {
    /**
     * Built once in the constructor from first. It stays consistent with first because both fields
     * are final.
     */
    @NotNull
    private final int[] firstBytes;

    @NotNull
    private final int[] secondBytes;

    private final short first;

    private final short second;

    @NotNull
    private static final TupleType descriptor = FrameSpecs.INSTANCE.getSpec102();

    public static final Parser parser = new Parser();

    public static final class Parser {

        public final ShortPairA fromTuple(String tag, RawDataTuple tuple) {
            return parse(tag, tuple);
        }

        @Nullable
        public final ShortPairA parse(@NotNull final String tag, @NotNull final RawDataTuple tuple) {
            if(!Intrinsics.areEqual(tuple.getType(), getDescriptor())) {
                Logs.log(tag, "Expected <" + getDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }
            else if(tuple.getPayload() == null) {
                Logs.log(tag, "Expected payload of <" + getDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            }
            else {
                // No length check happens before this call, so a payload that is not four bytes
                // long ends in an exception from the constructor.
                return new ShortPairA(tuple.getPayload());
            }
        }

        private Parser() {
        }

    }

    @NotNull
    public static TupleType getDescriptor() {
        return ShortPairA.descriptor;
    }

    @NotNull
    /** The first value's set bits under the names the messaging manager reads. */
    public final int[] getPrimaryBytes() {
        return getFirstBytes();
    }

    public final int[] getSecondaryBytes() {
        return getSecondBytes();
    }

    /**
     * Returns the stored array without copying.
     */
    public final int[] getFirstBytes() {
        return this.firstBytes;
    }

    @NotNull
    public final int[] getSecondBytes() {
        return this.secondBytes;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShortPairA)) {
            return false;
        } else {
            ShortPairA that = (ShortPairA) other;
            if (this.first != that.first) {
                return false;
            } else {
                return this.second == that.second;
            }
        }
    }

    @Override
    public int hashCode() {
        // Short.hashCode gives the short's int value, so first 1 and second 2 hash to 1 * 31 + 2 =
        // 33.
        return Short.hashCode(this.first) * 31 + Short.hashCode(this.second);
    }

    @NotNull
    @Override
    public String toString() {
        short first = this.first;
        kotlin.text.HexFormat format = kotlin.text.HexFormat.Companion.getDefault();
        // Renders each short as hex through ShortBytes.toByteArray, first value before second.
        return HexExtensionsKt.toHexString(ShortBytes.toByteArray(first), format) + HexExtensionsKt.toHexString(ShortBytes.toByteArray(this.second), format);
    }

    private ShortPairA(short first, short second) {
        super();
        this.first = first;
        this.second = second;
        // Masking with 0xffff turns the sign-extended short into its unsigned value, so a short of
        // -1 becomes 65535.
        this.firstBytes = Conversions.toIntArray(BitFields.fromInt(ProtoLowBridges.uInt(first & 0xffff)), 0, 1, null);
        this.secondBytes = Conversions.toIntArray(BitFields.fromInt(ProtoLowBridges.uInt(second & 0xffff)), 0, 1, null);
    }

    // Bytes 2..3 hold the first value, bytes 0..1 the second.
    private ShortPairA(@NotNull final byte[] binary) {
        this(Conversions.toShort(ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(binary, 2, 4))), Conversions.toShort(ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(binary, 0, 2))));
        // Runs after both copyOfRange calls. A shorter array has already failed there with
        // IndexOutOfBoundsException, so only a longer one reaches this IllegalArgumentException.
        if((ProtoLowBridges.uByteArraySize(binary) == 4) != true) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
