/*
 * Builds a CreateEntryConfigRequest holding one value of each wire type, encodes it, and decodes
 * the bytes back into tuples to check their order and some payloads. The same tuples, with the
 * read method in place of the create method and a result tuple added, become the unit's read
 * answer. The fields of the resulting ReadEntryConfigResponse are checked against the request. A
 * second test shows that per-type factories refuse wrong types and sizes, and that a read answer
 * missing its index yields null.
 */
package scheduling.entry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import acu.comm.SchedulingWeekDays;
import acu.comm.WeekDay;
import app.protocol3.MethodTable;
import app.protocol4.StatusCode;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.wire.BoolByte;
import app.wire.ByteArray8;
import app.wire.BytePair;
import app.wire.ByteValue;
import app.wire.OctetList8;
import app.wire.PairBytes6;
import app.wire.ScheduleMaskWeekDays;
import app.wire.SchedulingIndex;
import app.wire.SizedValue;
import app.wire.StartTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scheduling entry as the app writes it and as the unit's read response gives it back. */
@RunWith(RobolectricTestRunner.class)
public class SchedulingEntryEncodingTest {

    /**
     * A short alias for the table of scheduling methods and tuple types.
     */
    private static final MethodTable T = MethodTable.instance;

    private static SchedulingWeekDays mondayAndFriday() {
        // Every WeekDay gets an entry, true only for Monday and Friday; the insertion order is the
        // enum's order.
        Map<WeekDay, Boolean> days = new LinkedHashMap<>();
        for (WeekDay day : WeekDay.values()) {
            days.put(day, day == WeekDay.Monday || day == WeekDay.Friday);
        }
        return new SchedulingWeekDays(days);
    }

    private static TransactionId id() {
        // Every call builds the same id, so requests and their fields compare equal.
        return TransactionId.FACTORY.fromTuple("test", new RawDataTuple(TupleTypes.INSTANCE.getTransactionIdType(), (byte) 0x45, null));
    }

    private static CreateEntryConfigRequest request() {
        // The constructor order here is the order the values appear on the wire, as the type list
        // below asserts.
        return new CreateEntryConfigRequest(id(), SchedulingIndex.factory.of(3), ByteValue.factory.of(1),
                StartTime.factory.of(6, 30), BytePair.factory.of(8, 15), BoolByte.factory.of(true),
                ScheduleMaskWeekDays.factory.of(mondayAndFriday()),
                ByteArray8.factory.of(Arrays.asList(1, 2, 0, 0, 0, 0, 0, 0)),
                Arrays.asList(SizedValue.factory.of((byte) 1, (byte) 2, 42)),
                OctetList8.factory.of(Arrays.asList(3, 0, 0, 0, 0, 0, 0, 0)),
                Arrays.asList(PairBytes6.factory.of((byte) 3, (byte) 4, 7)));
    }

    @Test
    public void createRequestWritesItsTuplesInWireOrderAndTheReadResponseGivesTheEntryBack() {
        CreateEntryConfigRequest request = request();
        // The whole message as bytes; decodeTuples reads it back as a ScheduleInformation message.
        byte[] wire = request.toBinary().toBytes();

        List<RawDataTuple> tuples = new RawDataBinaryMessage(wire, null).decodeTuples(MessageType.ScheduleInformation);
        List<TupleType> types = new ArrayList<>();
        for (RawDataTuple tuple : tuples) {
            types.add(tuple.getType());
        }
        // The method comes first, then the values in constructor order, then the transaction id,
        // and the empty tuple last.
        assertEquals(Arrays.asList(T.getMethod20(), T.getSchedulingIndexType(), T.getByteValueType(), T.getStartTimeType(),
                T.getBytePairType(), T.getBoolByteType(), T.getScheduleMaskWeekDaysType(), T.getByteArray8Type(),
                T.getSizedValueType(), T.getOctetList8Type(), T.getPairBytes6Type(),
                TupleTypes.INSTANCE.getTransactionIdType(), TupleTypes.INSTANCE.getEmptyType()), types);
        // The start time 6:30 is two bytes, hour then minute.
        assertArrayEquals(new byte[]{6, 30}, tuples.get(3).getPayload());
        // The weekday mask is the single byte 0x11, binary 10001: one set bit for each of the two
        // chosen days, four bits apart, as Monday and Friday are.
        assertArrayEquals(new byte[]{0x11}, tuples.get(6).getPayload());

        // The unit answers a read with the same tuples under the read method, plus a result.
        List<RawDataTuple> answer = new ArrayList<>(tuples);
        answer.set(0, new RawDataTuple(T.getReadEntryConfigMethod(), null, 2, null));
        // Inserting the result at index 1 shifts the scheduling index and the later values one
        // place on.
        answer.add(1, new RawDataTuple(TupleTypes.INSTANCE.getResultType(), new byte[]{0}, null));
        ReadEntryConfigResponse read = ReadEntryConfigResponse.companion.fromTuples(answer);

        assertEquals(StatusCode.OK, read.getResultCode());
        assertEquals(request.getSchedulingIndex(), read.getSchedulingIndex());
        assertEquals(request.getStatus(), read.getStatus());
        assertEquals(request.getDescriptor(), read.getDescriptor());
        assertEquals(request.getKind(), read.getKind());
        assertEquals(request.getItems(), read.getItems());
        // The sized value keeps its 42 through encoding and parsing.
        assertEquals(42, ((SizedValue) read.getItems().get(0)).getValue());
        // The kind field carries the weekday mask; its bytes turned back into weekdays give Monday
        // and Friday again.
        assertEquals(mondayAndFriday(), SchedulingWeekDays.Companion.fromList(ArraysKt.toList(read.getKind().getValue())));
    }

    @Test
    public void valuesOfTheWrongTypeOrSizeAreRefused() {
        // A ByteValue tuple is refused as a scheduling index even though it holds a byte.
        RawDataTuple indexAsState = new RawDataTuple(T.getByteValueType(), (byte) 3, null);
        assertNull(SchedulingIndex.factory.fromTuple("test", indexAsState));
        // A start time needs two bytes, hour and minute, so one byte is refused.
        assertNull(StartTime.factory.fromTuple("test", new RawDataTuple(T.getStartTimeType(), new byte[]{6}, null)));
        // The weekday mask is one byte, so two bytes are refused.
        assertNull(ScheduleMaskWeekDays.factory.fromTuple("test", new RawDataTuple(T.getScheduleMaskWeekDaysType(), new byte[]{1, 2}, null)));

        // A read answer without its scheduling index is no entry.
        List<RawDataTuple> tuples = new ArrayList<>(new RawDataBinaryMessage(request().toBinary().toBytes(), null)
                .decodeTuples(MessageType.ScheduleInformation));
        tuples.set(0, new RawDataTuple(T.getReadEntryConfigMethod(), null, 2, null));
        tuples.add(1, new RawDataTuple(TupleTypes.INSTANCE.getResultType(), new byte[]{0}, null));
        // After the method swap and the result insert, index 2 holds the scheduling index, which
        // is removed here.
        tuples.remove(2);
        // Without its index the answer gives null rather than an entry.
        assertNull(ReadEntryConfigResponse.companion.fromTuples(tuples));
    }
}
