/*
 * Wraps a digital output's boolean state. create parses byte 0 of a service value, and getValue
 * re-encodes the state into a whole service value.
 */
package app.digital

import app.bytes.UByteArrayKt
import app.digital.value.DigitalValue
import app.service.ServiceValue
import app.values.Outcome

/**
 * The state of a digital output service (a switch): its service value is the one boolean byte,
 * and the app switches it by writing the whole value back.
 */
data class DigitalOutput(val digitalValue: DigitalValue) : Outcome.Failure() {
    override fun getValue(): ServiceValue = ServiceValue(digitalValue.encoded)

    /**
     * Returns a changed copy and leaves this output as it was.
     */
    fun withValue(value: DigitalValue): DigitalOutput = copy(digitalValue = value)

    companion object {
        /** Null when the service value holds no boolean byte. */
        @JvmStatic
        fun create(serviceValue: ServiceValue): DigitalOutput? =
            (UByteArrayKt.parseBoolAtIndex(serviceValue.bytes, 0).first as Boolean?)?.let { DigitalOutput(DigitalValue(it)) }
    }
}
