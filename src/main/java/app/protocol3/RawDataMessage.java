/*
 * Read-only view of one decoded raw-data message: each getter exposes one part as an app.wire
 * type, except items and entries, which come back as untyped lists.
 */
package app.protocol3;

import app.wire.ByteArray8;
import app.wire.ByteValue;
import app.wire.BoolByte;
import app.wire.BytePair;
import app.wire.OctetList8;
import app.wire.ScheduleMaskWeekDays;
import app.wire.StartTime;

import java.util.List;

public interface RawDataMessage {
    List getItems();

    ByteValue getEnvelope();

    ByteArray8 getReport();

    BytePair getDescriptor();

    StartTime getStatus();

    ScheduleMaskWeekDays getKind();

    OctetList8 getSummary();

    List getEntries();

    BoolByte getPacket();

}
