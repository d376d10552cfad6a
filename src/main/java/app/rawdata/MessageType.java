/*
 * Lists the kinds of RawData message, each tied to a one-byte code, and maps each kind to the
 * table of tuple types used to decode its tuples. findByCode turns a received code back into a
 * kind by scanning the entries in declaration order. getTupleTypes then supplies the kind-specific
 * candidates, which RawDataTuple decoding tries before the common types.
 */
package app.rawdata;

import app.numeric.CodedEnum;
import app.rawdata.parser.RawDataEvents;
import app.protocol3.MethodTable;
import app.rawdata2.RawDataMethods;
import bridge.ProtoLowBridges;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UByte;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import rawdata.FrameSpecs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.filetransfer.FileTransferTypes;
import externaldevice.ExternalDeviceMethods;

public enum MessageType implements CodedEnum {

  BluetoothClientManagement((byte)0x29),
  ExternalDeviceManagement((byte)0x2C),
  FileTransfer((byte)0x28),
  HydraulicSystem((byte)0x58),
  DalvoRio((byte)0x2E),
  MessageInformation((byte)0x15),
  ScheduleInformation((byte)0x16);

  private static final EnumEntries<MessageType> entries = EnumEntriesKt.enumEntries(values());

  private final byte code;

  private MessageType(byte code) {
    this.code = code;
  }

  public static EnumEntries<MessageType> getEntries() {
    return entries;
  }

  @Override
  public Byte getCode() {
    return this.code;
  }

  /**
   * Each kind returns its own table object. The default branch is not reached by any of the seven
   * declared constants, since each has a case.
   */
  public final TupleType[] getTupleTypes() {
    switch (this) {
    case BluetoothClientManagement:
      return RawDataMethods.INSTANCE.getAllMethods();
    case ExternalDeviceManagement:
      return ExternalDeviceMethods.INSTANCE.getAllMethods();
    case FileTransfer:
      return FileTransferTypes.INSTANCE.getAllMethods();
    case HydraulicSystem:
      return hydraulic.RawDataMethods.instance.getAllMethods();
    case DalvoRio:
      return RawDataEvents.INSTANCE.getAll();
    case MessageInformation:
      return FrameSpecs.instance.getAllSpecs();
    case ScheduleInformation:
      return MethodTable.instance.getMethods();
    default:
      throw new NoWhenBranchMatchedException();
    }

  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Compares each entry's code with the given unsigned byte in a linear scan, and the first
     * match wins. Null means no kind uses that code. For example, 0x2C gives
     * ExternalDeviceManagement.
     */
    public final MessageType findByCode(UByte code) {
      for (MessageType t : getEntries()) {
        if (ProtoLowBridges.uByteEquals(t.getCode(), ProtoLowBridges.uByteUnbox(code))) {
          return t;
        }
      }
      return null;
    }

    private Companion() {
    }
  }

  public static final Companion companion = new Companion(null);
}
