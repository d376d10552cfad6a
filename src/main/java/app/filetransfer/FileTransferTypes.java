/*
 * A singleton table of fixed tuple types for file transfer. Each getter returns one shared
 * TupleType built once at class load. getAllMethods returns them together, so callers compare and
 * look up types against the same objects instead of building new ones.
 */
package app.filetransfer;

import app.rawdata.TupleType;

/**
 * The tuple types of MessageType.FileTransfer: the metadata and block methods (codes 10 and 11)
 * and their data types (40 to 45). The codes are chosen, after the neighbouring tables: methods
 * from 10 with (true, false, false), data types from 40 with (false, false, false).
 */
public final class FileTransferTypes {
    public static final FileTransferTypes INSTANCE = new FileTransferTypes();
    /**
     * The same object as INSTANCE, under a second name.
     */
    public static final FileTransferTypes instance = INSTANCE;
    /**
     * Method types differ from the data types only in the first flag, true here.
     */
    private static final TupleType metaDataMethod = new TupleType((short) 10, true, false, false);
    private static final TupleType blockMethod = new TupleType((short) 11, true, false, false);
    private static final TupleType maxBlockSizeType = new TupleType((short) 40, false, false, false);
    private static final TupleType configSizeType = new TupleType((short) 41, false, false, false);
    private static final TupleType configVersionType = new TupleType((short) 42, false, false, false);
    private static final TupleType configChecksumType = new TupleType((short) 43, false, false, false);
    private static final TupleType blockIndexType = new TupleType((short) 44, false, false, false);
    private static final TupleType blockType = new TupleType((short) 45, false, false, false);
    /**
     * Holds all eight types, not just methods: the two methods first, then the data types in code
     * order.
     */
    private static final TupleType[] allMethods = {metaDataMethod, blockMethod, maxBlockSizeType, configSizeType, configVersionType, configChecksumType, blockIndexType, blockType};

    private FileTransferTypes() {
    }

    public final TupleType getMetaDataMethod() {
        return metaDataMethod;
    }

    public final TupleType getBlockMethod() {
        return blockMethod;
    }

    public final TupleType getMaxBlockSizeType() {
        return maxBlockSizeType;
    }

    public final TupleType getConfigSizeType() {
        return configSizeType;
    }

    public final TupleType getConfigVersionType() {
        return configVersionType;
    }

    public final TupleType getConfigChecksumType() {
        return configChecksumType;
    }

    public final TupleType getBlockIndexType() {
        return blockIndexType;
    }

    public final TupleType getBlockType() {
        return blockType;
    }

    /**
     * Returns the shared array itself, so a write into it changes it for every caller.
     */
    public final TupleType[] getAllMethods() {
        return allMethods;
    }
}
