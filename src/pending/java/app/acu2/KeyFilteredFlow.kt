package app.acu2

import app.rawdata.Command
import app.rawdata.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the responses whose message id matches the one of the command.
public inline fun Flow<Response>.KeyFilteredFlow(command: Command): Flow<Response> =
    object : Flow<Response> {
        public var delegate: Flow<Response> = this@KeyFilteredFlow
        public var key: Command = command
        override suspend fun collect(collector: FlowCollector<Response>) {
            // Each collect call gets its own filtering collector keyed on the same command.
            val collector2 = collector.KeyFilterCollector(this.key)
            delegate.collect(collector2)
        }
    }
