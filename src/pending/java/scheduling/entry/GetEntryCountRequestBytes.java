package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;
import i9.z_2;
import kotlin.collections.ArraysKt;

/**
 * Holds the three encoded tuples exactly as passed, without copying. Later changes to those arrays
 * show up in toBytes.
 */
public final class GetEntryCountRequestBytes implements ByteSource {

    final byte[] first;
    final byte[] second;
    final byte[] third;

    GetEntryCountRequestBytes(byte[] first, byte[] second, byte[] third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public byte[] toBytes() {
        // Parts are appended in order, with z_2.g applied after every join. The empty type,
        // narrowed to one byte, always ends the output.
        return z_2.g(
                ArraysKt.plus(
                        z_2.g(
                                ArraysKt.plus(
                                        z_2.g(
                                                ArraysKt.plus(first, second)), third)),
                        UnsignedConversionsKt.toUByteFromShort(TupleTypes.instance.getEmptyType())));
    }
}
