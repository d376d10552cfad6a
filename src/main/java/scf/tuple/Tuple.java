/*
 * Encodes and decodes framed units laid out as a type byte, a length byte, the payload, then
 * optional padding; EndOfPacket is a bare type byte. encode writes one unit from a Tuple.
 * Companion.decode reads one unit at a given offset and returns a pair. Its first element is the
 * Tuple, or null after a logged warning when the input is malformed. Its second is the offset
 * where the next unit starts, or -1 when decoding should stop, so decode can be called again from
 * that offset. A negative offset throws instead.
 */
package scf.tuple;

import bridge.ProtoLowBridges;
import app.bytes.UByteKt;
import app.numeric.UnsignedConversionsKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.TuplesKt;

import kotlin.collections.ArraysKt;


import logging.Logs;

import sdl.codes.FieldType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Tuple {

	public static final Companion Companion;

	private final FieldType unitType;

	private final byte[] payload;

	public Tuple(FieldType unitType, byte[] payload, DefaultConstructorMarker marker) {
		this(unitType, payload);
	}

	private Tuple(FieldType unitType, byte[] payload) {
		this.unitType = unitType;
		this.payload = payload;
		// EndOfPacket is exempt because it has no payload. Every other type needs 1 to 1016 bytes,
		// since 1016 is the largest size the length byte can express: 127 units of 8 bytes.
		if (unitType != FieldType.EndOfPacket) {
			if (ProtoLowBridges.uByteArrayBox(payload).isEmpty())
				throw new IllegalArgumentException("Draderio tuple payload must not be empty.");
			if (payload.length > 1016)
				throw new IllegalArgumentException("Draderio tuple payload must not be bigger than 1016 bytes.");
		}
	}

	/**
	 * Lengths below 128 are written as is; longer payloads store 0x80 | (length / 8), rounded up,
	 * and need padding up to the next multiple of 8.
	 */
	private Pair lengthField(byte[] payload) {
		// The second pair element is the padding count. For a 130-byte payload, 130 / 8 = 16
		// rounds up to 17, so the length byte is 0x91, and 8 - 130 % 8 = 6 padding bytes bring the
		// body to 136 = 17 * 8.
		if (payload.length < 128)
			return TuplesKt.to(ProtoLowBridges.uByteBox(ProtoLowBridges.uByte((byte) payload.length)), 0);
		else if (payload.length % 8 == 0)
			return TuplesKt.to(ProtoLowBridges.uByteBox(ProtoLowBridges.uByte((byte) (0b1000_0000 | (payload.length / 8)))), 0);
		else
			return TuplesKt.to(ProtoLowBridges.uByteBox(ProtoLowBridges.uByte((byte) (0b1000_0000 | ((payload.length / 8) + 1)))), 8 - payload.length % 8);
	}

	public byte[] encode() {
		if (unitType == FieldType.EndOfPacket)
			return new byte[]{UnsignedConversionsKt.toCodeByte(FieldType.EndOfPacket)};

		Pair lengthAndPadding = lengthField(payload);
		byte lengthField = ProtoLowBridges.uByteUnbox((UByte) lengthAndPadding.getFirst());
		int paddingLength = ((Number) lengthAndPadding.getSecond()).intValue();
		byte[] padding = new byte[paddingLength];
		for (int i = 0; i < paddingLength; i++) {
			padding[i] = UnsignedConversionsKt.toCodeByte(FieldType.Padding);
		}
		byte[] paddingBytes = ProtoLowBridges.uByteArray(padding);
		// Output order is type code, length byte, payload, then the padding bytes, each set to the
		// Padding type code.
		return ProtoLowBridges.uByteArray(ArraysKt.plus(ProtoLowBridges.uByteArray(ArraysKt.plus(new byte[]{UnsignedConversionsKt.toCodeByte(unitType), lengthField}, payload)),
				paddingBytes));
	}

	public byte[] getPayload() {
		return payload;
	}

	public FieldType getUnitType() {
		return unitType;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Tuple)) return false;

		Tuple tuple = (Tuple) other;
		if (unitType != tuple.unitType) return false;
		if (!ProtoLowBridges.uByteArrayEquals(this.payload, tuple.payload)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = unitType.hashCode();
		result = 31 * result + ProtoLowBridges.uByteArrayHashCode(payload);
		return result;
	}

	@Override
	public String toString() {
		return "Tuple(unitType=" + unitType + ", payload=" + ProtoLowBridges.uByteArrayToString(payload) + ")";
	}

	static {
		Companion = new Companion(null);
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {}

		/** Values of 128 and above encode the length in units of 8 bytes in their low 7 bits. */
		private Integer parseLength(byte value) {
			if (UByteKt.isZero(value)) {
				Logs.warning("scf-tuple", "Length of Draderio tuple must not be zero.");
				return null;
			}

			int length = value & 0xff;
			// 0x80 would mean zero 8-byte units, which is an empty payload, so it is rejected like
			// a zero length.
			if (length == 0b1000_0000) {
				Logs.warning("scf-tuple", "Length byte 128 is not allowed.");
				return null;
			}

			// Below 128 the byte is the length itself; otherwise the low 7 bits count 8-byte
			// units, so 0x91 gives 17 * 8 = 136. Because encode pads to that size, a decoded long
			// payload includes the padding bytes.
			return Integer.compareUnsigned(ProtoLowBridges.uInt(length), 0b1000_0000) < 0
					? length
					: ProtoLowBridges.uInt(ProtoLowBridges.uInt(ProtoLowBridges.uByte((byte) (value & 0b1111_111)) & 0xff) * 8);
		}

		/** Applies the default arguments: bit 2 resets the index to 0, bit 4 clears the expected type. */
		public static Pair decode$default(Companion companion, byte[] message, int index, FieldType expectedType,
				int mask, Object marker) {
			return companion.decode(message, (mask & 2) != 0 ? 0 : index, (mask & 4) != 0 ? null : expectedType);
		}

		public Pair decode(byte[] message, int index, FieldType expectedType) {
			if (index < 0)
				throw new IllegalArgumentException("Failed requirement.");
			// An index past the last byte, including any index into an empty message, ends
			// decoding with (null, -1).
			if (!(index >= 0 && index <= ArraysKt.getLastIndex(message))) {
				Logs.warning("scf-tuple", "Unit type decoding failed. Short message <" + HexExtensionsKt.toHexString(message, HexFormat.Companion.getDefault()) + ">");
				return TuplesKt.to(null, -1);
			}

			byte unitTypeCode = ProtoLowBridges.uByteArrayGet(message, index);
			FieldType unitType = FieldType.Companion.fromCode(ProtoLowBridges.uByteBox(unitTypeCode));
			if (unitType == null) {
				Logs.warning("scf-tuple", "Invalid unit type <" + HexExtensionsKt.toHexString(unitTypeCode, HexFormat.Companion.getDefault()) + ">");
				return TuplesKt.to(null, -1);
			}

			if (expectedType != null && unitType != expectedType) {
				Logs.warning("scf-tuple", "Expected <" + expectedType.name() + "> unit, actual <" + unitType.name() + ">");
				return TuplesKt.to(null, -1);
			}

			// EndOfPacket consumes only its type byte and returns -1 as the next offset, so no
			// further unit is read after it.
			if (unitType == FieldType.EndOfPacket) {
				return TuplesKt.to(new Tuple(FieldType.EndOfPacket, new byte[0]), -1);
			}

			Byte payloadLength = ArraysKt.getOrNull(message, index + 1);
			if (payloadLength == null) {
				Logs.warning("scf-tuple",
						"<" + unitType.name() + "> payload length decoding failed. Short message <"
								+ HexExtensionsKt.toHexString(message, HexFormat.Companion.getDefault()) + ">");
				return TuplesKt.to(null, -1);
			}

			Integer length = parseLength(payloadLength);
			if (length == null) return TuplesKt.to(null, -1);

			// Rejects a payload that would run past the message end: with the type at index 0 and
			// a length of 3, the message needs at least 5 bytes.
			if (index + 2 + length > message.length) {
				Logs.warning("scf-tuple",
						"<" + unitType.name() + "> payload length of <" + length + "> at index " + (index + 1)
								+ " invalid <" + HexExtensionsKt.toHexString(message, HexFormat.Companion.getDefault()) + ">");
				return TuplesKt.to(null, -1);
			}

			byte[] payload = ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(message, index + 2, index + 2 + length));

			// The next offset skips the type byte, the length byte and the payload, so index 0
			// with a 3-byte payload gives 5.
			return TuplesKt.to(new Tuple(unitType, payload), index + 2 + length);
		}

		public FieldType decodeUnitType(byte[] message, int index) {
			// Decodes the whole unit with no expected type, so a known type code with a bad or
			// overlong length still returns null.
			Tuple tuple = (Tuple) decode(message, index, null).getFirst();
			return tuple != null ? tuple.getUnitType() : null;
		}
	}
}
