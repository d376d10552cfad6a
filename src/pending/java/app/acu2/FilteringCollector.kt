package app.acu2

import kotlinx.coroutines.flow.FlowCollector
import messaging.VersionDecoder

/**
 * FlowCollector wrapper that forwards only [VersionDecoder] values to [downstream].
 */
internal class FilteringCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every other value, including null, is dropped without reaching downstream.
        if (value is VersionDecoder) {
            downstream.emit(value)
        }
    }
}
