/*
 * Resolves each value unit to a file-transfer tuple type, so a unit check is a tuple-type equality
 * check.
 */
package app.units;

import app.filetransfer.FileTransferTypes;
import app.rawdata.TupleType;

/**
 * The value units of app.tagvalue. A codec accepts a tuple only when its type equals the unit, so
 * each unit is the tuple type that carries such a value: the file-transfer data types.
 */
public final class TupleTypes {
    public static final TupleTypes INSTANCE = new TupleTypes();

    private TupleTypes() {
    }

    /**
     * Each accessor reads FileTransferTypes.INSTANCE on every call; this class caches nothing.
     */
    public final TupleType uShortUnit() {
        return FileTransferTypes.INSTANCE.getMaxBlockSizeType();
    }

    public final TupleType uShortWireUnit() {
        return FileTransferTypes.INSTANCE.getConfigSizeType();
    }

    public final TupleType tripleByteUnit() {
        return FileTransferTypes.INSTANCE.getConfigVersionType();
    }

    public final TupleType uIntUnit() {
        return FileTransferTypes.INSTANCE.getConfigChecksumType();
    }

    public final TupleType uByteUnit() {
        return FileTransferTypes.INSTANCE.getBlockIndexType();
    }

    /**
     * Bytes share the block type, so a tuple of that type is the one accepted as raw bytes.
     */
    public final TupleType bytesUnit() {
        return FileTransferTypes.INSTANCE.getBlockType();
    }
}
