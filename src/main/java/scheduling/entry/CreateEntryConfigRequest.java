/*
 * Builds a command that carries a scheduling index, entry state, start and end times, flags, a
 * weekday mask, and entry and exit action lists with their parameter lists, tagged with a
 * transaction ID. The constructor rejects null for every argument. Each of the generic accessors
 * required by Command and RawDataMessage returns one of these fields. toBinary encodes each field
 * through its own encode().toBytes(), joins the variable-length parameter lists and hands all
 * parts to CreateEntryConfigPayload, which fixes their order on the wire. equals and hashCode
 * cover the same eleven fields.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.protocol3.MethodTable;
import app.protocol3.RawDataMessage;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleTypes;
import app.wire.BoolByte;
import app.wire.ByteArray8;
import app.wire.ByteValue;
import app.wire.BytePair;
import app.wire.OctetList8;
import app.wire.PairBytes6;
import app.wire.ScheduleMaskWeekDays;
import app.wire.SchedulingIndex;
import app.wire.SizedValue;
import app.wire.StartTime;

import kotlin.UByteArray;

import kotlin.collections.ArraysKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CreateEntryConfigRequest extends Transmittable.Command implements RawDataMessage {
  private final TransactionId transactionId;

  private final SchedulingIndex schedulingIndex;

  private final ByteValue entryState;

  private final StartTime startTime;

  private final BytePair endTime;

  private final BoolByte flags;

  private final ScheduleMaskWeekDays scheduleMaskWeekDays;

  private final ByteArray8 entryActionList;

  /**
   * The list reference is stored as passed, so later changes to the caller's list show up in
   * toBinary, equals and hashCode.
   */
  private final List<SizedValue> entryActionParameters;

  private final OctetList8 exitActionList;

  private final List<PairBytes6> exitActionParameters;

  public CreateEntryConfigRequest(
      TransactionId transactionId,
      SchedulingIndex schedulingIndex,
      ByteValue entryState,
      StartTime startTime,
      BytePair endTime,
      BoolByte flags,
      ScheduleMaskWeekDays scheduleMaskWeekDays,
      ByteArray8 entryActionList,
      List<SizedValue> entryActionParameters,
      OctetList8 exitActionList,
      List<PairBytes6> exitActionParameters) {
    super();
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    Intrinsics.checkNotNullParameter(schedulingIndex, "schedulingIndex");
    Intrinsics.checkNotNullParameter(entryState, "entryState");
    Intrinsics.checkNotNullParameter(startTime, "startTime");
    Intrinsics.checkNotNullParameter(endTime, "endTime");
    Intrinsics.checkNotNullParameter(flags, "flags");
    Intrinsics.checkNotNullParameter(scheduleMaskWeekDays, "scheduleMaskWeekDays");
    Intrinsics.checkNotNullParameter(entryActionList, "entryActionList");
    Intrinsics.checkNotNullParameter(entryActionParameters, "entryActionParameters");
    Intrinsics.checkNotNullParameter(exitActionList, "exitActionList");
    Intrinsics.checkNotNullParameter(exitActionParameters, "exitActionParameters");
    this.transactionId = transactionId;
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
  }

  /**
   * getPayload returns the transaction ID. toBinary encodes it as the last part before the closing
   * byte.
   */
  @Override
  public TransactionId getPayload() {
    return this.transactionId;
  }

  /**
   * Returns the flags field under the interface name getPacket. toBinary reads flags through this
   * accessor, not the field.
   */
  @Override
  public BoolByte getPacket() {
    return this.flags;
  }

  @Override
  public ScheduleMaskWeekDays getKind() {
    return this.scheduleMaskWeekDays;
  }

  @Override
  public ByteValue getEnvelope() {
    return this.entryState;
  }

  @Override
  public ByteArray8 getReport() {
    return this.entryActionList;
  }

  /**
   * Compares all eleven fields in declaration order with Intrinsics.areEqual, which treats two
   * nulls as equal and otherwise calls equals. The first mismatch falls through to false.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    boolean result;
    if (other instanceof CreateEntryConfigRequest) {
      CreateEntryConfigRequest that = (CreateEntryConfigRequest)other;
      if (Intrinsics.areEqual(this.transactionId, that.transactionId)) {
        if (Intrinsics.areEqual(this.schedulingIndex, that.schedulingIndex)) {
          if (Intrinsics.areEqual(this.entryState, that.entryState)) {
            if (Intrinsics.areEqual(this.startTime, that.startTime)) {
              if (Intrinsics.areEqual(this.endTime, that.endTime)) {
                if (Intrinsics.areEqual(this.flags, that.flags)) {
                  if (Intrinsics.areEqual(this.scheduleMaskWeekDays, that.scheduleMaskWeekDays)) {
                    if (Intrinsics.areEqual(this.entryActionList, that.entryActionList)) {
                      if (Intrinsics.areEqual(this.entryActionParameters, that.entryActionParameters)) {
                        if (Intrinsics.areEqual(this.exitActionList, that.exitActionList)) {
                          if (Intrinsics.areEqual(this.exitActionParameters, that.exitActionParameters)) {
                            result = true;
                            return result;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      result = false;
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public StartTime getStatus() {
    return this.startTime;
  }

  /**
   * Builds the header as an ack-type tuple tagged with MessageType.ScheduleInformation, then a
   * method tuple for getMethod20, then each field's encoding. The payload constructor's argument
   * order, not the order of these lines, decides where each part lands. That is why methodBytes
   * can be serialized last yet still sit second in the frame.
   */
  @Override
  public ByteSource toBinary() {
    byte[] headerBytes = (new RawDataTuple(TupleTypes.instance.getAckType(), UnsignedConversionsKt.toUByte(MessageType.ScheduleInformation), null)).toBytes();
    RawDataTuple methodTuple = new RawDataTuple(MethodTable.instance.getMethod20(), null, 2, null);
    byte[] schedulingIndexBytes = this.getSchedulingIndex().encode().toBytes();
    byte[] entryStateBytes = this.getEnvelope().encode().toBytes();
    byte[] startTimeBytes = this.getStatus().encode().toBytes();
    byte[] endTimeBytes = this.getDescriptor().encode().toBytes();
    byte[] flagsBytes = this.getPacket().encode().toBytes();
    byte[] weekDaysBytes = this.getKind().encode().toBytes();
    byte[] entryActionListBytes = this.getReport().encode().toBytes();
    // The holder starts as an empty array, so an empty parameter list contributes zero bytes. Each
    // loop pass replaces it with a new array holding the old bytes plus the new ones. For two
    // parameters encoding to 3 and 2 bytes, the element grows from 0 to 3 to 5 bytes.
    Ref.ObjectRef entryParameterBytes = new Ref.ObjectRef();
    entryParameterBytes.element = new byte[0];
    Iterator entryParameterIterator = this.getItems().iterator();

    while(entryParameterIterator.hasNext()) {
      byte[] parameterBytes = ((SizedValue)entryParameterIterator.next()).encode().toBytes();
      entryParameterBytes.element = ArraysKt.plus((byte[])entryParameterBytes.element, parameterBytes);
    }

    byte[] exitActionListBytes = this.getSummary().encode().toBytes();
    // Exit parameters are joined the same way, with each PairBytes6 encoding appended in list
    // order. An empty list leaves this as a zero-length array.
    Ref.ObjectRef exitParameterBytes = new Ref.ObjectRef();
    exitParameterBytes.element = new byte[0];
    Iterator exitParameterIterator = this.getEntries().iterator();

    while(exitParameterIterator.hasNext()) {
      byte[] parameterBytes = ((PairBytes6)exitParameterIterator.next()).encode().toBytes();
      exitParameterBytes.element = ArraysKt.plus((byte[])exitParameterBytes.element, parameterBytes);
    }

    byte[] transactionIdBytes = this.getPayload().encode().toBytes();
    byte[] methodBytes = methodTuple.toBytes();
    // Passes the holders themselves rather than their arrays. The payload dereferences them when
    // toBytes runs, which is after both loops above have finished.
    return new CreateEntryConfigPayload(headerBytes, methodBytes, schedulingIndexBytes, entryStateBytes, startTimeBytes, endTimeBytes, flagsBytes, weekDaysBytes, entryActionListBytes, entryParameterBytes, exitActionListBytes, exitParameterBytes, transactionIdBytes);
  }

  @Override
  public List<SizedValue> getItems() {
    return this.entryActionParameters;
  }

  /**
   * Folds the eleven field hashes with multiplier 31 in the order equals checks them, so equal
   * requests hash alike, and int overflow wraps silently. With first two hashes 1 and 2, the
   * partial value is 1*31+2 = 33.
   */
  @Override
  public int hashCode() {
    return (((((((((this.transactionId.hashCode() * 31 + this.schedulingIndex.hashCode()) * 31 + this.entryState.hashCode()) * 31 + this.startTime.hashCode()) * 31 + this.endTime.hashCode()) * 31 + this.flags.hashCode()) * 31 + this.scheduleMaskWeekDays.hashCode()) * 31 + this.entryActionList.hashCode()) * 31 + this.entryActionParameters.hashCode()) * 31 + this.exitActionList.hashCode()) * 31 + this.exitActionParameters.hashCode();
  }

  @Override
  public List<PairBytes6> getEntries() {
    return this.exitActionParameters;
  }

  @Override
  public BytePair getDescriptor() {
    return this.endTime;
  }

  @Override
  public OctetList8 getSummary() {
    return this.exitActionList;
  }

  public SchedulingIndex getSchedulingIndex() {
    return this.schedulingIndex;
  }

  /**
   * Reads the fields through the interface accessors, so id is the transaction ID from getPayload
   * and state is the entry state from getEnvelope.
   */
  @Override
  public String toString() {
    TransactionId id = this.getPayload();
    SchedulingIndex index = this.getSchedulingIndex();
    ByteValue state = this.getEnvelope();
    StartTime start = this.getStatus();
    BytePair end = this.getDescriptor();
    BoolByte flagValue = this.getPacket();
    ScheduleMaskWeekDays weekDays = this.getKind();
    ByteArray8 entryActions = this.getReport();
    List entryParameters = this.getItems();
    OctetList8 exitActions = this.getSummary();
    return "CreateEntryConfigRequest(id=" + id + ", schedulingIndex=" + index + ", entryState=" + state + ", startTime=" + start + ", endTime=" + end + ", flags=" + flagValue + ", scheduleMaskWeekDays=" + weekDays + ", entryActionList=" + entryActions + ", entryActionParameter=" + entryParameters + ", exitActionList=" + exitActions + ")";
  }
}
