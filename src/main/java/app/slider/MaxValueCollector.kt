/*
 * Passes each non-null number result downstream as an Int converted with toInt, and skips null
 * results or results with no value.
 */
package app.slider

import app.uiconfig.resource.NumberResult
import kotlinx.coroutines.flow.FlowCollector

class MaxValueCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<NumberResult?> {
    override suspend fun emit(value: NumberResult?) {
        val number = value?.value?.toInt()
        if (number != null) {
            downstream.emit(number)
        }
    }
}
