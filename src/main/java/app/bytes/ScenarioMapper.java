/*
 * Gathers static one-byte helpers for Java callers; each one delegates to ByteArrayKt, ByteKt or
 * ProtoLowBridges without adding checks. describe$default only fills in the fallback and then
 * calls describe, so both paths give the same text for a present value.
 */
package app.bytes;

import bridge.ProtoLowBridges;
import kotlin.UByte;

/**
 * The name several decoders give to a group of one-byte helpers (ByteArrayKt, ByteKt): the single
 * byte of a one-byte range, a byte read as a flag, and a byte shown for a log line.
 */
public final class ScenarioMapper {
    private ScenarioMapper() {
    }

    /** The single byte of a one-byte array; other sizes throw IllegalArgumentException. */
    public static byte toByte(byte[] bytes) {
        return ByteArrayKt.toSingleByte(bytes);
    }

    /** Any non-zero byte is true. */
    public static boolean toBoolean(byte value) {
        return ByteKt.isNonZero(value);
    }

    /** A possibly missing unsigned byte for a log line: its decimal value, or "null". */
    public static String describe(UByte value, String fallback) {
        return value == null ? fallback : ProtoLowBridges.uByteToString(ProtoLowBridges.uByteUnbox(value));
    }

    /** Default-argument form: mask bit 1 takes "null" as the fallback. */
    public static String describe$default(UByte value, String fallback, int mask, Object marker) {
        // A set bit 1 in mask means the caller omitted fallback: with mask 1, a null value gives
        // "null", while with mask 0 the passed fallback is kept.
        if ((mask & 1) != 0) {
            fallback = "null";
        }
        return describe(value, fallback);
    }
}
