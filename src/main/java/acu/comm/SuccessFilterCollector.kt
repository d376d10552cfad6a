package acu.comm

import kotlinx.coroutines.flow.FlowCollector
import app.rawdata.Transmittable

internal class SuccessFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only responses pass (MatchingCollector casts to Transmittable.Response); events are dropped.
        val foo = value is Transmittable.Response
        if (foo) {
            collector.emit(value)
        }
    }

}
