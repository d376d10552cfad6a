/*
 * Maps the single-byte status carried in a result tuple to named outcomes. Each constant holds its
 * wire byte, and getCodeValue exposes it boxed as an unsigned byte. Companion.fromTuple does the
 * reverse lookup by scanning the entries in declaration order.
 */
package scf.state;

import bridge.ProtoLowBridges;
import app.numeric.CodedEnum;

import app.rawdata.RawDataTuple;


import app.bytes.UByteKt;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Result code carried in a result type tuple.
 */
public enum ResultCode implements CodedEnum {
	OK((byte) 0x00),
	MalformedRequest((byte) 0x01),
	InvalidParameterValues((byte) 0x02),
	MissingTupels((byte) 0x03),
	DataNotAvailable((byte) 0x07),
	NothingChanged((byte) 0x08),
	ListIndexOutOfBounds((byte) 0x0a),
	InternalError((byte) 0xff),
	;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	private final byte code;

	ResultCode(byte code) {
		this.code = code;
	}

	public static EnumEntries getEntries() {
		return entries;
	}

	public Object getCodeValue() {
		return ProtoLowBridges.uByteBox(getCode());
	}

	public Byte getCode() {
		return code;
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {}

		public final ResultCode fromTuple(RawDataTuple resultTypeTuple) {
			byte[] payload = resultTypeTuple.getPayload();
			ResultCode result = null;
			if (payload != null) {
				// Both sides are signed bytes, so 0xff compares as -1 on each and still matches
				// InternalError. A null payload, or a byte with no constant such as 0x04, yields
				// null.
				byte code = UByteKt.singleByte(payload);
				Iterator iterator = ResultCode.getEntries().iterator();
				while (iterator.hasNext()) {
					ResultCode entry = (ResultCode) iterator.next();
					if (code == entry.getCode()) {
						result = entry;
						break;
					}
				}
			}

			return result;
		}
	}
}
