/*
 * Wraps the raw bytes of one RawData message and splits them into tuples. Decoding reads a leading
 * ack tuple, whose first payload byte names the message kind, and checks that kind against the one
 * the caller expects. It then calls RawDataTuple decoding again and again from each returned next
 * index, passing the kind so that the kind's own tuple types are recognised. Equality, hash and
 * text form all go by the byte content.
 */
package app.rawdata;

import app.bluetooth.session.ByteSource;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.collections.unsigned.UArraysKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

import bridge.ProtoLowBridges;
import bridge.ProtoUpperBridgesKt;
import logging.Logs;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RawDataBinaryMessage implements ByteSource {

  public static final Companion companion = new Companion(null);
  private final byte[] binary;

  @Override
  public byte[] toBytes() {
    return this.binary;
  }

  // The first tuple carries the message type; the following tuples are read up to the end or an empty tuple.
  public final List getTuples(MessageType messageType) {
    return decodeTuples(messageType);
  }

  /**
   * If any tuple fails, the whole result is null rather than a partial list. For example, a head
   * of 02 01 29 is an ack tuple whose payload 29 names BluetoothClientManagement; it uses three
   * bytes, so the remaining tuples are decoded from index 3.
   */
  public final List decodeTuples(MessageType messageType) {
    Intrinsics.checkNotNullParameter(messageType, "messageType");
    // Mask 10 sets startIndex to 0 and clears messageType. The head is therefore read from the
    // first byte against the common types only, and it must be an ack.
    Pair headResult = RawDataTuple.Companion.decodeWithDefaults(RawDataTuple.companion, this.toBytes(), 0, TupleTypes.instance.getAckType(), (MessageType)null, 10, (Object)null);
    RawDataTuple head = (RawDataTuple)headResult.component1();
    int startIndex = ((Number)headResult.component2()).intValue();
    if (head == null) {
      return null;
    } else {
      byte[] headPayload = head.getPayload();
      // Only the first payload byte names the kind; any further head payload bytes are ignored.
      UByte messageCode = headPayload != null ? ProtoUpperBridgesKt.firstOrNull(headPayload) : null;
      if (MessageType.companion.findByCode(messageCode) != messageType) {
        Logs.error("RawDataBinaryMessage", "Wrong message type <" + (messageCode != null ? HexExtensionsKt.toHexString(ProtoLowBridges.uByteUnbox(messageCode), HexFormat.Companion.getDefault()) : null) + ">", null, 4, null);
        return null;
      } else {
        List tuples = new ArrayList();

        // The loop ends when the index reaches the array end exactly. An empty tuple must be
        // caught by the break below, because its decode returns -1 as the next index, which never
        // equals the length.
        while (startIndex != this.toBytes().length) {
          // Mask 4 clears only expectedType, so any type is accepted, with the message kind's own
          // types tried first.
          Pair tupleResult = RawDataTuple.Companion.decodeWithDefaults(RawDataTuple.companion, this.toBytes(), startIndex, (TupleType)null, messageType, 4, (Object)null);
          RawDataTuple tuple = (RawDataTuple)tupleResult.component1();
          startIndex = ((Number)tupleResult.component2()).intValue();
          if (tuple == null) {
            return null;
          }

          tuples.add(tuple);
          if (Intrinsics.areEqual(tuple.getType(), TupleTypes.instance.getEmptyType())) {
            break;
          }
        }

        return tuples;
      }
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RawDataBinaryMessage)) {
      return false;
    } else {
      RawDataBinaryMessage otherMessage = (RawDataBinaryMessage)other;
      if (!Arrays.equals(this.binary, otherMessage.binary)) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    return Arrays.hashCode(this.binary);
  }

  public String toString() {
    String binaryText = ProtoLowBridges.uByteArrayToString(this.binary);
    return "RawDataBinaryMessage(binary=" + binaryText + ")";
  }

  public RawDataBinaryMessage(byte[] binary, DefaultConstructorMarker $constructor_marker) {
    this(binary);
  }

  private RawDataBinaryMessage(byte[] binary) {
    Intrinsics.checkNotNullParameter(binary, "binary");
    this.binary = binary;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

}
