/*
 * Compile-time constant strings that name event parameters, grouped per event. Each value is a
 * fixed snake_case key that Kotlin inlines wherever it is referenced.
 */
package tracking

/** Parameter keys of the configuration transfer's analytics events (UiConfigTransfer). */
object TransferKeys {
    const val fromSize = "from_size"
    const val toSize = "to_size"
    const val counter = "counter"
    const val checksum = "checksum"
    const val value1 = "value1"
    const val value2 = "value2"
    const val blockSize = "block_size"
    const val blockIndex = "block_index"
}

/** Parameter keys of the transfer result event. */
object ResultKeys {
    const val status = "status"
    const val size = "size"
    const val index = "index"
}
