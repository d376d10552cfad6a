/*
 * Wraps one decoded number as a sensor reading. create decodes it from the start of a service
 * value's bytes using the given value type, and returns null when that decode yields no number.
 * getValue turns the reading back into service-value bytes.
 */
package app.sensor

import app.binary.NumberValue
import app.objects.DataType
import app.service.ServiceValue
import app.values.Outcome

/** The reading a sensor input service reports: one number of the definition's value type. */
data class SensorInput(val reading: NumberValue) : Outcome.Failure() {
    override fun getValue(): ServiceValue = ServiceValue(reading.toBytes())

    companion object {
        /** Null when the service value is too short for the value type. */
        @JvmStatic
        fun create(serviceValue: ServiceValue, valueType: DataType?): SensorInput? =
            (NumberValue.FACTORY.decode(serviceValue.bytes, 0, valueType).first as NumberValue?)?.let { SensorInput(it) }
    }
}
