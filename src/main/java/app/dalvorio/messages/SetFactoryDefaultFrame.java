/*
 * Keeps the header, command and transaction-id tuple bytes of a factory-default request and
 * concatenates them when toBytes is called. The arrays are held by reference, not copied. Each
 * call returns a newly allocated array.
 */
package app.dalvorio.messages;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;

import kotlin.UByteArray;

import kotlin.collections.ArraysKt;

public final class SetFactoryDefaultFrame implements ByteSource {
    final byte[] commandBytes;
    final byte[] frameHeader;
    final byte[] transactionIdBytes;

    SetFactoryDefaultFrame(byte[] frameHeader, byte[] commandBytes, byte[] transactionIdBytes) {
        this.frameHeader = frameHeader;
        this.commandBytes = commandBytes;
        this.transactionIdBytes = transactionIdBytes;
    }

    // header tuple, command tuple and transaction id tuple, then the empty type as a single byte
    @Override
    public byte[] toBytes() {
        byte[] headerAndCommand = ArraysKt.plus(this.frameHeader, this.commandBytes);
        byte[] withTransactionId = ArraysKt.plus(headerAndCommand, this.transactionIdBytes);
        // Narrowing the empty type to one unsigned byte makes the terminator exactly one byte
        // long.
        byte[] withEndType = ArraysKt.plus(withTransactionId, UnsignedConversionsKt.toUByteFromShort(TupleTypes.instance.getEmptyType()));
        return withEndType;
    }
}
