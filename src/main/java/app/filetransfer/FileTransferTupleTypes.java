/*
 * Holds the shared FileTransferTypes singleton under another class name. The class cannot be
 * instantiated.
 */
package app.filetransfer;

/**
 * The name MetaDataResponse gives the file-transfer tuple table.
 */
public final class FileTransferTupleTypes {
    public static final FileTransferTypes instance = FileTransferTypes.INSTANCE;

    private FileTransferTupleTypes() {
    }
}
