/*
 * Decodes a raw FileTransfer message by scanning its tuples for the block response's method type
 * or for the type MetaDataResponse.getLogger gives. The whole tuple list then goes to that
 * response's parser.
 */
package filetransfer;

import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Decodes FileTransfer messages: the first method tuple picks the response. */
public final class FileTransferDecoder {

    public static final FileTransferDecoder instance = new FileTransferDecoder();

    private FileTransferDecoder() {
    }

    /** Null when the tuples do not decode or name no file-transfer response. */
    public Transmittable decode(RawDataBinaryMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        List<RawDataTuple> tuples = message.decodeTuples(MessageType.FileTransfer);
        if (tuples == null) {
            return null;
        }
        // List order decides: the first tuple of either type picks the parser. A list with neither
        // type, or an empty list, gives null.
        for (RawDataTuple tuple : tuples) {
            TupleType type = tuple.getType();
            if (Intrinsics.areEqual(type, BlockResponse.getMethod())) {
                return BlockResponse.companion.parse(tuples);
            }
            if (Intrinsics.areEqual(type, MetaDataResponse.getLogger())) {
                return MetaDataResponse.factory.parse(tuples);
            }
        }
        return null;
    }
}
