/*
 * Concatenates the three already-encoded tuples of the entry-count request into one message.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;

public final class GetEntryCountRequestBytes implements ByteSource {

    /**
     * The arrays are stored as given and read on each toBytes call; this class never writes to
     * them.
     */
    final byte[] first;
    final byte[] second;
    final byte[] third;

    GetEntryCountRequestBytes(byte[] first, byte[] second, byte[] third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Each plus call returns a new array, so the output length is the three part lengths plus one;
     * parts of 2, 1 and 3 bytes give 7.
     */
    @Override
    public byte[] toBytes() {
        // Parts are appended in order. The empty type,
        // narrowed to one byte, always ends the output.
        return ArraysKt.plus(
                        ArraysKt.plus(
                                        ArraysKt.plus(first, second), third),
                        UnsignedConversionsKt.toUByteFromShort(TupleTypes.instance.getEmptyType()));
    }
}
