/*
 * Holds the already-encoded byte parts of a create-entry request and concatenates them into one
 * frame when toBytes is called. CreateEntryConfigRequest.toBinary fills every field. The two
 * parameter parts arrive as Ref.ObjectRef holders, and their byte[] element is read only inside
 * toBytes, so the frame reflects whatever array each holder contains at that moment. The
 * constructor stores the arrays and holders as given, without copying or checking them.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;

import kotlin.UByteArray;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Ref;

final class CreateEntryConfigPayload implements ByteSource {
  final byte[] header;
  final byte[] method;
  final byte[] schedulingIndex;
  final byte[] entryState;
  final byte[] startTime;
  final byte[] endTime;
  final byte[] flags;
  final byte[] scheduleMaskWeekDays;
  final byte[] entryActionList;
  /**
   * Its element must be a byte[] by the time toBytes runs, because the cast there throws
   * ClassCastException for a non-null value of another type. An empty array adds no bytes.
   */
  final Ref.ObjectRef entryActionParameters;
  final byte[] exitActionList;
  final Ref.ObjectRef exitActionParameters;
  final byte[] transactionId;

  CreateEntryConfigPayload(byte[] header, byte[] method, byte[] schedulingIndex, byte[] entryState, byte[] startTime, byte[] endTime, byte[] flags, byte[] scheduleMaskWeekDays, byte[] entryActionList, Ref.ObjectRef entryActionParameters, byte[] exitActionList, Ref.ObjectRef exitActionParameters, byte[] transactionId) {
    this.header = header;
    this.method = method;
    this.schedulingIndex = schedulingIndex;
    this.entryState = entryState;
    this.startTime = startTime;
    this.endTime = endTime;
    this.flags = flags;
    this.scheduleMaskWeekDays = scheduleMaskWeekDays;
    this.entryActionList = entryActionList;
    this.entryActionParameters = entryActionParameters;
    this.exitActionList = exitActionList;
    this.exitActionParameters = exitActionParameters;
    this.transactionId = transactionId;
  }

  // Joins all parts in order and appends the closing type byte.
  @Override
  public byte[] toBytes() {
    // Each plus call returns a new array. The 13 parts are laid down in exactly the order shown,
    // followed by one byte converted from getEmptyType().
    return ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(this.header, this.method), this.schedulingIndex), this.entryState), this.startTime), this.endTime), this.flags), this.scheduleMaskWeekDays), this.entryActionList), (byte[])this.entryActionParameters.element), this.exitActionList), (byte[])this.exitActionParameters.element), this.transactionId), UnsignedConversionsKt.toUByteFromShort(TupleTypes.instance.getEmptyType()));
  }
}
