/*
 * Models one type-length-value unit of a RawData message and converts it to and from bytes. encode
 * writes the type code, a length byte and the payload. The companion's decode reads one unit at a
 * given index and returns the tuple with the index just past it. On any failure it returns null
 * with -1, so callers such as RawDataBinaryMessage can stop. The private constructor enforces a
 * payload rule that both paths share: method, event and empty types carry no payload, and every
 * other type needs a non-empty one.
 */
package app.rawdata;

import app.bytes.ByteKt;
import app.bytes.ShortBytesKt;
import app.numeric.UnsignedConversionsKt;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UByte;
import kotlin.UByteArray;

import kotlin.collections.ArraysKt;

import kotlin.collections.unsigned.UArraysKt;

import bridge.ProtoLowBridges;
import logging.Logs;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RawDataTuple {

  private final TupleType type;
  private final byte[] payload;

  // The empty type is a single byte; other types are written as type byte, payload length byte and payload.
  public final byte[] encode() {
    TupleTypes types = TupleTypes.instance;
    if (Intrinsics.areEqual(this.type, types.getEmptyType())) {
      return new byte[]{UnsignedConversionsKt.toUByteFromShort(types.getEmptyType())};
    }
    byte typeCode = UnsignedConversionsKt.toUByteFromShort(this.type);
    byte[] currentPayload = this.payload;
    // A null payload is written with length 0. For example, type code 1D with payload AA BB
    // encodes as 1D 02 AA BB.
    byte[] header = {typeCode, currentPayload != null ? (byte) currentPayload.length : (byte) 0};
    if (this.payload == null) {
      return header;
    }
    return ArraysKt.plus(header, this.payload);
  }

  /** The encoded tuple under the name the scheduling requests read it by. */
  public final byte[] getDescriptor() {
    return toBytes();
  }

  public final byte[] toBytes() {
    return encode();
  }

  public final byte[] getPayload() {
    return this.payload;
  }

  public final TupleType getType() {
    return this.type;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RawDataTuple)) {
      return false;
    } else {
      RawDataTuple otherTuple = (RawDataTuple)other;
      if (!Intrinsics.areEqual(this.type, otherTuple.type)) {
        return false;
      } else {
        // Payloads compare by content, and two null payloads count as equal. This matches
        // hashCode, which uses 0 for a null payload.
        byte[] ownPayload = this.payload;
        byte[] otherPayload = otherTuple.payload;
        boolean payloadsEqual;
        if (ownPayload == null) {
          if (otherPayload == null) {
            payloadsEqual = true;
          } else {
            payloadsEqual = false;
          }
        } else if (otherPayload != null) {
          payloadsEqual = Arrays.equals(ownPayload, otherPayload);
        } else {
          payloadsEqual = false;
        }

        if (!payloadsEqual) {
          return false;
        } else {
          return true;
        }
      }
    }
  }

  public int hashCode() {
    int typeHash = this.type.hashCode() * 31;
    byte[] currentPayload = this.payload;
    return typeHash + (currentPayload == null ? 0 : Arrays.hashCode(currentPayload));
  }

  public String toString() {
    String description = this.type.getDescription();
    byte[] currentPayload = this.payload;
    return description + "(" + (currentPayload != null ? HexExtensionsKt.toHexString(currentPayload, HexFormat.Companion.getDefault()) : null) + ")";
  }

  public RawDataTuple(TupleType type, byte value, DefaultConstructorMarker $constructor_marker) {
    this(type, value);
  }

  public RawDataTuple(TupleType type, short value, DefaultConstructorMarker $constructor_marker) {
    this(type, value);
  }

  public RawDataTuple(TupleType type, byte[] payload, DefaultConstructorMarker $constructor_marker) {
    this(type, payload);
  }

  /**
   * Bit 2 of the mask drops the given payload, so the tuple has none.
   */
  public RawDataTuple(TupleType type, byte[] payload, int mask, DefaultConstructorMarker marker) {
    this(type, (mask & 2) != 0 ? null : payload, (DefaultConstructorMarker)null);
  }

  public static final class Companion {

    /**
     * Returns a Pair of the tuple, or null, and the next index. A negative startIndex throws
     * IllegalArgumentException. An index past the last byte is logged and yields null with -1.
     */
    public final Pair decode(byte[] message, int startIndex, TupleType expectedType, MessageType messageType) {
      Intrinsics.checkNotNullParameter(message, "message");
      if (!(startIndex >= 0)) {
        throw new IllegalArgumentException("Failed requirement.");
      } else if (startIndex >= 0 && startIndex <= ArraysKt.getLastIndex(message)) {
        byte typeCode = message[startIndex];
        // Types of the message are tried before the common ones.
        TupleType[] messageTupleTypes;
        TupleType[] candidates;
        // When messageType is null, only the common types are tried.
        if (messageType == null
            || (messageTupleTypes = messageType.getTupleTypes()) == null
            || (candidates = (TupleType[])((Collection)ArraysKt.flatten(new TupleType[][]{messageTupleTypes, TupleTypes.instance.getAllTypes()})).toArray(new TupleType[0])) == null) {
          candidates = TupleTypes.instance.getAllTypes();
        }

        TupleType foundTupleType = null;
        // The first candidate whose code, as a byte, equals the read byte wins. A message-specific
        // type therefore hides a common type with the same code.
        for (TupleType candidate : candidates) {
          if (UnsignedConversionsKt.toUByteFromShort(candidate) == typeCode) {
            foundTupleType = candidate;
            break;
          }
        }

        if (foundTupleType == null) {
          Logs.error("rawdata-tuple", "Invalid tuple type <" + HexExtensionsKt.toHexString(typeCode, HexFormat.Companion.getDefault()) + ">", null, 4, null);
          return TuplesKt.to((Object)null, -1);
        } else {
          // A found type that differs from the expected type is a failure, not a skip.
          if (expectedType != null && !Intrinsics.areEqual(foundTupleType, expectedType)) {
            Logs.warning("rawdata-tuple", "Expected <" + expectedType.getDescription() + "> unit, actual <" + foundTupleType.getDescription() + ">");
            return TuplesKt.to((Object)null, -1);
          } else if (Intrinsics.areEqual(foundTupleType, TupleTypes.instance.getEmptyType())) {
            // The empty type consumes only its type byte and has no length byte. It returns -1 as
            // the next index, which marks the end of the tuple list.
            return TuplesKt.to(new RawDataTuple(TupleTypes.instance.getEmptyType(), (byte[])null), -1);
          } else {
            int lengthIndex = startIndex + 1;
            Byte payloadLengthRaw = ArraysKt.getOrNull(message, lengthIndex);
            if (payloadLengthRaw != null) {
              // The mask with 255 reads the length byte as unsigned, so 0xFF gives 255 rather than
              // -1.
              int payloadLength = payloadLengthRaw & 255;
              int payloadStart = startIndex + 2;
              int payloadEnd = payloadStart + payloadLength;
              // For example, at startIndex 4 with a length byte of 3, the payload spans indices 6
              // to 8 and the next index is 9. The array must therefore hold at least 9 bytes.
              if (payloadEnd <= message.length) {
                byte[] payload = ArraysKt.copyOfRange(message, payloadStart, payloadEnd);
                try {
                  // A zero length becomes a null payload. If the payload breaks the type's rule,
                  // the constructor throws IllegalArgumentException, which is caught here and
                  // turned into a failed decode.
                  return TuplesKt.to(new RawDataTuple(foundTupleType, payload.length == 0 ? null : payload, (DefaultConstructorMarker)null), payloadEnd);
                } catch (IllegalArgumentException e) {
                  Logs.warning("rawdata-tuple", String.valueOf(e.getMessage()));
                  return TuplesKt.to((Object)null, -1);
                }
              } else {
                Logs.warning("rawdata-tuple", "<" + foundTupleType.getDescription() + "> payload length of <" + payloadLength + "> at index " + lengthIndex + " invalid <" + HexExtensionsKt.toHexString(message, HexFormat.Companion.getDefault()) + ">");
                return TuplesKt.to((Object)null, -1);
              }
            } else {
              Logs.error("rawdata-tuple", "<" + foundTupleType.getDescription() + "> payload length decoding failed. Short message <" + HexExtensionsKt.toHexString(message, HexFormat.Companion.getDefault()) + ">", null, 4, null);
              return TuplesKt.to((Object)null, -1);
            }
          }
        }
      } else {
        Logs.error("rawdata-tuple", "Tuple type decoding failed. Short message <" + HexExtensionsKt.toHexString(message, HexFormat.Companion.getDefault()) + ">", null, 4, null);
        return TuplesKt.to((Object)null, -1);
      }
    }

    /**
     * Fills in defaults by mask: bit 2 sets startIndex to 0, bit 4 clears expectedType and bit 8
     * clears messageType. Mask 10, for example, applies bits 2 and 8.
     */
    public static Pair decodeWithDefaults(Companion companion, byte[] message, int startIndex, TupleType expectedType, MessageType messageType, int mask, Object marker) {
      if ((mask & 2) != 0) {
        startIndex = 0;
      }

      if ((mask & 4) != 0) {
        expectedType = (TupleType)null;
      }

      if ((mask & 8) != 0) {
        messageType = (MessageType)null;
      }

      return companion.decode(message, startIndex, expectedType, messageType);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

  public static final Companion companion = new Companion((DefaultConstructorMarker)null);

  private RawDataTuple(TupleType type, byte value) {
    this(type, ByteKt.toByteArray(value), (DefaultConstructorMarker)null);
  }

  private RawDataTuple(TupleType type, short value) {
    this(type, ShortBytesKt.shortToBytes(value), (DefaultConstructorMarker)null);
  }

  private RawDataTuple(TupleType type, byte[] payload) {
    super();
    Intrinsics.checkNotNullParameter(type, "type");
    this.type = type;
    this.payload = payload;
    if (!type.isMethod() && !type.isEvent() && !Intrinsics.areEqual(type, TupleTypes.instance.getEmptyType())) {
      String error;
      // A null payload throws here and an empty array throws in the next branch. Direct
      // construction therefore keeps the same rule that decode relies on.
      if ((this.payload != null ? ProtoLowBridges.uByteArrayBox(this.payload) : null) == null) {
        error = "RawData tuple of type <" + type.getDescription() + "> must have a payload.";
        throw new IllegalArgumentException(error.toString());
      } else {
        if ((this.payload != null ? ProtoLowBridges.uByteArrayBox(this.payload) : null).isEmpty()) {
          error = "RawData tuple of type <" + type.getDescription() + "> payload must not be empty.";
          throw new IllegalArgumentException(error.toString());
        }
      }
    } else if (this.payload != null) {
      String error = "RawData tuple of type <" + type.getDescription() + "> must not have a payload <" + (this.payload != null ? HexExtensionsKt.toHexString(payload, HexFormat.Companion.getDefault()) : null) + ">";
      throw new IllegalArgumentException(error.toString());
    }
  }
}
