package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;

/**
 * Stores the four encoded tuples as passed, uncopied, so later edits to the arrays change the
 * output.
 */
public final class ReadEntryConfigRequestBytes implements ByteSource {

    final byte[] first;
    final byte[] second;
    final byte[] third;
    final byte[] fourth;

    ReadEntryConfigRequestBytes(byte[] first, byte[] second, byte[] third, byte[] fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public byte[] toBytes() {
        // Parts are joined left to right. A single empty-type
        // byte closes the message, so fourth is always the last tuple.
        return ArraysKt.plus(
                        ArraysKt.plus(
                                        ArraysKt.plus(
                                                        ArraysKt.plus(first, second), third), fourth),
                        UnsignedConversionsKt.toUByteFromShort(TupleTypes.instance.getEmptyType()));
    }

}
