/*
 * Wraps a collector so only ReadStateMessageResponse values are forwarded, and drops every other
 * Response type without error or logging.
 */
package app.acu2

import app.rawdata.Response
import kotlinx.coroutines.flow.FlowCollector
import messaging.ReadStateMessageResponse

public inline fun FlowCollector<Response>.SuccessFilterCollector():
        FlowCollector<Response> = object : FlowCollector<Response> {
    public var delegate: FlowCollector<Response> = this@SuccessFilterCollector
    override suspend fun emit(value: Response) {
        if (value is ReadStateMessageResponse) {
            delegate.emit(value)
        }
    }
}
