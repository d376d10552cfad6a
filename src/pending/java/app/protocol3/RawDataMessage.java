package app.protocol3;

import app.wire.ByteArray8;
import app.wire.ByteValue;
import app.wire.BoolByte;
import app.wire.BytePair;
import app.wire.OctetList8;
import app.wire.ScheduleMaskWeekDays;
import app.wire.StartTime;

import java.util.List;

/**
 * Declares getters only; this interface gives no way to change a message.
 */
public interface RawDataMessage {
    List getItems();

    ScheduleMaskWeekDays getEnvelope();

    BytePair getReport();

    StartTime getDescriptor();

    BoolByte getStatus();

    ByteValue getKind();

    OctetList8 getSummary();

    List getEntries();

    ByteArray8 getPacket();

}
