/*
 * Wraps one unsigned acknowledgement byte and converts it to and from raw data tuples of one fixed
 * tuple type. The shared Factory builds values from a boolean or from a tuple. fromTuple checks
 * the tuple type, then the payload length, then matches the byte against the AckState codes. It
 * logs and returns null when either of the first two checks fails. Equality and hashing use the
 * byte alone, and toTuple writes it back under the same descriptor.
 */
package app.unsigned;

import kotlin.text.HexExtensionsKt;

import bridge.ProtoLowBridges;
import bytes.ByteArrayAccess;
import logging.Logs;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import rawdata.FrameSpecs;
import kotlin.jvm.internal.Intrinsics;

public final class Acknowledgement {

    /**
     * Every instance built through Factory holds 0 or 1, one of the AckState codes, because the
     * constructor is private.
     */
    private final byte value;

    @NotNull
    private static final TupleType descriptor = FrameSpecs.INSTANCE.getSpec40();

    public static final Factory factory = new Factory();
    /**
     * Same object as factory, so parse, fromTuple and the rest can be reached under either name.
     */
    public static final Factory parser = factory;

    public static final class Factory {

        // Returns the only state with this code, or null when none or several match.
        @Nullable
        public final AckState fromValue(byte value) {
            // matched records that one state has already hit. On a second hit, found is reset and
            // the loop ends. With the declared codes, a byte of 1 returns Acknowledged and a byte
            // of 2 returns null.
            Object found = null;
            boolean matched = false;
            for (final Object element : Acknowledgement.AckState.getLookup()) {
                if (((AckState) element).getCode() != value) {
                    continue;
                }
                if (matched) {
                    found = null;
                    break;
                }
                matched = true;
                found = element;
            }
            return (AckState) found;
        }

        @NotNull
        public final Acknowledgement fromBoolean(boolean value) {
            // true maps to code 1 (Acknowledged) and false to code 0 (None).
            return new Acknowledgement(value ? Acknowledgement.AckState.Acknowledged.getCode() : Acknowledgement.AckState.None.getCode());
        }

        public final Acknowledgement parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        @Nullable
        public final Acknowledgement fromTuple(@NotNull final String tag, @NotNull final RawDataTuple tuple) {
            // The type is checked first, so a tuple of another kind is reported with both
            // descriptions and its payload is never read.
            if(!Intrinsics.areEqual(tuple.getType(), Acknowledgement.getDescriptor())) {
                Logs.log(tag, "Expected <" + Acknowledgement.getDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }
            else if(tuple.getPayload() != null && ProtoLowBridges.uByteArraySize(tuple.getPayload()) == 1) {
                // Runs the same unique-match scan as fromValue on the payload's first byte. A
                // payload of 0x01 yields an Acknowledgement holding 1. A payload of 0x02 matches
                // no state and returns null without a log entry.
                Object found = null;
                boolean matched = false;
                for (final Object element : Acknowledgement.AckState.getLookup()) {
                    if (((AckState) element).getCode() != ByteArrayAccess.first(tuple.getPayload())) {
                        continue;
                    }
                    if (matched) {
                        found = null;
                        break;
                    }
                    matched = true;
                    found = element;
                }
                if(!matched) {
                    found = null;
                }
                AckState state = (AckState) found;
                return state != null ? new Acknowledgement(state.getCode()) : null;
            }
            else {
                // Reached when the payload is null or is not exactly one byte long. A null payload
                // is logged as the text null. Otherwise the bytes appear as hex, so a two-byte
                // payload 0x00 0x01 shows as 0001.
                String expected = Acknowledgement.getDescriptor().getDescription();
                byte[] payload = tuple.getPayload();
                String actual = payload != null? HexExtensionsKt.toHexString(payload, kotlin.text.HexFormat.Companion.getDefault()) : null;
                Logs.log(tag, "Expected UByte <" + expected + ">, actual <" + actual + ">", null, 4, null);
                return null;
            }
        }

        private Factory() {
        }

    }

    public enum AckState {

        None((byte) 0),

        Acknowledged((byte) 1);

        @NotNull
        private final byte code;

        private static final EnumEntries lookup = EnumEntriesKt.enumEntries(AckState.values());

        @NotNull
        public static EnumEntries getLookup() {
            return AckState.lookup;
        }

        AckState(byte code) {
            this.code = code;
        }

        public final byte getCode() {
            return this.code;
        }

    }

    @NotNull
    public static TupleType getDescriptor() {
        return Acknowledgement.descriptor;
    }

    public final byte getValue() {
        return this.value;
    }

    @NotNull
    public final RawDataTuple toTuple() {
        return new RawDataTuple(Acknowledgement.descriptor, this.value, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof Acknowledgement)) {
            return false;
        }
        else {
            Acknowledgement that = (Acknowledgement) other;
            return this.value == that.value;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the byte, which agrees with equals comparing only value.
        return ProtoLowBridges.uByteHashCode(this.value);
    }

    @NotNull
    @Override
    public String toString() {
        byte value = this.value;
        kotlin.text.HexFormat format = kotlin.text.HexFormat.Companion.getDefault();
        // Gives the byte as two hex digits followed by its unsigned form in parentheses, so a
        // value of 1 prints as 01(1).
        var hex = HexExtensionsKt.toHexString(value, format);
        var unsignedText = ProtoLowBridges.uByteToString(this.value);
        return hex + "(" + unsignedText + ")";
    }

    private Acknowledgement(byte value) {
        this.value = value;
    }

}
