package acu.transfer

/**
 * Reads the unit's ui configuration: its metadata, then the file itself.
 */
interface ConfigRequestHandler {

    /**
     * Handles a ui configuration described by the given metadata.
     *
     * @param metadata holds metadata about the uiConfig.
     *
     * @return the configuration's text, or null when it could not be read
     */
    suspend fun handle(metadata: UiConfigMetadata, onProgress: (Float) -> Unit): String?

    /**
     * Fetches the ui configuration.
     *
     * @return the metadata, or null when the unit gave none
     */
    suspend fun fetch(): UiConfigMetadata?
}
