/*
 * Decodes a four-byte payload of its own raw data tuple type into two 16-bit values. It keeps each
 * value both as a short and as an int array derived from its unsigned value through BitFields and
 * Conversions. Parser.parse, also reachable as fromTuple, logs and returns null for a wrong tuple
 * type or a null payload. Otherwise the byte-array constructor reorders the two halves and
 * delegates to the two-short constructor. equals, hashCode and toString look only at the two
 * shorts.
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

public final class ShortPairB {

    private final short first;

    private final short second;


    /**
     * Derived once in the constructor from first. Both fields are final, so they cannot drift
     * apart.
     */
    @NotNull
    private final int[] firstBytes;

    @NotNull
    private final int[] secondBytes;

    @NotNull
    private static final TupleType descriptor = FrameSpecs.INSTANCE.getSpec101();

    public static final Parser parser = new Parser();

    public static final class Parser {

        public final ShortPairB fromTuple(String tag, RawDataTuple tuple) {
            return parse(tag, tuple);
        }

        @Nullable
        public final ShortPairB parse(@NotNull final String tag, @NotNull final RawDataTuple tuple) {
            if(!Intrinsics.areEqual(tuple.getType(), getDescriptor())) {
                Logs.log(tag, "Expected <" + getDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }
            else if(tuple.getPayload() == null) {
                Logs.log(tag, "Expected payload of <" + getDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            }
            else {
                // The payload length is not checked before this call, so anything other than four
                // bytes ends in an exception from the constructor instead of null.
                return new ShortPairB(tuple.getPayload());
            }
        }


        private Parser() {
        }

    }

    @NotNull
    public static TupleType getDescriptor() {
        return ShortPairB.descriptor;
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
     * The stored array is returned directly, not copied.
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
        if(this == other) {
            return true;
        }
        else if(!(other instanceof ShortPairB)) {
            return false;
        }
        else {
            ShortPairB that = (ShortPairB) other;
            if (this.first != that.first) {
                return false;
            } else {
                return this.second == that.second;
            }
        }
    }

    @Override
    public int hashCode() {
        // Short.hashCode yields the short's int value, so first 1 and second 2 give 1 * 31 + 2 =
        // 33.
        return Short.hashCode(this.first) * 31 + Short.hashCode(this.second);
    }

    @NotNull
    @Override
    public String toString() {
        byte[] bytesFirst = ShortBytes.toByteArray(this.first);
        kotlin.text.HexFormat format = kotlin.text.HexFormat.Companion.getDefault();
        // Hex of the first short's bytes from ShortBytes.toByteArray, followed by the second's.
        return HexExtensionsKt.toHexString(bytesFirst, format) + HexExtensionsKt.toHexString(ShortBytes.toByteArray(this.second), format);
    }

    private ShortPairB(short first, short second) {
        super();
        this.first = first;
        this.second = second;
        // The 0xffff mask keeps the 16 bits unsigned, so a short of -1 is passed on as 65535, not
        // -1.
        this.firstBytes = Conversions.toIntArray(BitFields.fromInt(ProtoLowBridges.uInt(first & 0xffff)), 0, 1, null);
        this.secondBytes = Conversions.toIntArray(BitFields.fromInt(ProtoLowBridges.uInt(second & 0xffff)), 0, 1, null);
    }

    // Bytes 2..3 hold the first value, bytes 0..1 the second.
    private ShortPairB(@NotNull final byte[] binary) {
        this(Conversions.toShort(ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(binary, 2, 4))), Conversions.toShort(ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(binary, 0, 2))));
        // Checked only after both copyOfRange calls. An array shorter than four bytes has already
        // thrown IndexOutOfBoundsException, so a longer one is what ends here.
        if((ProtoLowBridges.uByteArraySize(binary) == 4) != true) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
