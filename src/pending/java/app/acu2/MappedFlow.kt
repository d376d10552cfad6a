package app.acu2

import app.rawdata.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the responses that are read-state responses.
public inline fun Flow<Response>.MappedFlow(): Flow<Response> =
    object : Flow<Response> {
        public var delegate: Flow<Response> = this@MappedFlow
        override suspend fun collect(collector: FlowCollector<Response>) {
            // Each collect wraps the downstream collector so that only read-state responses reach
            // it.
            val collector1 = app.acu2.SuccessFilterCollector()
            delegate.collect(collector1)
        }
    }
