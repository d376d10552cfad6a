/*
 * Wraps a collector so only responses whose messageId equals the command's messageId reach it, and
 * drops the rest silently.
 */
package app.acu2

import app.rawdata.Command
import app.rawdata.Response
import kotlinx.coroutines.flow.FlowCollector

public inline fun FlowCollector<Response>.KeyFilterCollector(command: Command): FlowCollector<Response> =
    object : FlowCollector<Response> {
        public var delegate: FlowCollector<Response> = this@KeyFilterCollector
        public var key: Command = command
        override suspend fun emit(value: Response) {
            // The command is captured once at wrap time and compared against each value.
            if (value.messageId == this.key.messageId) {
                delegate.emit(value)
            }
        }
    }
