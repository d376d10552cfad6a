/*
 * Holds five unsigned bytes taken from the payload of one fixed raw data tuple type. Parser.parse,
 * also reachable as fromTuple, handles a tuple of another type or with a null payload by logging
 * and returning null. Any other payload goes to the byte-array constructor, which splits it into
 * the five fields. Equality, hashing and text form all use the five bytes in field order.
 */
package app.unsigned;

import kotlin.text.HexExtensionsKt;

import bridge.ProtoLowBridges;
import kotlin.collections.ArraysKt;
import logging.Logs;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import rawdata.FrameSpecs;
import kotlin.jvm.internal.Intrinsics;

public final class FiveByteValue {

    private final byte first;

    @NotNull
    private static final TupleType descriptor = FrameSpecs.INSTANCE.getSpec41();

    private final byte second;

    private final byte third;

    private final byte fourth;

    private final byte fifth;

    public static final Parser parser = new Parser();

    public static final class Parser {

        public final FiveByteValue fromTuple(String tag, RawDataTuple tuple) {
            return parse(tag, tuple);
        }

        @Nullable
        public final FiveByteValue parse(@NotNull final String tag, @NotNull final RawDataTuple tuple) {
            if(!Intrinsics.areEqual(tuple.getType(), getDescriptor())) {
                Logs.log(tag, "Expected <" + getDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }
            else if(tuple.getPayload() == null) {
                Logs.log(tag, "Expected payload of <" + getDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            }
            else {
                // The payload length is not checked here, so a payload that is not five bytes long
                // ends in an exception from the constructor rather than a null result.
                return new FiveByteValue(tuple.getPayload());
            }
        }

        private Parser() {
        }

    }

    @NotNull
    public static TupleType getDescriptor() {
        return FiveByteValue.descriptor;
    }

    public final byte getFirst() {
        return this.first;
    }

    public final byte getSecond() {
        return this.second;
    }

    public final byte getThird() {
        return this.third;
    }

    public final byte getFourth() {
        return this.fourth;
    }

    public final byte getFifth() {
        return this.fifth;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof FiveByteValue)) {
            return false;
        }
        else {
            FiveByteValue that = (FiveByteValue) other;
            if(this.first != that.first) {
                return false;
            }
            else if(this.second != that.second) {
                return false;
            }
            else if(this.third != that.third) {
                return false;
            }
            else if(this.fourth != that.fourth) {
                return false;
            }
            else {
                return this.fifth == that.fifth;
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier polynomial over the five bytes in field order. It agrees with
        // equals, which compares the same five fields.
        return (((ProtoLowBridges.uByteHashCode(this.first) * 31 + ProtoLowBridges.uByteHashCode(this.second)) * 31 + ProtoLowBridges.uByteHashCode(this.third)) * 31 + ProtoLowBridges.uByteHashCode(this.fourth)) * 31 + ProtoLowBridges.uByteHashCode(this.fifth);
    }

    @NotNull
    @Override
    public String toString() {
        byte f = this.first;
        kotlin.text.HexFormat format = kotlin.text.HexFormat.Companion.getDefault();
        // Joins five two-digit hex strings with no separator, so bytes 0x01 0x02 0x03 0x04 0x05
        // print as 0102030405.
        return HexExtensionsKt.toHexString(f, format) + HexExtensionsKt.toHexString(this.second, format) + HexExtensionsKt.toHexString(this.third, format) + HexExtensionsKt.toHexString(this.fourth, format) + HexExtensionsKt.toHexString(this.fifth, format);
    }

    private FiveByteValue(byte first, byte second, byte third, byte fourth, byte fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    private FiveByteValue(@NotNull final byte[] binary) {
        // Reads indexes 0 through 4 before the length check, because a delegating this call must
        // be the first statement of a Java constructor. An empty array already fails at first,
        // which throws NoSuchElementException.
        this(ProtoLowBridges.uByte(ArraysKt.first(binary)), ProtoLowBridges.uByteArrayGet(binary, 1), ProtoLowBridges.uByteArrayGet(binary, 2), ProtoLowBridges.uByteArrayGet(binary, 3), ProtoLowBridges.uByteArrayGet(binary, 4));
        // A payload that gets past the reads but is not exactly five bytes long, such as a
        // six-byte one, is rejected here with IllegalArgumentException.
        if(ProtoLowBridges.uByteArraySize(binary) != 5) {
            throw new IllegalArgumentException("Binary must contain 5 entries");
        }
    }

}
